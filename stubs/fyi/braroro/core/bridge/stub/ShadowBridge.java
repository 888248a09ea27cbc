/*
 * Stands in for the native half of fyi.braroro.core.bridge.Bridge (gomobile's package functions of
 * the core). A Robolectric shadow: its methods run in place of Bridge's native ones.
 */
package fyi.braroro.core.bridge.stub;

import fyi.braroro.core.bridge.Bridge;
import fyi.braroro.core.bridge.Core;
import fyi.braroro.core.bridge.EventSink;
import fyi.braroro.core.bridge.IOSPlatform;
import fyi.braroro.core.bridge.Options;
import fyi.braroro.core.bridge.Platform;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Unlike Robolectric's usual shadows of platform classes, this one replaces methods of the app's
 * own bridge class.
 */
@Implements(value = Bridge.class, isInAndroidSdk = false)
public class ShadowBridge {
	@Implementation
	protected static void _init() {}

	/** Hex SHA-256 of both inputs (joined by a NUL byte), first 32 digits: stable per device and network key. */
	@Implementation
	protected static String deriveHWID(String installToken, String netKey) {
		return CoreEngine.sha256(installToken + "\0" + netKey).substring(0, 32);
	}

	@Implementation
	protected static Core newCore(Platform p, EventSink events, String osName, String arch, String dataDir,
			String updatePublicKeyB64, String updateURLs, boolean verbose) {
		return new Core(p, events, osName, arch, dataDir, updatePublicKeyB64, updateURLs, verbose);
	}

	@Implementation
	protected static Core newCoreWithOptions(Platform p, EventSink events, IOSPlatform ios, Options opts) {
		// Every call throws here, whereas the native function builds a Core from the options.
		throw new UnsupportedOperationException("the core stand-in serves newCore only; nothing in the app uses Options");
	}

	@Implementation
	protected static void setChannel(String channel) {
		CoreEngine.channel = channel == null ? "" : channel;
	}

	@Implementation
	protected static void setVersion(String v, String name) {
		CoreEngine.coreVersion = v == null ? "" : v;
		CoreEngine.coreBuild = name == null ? "" : name;
	}
}
