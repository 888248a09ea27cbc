/*
 * Static entry point to a native core library reached through go.Seq. Loading the class first
 * initializes the native package. Its native functions build Core objects, derive an identifier
 * from two strings, and set a process-wide channel and version. The nested proxy classes wrap
 * objects that live on the native side behind the Platform, IOSPlatform and EventSink interfaces,
 * each identified by an integer reference number.
 */
package fyi.braroro.core.bridge;

import go.Seq;

public abstract class Bridge {
	static { Seq.touch(); _init(); }
	private Bridge() {} // uninstantiable
	// touch is called from other bound classes to initialize this package
	public static void touch() {}
	private static native void _init();
	
	public static final String KeyUnavailableMarker = "!unavailable";
	
	public static final String CodecName = "platform-keystore-v1";
	
	public static native String deriveHWID(String installToken, String netKey);
	
	public static native Core newCore(Platform p, EventSink events, String osName, String arch, String dataDir, String updatePublicKeyB64, String updateURLs, boolean verbose);
	
	public static native Core newCoreWithOptions(Platform p, EventSink events, IOSPlatform ios, Options opts);
	
	public static native void setChannel(String channel);
	
	public static native void setVersion(String v, String name);
	public static final class proxyPlatform implements Seq.Proxy, Platform {
		private final int refnum;
		
		@Override public final int incRefnum() {
			// Raises the native-side count for refnum before the number is handed across, so the
			// native object stays alive while the other side holds it.
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		/**
		 * trackGoRef ties refnum to this Java wrapper so the native reference is released along
		 * with the wrapper; each proxy constructor pairs the stored number with this call.
		 */
		public proxyPlatform(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native boolean protect(long fd);
		public native long establishTun(String dnsCSV);
		public native void holdTraffic(boolean on);
		public native String secretEncrypt(String plaintext);
		public native String secretDecrypt(String ciphertext);
		public native void log(String msg);
		public native String deviceJSON();
		public native String netKey();
	}
	public static final class proxyIOSPlatform implements Seq.Proxy, IOSPlatform {
		private final int refnum;
		
		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public proxyIOSPlatform(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void holdTrafficReason(boolean on, String reason);
		public native String resolveNAT64(String host);
	}
	public static final class proxyEventSink implements Seq.Proxy, EventSink {
		private final int refnum;
		
		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public proxyEventSink(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onEvent(String ev);
	}
}
