/*
 * Stands in for the device's VPN interface: Robolectric has no tunnel driver, so establish() on
 * VpnService.Builder opens a scratch file in place of the TUN device. The builder's checks of
 * addresses, routes and apps still run in the framework code before it.
 */
package fyi.braroro.core.bridge.stub;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
	@Implementation
	protected ParcelFileDescriptor establish() {
		try {
			File tun = File.createTempFile("tun", ".dev");
			tun.deleteOnExit();
			return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
		} catch (IOException e) {
			return null;
		}
	}
}
