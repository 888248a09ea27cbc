/*
 * A mutable holder filled one field at a time. The two links start as empty strings, not null,
 * while the three nested objects start null.
 */
package unnamed;

/** A subscription's "meta" object: its links and the nested info objects, each null when absent. */
public final class SubscriptionMeta {
    public String webPageUrl = "";
    public String supportUrl = "";
    public UserInfo userInfo;
    public SubscriptionDetails subscriptionInfo;
    public ProviderInfo provider;
}
