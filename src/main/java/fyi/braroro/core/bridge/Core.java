/*
 * Java handle for a native core object identified by refnum; every operation after construction is
 * a native call on that object. The two argument-taking constructors create a new native object,
 * while the int constructor wraps one that already exists. All three register the number with Seq,
 * so the native object's lifetime follows this wrapper. Static initialization touches Bridge
 * first, so the native package is ready before any call.
 */
package fyi.braroro.core.bridge;

import go.Seq;

public final class Core implements Seq.Proxy {
	static { Bridge.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public Core(Platform p, EventSink events, String osName, String arch, String dataDir, String updatePublicKeyB64, String updateURLs, boolean verbose) {
		// The reference number is registered right after it is assigned; without trackGoRef the
		// native object would not be tied to this wrapper's lifetime.
		this.refnum = __NewCore(p, events, osName, arch, dataDir, updatePublicKeyB64, updateURLs, verbose);
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __NewCore(Platform p, EventSink events, String osName, String arch, String dataDir, String updatePublicKeyB64, String updateURLs, boolean verbose);
	public Core(Platform p, EventSink events, IOSPlatform ios, Options opts) {
		this.refnum = __NewCoreWithOptions(p, events, ios, opts);
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __NewCoreWithOptions(Platform p, EventSink events, IOSPlatform ios, Options opts);
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Core)) {
			return false;
		}
		Core that = (Core)o;
		return true;
	}
	
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Core").append("{");
		return b.append("}").toString();
	}
	
	/**
	 * Wraps a reference number that already exists on the native side instead of creating a new
	 * object.
	 */
	public Core(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public native void beginShutdown();
	
	public native void close();
	
	public native boolean connected();
	
	public native String debugStats();
	
	public native String eventsWait(long afterSeq, long timeoutMs);
	
	public native void freeMemory();
	
	public native String invokeJSON(String action);
	
	public native boolean mayResume(long token);
	
	public native void networkChanged();
	
	public native void notifyWake();
	
	public native boolean pauseBackground(long graceMs);
	
	public native void reload();
	
	public native void resumeBackground();
	
	public native boolean resumeSession();
	
	public native String role();
	
	public native void setAppVersion(String v, String name);
	
	public native void tick();
	
	public native String version();
	
	public native String vpnState();
}
