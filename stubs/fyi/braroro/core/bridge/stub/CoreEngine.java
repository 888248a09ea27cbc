/*
 * Stands in for the app's native core (the Go library behind fyi.braroro.core.bridge.Core). There is
 * no native library: ShadowBridge and ShadowCore send every native call to one CoreEngine, found by
 * the Core's refnum. The engine keeps the core's state itself: settings and subscriptions (saved as
 * JSON in <dataDir>/core-state.json, so a new Core on the same dataDir sees them), the VPN session,
 * hotspot sharing, TV pairing, account linking and checkout orders. invokeJSON takes
 * {"method": m, "params": {...}} and answers {"result": ...} or {"error": {"code", "message"}};
 * events go to the EventSink as {"type", "payload"} on the calling thread, and are kept for
 * eventsWait. It makes no network requests: geo files, payments, account linking, trial keys and
 * log upload answer from local state (never paid, never linked); the update manifest is a local file
 * (the system property braroro.update.manifest names it). Whether the phone is online it reads
 * from the system's ConnectivityManager: offline, a connect fails and a connection drops. Its log is
 * <dataDir>/logs/core.log. A saved session resumes on the same boot (Settings.Global.BOOT_COUNT), and
 * after a reboot only with autostart on.
 */
package fyi.braroro.core.bridge.stub;

