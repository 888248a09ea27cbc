/*
 * Stands in for the native half of fyi.braroro.core.bridge.Core. A Robolectric shadow: each native
 * method of Core runs here instead and goes to the CoreEngine registered under the Core's refnum.
 */
package fyi.braroro.core.bridge.stub;

import fyi.braroro.core.bridge.Core;
import fyi.braroro.core.bridge.EventSink;
import fyi.braroro.core.bridge.IOSPlatform;
import fyi.braroro.core.bridge.Options;
import fyi.braroro.core.bridge.Platform;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = Core.class, isInAndroidSdk = false)
public class ShadowCore {
	private static Field refnumField;

	@RealObject
	private Core real;

	@Implementation
	protected static int __NewCore(Platform p, EventSink events, String osName, String arch, String dataDir,
			String updatePublicKeyB64, String updateURLs, boolean verbose) {
		// updatePublicKeyB64 is dropped here: CoreEngine gets every other argument but not the
		// update key.
		return CoreEngine.create(p, events, osName, arch, dataDir, updateURLs, verbose);
	}

	@Implementation
	protected static int __NewCoreWithOptions(Platform p, EventSink events, IOSPlatform ios, Options opts) {
		// Every call throws here, whereas the native constructor builds a core from the options.
		throw new UnsupportedOperationException("the core stand-in serves newCore only; nothing in the app uses Options");
	}

	private CoreEngine engine() {
		try {
			if (refnumField == null) {
				Field f = Core.class.getDeclaredField("refnum");
				f.setAccessible(true);
				refnumField = f;
			}
			return CoreEngine.get(refnumField.getInt(real));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Implementation protected void beginShutdown() { engine().beginShutdown(); }
	@Implementation protected void close() { engine().close(); }
	@Implementation protected boolean connected() { return engine().connected(); }
	@Implementation protected String debugStats() { return engine().debugStats(); }
	@Implementation protected String eventsWait(long afterSeq, long timeoutMs) { return engine().eventsWait(afterSeq, timeoutMs); }
	@Implementation protected void freeMemory() { engine().freeMemory(); }
	@Implementation protected String invokeJSON(String action) { return engine().invokeJSON(action); }
	@Implementation protected boolean mayResume(long token) { return engine().mayResume(token); }
	@Implementation protected void networkChanged() { engine().networkChanged(); }
	@Implementation protected void notifyWake() { engine().notifyWake(); }
	@Implementation protected boolean pauseBackground(long graceMs) { return engine().pauseBackground(graceMs); }
	@Implementation protected void reload() { engine().reload(); }
	@Implementation protected void resumeBackground() { engine().resumeBackground(); }
	@Implementation protected boolean resumeSession() { return engine().resumeSession(); }
	@Implementation protected String role() { return engine().role(); }
	@Implementation protected void setAppVersion(String v, String name) { engine().setAppVersion(v, name); }
	@Implementation protected void tick() { engine().tick(); }
	@Implementation protected String version() { return engine().version(); }
	@Implementation protected String vpnState() { return engine().vpnState(); }
}
