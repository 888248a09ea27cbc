/*
 * Reads the usage counters from JSON with optLong, so each missing or non-numeric key gives 0.
 * isExpired compares the expiry against the clock.
 */
package unnamed;

import org.json.JSONObject;

/** A subscription's traffic and expiry ("userinfo"): bytes used and allowed, expiry in epoch seconds. */
public final class UserInfo {
    public final long upload;
    public final long download;
    public final long total;
    public final long expire;

    public UserInfo(JSONObject json) {
        this.upload = json.optLong("upload", 0L);
        this.download = json.optLong("download", 0L);
        this.total = json.optLong("total", 0L);
        // expire_at wins when present. Otherwise expire is used, and then 0.
        this.expire = json.optLong("expire_at", json.optLong("expire", 0L));
    }

    /** The end is known and has passed. */
    public boolean isExpired() {
        // expire is in seconds and is scaled to milliseconds for the clock: expire 100 becomes
        // 100000. An expiry of 0 never counts as expired.
        return expire > 0L && expire * 1000L < System.currentTimeMillis();
    }
}