import android.app.ActivityThread;
import android.net.ConnectivityManager;
import android.provider.Settings;
import fyi.braroro.core.bridge.EventSink;
import fyi.braroro.core.bridge.Platform;
import go.Seq;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoreEngine {
	static final Map<Integer, CoreEngine> ENGINES = new ConcurrentHashMap<>();
	static volatile String coreVersion = "", coreBuild = "", channel = "";
	// Subscription links of this service are on this domain (see the app's own hint texts).
	static final String OUR_HOST = "lumora.example";
	static final long DAY = 86_400_000L, TTL = 600_000L;
	static final String[] COUNTRIES = {"de", "nl", "fi", "se", "pl", "lv", "tr", "kz"};
	static final SecureRandom RANDOM = new SecureRandom();

	static final class Err extends RuntimeException {
		final String code;

		Err(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	final int refnum;
	final Platform platform;
	final EventSink sink;
	final String os, arch, updateUrls;
	final File dir;
	final long created = now();
	JSONObject st;
	String appVersion = "", appBuild = "", hotspotAddr = "";
	// The VPN session lives in memory only; "session" in st remembers what to resume.
	volatile String state = "disconnected";
	String lastCode = "", serverSub = "";
	JSONObject server;
	long connectedAt, tunFd = -1, establishNs, ticks, wakes, netChanges, seq;
	int gen;
	volatile boolean closed;
	boolean screenOn = true, paused, shuttingDown;
	// The last update notice sent ("update.available 2.1.0"): each is sent once per version.
	String updateNotice = "";
	JSONObject pairing, link;
	final Map<String, JSONObject> orders = new LinkedHashMap<>();
	final ArrayDeque<JSONObject> events = new ArrayDeque<>();

	private CoreEngine(int refnum, Platform p, EventSink s, String os, String arch, String dataDir, String updateUrls) {
		this.refnum = refnum;
		this.platform = p;
		this.sink = s;
		this.os = os;
		this.arch = arch;
		this.updateUrls = updateUrls == null ? "" : updateUrls;
		this.dir = new File(dataDir == null || dataDir.isEmpty() ? System.getProperty("java.io.tmpdir") : dataDir);
		dir.mkdirs();
		load();
		log("core " + version() + " on " + os + "/" + arch + ", data in " + dir);
	}

	static int create(Platform p, EventSink s, String os, String arch, String dataDir, String updateUrls, boolean verbose) {
		int ref = Seq.newRefnum();
		ENGINES.put(ref, new CoreEngine(ref, p, s, os, arch, dataDir, updateUrls));
		return ref;
	}

	static CoreEngine get(int refnum) {
		CoreEngine e = ENGINES.get(refnum);
		if (e == null) throw new IllegalStateException("no core with refnum " + refnum);
		return e;
	}

	// ---- JSON and small helpers ----

	static JSONObject o(Object... kv) {
		JSONObject j = new JSONObject();
		for (int i = 0; i < kv.length; i += 2) put(j, (String) kv[i], kv[i + 1]);
		return j;
	}

	static JSONArray a(Object... v) {
		JSONArray r = new JSONArray();
		for (Object x : v) r.put(x);
		return r;
	}

	static long now() { return System.currentTimeMillis(); }

	static String sha256(String s) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
			return b.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	static String digits(int n) {
		StringBuilder b = new StringBuilder();
		while (b.length() < n) b.append(RANDOM.nextInt(10));
		return b.toString();
	}

	static String password() {
		String cs = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
		StringBuilder b = new StringBuilder();
		while (b.length() < 12) b.append(cs.charAt(RANDOM.nextInt(cs.length())));
		return b.toString();
	}

	static int cmpVersion(String x, String y) {
		String[] p = x.split("[.\\-]"), q = y.split("[.\\-]");
		for (int i = 0; i < Math.max(p.length, q.length); i++) {
			int c = Long.compare(num(i < p.length ? p[i] : "0"), num(i < q.length ? q[i] : "0"));
			if (c != 0) return c;
		}
		return 0;
	}

	static long num(String s) {
		try {
			return Long.parseLong(s.replaceAll("\\D.*", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static String country(String cc, String lang) { return cc.isEmpty() ? "" : new Locale("", cc.toUpperCase(Locale.ROOT)).getDisplayCountry(new Locale(lang)); }

	static String flag(String cc) {
		if (!cc.matches("[a-z]{2}")) return "";
		return new String(Character.toChars(0x1F1E6 + cc.charAt(0) - 'a')) + new String(Character.toChars(0x1F1E6 + cc.charAt(1) - 'a'));
	}

	static void merge(JSONObject into, JSONObject patch) throws JSONException {
		for (Iterator<String> it = patch.keys(); it.hasNext(); ) {
			String k = it.next();
			Object v = patch.get(k), old = into.opt(k);
			if (v instanceof JSONObject && old instanceof JSONObject) merge((JSONObject) old, (JSONObject) v);
			else into.put(k, v instanceof JSONObject ? new JSONObject(v.toString()) : v);
		}
	}

	// ---- persistence and log ----

	synchronized void load() {
		File f = new File(dir, "core-state.json");
		try {
			st = f.isFile() ? new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
		} catch (IOException | JSONException e) {
			log("state file unreadable, starting empty: " + e);
			st = new JSONObject();
		}
		if (st.optJSONObject("settings") == null) put(st, "settings", new JSONObject());
		if (st.optJSONArray("subscriptions") == null) put(st, "subscriptions", new JSONArray());
	}

	synchronized void save() {
		try {
			File tmp = new File(dir, "core-state.json.tmp");
			Files.write(tmp.toPath(), st.toString(1).getBytes(StandardCharsets.UTF_8));
			Files.move(tmp.toPath(), new File(dir, "core-state.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException | JSONException e) {
			log("saving state failed: " + e);
		}
	}

	static JSONObject put(JSONObject j, String k, Object v) {
		try {
			return j.put(k, v);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	void log(String msg) {
		String line = Instant.ofEpochSecond(now() / 1000) + " " + msg + "\n";
		synchronized (events) {
			try {
				File f = new File(dir, "logs/core.log");
				f.getParentFile().mkdirs();
				if (f.length() > 512 * 1024) Files.move(f.toPath(), new File(dir, "logs/core.log.1").toPath(), StandardCopyOption.REPLACE_EXISTING);
				Files.write(f.toPath(), line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			} catch (IOException ignored) {
			}
		}
		try {
			if (platform != null) platform.log(msg);
		} catch (RuntimeException ignored) {
		}
	}

	void emit(String type, JSONObject payload) {
		synchronized (events) {
			events.addLast(o("seq", ++seq, "type", type, "payload", payload));
			if (events.size() > 200) events.removeFirst();
			events.notifyAll();
		}
		log("event " + type + " " + payload);
		try {
			if (sink != null) sink.onEvent(o("type", type, "payload", payload).toString());
		} catch (RuntimeException e) {
			log("event sink failed: " + e);
		}
	}

	// ---- the Core methods ----

	public String invokeJSON(String action) {
		String m = "";
		try {
			JSONObject req;
			try {
				req = new JSONObject(action);
			} catch (JSONException | NullPointerException e) {
				throw new Err("bad_request", "request is not a JSON object: " + e.getMessage());
			}
			m = req.optString("method");
			JSONObject p = req.optJSONObject("params");
			if (p == null) p = new JSONObject();
			if (closed) throw new Err("service.unavailable", "the core is closed");
			if (m.equals("vpn.connect")) try {
				return o("result", connect(p)).toString();
			} catch (Err e) {
				// A connect refused before any attempt (expired subscription, unknown server, ...)
				// reports the unchanged state with its code: the service waits for the state.
				if (!e.code.equals("connect.fail") && !e.code.equals("disconnected")) emit("vpn.state", o("state", vpnState(), "code", e.code));
				throw e;
			}
			synchronized (this) {
				Object r = call(m, p);
				return o("result", r == null ? new JSONObject() : r).toString();
			}
		} catch (Err e) {
			log(m + ": " + e.code + " " + e.getMessage());
			return o("error", o("code", e.code, "message", String.valueOf(e.getMessage()))).toString();
		} catch (Exception e) {
			log(m + ": internal " + e);
			return o("error", o("code", "internal", "message", e.toString())).toString();
		}
	}

	public boolean connected() { return state.equals("connected"); }
	public String vpnState() { return state; }

	public String version() { return coreVersion.isEmpty() ? "dev" : coreVersion; }
	public String role() { return "client"; }

	public synchronized void setAppVersion(String v, String name) {
		appVersion = v == null ? "" : v;
		appBuild = name == null ? "" : name;
	}

	/**
	 * True when the last session was not ended by the user and, if the phone restarted since it was
	 * saved, the user turned autostart on. The boot is the system's Settings.Global.BOOT_COUNT.
	 */
	public synchronized boolean mayResume(long token) {
		JSONObject s = st.optJSONObject("session");
		boolean sameBoot = s != null && s.optInt("boot", -1) == boot();
		boolean may = (sameBoot || settings().optBoolean("auto_start")) && s != null && s.optBoolean("resume") && !s.optString("server_id").isEmpty();
		log("mayResume(" + token + ") = " + may + (sameBoot ? " (same boot)" : " (new boot)"));
		return may;
	}

	static int boot() {
		return Settings.Global.getInt(ActivityThread.currentApplication().getContentResolver(), Settings.Global.BOOT_COUNT, 0);
	}

	public boolean resumeSession() {
		JSONObject s;
		synchronized (this) { s = st.optJSONObject("session"); }
		if (s == null || s.optString("server_id").isEmpty()) return false;
		try {
			connect(o("server_id", s.optString("server_id"), "subscription_id", s.optString("subscription_id")));
			return true;
		} catch (Exception e) {
			log("resume failed: " + e.getMessage());
			return false;
		}
	}

	/**
	 * While connected: reconnecting (code net.changed), the tunnel is set up again, then connected.
	 * With no network left the connection drops (code net.lost); the session stays to be resumed.
	 */
	public void networkChanged() {
		final JSONObject srv;
		final String cfg;
		final int g;
		synchronized (this) {
			netChanges++;
			if (!connected()) return;
			if (!online()) {
				disconnect("net.lost");
				return;
			}
			state = "reconnecting";
			lastCode = "net.changed";
			srv = server;
			g = gen;
			cfg = tunConfig(srv);
		}
		emit("vpn.state", o("state", "reconnecting", "code", "net.changed", "server", srv));
		hold(true);
		// The core's own thread sets the tunnel up again once the new network has settled.
		new Thread(() -> reestablish(srv, cfg, g), "core-net").start();
	}

	void reestablish(JSONObject srv, String cfg, int g) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			return;
		}
		long fd = establish(cfg);
		hold(false);
		synchronized (this) {
			if (g != gen) return;
			if (fd < 0) {
				dropSession("connect.fail");
				emit("vpn.state", o("state", "disconnected", "code", "connect.fail", "server", srv, "error", "establishTun returned " + fd));
				return;
			}
			state = "connected";
			lastCode = "connect.ok";
			tunFd = fd;
		}
		emit("vpn.state", o("state", "connected", "code", "connect.ok", "server", srv));
	}

	/** Periodic work: subscription expiry, order, pairing and link timeouts, the update notice. */
	public synchronized void tick() {
		ticks++;
		boolean changed = false;
		JSONArray subs = subs();
		for (int i = 0; i < subs.length(); i++) {
			JSONObject s = subs.optJSONObject(i);
			if (refreshExpiry(s)) {
				changed = true;
				emit("subscription.updated", o("id", s.optString("id"), "expire", s.optJSONObject("meta").optJSONObject("userinfo").optLong("expire"), "days_left", s.optLong("days_left")));
			}
		}
		if (changed) save();
		for (JSONObject ord : orders.values()) expireOrder(ord);
		if (pairing != null && now() > pairing.optLong("expires")) put(pairing, "status", "expired");
		if (link != null && now() > link.optLong("expires")) {
			link = null;
			emit("link.failed", o("reason", "expired"));
		}
		try {
			update();
		} catch (Err e) {
			log("update check: " + e.getMessage());
		}
	}

	public void notifyWake() {
		synchronized (this) { wakes++; }
		tick();
	}

	public synchronized boolean pauseBackground(long graceMs) {
		paused = !connected();
		log("pauseBackground(" + graceMs + "): " + (paused ? "paused" : "tunnel up, not paused"));
		return paused;
	}

	public synchronized void resumeBackground() { paused = false; }

	public void freeMemory() {
		synchronized (events) { while (events.size() > 20) events.removeFirst(); }
	}

	public void reload() { load(); }

	public String eventsWait(long afterSeq, long timeoutMs) {
		long end = now() + Math.max(0, timeoutMs);
		synchronized (events) {
			while (seq <= afterSeq && now() < end) {
				try {
					events.wait(Math.max(1, end - now()));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
			JSONArray list = new JSONArray();
			for (JSONObject e : events) if (e.optLong("seq") > afterSeq) list.put(e);
			return o("seq", seq, "events", list).toString();
		}
	}

	public synchronized String debugStats() {
		return o("state", state, "ticks", ticks, "wakes", wakes, "net_changes", netChanges, "events", seq,
				"subscriptions", subs().length(), "rx_bytes", rx(), "tx_bytes", tx(), "uptime_ms", now() - created,
				"paused", paused, "screen_on", screenOn, "refs", Seq.refCount(refnum), "version", version(),
				"build", coreBuild, "channel", channel, "app_version", appVersion, "update_urls", updateUrls).toString();
	}

	public synchronized void beginShutdown() {
		shuttingDown = true;
		if (!state.equals("disconnected")) disconnect("disconnected");
	}

	public synchronized void close() {
		beginShutdown();
		closed = true;
		save();
	}

	// ---- requests ----

	synchronized Object call(String m, JSONObject p) throws Exception {
		switch (m) {
			case "settings.get": return settings();
			case "settings.set": return setSettings(p);
			case "subscription.list": return subList();
			case "subscription.add": case "subscription.import": return addSub(p);
			case "subscription.select": {
				String id = needSub(p).optString("id");
				put(st, "active_subscription_id", id);
				save();
				return o("active_subscription_id", id);
			}
			case "subscription.refresh": return refreshSub(needSub(p));
			case "subscription.remove": return removeSub(p);
			case "subscription.sync_names": return syncNames();
			case "subscription.switch_protocol": return switchProtocol(p);
			case "vpn.disconnect": return disconnect("user");
			case "vpn.status": return status();
			case "power.screen":
				screenOn = p.optBoolean("on", true);
				return o("on", screenOn, "saving", !screenOn && settings().optBoolean("battery_saver"));
			case "hotspot.set_addr":
				hotspotAddr = p.optString("addr").trim();
				return hotspot();
			case "hotspot.status": return hotspot();
			case "hotspot.new_password":
				hotspot();
				put(st.getJSONObject("hotspot"), "pass", password());
				save();
				return hotspot();
			case "geo.status": return geo();
			case "geo.ensure": return o("loading", false, "present", geoPresent());
			case "geo.refresh":
				emit("geo.progress", o("stage", "failed", "file", "geosite.dat"));
				emit("geo.ready", o("present", geoPresent()));
				throw new Err("network.timeout", "geo files are downloaded from the network; the stand-in core makes no network requests");
			case "diag.run": return diag(p);
			case "logs.tail": return logsTail(p.optInt("lines", 200));
			case "i18n.dict": return dict();
			case "update.check": return update();
			case "qr.get": return qr(p.optString("id"));
			case "devices.list": return devices(needSub(p));
			case "devices.unbind": return unbind(p);
			case "pair.start": {
				if (hwid().isEmpty()) throw new Err("pair.hwid_required", "the platform reported no hwid");
				String code = digits(6);
				pairing = o("code", code, "status", "waiting", "expires", now() + TTL);
				return o("code", code, "code_display", code.substring(0, 3) + " " + code.substring(3),
						"url", "https://api." + OUR_HOST + "/tv?code=" + code, "expires_in", TTL / 1000);
			}
			case "pair.poll":
				if (pairing == null) return o("status", "none");
				if (now() > pairing.optLong("expires")) put(pairing, "status", "expired");
				return o("status", pairing.optString("status"), "code", pairing.optString("code"));
			case "pair.submit": {
				// The phone's side of pairing (the service's web page): the link sent to the code on screen
				// (without a code: to the one pairing that waits).
				String code = p.optString("code", pairing == null ? "" : pairing.optString("code")).replace(" ", "");
				if (pairing == null || !pairing.optString("code").equals(code) || !pairing.optString("status").equals("waiting"))
					throw new Err("pair.not_found", "no pairing waits for code " + p.optString("code"));
				Object added = addSub(o("url", p.optString("url")));
				put(pairing, "status", "ready");
				return added;
			}
			case "pair.cancel": {
				boolean had = pairing != null;
				pairing = null;
				return o("cancelled", had);
			}
			case "feedback.topics": return o("topics", a("overall", "speed", "ease", "payment", "support"));
			case "feedback.send": return feedback(p);
			case "support.upload": return upload(p.optString("path"));
			case "trial.start":
				throw new Err("no_keys", "trial keys are issued by the server; the stand-in core makes no network requests");
			case "me.get":
				return o("linked", false, "account", "", "balance", 0, "balance_display", "", "subscriptions", new JSONArray());
			case "me.logout": return o("ok", true, "linked", false);
			case "me.logout_all": return o("revoked", 0);
			case "link.start": {
				if (link == null) link = o("code", digits(8), "expires", now() + TTL);
				return o("code", link.optString("code"), "deep_link", "", "expires_in", (link.optLong("expires") - now()) / 1000);
			}
			case "me.checkout": case "checkout.start": return order(m, p);
			// The offer a purchase picks from; an order made with it still never gets paid.
			case "checkout.tariffs":
				return o("tariffs", a(o("code", "m1", "title", "1 month", "amount", 299), o("code", "m3", "title", "3 months", "amount", 799),
						o("code", "m12", "title", "12 months", "amount", 2490)), "locations", locations());
			case "checkout.providers":
				return o("providers", a(o("code", "card", "title", "Card"), o("code", "sbp", "title", "SBP"), o("code", "crypto", "title", "Crypto")));
			case "checkout.status": {
				JSONObject ord = orders.get(p.optString("order_id"));
				if (ord == null) throw new Err("bad_request", "unknown order " + p.optString("order_id"));
				expireOrder(ord);
				return o("order_id", ord.optString("order_id"), "status", ord.optString("status"), "paid", false, "subscription_url", "");
			}
			case "checkout.cancel": {
				int n = 0;
				for (JSONObject ord : orders.values()) if (ord.optString("status").equals("waiting")) {
					put(ord, "status", "cancelled");
					n++;
				}
				return o("cancelled", n);
			}
			default:
				if (m.startsWith("me.") || m.startsWith("tg.")) throw new Err("session.required", m + ": this app is not linked to an account");
				throw new Err("bad_request", "unknown method " + m);
		}
	}

	// ---- settings ----

	synchronized JSONObject settings() {
		JSONObject s = o("language", "", "theme", "dark", "font_size", "small", "mode", "tun", "kill_switch", false,
				"auto_connect", true, "auto_start", false, "notifications", true, "battery_saver", false,
				"hide_info_banners", false, "show_diagnostics", false, "allow_foreign_subs", false,
				"hysteria2_enabled", false, "hy2_engine", "lib", "hotspot_share", false, "hotspot_port", 10809,
				"routing", o("ru_split", true, "adblock", true, "block_ipv6", true, "simple", false, "bypass_apps", new JSONArray(), "custom_dns", ""));
		try {
			merge(s, st.getJSONObject("settings"));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return s;
	}

	JSONObject setSettings(JSONObject p) throws JSONException {
		JSONObject r = p.optJSONObject("routing");
		String dns = r == null ? "" : r.optString("custom_dns").trim();
		if (!dns.isEmpty() && !dns.matches("[0-9.]+|[0-9a-fA-F:]+|https://\\S+"))
			throw new Err("bad_request", "custom_dns must be an IP address or an https:// DoH URL");
		int port = p.optInt("hotspot_port", 10809);
		if (port < 1024 || port > 65535) throw new Err("bad_request", "hotspot_port must be 1024..65535");
		merge(st.getJSONObject("settings"), p);
		save();
		return settings();
	}

	// ---- subscriptions ----

	JSONArray subs() { return st.optJSONArray("subscriptions"); }
	String active() { return st.optString("active_subscription_id"); }

	JSONObject findSub(String id) {
		for (int i = 0; i < subs().length(); i++) if (subs().optJSONObject(i).optString("id").equals(id)) return subs().optJSONObject(i);
		return null;
	}

	JSONObject needSub(JSONObject p) {
		String id = p.optString("id", p.optString("subscription_id"));
		JSONObject s = findSub(id.isEmpty() ? active() : id);
		if (s == null) throw new Err("subscription.not_found", "no subscription " + (id.isEmpty() ? "is active" : id));
		return s;
	}

	JSONObject subList() {
		boolean changed = false;
		for (int i = 0; i < subs().length(); i++) changed |= refreshExpiry(subs().optJSONObject(i));
		if (changed) save();
		return o("subscriptions", subs(), "active_subscription_id", active());
	}

	/**
	 * meta.userinfo.expire is the end as Unix seconds (as a subscription's userinfo gives it); the
	 * whole days left are kept beside it, so a change of day is reported once. True when it changed.
	 */
	boolean refreshExpiry(JSONObject s) {
		JSONObject meta = s.optJSONObject("meta"), ui = meta == null ? null : meta.optJSONObject("userinfo");
		if (ui == null) return false;
		put(ui, "expire", ui.optLong("expire_at"));
		long days = Math.floorDiv(ui.optLong("expire_at") * 1000 - now(), DAY);
		if (s.has("days_left") && s.optLong("days_left") == days) return false;
		put(s, "days_left", days);
		put(s, "expired", days < 0);
		put(s, "last_error_code", days < 0 ? "subscription.expired" : "");
		return true;
	}

	Object addSub(JSONObject p) throws Exception {
		String in = p.optString("url", p.optString("text", p.optString("link"))).trim();
		if (in.regionMatches(true, 0, "braroro://add/", 0, 14)) in = in.substring(14).trim();
		if (in.isEmpty()) throw new Err("subscription.import.empty", "nothing to add");
		JSONObject s = in.matches("(?i)https?://\\S+") ? fromUrl(in, now(), null) : fromText(in, p.optString("name").trim());
		String id = s.getString("id");
		if (findSub(id) != null) throw new Err("subscription.exists", "subscription " + id + " is already added");
		JSONObject dev = device();
		dev.remove("current");
		put(s, "devices", hwid().isEmpty() ? new JSONArray() : a(dev));
		subs().put(s);
		put(st, "active_subscription_id", id);
		save();
		emit("subscription.updated", o("id", id, "reason", "added"));
		return o("id", id, "subscription", s, "active_subscription_id", id);
	}

	/** A subscription link: https, on our domain as /api/v1/sub/<token> (other hosts only with allow_foreign_subs). */
	JSONObject fromUrl(String url, long added, String format) throws JSONException {
		URI u;
		try {
			u = new URI(url);
		} catch (java.net.URISyntaxException e) {
			throw new Err("subscription.bad_url", e.getMessage());
		}
		if (!"https".equalsIgnoreCase(u.getScheme())) throw new Err("subscription.https_required", "a subscription link must start with https://");
		String host = u.getHost() == null ? "" : u.getHost().toLowerCase(Locale.ROOT), path = u.getPath() == null ? "" : u.getPath();
		if (host.isEmpty()) throw new Err("subscription.bad_url", "no host in " + url);
		boolean ours = host.equals(OUR_HOST) || host.endsWith("." + OUR_HOST);
		if (ours && !path.matches("/api/v1/sub/[^/]+/?")) throw new Err("subscription.bad_url", "expected https://api." + OUR_HOST + "/api/v1/sub/<token>");
		if (!ours && !settings().optBoolean("allow_foreign_subs")) throw new Err("subscription.foreign_host", host + " is not a host of this service");
		String token = path.replaceAll("/+$", "").replaceAll(".*/", "");
		if (token.isEmpty()) token = host;
		Map<String, String> q = new LinkedHashMap<>();
		if (u.getRawQuery() != null) for (String kv : u.getRawQuery().split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
		}
		if (format == null) format = "awg".equals(q.get("format")) ? "awg" : "vless";
		String id = sha256(url).substring(0, 12), hash = sha256(token);
		List<String> ccs = new ArrayList<>();
		for (String c : q.getOrDefault("countries", "").toLowerCase(Locale.ROOT).split(",")) if (c.matches("[a-z]{2}")) ccs.add(c);
		for (int i = 0; ccs.isEmpty() && i < 3; i++) ccs.add(COUNTRIES[Character.digit(hash.charAt(i), 16) % COUNTRIES.length]);
		JSONArray servers = new JSONArray();
		Map<String, Integer> seen = new LinkedHashMap<>();
		for (String cc : ccs) {
			int n = seen.merge(cc, 1, Integer::sum);
			servers.put(server(id, cc, n, cc + n + "." + host, format.equals("awg") ? 51820 : 443, format.equals("awg") ? "awg" : "", country(cc, "en") + " " + n));
		}
		String name = u.getFragment() != null && !u.getFragment().isBlank() ? u.getFragment() : q.getOrDefault("name", host + " · " + token.substring(0, Math.min(4, token.length())));
		long expireAt = added / 1000 + num(q.getOrDefault("days", "30")) * 86_400L;
		JSONObject s = o("id", id, "name", name, "url", url, "masked_url", host + "/…/" + token.substring(Math.max(0, token.length() - 4)),
				"format", format, "ours", ours, "local", false, "temp", false, "servers", servers, "server_count", servers.length(),
				"last_server_id", "", "last_error_code", "", "added_at", added,
				"meta", o("web_page_url", "", "support_url", "", "userinfo", o("upload", 0L, "download", 0L,
						"total", num(q.getOrDefault("total_gb", "0")) << 30, "expire_at", expireAt)));
		refreshExpiry(s);
		return s;
	}

	static JSONObject server(String subId, String cc, int n, String host, int port, String transport, String label) {
		return o("id", subId + "-" + (cc.isEmpty() ? "s" : cc) + n, "label", label, "name", label, "country", cc, "country_code", cc,
				"flag", flag(cc), "host", host, "port", port, "address", host + ":" + port, "transport", transport,
				"config_key", (transport.isEmpty() ? "vless" : transport) + "://" + host + ":" + port);
	}

	/** Shared text: an AmneziaWG config, or a list of proxy links; kept as a local subscription. */
	JSONObject fromText(String text, String name) {
		String id = sha256(text).substring(0, 12), format = "vless";
		JSONArray servers = new JSONArray();
		if (text.contains("[Interface]") && text.contains("[Peer]")) {
			Matcher m = Pattern.compile("(?im)^\\s*Endpoint\\s*=\\s*\\[?([^\\s\\]]+?)\\]?:(\\d+)\\s*$").matcher(text);
			if (!m.find()) throw new Err("subscription.import.unrecognized", "AmneziaWG config without an Endpoint");
			format = "awg";
			servers.put(server(id, "", 1, m.group(1), Integer.parseInt(m.group(2)), "awg", name.isEmpty() ? m.group(1) : name));
		} else {
			for (String line : text.split("\\s+")) {
				Matcher m = Pattern.compile("(?i)(vless|trojan|ss|hysteria2|hy2)://[^@/]*@?([^:/?#]+):(\\d+)[^#]*(?:#(.*))?").matcher(line);
				if (!m.matches()) continue;
				String scheme = m.group(1).toLowerCase(Locale.ROOT), label = m.group(4) == null ? m.group(2) : URLDecoder.decode(m.group(4), StandardCharsets.UTF_8);
				String transport = scheme.startsWith("hy") ? "hysteria2" : line.contains("type=ws") ? "ws" : "";
				servers.put(server(id, "", servers.length() + 1, m.group(2), Integer.parseInt(m.group(3)), transport, label));
			}
			if (servers.length() == 0) throw new Err("subscription.import.unrecognized", "neither an AmneziaWG config nor a list of links");
		}
		return o("id", id, "name", name.isEmpty() ? (format.equals("awg") ? "AmneziaWG" : "Links") + " · " + servers.length() : name,
				"url", "", "masked_url", "", "format", format, "ours", false, "local", true, "temp", false, "servers", servers,
				"server_count", servers.length(), "last_server_id", "", "last_error_code", "", "added_at", now(), "meta", new JSONObject());
	}

	JSONObject refreshSub(JSONObject s) throws JSONException {
		String id = s.optString("id");
		emit("refresh.progress", o("id", id, "stage", "fetch", "percent", 10));
		if (s.optBoolean("local")) {
			emit("refresh.progress", o("id", id, "stage", "done", "percent", 100));
			return o("id", id, "local", true, "server_count", s.optInt("server_count"));
		}
		JSONObject fresh;
		try {
			fresh = fromUrl(s.optString("url"), s.optLong("added_at"), s.optString("format"));
		} catch (Err e) {
			emit("refresh.progress", o("id", id, "stage", "failed", "percent", 100, "code", e.code));
			throw e;
		}
		emit("refresh.progress", o("id", id, "stage", "parsed", "percent", 60));
		JSONObject ui = s.getJSONObject("meta").getJSONObject("userinfo"), fui = fresh.getJSONObject("meta").getJSONObject("userinfo");
		put(ui, "total", fui.optLong("total"));
		put(ui, "expire_at", fui.optLong("expire_at"));
		put(s, "servers", fresh.getJSONArray("servers"));
		put(s, "server_count", fresh.optInt("server_count"));
		put(s, "refreshed_at", now());
		refreshExpiry(s);
		save();
		emit("refresh.progress", o("id", id, "stage", "done", "percent", 100));
		emit("subscription.updated", o("id", id, "reason", "refreshed"));
		return o("id", id, "updated", true, "server_count", s.optInt("server_count"));
	}

	JSONObject removeSub(JSONObject p) {
		JSONObject s = needSub(p);
		String id = s.optString("id");
		if (id.equals(serverSub) && !state.equals("disconnected")) disconnect("removed");
		for (int i = 0; i < subs().length(); i++) if (subs().optJSONObject(i) == s) subs().remove(i);
		if (id.equals(active())) put(st, "active_subscription_id", subs().length() > 0 ? subs().optJSONObject(0).optString("id") : "");
		save();
		emit("subscription.updated", o("id", id, "reason", "removed"));
		return o("removed", id, "active_subscription_id", active());
	}

	/** Gives a name to subscriptions that have none, from their link. */
	JSONObject syncNames() {
		int n = 0;
		for (int i = 0; i < subs().length(); i++) {
			JSONObject s = subs().optJSONObject(i);
			if (s.optString("name").isBlank() && !s.optString("masked_url").isEmpty()) {
				put(s, "name", s.optString("masked_url"));
				n++;
			}
		}
		if (n > 0) save();
		return o("updated", n);
	}

	JSONObject switchProtocol(JSONObject p) throws JSONException {
		JSONObject s = needSub(p);
		String proto = p.optString("protocol"), loc = p.optString("location_code").toLowerCase(Locale.ROOT);
		if (!proto.equals("awg") && !proto.equals("vless")) throw new Err("subscription.switch.params", "protocol must be awg or vless");
		if (s.optBoolean("local") || !s.optBoolean("ours")) throw new Err("subscription.switch.not_linked", "only a subscription added by a link of this service can switch");
		if (s.optBoolean("expired")) throw new Err("subscription.switch.expired", "the subscription has ended");
		if (proto.equals(s.optString("format"))) throw new Err("subscription.switch.already", "already " + proto);
		if (now() - s.optLong("switched_at") < 1_800_000L) throw new Err("subscription.switch.rate_limited", "at most one switch in 30 minutes");
		put(s, "format", proto);
		put(s, "switched_at", now());
		JSONObject r = refreshSub(s);
		if (proto.equals("awg") && loc.matches("[a-z]{2}")) {
			JSONObject first = s.getJSONArray("servers").getJSONObject(0);
			put(s, "servers", a(server(s.optString("id"), loc, 1, loc + "1." + first.optString("host").replaceFirst("^[a-z]{2}\\d+\\.", ""), 51820, "awg", country(loc, "en") + " 1")));
			put(s, "server_count", 1);
			save();
		}
		return r;
	}

	// ---- VPN ----

	Object connect(JSONObject p) throws Exception {
		JSONObject srv = null, sub = null;
		String cfg;
		int g;
		synchronized (this) {
			if (shuttingDown) throw new Err("service.unavailable", "the core is shutting down");
			String sid = p.optString("server_id");
			if (!sid.isEmpty()) {
				for (int i = 0; i < subs().length() && srv == null; i++) {
					JSONArray list = subs().optJSONObject(i).optJSONArray("servers");
					for (int j = 0; list != null && j < list.length(); j++)
						if (list.optJSONObject(j).optString("id").equals(sid)) {
							sub = subs().optJSONObject(i);
							srv = list.optJSONObject(j);
						}
				}
				if (srv == null) throw new Err("bad_request", "unknown server " + sid);
			} else {
				sub = needSub(o("id", p.optString("subscription_id")));
			}
			refreshExpiry(sub);
			if (sub.optBoolean("expired")) throw new Err("subscription.expired", "subscription " + sub.optString("id") + " has expired");
			if (srv == null) {
				JSONArray list = sub.optJSONArray("servers");
				if (list == null || list.length() == 0) throw new Err("subscription.empty", "the subscription has no servers");
				boolean hy2 = settings().optBoolean("hysteria2_enabled");
				for (int j = 0; j < list.length(); j++) {
					JSONObject x = list.optJSONObject(j);
					if (!hy2 && x.optString("transport").equals("hysteria2")) continue;
					if (srv == null || x.optString("id").equals(sub.optString("last_server_id"))) srv = x;
				}
				if (srv == null) throw new Err("subscription.no_usable_servers", "only Hysteria2 servers, and Hysteria2 is off");
			}
			if (connected() && server != null && server.optString("id").equals(srv.optString("id"))) return status();
			if (!online()) throw new Err("network.unreachable", "no network: the phone is offline");
			g = ++gen;
			state = "connecting";
			lastCode = "connect.trying";
			server = srv;
			serverSub = sub.optString("id");
			put(st, "active_subscription_id", serverSub);
			cfg = tunConfig(srv);
		}
		// The entry tried: this stand-in has no fallback entries, so always the server's own ("direct").
		String kind = "direct";
		emit("vpn.state", o("state", "connecting", "code", "connect.trying", "server", srv, "kind", kind));
		// Only the automatic choice probes the servers for the fastest one.
		boolean probe = p.optString("server_id").isEmpty();
		if (probe) emit("vpn.probe", o("stage", "start"));
		long t0 = System.nanoTime(), fd = establish(cfg);
		synchronized (this) {
			if (g != gen) throw new Err("disconnected", "disconnected while connecting");
			if (fd < 0) {
				dropSession("connect.fail");
				emit("vpn.state", o("state", "connecting", "code", "attempt.fail", "server", srv));
				emit("vpn.state", o("state", "disconnected", "code", "connect.fail", "server", srv, "error", "establishTun returned " + fd));
				throw new Err("connect.fail", "the platform could not set up the tunnel (establishTun returned " + fd + ")");
			}
			state = "connected";
			lastCode = "connect.ok";
			tunFd = fd;
			connectedAt = now();
			establishNs = System.nanoTime() - t0;
			put(sub, "last_server_id", srv.optString("id"));
			put(st, "session", o("subscription_id", serverSub, "server_id", srv.optString("id"), "resume", true, "at", connectedAt, "boot", boot()));
			save();
		}
		if (probe) emit("vpn.probe", o("stage", "done", "best", srv.optString("label")));
		emit("vpn.state", o("state", "connected", "code", "connect.ok", "server", srv, "fd", fd));
		// Every packet leaves through the chosen server, so the exit country is the server's.
		emit("vpn.state", o("state", "connected", "code", "probe.ok", "server", srv, "exit_country", srv.optString("country")));
		return status();
	}

	/** The phone has a default network (the system's ConnectivityManager, as the device reports it). */
	static boolean online() {
		return ActivityThread.currentApplication().getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
	}

	long establish(String cfg) {
		try {
			return platform == null ? -1 : platform.establishTun(cfg);
		} catch (RuntimeException e) {
			log("establishTun failed: " + e);
			return -1;
		}
	}

	void hold(boolean on) {
		try {
			if (platform != null) platform.holdTraffic(on);
		} catch (RuntimeException e) {
			log("holdTraffic failed: " + e);
		}
	}

	/** The tunnel the app builds: it reads session, mtu, addresses, routes, dns and bypass_apps. */
	String tunConfig(JSONObject srv) {
		JSONObject r = settings().optJSONObject("routing");
		String dns = r.optString("custom_dns").trim();
		JSONArray apps = r.optJSONArray("bypass_apps");
		return o("session", srv.optString("label"), "mtu", srv.optString("transport").equals("awg") ? 1420 : 1500,
				"addresses", a("172.19.0.1/30", "fdfe:dcba:9876::1/126"), "routes", a("0.0.0.0/0", "::/0"),
				"dns", dns.matches("[0-9.]+|[0-9a-fA-F:]+") ? a(dns) : a("172.19.0.2"),
				"bypass_apps", apps == null ? new JSONArray() : apps).toString();
	}

	// Traffic model: no packets pass through this stand-in, so while connected the counters grow with
	// the connected time, at about 24 KB/s down and 6 KB/s up.
	synchronized long rx() { return connected() || state.equals("reconnecting") ? (now() - connectedAt) * 24 : 0; }
	synchronized long tx() { return rx() / 4; }

	synchronized JSONObject status() {
		return o("state", state, "connected", connected(), "code", lastCode, "server", server == null ? new JSONObject() : server,
				"subscription_id", serverSub, "connected_at", connectedAt, "uptime_ms", rx() > 0 ? now() - connectedAt : 0,
				"rx_bytes", rx(), "tx_bytes", tx(), "fd", tunFd, "screen_on", screenOn, "version", version());
	}

	/** Ends the session (traffic goes to the subscription's userinfo); "user" also forgets resuming. */
	synchronized void dropSession(String code) {
		JSONObject s = findSub(serverSub), ui = s == null || s.optJSONObject("meta") == null ? null : s.optJSONObject("meta").optJSONObject("userinfo");
		if (ui != null && rx() > 0) {
			put(ui, "download", ui.optLong("download") + rx());
			put(ui, "upload", ui.optLong("upload") + tx());
		}
		gen++;
		state = "disconnected";
		lastCode = code;
		server = null;
		tunFd = -1;
		JSONObject ses = st.optJSONObject("session");
		if (ses != null && code.equals("user")) put(ses, "resume", false);
		save();
	}

	synchronized JSONObject disconnect(String code) {
		JSONObject srv = server;
		dropSession(code);
		emit("vpn.state", o("state", "disconnected", "code", code, "server", srv == null ? new JSONObject() : srv));
		return status();
	}

	// ---- hotspot, geo, diagnostics, logs ----

	JSONObject hotspot() {
		JSONObject h = st.optJSONObject("hotspot");
		if (h == null) {
			String hw = hwid();
			put(st, "hotspot", h = o("user", hw.isEmpty() ? "share" : "u" + hw.substring(0, 6), "pass", password()));
			save();
		}
		JSONObject s = settings(), sub = findSub(active());
		boolean on = s.optBoolean("hotspot_share"), awg = sub != null && sub.optString("format").equals("awg");
		int port = s.optInt("hotspot_port", 10809);
		boolean act = on && !hotspotAddr.isEmpty() && connected() && !awg;
		return o("enabled", on, "port", port, "user", h.optString("user"), "pass", h.optString("pass"), "active", act,
				"protocol", sub == null ? "" : sub.optString("format"), "addr", hotspotAddr,
				"active_addr", act ? hotspotAddr + ":" + port : "", "error", on && awg ? "awg" : "");
	}

	boolean geoPresent() { return new File(dir, "geo/geosite.dat").isFile() && new File(dir, "geo/geoip.dat").isFile(); }

	JSONObject geo() {
		File site = new File(dir, "geo/geosite.dat"), ip = new File(dir, "geo/geoip.dat");
		long t = Math.max(site.lastModified(), ip.lastModified());
		return o("geosite_present", site.isFile(), "geoip_present", ip.isFile(), "geosite_size", site.length(), "geoip_size", ip.length(),
				"fetched_at", t == 0 ? "0001-01-01T00:00:00Z" : Instant.ofEpochSecond(t / 1000).toString(), "source", t == 0 ? "" : "local");
	}

	/** Reachability is checked only by connecting: the connected server reports its tunnel set-up time.
	 *  Hint codes are the app's (diag.hint.<code> in its text table); missing geo files show on the geo line. */
	JSONObject diag(JSONObject p) {
		JSONObject sub = findSub(p.optString("subscription_id").isEmpty() ? active() : p.optString("subscription_id"));
		JSONArray rows = new JSONArray(), hints = new JSONArray();
		java.util.Set<String> countries = new java.util.TreeSet<>();
		for (int i = 0; i < subs().length(); i++) {
			JSONArray l = subs().optJSONObject(i).optJSONArray("servers");
			for (int j = 0; l != null && j < l.length(); j++) if (!l.optJSONObject(j).optString("country").isEmpty()) countries.add(l.optJSONObject(j).optString("country"));
		}
		if (sub == null) hints.put("diag.no_servers");
		else {
			if (sub.optBoolean("expired")) hints.put("diag.subscription_expired");
			JSONArray l = sub.optJSONArray("servers");
			if (l == null || l.length() == 0) hints.put("diag.no_servers");
			for (int j = 0; l != null && j < l.length(); j++) {
				JSONObject x = l.optJSONObject(j);
				boolean cur = connected() && server != null && server.optString("id").equals(x.optString("id"));
				rows.put(o("id", x.optString("id"), "label", x.optString("label"), "host", x.optString("host"), "port", x.optInt("port"),
						"verdict", cur ? "ok" : "skipped", "tcp_ms", cur ? establishNs : 0, "tls_ms", cur ? establishNs : 0, "error", ""));
			}
		}
		return o("api", o("ok", false, "error", "offline: the stand-in core makes no network requests", "countries", countries.size(), "maintenance", false),
				"geo", geo(), "servers", o("hints", hints, "servers", rows));
	}

	JSONObject logsTail(int n) throws IOException {
		File f = new File(dir, "logs/core.log");
		List<String> all;
		synchronized (events) { all = f.isFile() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8) : new ArrayList<>(); }
		return o("lines", new JSONArray(all.subList(Math.max(0, all.size() - Math.max(1, n)), all.size())));
	}

	JSONObject dict() {
		JSONObject names = new JSONObject();
		for (int i = 0; i < subs().length(); i++) {
			JSONArray l = subs().optJSONObject(i).optJSONArray("servers");
			for (int j = 0; l != null && j < l.length(); j++) {
				String cc = l.optJSONObject(j).optString("country");
				if (!cc.isEmpty()) put(names, cc, o("en", country(cc, "en"), "ru", country(cc, "ru")));
			}
		}
		return o("server_names", names, "language", settings().optString("language"));
	}

	/** Compares the version the app reported with the newest one the core knows: its own. */
	/** The countries a single-country (AmneziaWG) subscription may be in, named in the settings' language. */
	JSONArray locations() {
		JSONArray l = new JSONArray();
		for (String cc : COUNTRIES) l.put(o("code", cc, "title", country(cc, settings().optString("language").equals("ru") ? "ru" : "en")));
		return l;
	}

	/**
	 * The update manifest ({"version", "required"}) is read from the file that the system property
	 * braroro.update.manifest names, in place of the update URLs. A newer version than the app's is
	 * announced (update.available, or update.required) once per version.
	 */
	JSONObject update() {
		JSONObject m;
		try {
			m = new JSONObject(new String(Files.readAllBytes(new File(System.getProperty("braroro.update.manifest", "")).toPath()), StandardCharsets.UTF_8));
		} catch (IOException | JSONException | RuntimeException e) {
			throw new Err("network.timeout", "the update server did not answer (" + updateUrls + ")");
		}
		String cur = appVersion.isEmpty() ? version() : appVersion, latest = m.optString("version", cur);
		boolean available = cmpVersion(latest, cur) > 0, required = available && m.optBoolean("required");
		String notice = (required ? "update.required " : "update.available ") + latest;
		if (available && !notice.equals(updateNotice)) {
			updateNotice = notice;
			emit(required ? "update.required" : "update.available", required ? o("min", latest, "current", cur) : o("latest", latest, "current", cur));
		}
		return o("available", available, "required", required, "latest", latest, "current", cur);
	}

	JSONObject qr(String id) throws IOException {
		JSONObject s = findSub(id.isEmpty() ? active() : id);
		for (int i = 0; s == null && i < subs().length(); i++)
			if (subs().optJSONObject(i).optString("servers").contains("\"" + id + "\"")) s = subs().optJSONObject(i);
		if (s == null) throw new Err("subscription.not_found", "no subscription or server " + id);
		if (s.optString("url").isEmpty()) throw new Err("subscription.local", "an imported subscription has no link to share");
		return o("png_base64", Base64.getEncoder().encodeToString(QrPng.png(s.optString("url"), 6)));
	}

	// ---- devices, feedback, upload, orders ----

	JSONObject device() {
		JSONObject d;
		try {
			d = new JSONObject(platform == null ? "{}" : platform.deviceJSON());
		} catch (Exception e) {
			d = new JSONObject();
		}
		return o("hwid", d.optString("hwid"), "model", d.optString("model"), "os", d.optString("os"), "os_ver", d.optString("os_ver"),
				"bound_at", now(), "current", true);
	}

	String hwid() { return device().optString("hwid"); }

	JSONObject devices(JSONObject s) {
		JSONArray l = s.optJSONArray("devices"), out = new JSONArray();
		String me = hwid();
		for (int i = 0; l != null && i < l.length(); i++) {
			JSONObject d = o();
			for (String k : new String[] {"hwid", "model", "os", "os_ver", "bound_at"}) put(d, k, l.optJSONObject(i).opt(k));
			out.put(put(d, "current", d.optString("hwid").equals(me)));
		}
		return o("subscription_id", s.optString("id"), "devices", out);
	}

	JSONObject unbind(JSONObject p) {
		JSONObject s = needSub(o("id", p.optString("subscription_id")));
		JSONArray l = s.optJSONArray("devices");
		for (int i = 0; l != null && i < l.length(); i++)
			if (l.optJSONObject(i).optString("hwid").equals(p.optString("hwid"))) {
				l.remove(i);
				save();
				return devices(s);
			}
		throw new Err("bad_request", "no device " + p.optString("hwid") + " on this subscription");
	}

	JSONObject feedback(JSONObject p) throws IOException {
		JSONObject r = p.optJSONObject("ratings");
		if ((r == null || r.length() == 0) && p.optString("comment").isBlank()) throw new Err("bad_request", "neither ratings nor a comment");
		String id = sha256(p.toString() + now()).substring(0, 10);
		File f = new File(dir, "feedback/outbox.jsonl");
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), (o("id", id, "at", now(), "feedback", p) + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		return o("id", id, "queued", true);
	}

	JSONObject upload(String path) throws IOException {
		if (hwid().isEmpty()) throw new Err("support.hwid_required", "the platform reported no hwid");
		File f = new File(path);
		if (path.isEmpty() || !f.isFile()) throw new Err("support.bad_path", "cannot read " + path);
		if (f.length() > 3L << 20) throw new Err("support.too_large", f.length() + " bytes, over 3 MB");
		byte[] head = new byte[4];
		try (InputStream in = Files.newInputStream(f.toPath())) {
			if (in.read(head) != 4 || head[0] != 'P' || head[1] != 'K' || head[2] != 3 || head[3] != 4) throw new Err("support.bad_zip", "not a zip archive");
		}
		throw new Err("support.disabled", "uploading needs the network; the stand-in core makes no network requests");
	}

	/** A checkout waits for a payment that never comes here, and expires after ten minutes. */
	JSONObject order(String m, JSONObject p) {
		if (p.optString("tariff_code").isEmpty()) throw new Err("bad_request", "tariff_code is missing");
		if (p.optString("provider").isEmpty()) throw new Err("payment.provider_unavailable", "no payment provider chosen");
		if (p.optString("promo_code").contains("@")) throw new Err("promo.looks_like_email", "the promo code looks like an e-mail");
		// A renewal names its subscription, which must have a link; a new subscription goes to an e-mail.
		JSONObject renewed = p.optString("subscription_id").isEmpty() ? null : needSub(p);
		if (renewed != null && renewed.optString("url").isEmpty()) throw new Err("subscription.local", "an imported subscription cannot be renewed by link");
		if (m.equals("checkout.start") && renewed == null && !p.optString("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Err("bad_request", "a valid email is required");
		String id = "ord-" + digits(10);
		JSONObject ord = o("order_id", id, "status", "waiting", "expires", now() + TTL, "tariff_code", p.optString("tariff_code"));
		orders.put(id, ord);
		return o("order_id", id, "checkout_url", "", "status", "waiting", "expires_in", TTL / 1000);
	}

	void expireOrder(JSONObject ord) {
		if (ord.optString("status").equals("waiting") && now() > ord.optLong("expires")) {
			put(ord, "status", "expired");
			emit("checkout.expired", o("order_id", ord.optString("order_id")));
		}
	}
}
