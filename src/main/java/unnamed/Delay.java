/*
 * Looks up one alias in the Android keystore and returns the key stored there, generating it on
 * the first call. The method is synchronized, so two first calls on different threads cannot both
 * generate a key for the alias. The class also holds two constants that the screens read.
 */
package unnamed;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import android.security.keystore.KeyGenParameterSpec;

/**
 * The app's AES key in the Android keystore, made on first use; the core keeps its secrets
 * encrypted with it.
 */
public final class Delay {
    private Delay() {}

    private static final String ALIAS = "braroro.core";

    // The divider colour the screens pass: Color.Unspecified, so the theme's colour is used.
    public static final long Default = 16L;
    // The shape of a card or image box.
    public static final Object SHAPE = Shapes.rect;

    /**
     * Any keystore or provider error is thrown to the caller and is not handled here.
     */
    public static synchronized SecretKey getSecretKey() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded, with a null parameter, before any lookup.
        store.load(null);
        // A missing alias gives null, and an entry that is not a secret key also fails this check;
        // both cases fall through to generation.
        if (store.getKey(ALIAS, null) instanceof SecretKey) {
            return (SecretKey) store.getKey(ALIAS, null);
        }
        // Binding the generator to the AndroidKeyStore provider makes the key be created and
        // stored inside the keystore under ALIAS.
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes 3 are ENCRYPT | DECRYPT.
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).build());
        // generateKey stores the key and also returns it. The spec allows only GCM without padding
        // at 256 bits, and by default the keystore itself chooses the IV for encryption.
        return generator.generateKey();
    }
}
