/*
 * Builds one subscription from a JSON object and gives the texts that screens show for it. The
 * constructor reads everything once. It maps the optional "meta" object into a SubscriptionMeta
 * with nested user, subscription and provider parts. It turns each element of "servers" into a
 * ServerEntry and each announcement into its "text". The flags and error code come straight from
 * the root object. Only localName and pinned can change afterwards. displayName, subtitle and
 * titleWithUrl build their results from those fields each time they are called.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Подписка со списком серверов, разобранная из JSON.
 */
public final class ServerInfo {

    // ── Базовые поля ──

    public final String id;
    public final String name;
    public final String maskedUrl;
    public final String format;
    public final int serverCount;
    public final boolean local;
    public final boolean temp;
    public final boolean ours;
    public final String lastErrorCode;
    /**
     * One ServerEntry for each object under "servers", kept in JSON order.
     */
    public final ArrayList servers;
    /**
     * Holds the "text" string of each announcement object, or "" for one without it.
     */
    public final ArrayList announcements;
    public final SubscriptionMeta meta;
    public final JSONObject rawJson;

    // ── Изменяемые поля ──

    public String localName;
    public boolean pinned;

    // Other names the subscription screen reads: whether the account owns it already, the trial
    // key (temp) and the servers.
    public final boolean claimed;
    public final boolean trial;
    /**
     * The same list object as servers, so a change through one shows through the other.
     */
    public final ArrayList entries;

    /**
     * json must be non-null, because optJSONObject is called on it directly before any null check.
     */
    public ServerInfo(JSONObject json) {
        this.rawJson = json;
        this.id = ViewBindingUtils.stringValue("id", "", json);
        this.name = ViewBindingUtils.stringValue("name", "", json);
        this.maskedUrl = ViewBindingUtils.stringValue("masked_url", "", json);

        // meta stays null when "meta" is absent or is not a JSON object.
        JSONObject metaObj = json.optJSONObject("meta");
        SubscriptionMeta meta = null;
        if (metaObj != null) {
            meta = new SubscriptionMeta();
            ViewBindingUtils.stringValue("title", "", metaObj);
            meta.webPageUrl = ViewBindingUtils.stringValue("web_page_url", "", metaObj);
            meta.supportUrl = ViewBindingUtils.stringValue("support_url", "", metaObj);
            metaObj.optBoolean("hide_settings", false);
            JSONObject userInfoObj = metaObj.optJSONObject("userinfo");
            meta.userInfo = userInfoObj != null ? new UserInfo(userInfoObj) : null;
            JSONObject subInfoObj = metaObj.optJSONObject("sub_info");
            meta.subscriptionInfo = subInfoObj != null ? new SubscriptionDetails(subInfoObj) : null;
            ViewBindingUtils.stringValue("announce", "", metaObj);
            JSONObject providerObj = metaObj.optJSONObject("provider");
            meta.provider = providerObj != null ? new ProviderInfo(providerObj) : null;
        }
        this.meta = meta;

        this.format = ViewBindingUtils.stringValue("format", "", json);
        // Taken from the "server_count" key, not counted from the servers list, so the two can
        // differ.
        this.serverCount = json.optInt("server_count", 0);

        Iterable serverList = ViewBindingUtils.objectList("servers", json);
        // collectionSizeOrDefault gives the size when the Iterable is a Collection and 10
        // otherwise; it only sizes the backing array.
        ArrayList servers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serverList, 10));
        for (JSONObject serverObj : (Iterable<JSONObject>) serverList) {
            servers.add(new ServerEntry(serverObj));
        }
        this.servers = servers;

        Iterable announcementList = ViewBindingUtils.objectList("announcements", this.rawJson);
        ArrayList announcements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(announcementList, 10));
        for (JSONObject announcementObj : (Iterable<JSONObject>) announcementList) {
            announcements.add(ViewBindingUtils.stringValue("text", "", announcementObj));
        }
        this.announcements = announcements;

        ViewBindingUtils.stringValue("last_server_id", "", this.rawJson);
        JSONObject rawJson = this.rawJson;
        this.local = rawJson != null ? rawJson.optBoolean("local", false) : false;
        JSONObject rawJson2 = this.rawJson;
        this.temp = rawJson2 != null ? rawJson2.optBoolean("temp", false) : false;
        JSONObject rawJson3 = this.rawJson;
        this.ours = rawJson3 != null ? rawJson3.optBoolean("ours", false) : false;

        // An absent key gives "" rather than null.
        String lastError = this.rawJson.optString("last_error_code", "");
        this.lastErrorCode = lastError;
        this.claimed = this.rawJson.optBoolean("claimed", false);
        this.trial = this.temp;
        this.entries = this.servers;
    }

    public final String title() {
        return displayName();
    }

    // The id a QR request names, and the masked link an account subscription is matched by.
    public final String getServerId() {
        return id;
    }

    public final String getLinkKey() {
        return maskedUrl;
    }

    public final String displayName() {
        String name;
        // The precedence is temp label, then localName when it is not blank, then name.
        if (this.temp) {
            // A temp subscription always shows the localized temp label, even when localName is
            // set.
            name = Strings.lookup("sub.temp.name", LocaleHolder.current());
        } else if (this.localName != null && !StringsKt.isBlank(this.localName)) {
            name = this.localName;
        } else {
            name = this.name;
        }
        return name;
    }

    public final String subtitle() {
        // The original name is shown only beside a local name; with localName null this part is ""
        // and is dropped below.
        String namePart = this.localName == null ? "" : this.name;
        String format = this.format;
        String translated = Strings.lookup("format." + format, LocaleHolder.current());
        // An empty lookup result falls back to the raw format. For example, format "vless" with no
        // translation shows "vless".
        if (translated.length() == 0) {
            translated = format;
        }
        String[] parts = {namePart, translated, this.maskedUrl};
        // Пустые части пропускаются
        ArrayList nonBlankParts = new ArrayList<>();
        for (String part : ArraysKt.asList(parts)) {
            if (!StringsKt.isBlank(part)) {
                nonBlankParts.add(part);
            }
        }
        return CollectionJoiner.join(nonBlankParts, "  ·  ", null, null, null, 62);
    }

    public final boolean isLocal() {
        return this.local;
    }

    public final boolean isAwg() {
        // The match is exact and case-sensitive; a missing "format" key gives "" and so false.
        return this.format.equals("awg");
    }

    public final String titleWithUrl(int count) {
        String title = this.displayName();
        // For example, count 2 on a non-local, non-temp subscription with maskedUrl " x " gives
        // "Title · x". Count 1 or 0 returns the bare title.
        if (count <= 1 || this.local || this.temp) {
            return title;
        }

        String urlPart = StringsKt.trim(this.maskedUrl).toString();
        // A masked URL that is blank after trimming adds nothing.
        return StringsKt.isBlank(urlPart) ? title : title + " · " + urlPart;
    }
}
