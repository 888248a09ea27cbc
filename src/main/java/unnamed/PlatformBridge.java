/*
 * Implements the core's Platform callbacks on Android. These cover a device-description JSON,
 * tunnel setup, holding traffic, logging, a network key, socket protection and keystore-backed
 * secret encryption. The tunnel, traffic, network-key and protect methods reach BraroroVpnService
 * through AppState.coreListener. When that listener is null, they return -1, an empty string or
 * true, or do nothing. The two secret methods share one format: Base64 of the GCM IV followed by
 * the ciphertext, under the key from Delay.getSecretKey().
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import braroro.vpn.app.vpn.BraroroVpnService;

import fyi.braroro.core.bridge.Bridge;
import fyi.braroro.core.bridge.Platform;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The core's host services (fyi.braroro.core.bridge.Platform), reached through the running VPN service.
 */
public class PlatformBridge implements Platform {
    public final byte kind;

    @Override
    public String deviceJSON() throws JSONException {
        Context context = AppState.appContext;
        // Without an application context no device data can be read, so an empty JSON object is
        // returned.
        if (context == null) {
            return "{}";
        }
        String osVersion = "";
        String hwid;
        try {
            // A failure while reading android_id, or a null result, leaves hwid empty.
            String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (string == null) {
                string = "";
            }
            hwid = string;
        } catch (Exception unused) {
            hwid = "";
        }
        // A blank id stays empty. Otherwise Bridge.deriveHWID builds the reported hwid from the
        // "android" tag and the raw id.
        if (StringExtensions.isBlank(hwid)) {
            hwid = "";
        } else {
            hwid = Bridge.deriveHWID("android", hwid);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MANUFACTURER);
        sb.append(' ');
        sb.append(Build.MODEL);
        // For example, manufacturer "Acme" and model "X1" give "Acme X1". A result that is blank
        // after trimming becomes "Android".
        String model = StringExtensions.trim(sb.toString()).toString();
        if (StringExtensions.isBlank(model)) {
            model = "Android";
        }
        JSONObject json = new JSONObject();
        json.put("hwid", hwid);
        json.put("model", model);
        json.put("os", "Android");
        // A null release string leaves os_ver as the empty string.
        String str = Build.VERSION.RELEASE;
        if (str != null) {
            osVersion = str;
        }
        json.put("os_ver", osVersion);
        String result = json.toString();
        result.getClass();
        return result;
    }

    @Override
    public long establishTun(String cfg) {
        cfg.getClass();
        ServiceListener vpnController = AppState.coreListener;
        int fd = -1;
        if (vpnController != null) {
            BraroroVpnService braroroVpnService = vpnController.service;
            // The config is handed to a VpnActionTask, which runs on the service's main thread
            // while this call blocks. The task's numeric result becomes the tunnel file
            // descriptor, and the value stays -1 when no controller is registered.
            VpnActionTask vpnActionTask = new VpnActionTask(braroroVpnService, cfg, (byte) 16);
            int i = BraroroVpnService.DEFAULT_FLAGS;
            fd = ((Number) braroroVpnService.runBlockingOnMain(vpnActionTask)).intValue();
        }
        return (long) fd;
    }

    @Override
    public void holdTraffic(boolean held) {
        ServiceListener vpnController = AppState.coreListener;
        if (vpnController != null) {
            BraroroVpnService braroroVpnService = vpnController.service;
            // The task is only posted, so the hold state changes on the main thread at some point
            // after this method returns.
            braroroVpnService.mainHandler.post(new HoldTrafficTask(held, braroroVpnService));
        }
    }

    @Override
    public void log(String msg) {
        // Messages go to logcat at info level under the BraroroCore tag. A null message throws
        // first.
        msg.getClass();
        Log.i("BraroroCore", msg);
    }

    @Override
    public String netKey() {
        ServiceListener vpnController = AppState.coreListener;
        if (vpnController != null) {
            VpnNetworkMonitor networkWatcher = vpnController.service.netWatcher;
            // A registered service with no netWatcher yet raises an uninitialized-property error.
            // With no controller at all, the key is empty.
            if (networkWatcher != null) {
                return networkWatcher.interfaceKey;
            }
            Equality.throwUninitialized("netWatcher");
            throw null;
        }
        return "";
    }

    @Override
    public boolean protect(long fd) {
        ServiceListener vpnController = AppState.coreListener;
        if (vpnController != null) {
            int i = (int) fd;
            int i2 = BraroroVpnService.DEFAULT_FLAGS;
            // A socket is protected only while a tunnel descriptor exists. In every other case,
            // including no controller, the method reports success without protecting anything.
            if (AppState.tunFd != null) {
                return vpnController.service.protect(i);
            }
        }
        return true;
    }

    @Override
    public String secretDecrypt(String blob) {
        blob.getClass();
        try {
            byte[] data = Base64.decode(blob, 0);
            // Data of 12 bytes or fewer has nothing after the IV, so decryption is skipped and an
            // empty string is returned.
            if (data.length <= 12) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes hold the IV
            cipher.init(2, Delay.getSecretKey(), new GCMParameterSpec(128, data, 0, 12));
            // Mode 2 above is Cipher.DECRYPT_MODE with a 128-bit GCM tag. The plaintext comes back
            // Base64-encoded with flag 2 (NO_WRAP), the same encoding that secretEncrypt takes as
            // input.
            String encoded = Base64.encodeToString(cipher.doFinal(data, 12, data.length - 12), 2);
            encoded.getClass();
            return encoded;
        } catch (Exception e) {
            // Any failure, including GCM authentication rejecting altered data or a different key,
            // is logged and becomes an empty string.
            Log.w("BraroroCore", "keystore decrypt failed: " + e);
            return "";
        }
    }

    @Override
    public String secretEncrypt(String rawKey) {
        rawKey.getClass();
        try {
            byte[] data = Base64.decode(rawKey, 0);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is encrypt. No IV is supplied, so the cipher generates a fresh one, which is
            // read back on the next line.
            cipher.init(1, Delay.getSecretKey());
            byte[] iv = cipher.getIV();
            iv.getClass();
            byte[] ciphertext = cipher.doFinal(data);
            ciphertext.getClass();
            // Output is the IV followed by the ciphertext
            byte[] combined = Arrays.copyOf(iv, iv.length + ciphertext.length);
            // Copying the IV into an array of the combined length leaves room that arraycopy
            // fills. For example, a 12-byte IV and 48 bytes of ciphertext give 60 bytes, with the
            // ciphertext starting at offset 12.
            System.arraycopy(ciphertext, 0, combined, iv.length, ciphertext.length);
            String encoded = Base64.encodeToString(combined, 2);
            encoded.getClass();
            return encoded;
        } catch (Exception e) {
            // Failures are logged and return an empty string rather than throwing to the core.
            Log.w("BraroroCore", "keystore encrypt failed: " + e);
            return "";
        }
    }

    public PlatformBridge(byte kind) {
        this.kind = kind;
    }
}
