/*
 * Holds the sub_info object as it came, and callers read its keys from json directly.
 */
package unnamed;

import org.json.JSONObject;

/** A subscription's "sub_info" object, kept as the core sent it. */
public final class SubscriptionDetails {
    public final JSONObject json;

    public SubscriptionDetails(JSONObject json) {
        this.json = json;
    }
}
