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

    public ServerEntry(JSONObject json) {
        this.json = json;
        this.id = json.optString("id", "");
        this.name = json.optString("name", json.optString("label", ""));
        this.country = json.optString("country", "");
        this.transport = json.optString("transport", "");
    }

    public final String getTransport() {
        return transport;
    }

    // The name, with the country code after it when the core sent one; the id when unnamed.
    public final String describe() {
        String title = name.length() > 0 ? name : id;
        return country.length() > 0 ? title + " (" + country.toUpperCase() + ")" : title;
    }
}
