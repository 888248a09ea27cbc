/*
 * Lazily created, process-wide logger that forwards to android.util.Log. It writes a message only
 * when its fixed level is at or below the call's threshold: 3 for debug, 4 for info, 5 for warn, 6
 * for error.
 */
package unnamed;

import android.util.Log;

public final class WorkLogger implements LogLevels {
	public static volatile WorkLogger instance;
	public static final Object lock = new Object();
	public final byte level;

	public WorkLogger(int l) {
		this.level = (byte) l;
	}

	public static WorkLogger getInstance() {
		WorkLogger obj;
		// Every call takes the lock, so the first caller creates the level-3 instance and later
		// callers get the same one.
		synchronized (lock) {
			if (instance == null)
				instance = new WorkLogger(3);
			obj = instance;
		}
		return obj;
	}

	// prefixes the tag with "WM-", keeping at most 20 characters of it
	public static String createTag(String tag) {
		int length = tag.length();
		// Capacity 23 fits the 3-character prefix plus at most 20 tag characters; e.g. "Scheduler"
		// becomes "WM-Scheduler".
		StringBuilder builder = new StringBuilder(23);
		builder.append("WM-");
		if (length >= 20)
			builder.append(tag.substring(0, 20));
		else
			builder.append(tag);
		return builder.toString();
	}

	@Override
	public int getLevel() {
		return this.level;
	}

	@Override
	public Mode pickThird(long delay, Mode host, Mode app, Mode flags) {
		// Returns the last argument whatever the other values are.
		return flags;
	}

	@Override
	public int getPriority() {
		return 0;
	}

	@Override
	public Mode selectByElapsed(long elapsedTime, Mode first, Mode second, Mode third) {
		// The cutoff is level times one million; at level 3, an elapsed time of 2,999,999 returns
		// first and 3,000,000 returns second.
		if (elapsedTime < level * 1000000L)
			return first;
		return second;
	}
public void debug(String tag, String msg) {
		if (level <= 3)
			Log.d(tag, msg);
	}

	public void debugWithThrowable(String tag, String msg, Throwable t) {
		if (level <= 3)
			Log.d(tag, msg, t);
	}

	public void error(String tag, String msg) {
		if (this.level <= 6)
			Log.e(tag, msg);
	}

	public void errorWithThrowable(String tag, String msg, Throwable t) {
		if (this.level <= 6)
			Log.e(tag, msg, t);
	}

	public void info(String tag, String msg) {
		if (this.level <= 4)
			Log.i(tag, msg);
	}

	public void warn(String tag, String msg) {
		if (this.level <= 5)
			Log.w(tag, msg);
	}
}
