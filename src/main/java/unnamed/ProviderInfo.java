/*
 * Reads the provider block once, in the constructor, into final fields; every string lookup passes
 * "" as its fallback.
 */
package unnamed;

import org.json.JSONObject;

/** The subscription's provider ("provider" in its meta): name, free-plan reward and its links. */
public final class ProviderInfo {
    public final String name;
    public final boolean isFree;
    public final Object reward;
    public final Object moreLink;
    public final Object referralText;
    public final String supportLink;

    /**
     * Returns the supportLink field as it is; ProviderAction reads the link this way.
     */
    public String supportLink() {
        return supportLink;
    }
    public final String renewLink;
    public final String siteLink;

    public ProviderInfo(JSONObject json) {
        this.name = ViewBindingUtils.optStringOrDefault("name", "", json);
        // optBoolean gives false when "free" is missing or not a boolean, and the string "true"
        // also counts as true.
        this.isFree = json.optBoolean("free", false);
        this.reward = ViewBindingUtils.optStringOrDefault("reward", "", json);
        this.moreLink = ViewBindingUtils.optStringOrDefault("more_url", "", json);
        this.referralText = ViewBindingUtils.optStringOrDefault("referral_text", "", json);
        this.supportLink = ViewBindingUtils.optStringOrDefault("support_url", "", json);
        this.renewLink = ViewBindingUtils.optStringOrDefault("renew_url", "", json);
        this.siteLink = ViewBindingUtils.optStringOrDefault("site_url", "", json);
    }
}
