/*
 * Mutable settings record held on the native side and read or written only through native getters
 * and setters keyed by refnum. A caller builds one with the no-argument constructor and sets the
 * fields it needs. It then passes the record to Core's options constructor or to
 * Bridge.newCoreWithOptions. equals, hashCode and toString each read all thirteen fields afresh
 * through those getters. Their results therefore follow whatever the native record holds at the
 * moment of the call.
 */
package fyi.braroro.core.bridge;

import go.Seq;

public final class Options implements Seq.Proxy {
	static { Bridge.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * __New allocates a fresh native record and returns its reference number, which is registered
	 * with Seq at once so the record lives as long as this wrapper.
	 */
	public Options() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	/**
	 * Compares field by field in the same order hashCode uses: strings match when both are null or
	 * equal by String.equals, and booleans and longs use ==. Each getter is a native call, so one
	 * comparison makes up to twenty-six crossings, and it stops at the first mismatch.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Options)) {
			return false;
		}
		Options that = (Options)o;
		String thisOSName = getOSName();
		String thatOSName = that.getOSName();
		// A null string equals only another null; a non-null one goes through String.equals, which
		// returns false for a null argument.
		if (thisOSName == null) {
			if (thatOSName != null) {
				return false;
			}
		} else if (!thisOSName.equals(thatOSName)) {
			return false;
		}
		String thisArch = getArch();
		String thatArch = that.getArch();
		if (thisArch == null) {
			if (thatArch != null) {
				return false;
			}
		} else if (!thisArch.equals(thatArch)) {
			return false;
		}
		String thisDataDir = getDataDir();
		String thatDataDir = that.getDataDir();
		if (thisDataDir == null) {
			if (thatDataDir != null) {
				return false;
			}
		} else if (!thisDataDir.equals(thatDataDir)) {
			return false;
		}
		String thisUpdatePublicKey = getUpdatePublicKey();
		String thatUpdatePublicKey = that.getUpdatePublicKey();
		if (thisUpdatePublicKey == null) {
			if (thatUpdatePublicKey != null) {
				return false;
			}
		} else if (!thisUpdatePublicKey.equals(thatUpdatePublicKey)) {
			return false;
		}
		String thisUpdateURLs = getUpdateURLs();
		String thatUpdateURLs = that.getUpdateURLs();
		if (thisUpdateURLs == null) {
			if (thatUpdateURLs != null) {
				return false;
			}
		} else if (!thisUpdateURLs.equals(thatUpdateURLs)) {
			return false;
		}
		String thisUpdateKind = getUpdateKind();
		String thatUpdateKind = that.getUpdateKind();
		if (thisUpdateKind == null) {
			if (thatUpdateKind != null) {
				return false;
			}
		} else if (!thisUpdateKind.equals(thatUpdateKind)) {
			return false;
		}
		if (getApplyServerUpdateHints() != that.getApplyServerUpdateHints()) {
			return false;
		}
		if (getAcceptAnySubscription() != that.getAcceptAnySubscription()) {
			return false;
		}
		String thisChannel = getChannel();
		String thatChannel = that.getChannel();
		if (thisChannel == null) {
			if (thatChannel != null) {
				return false;
			}
		} else if (!thisChannel.equals(thatChannel)) {
			return false;
		}
		if (getVerbose() != that.getVerbose()) {
			return false;
		}
		String thisRole = getRole();
		String thatRole = that.getRole();
		if (thisRole == null) {
			if (thatRole != null) {
				return false;
			}
		} else if (!thisRole.equals(thatRole)) {
			return false;
		}
		if (getMemoryLimitMiB() != that.getMemoryLimitMiB()) {
			return false;
		}
		if (getGCPercent() != that.getGCPercent()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Hashes the same thirteen values that equals compares, with booleans and longs boxed, so
	 * equal records hash alike. Setters change those values, so a record changed after it is put
	 * into a hash-based collection gets a new hash, and the collection can no longer find it.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getOSName(), getArch(), getDataDir(), getUpdatePublicKey(), getUpdateURLs(), getUpdateKind(), getApplyServerUpdateHints(), getAcceptAnySubscription(), getChannel(), getVerbose(), getRole(), getMemoryLimitMiB(), getGCPercent()});
	}
	
	/**
	 * Writes each field as Name:value followed by a comma, the last one included, so the text ends
	 * like GCPercent:0,} and a null string prints as null.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Options").append("{");
		b.append("OSName:").append(getOSName()).append(",");
		b.append("Arch:").append(getArch()).append(",");
		b.append("DataDir:").append(getDataDir()).append(",");
		b.append("UpdatePublicKey:").append(getUpdatePublicKey()).append(",");
		b.append("UpdateURLs:").append(getUpdateURLs()).append(",");
		b.append("UpdateKind:").append(getUpdateKind()).append(",");
		b.append("ApplyServerUpdateHints:").append(getApplyServerUpdateHints()).append(",");
		b.append("AcceptAnySubscription:").append(getAcceptAnySubscription()).append(",");
		b.append("Channel:").append(getChannel()).append(",");
		b.append("Verbose:").append(getVerbose()).append(",");
		b.append("Role:").append(getRole()).append(",");
		b.append("MemoryLimitMiB:").append(getMemoryLimitMiB()).append(",");
		b.append("GCPercent:").append(getGCPercent()).append(",");
		return b.append("}").toString();
	}
	
	/**
	 * Wraps an existing native record by its reference number rather than allocating one.
	 */
	public Options(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public final native boolean getAcceptAnySubscription();
	
	public final native void setAcceptAnySubscription(boolean v);
	
	public final native boolean getApplyServerUpdateHints();
	
	public final native void setApplyServerUpdateHints(boolean v);
	
	public final native String getArch();
	
	public final native void setArch(String v);
	
	public final native String getChannel();
	
	public final native void setChannel(String v);
	
	public final native String getDataDir();
	
	public final native void setDataDir(String v);
	
	public final native long getGCPercent();
	
	public final native void setGCPercent(long v);
	
	public final native long getMemoryLimitMiB();
	
	public final native void setMemoryLimitMiB(long v);
	
	public final native String getOSName();
	
	public final native void setOSName(String v);
	
	public final native String getRole();
	
	public final native void setRole(String v);
	
	public final native String getUpdateKind();
	
	public final native void setUpdateKind(String v);
	
	public final native String getUpdatePublicKey();
	
	public final native void setUpdatePublicKey(String v);
	
	public final native String getUpdateURLs();
	
	public final native void setUpdateURLs(String v);
	
	public final native boolean getVerbose();
	
	public final native void setVerbose(boolean v);
}
