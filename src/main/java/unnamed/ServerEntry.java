/*
 * Reads a server's JSON once into final fields, each defaulting to an empty string (protocol to 0)
 * when its key is absent. The JSON itself is kept for keys not copied out, and describe builds the
 * display title from the name, id and country fields.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One server of a subscription as the core lists it ({"id", "name", "country", "transport", ...}).
 */
public final class ServerEntry {
    public final JSONObject json;
    public final String id;
    public final String name;
    public final String country;
    public final String transport;
    public final String configKey;
    public final String flag;
    public final String countryCode;
    public final String address;
    public final int protocol;

    public ServerEntry(JSONObject json) {
        this.json = json;
        this.id = json.optString("id", "");
        // A missing "name" falls back to "label", then to an empty string.
        this.name = json.optString("name", json.optString("label", ""));
        this.country = json.optString("country", "");
        this.transport = json.optString("transport", "");
        this.configKey = json.optString("config_key", "");
        this.flag = json.optString("flag", "");
        // countryCode falls back to country, so {"country": "de"} with no country_code gives "de"
        // for both.
        this.countryCode = json.optString("country_code", this.country);
        this.address = json.optString("address", "");
        this.protocol = json.optInt("protocol", 0);
    }

    public final String getTransport() {
        return transport;
    }

    // The name, with the country code after it when the core sent one; the id when unnamed.
    public final String describe() {
        String title = name.length() > 0 ? name : id;
        // Example: name "", id "s1" and country "nl" give "s1 (NL)". toUpperCase uses the device's
        // default locale.
        return country.length() > 0 ? title + " (" + country.toUpperCase() + ")" : title;
    }
}
