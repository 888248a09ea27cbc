/*
 * Stands in for the device's VPN interface: Robolectric has no tunnel driver, so establish() on
 * VpnService.Builder opens a scratch file in place of the TUN device. The framework's address
 * parser is Android's own, so addresses, routes and DNS servers are checked here as numeric
 * addresses, as the device does.
 */
package fyi.braroro.core.bridge.stub;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
	@RealObject
	private VpnService.Builder real;

	private VpnService.Builder checked(String address, int prefix, int maxIpv4Prefix) {
		// Only numeric addresses: a name is not looked up.
		if (!address.matches("[0-9.]+|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")) {
			throw new IllegalArgumentException("Bad address " + address);
		}
		try {
			InetAddress parsed = InetAddress.getByName(address);
			int max = parsed.getAddress().length == 4 ? maxIpv4Prefix : 128;
			if (prefix < 0 || prefix > max) {
				throw new IllegalArgumentException("Bad prefix length " + prefix);
			}
		} catch (UnknownHostException e) {
			throw new IllegalArgumentException("Bad address " + address);
		}
		// The value is only checked, never kept, so the built interface carries none of the added
		// addresses, routes or DNS servers.
		return real;
	}

	@Implementation
	protected VpnService.Builder addAddress(String address, int prefixLength) {
		return checked(address, prefixLength, 32);
	}

	@Implementation
	protected VpnService.Builder addRoute(String address, int prefixLength) {
		return checked(address, prefixLength, 32);
	}

	@Implementation
	protected VpnService.Builder addDnsServer(String address) {
		return checked(address, 0, 32);
	}

	@Implementation
	protected ParcelFileDescriptor establish() {
		try {
			// A fresh temporary file stands in for the tunnel device; null comes only when it
			// cannot be created.
			File tun = File.createTempFile("tun", ".dev");
			tun.deleteOnExit();
			return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
		} catch (IOException e) {
			return null;
		}
	}
}
