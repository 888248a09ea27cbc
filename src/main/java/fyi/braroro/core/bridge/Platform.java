package fyi.braroro.core.bridge;

import org.json.JSONException;

/**
 * Host services the core calls into; proxyPlatform wraps native-side implementations.
 */
public interface Platform {

	boolean protect(long fd);

	long establishTun(String dnsCSV);

	void holdTraffic(boolean on);

	String secretEncrypt(String plaintext);

	String secretDecrypt(String ciphertext);

	void log(String msg);

	String deviceJSON() throws JSONException;

	String netKey();
}
