/*
 * Finds the IPv4 address that the device shares while tethering, by scanning the network
 * interfaces and ranking them. It first reads the sticky tether-state broadcast for the names of
 * active tether interfaces. It then gathers the interface names of every network that
 * ConnectivityManager reports, and those interfaces are excluded. Of the interfaces that remain
 * up, non-loopback and free of ignored prefixes, the best-ranked one with a site-local IPv4
 * address supplies the returned host string, or null is returned if none qualifies.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

abstract public class HotspotAddressFinder {

  /**
   * Order sets rank: a name's rank is the index of its first matching prefix plus one, so "swlan0"
   * gets 2 and "rndis0" gets 6.
   */
  public static final List<String> tetherPrefixes = CollectionsKt.listOf(new String[]{
      "ap", "swlan", "softap", "wlan", "wigig", "rndis", "usb", "ncm", "bt-pan"});
  /**
   * These are checked before the tether list, so a matching interface is skipped even when the
   * broadcast names it.
   */
  public static final List<String> ignoredPrefixes = CollectionsKt.listOf(new String[]{
      "lo", "tun", "rmnet", "ccmni", "dummy", "p2p", "ipsec", "ifb", "v4-", "clat", "sit", "ip6"});

  @SuppressWarnings("unchecked")
  public static String getHotspotAddress(Context context) {
    try {
      // 1. Получаем список активных интерфейсов тетеринга.
      Set<String> localListOfTetherIfaces = SetsKt.emptySet();
      try {
        IntentFilter intentFilter = new IntentFilter("android.net.conn.TETHER_STATE_CHANGED");
        // A null receiver only fetches the last sticky intent, so no registration is left to undo.
        Intent tetherStateIntent = Build.VERSION.SDK_INT >= 33
            ? NotificationHelper2.registerReceiverWithFlags(context, null, intentFilter, 4)
            : (Build.VERSION.SDK_INT >= 26
            ? NotificationHelper2.registerReceiverCompat(context, null, intentFilter, 4)
            : context.registerReceiver(null, intentFilter, ReceiverFlags.exportedFlags(context), null));
        if (tetherStateIntent != null) {
          ArrayList<String> strings = tetherStateIntent.getStringArrayListExtra("tetherArray");
          if (strings != null) {
            localListOfTetherIfaces = (Set<String>) CollectionsKt.toSet(strings);
          }
        }
      } catch (Exception ignored) {
      }

      // 2. Получаем имена интерфейсов всех сетей, известных ConnectivityManager.
      Set<String> noAddrIfaces = SetsKt.emptySet();
      // If this fails the set stays empty, and no interface is excluded for carrying a known
      // network.
      try {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        Network[] networks = connectivityManager.getAllNetworks();
        ArrayList<String> interfaceNames = new ArrayList<>();
        for (Network network : networks) {
          LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
          String interfaceName = linkProperties != null ? linkProperties.getInterfaceName() : null;
          if (interfaceName != null) {
            interfaceNames.add(interfaceName);
          }
        }
        noAddrIfaces = (Set<String>) CollectionsKt.toSet(interfaceNames);
      } catch (Exception ignored) {
      }

      // 3. Приступаем к поиску подходящего интерфейса.
      QueryParam iface = null;
      Enumeration<NetworkInterface> itr = NetworkInterface.getNetworkInterfaces();
      if (itr != null) {
        Iterator<NetworkInterface> interfaceIterator = Collections.list(itr).iterator();
        while (interfaceIterator.hasNext()) {
          NetworkInterface networkInterface = interfaceIterator.next();
          String interfaceName = networkInterface.getName();
          if (interfaceName != null) {
            if (networkInterface.isUp()
                && !networkInterface.isLoopback()
                && !noAddrIfaces.contains(interfaceName)) {
              boolean isIgnored = false;
              for (String prefix : ignoredPrefixes) {
                if (StringExtensions.startsWith(interfaceName, prefix, false)) {
                  isIgnored = true;
                  break;
                }
              }
              if (isIgnored) {
                continue;
              }
              // Меньшее значение означает более высокий приоритет; 0 — интерфейс из списка тетеринга.
              int nameIndexHigh = 0;
              if (!localListOfTetherIfaces.contains(interfaceName)) {
                int nameIndexCur = -1;
                int nameIndex = 0;
                Iterator<String> prefixIterator = tetherPrefixes.iterator();
                while (true) {
                  if (prefixIterator.hasNext()) {
                    if (StringExtensions.startsWith(interfaceName, prefixIterator.next(), false)) {
                      nameIndexCur = nameIndex;
                      break;
                    }

                    nameIndex++;
                  } else {
                    break;
                  }
                }
                if (nameIndexCur < 0) {
                  continue;
                }
                nameIndexHigh = nameIndexCur + 1;
              }
              ArrayList<InetAddress> allAddresses = Collections.list(networkInterface.getInetAddresses());
              ArrayList<Inet4Address> ipv4Addresses = new ArrayList<>();
              for (InetAddress candidate : allAddresses) {
                if (candidate instanceof Inet4Address) {
                  ipv4Addresses.add((Inet4Address) candidate);
                }
              }
              Inet4Address address = null;
              for (Inet4Address candidate : ipv4Addresses) {
                // Only the first site-local address counts (10/8, 172.16/12, 192.168/16); an
                // interface with only public or link-local IPv4 addresses is not a candidate.
                if (candidate.isSiteLocalAddress() && !candidate.isLoopbackAddress()) {
                  address = candidate;
                  break;
                }
              }
              String host;
              // Strict less-than keeps the earliest interface at a given rank; e.g. a rank-4
              // "wlan0" is replaced by a later rank-0 tether interface, but not by a later rank-4
              // one.
              if (address != null

                  && ((host = address.getHostAddress()) != null)

                  && (iface == null || nameIndexHigh < ((Number) iface.first).intValue())) {
                Integer valueOf = nameIndexHigh;
                iface = new QueryParam(valueOf, host);
              }

            } else {
              continue;
            }
          } else {
            continue;
          }
        }
      }
      // The pair stores the rank first and the host string second, so only the host is returned.
      return iface != null ? (String) iface.second : null;
    } catch (Throwable thrown) {
      // The original throwable, such as a SocketException from the interface scan, passes to the
      // caller unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Пробрасывает проверяемые исключения без объявления их в throws.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because the cast to T is erased, checked exceptions leave here without a throws clause; the
    // method never returns normally.
    throw (T) thrown;
  }
}
