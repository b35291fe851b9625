/*
 * Turns one input object into one output value, with the branch chosen by the kind byte fixed at
 * construction, so one instance serves as a single mapping or predicate wherever a Transformer is
 * taken. Branches do several jobs: they read labels and package names, and format Bluetooth device
 * names, bytes and parameter ids. They also test network interfaces for being up, non-loopback or
 * name-prefixed, list their addresses, and render an exported file as an HTML list item. Branch 20
 * builds its own kind-22 instance to filter addresses, so the class feeds back into itself. Any
 * exception, checked or not, leaves transform unchanged through sneakyThrow.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.media.Image;
import android.net.wifi.ScanResult;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.Placeable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DispatchFunction2 implements Transformer {
    /**
     * Selects the branch in transform; any value not listed in the switch falls to the default
     * branch, which accepts only a CallbackArg.
     */
    public final byte kind;

    public DispatchFunction2(Object unused, byte kind) {
        this.kind = kind;
    }

    public DispatchFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object arg) {
        // The whole switch sits in one try so that checked exceptions from the network and
        // URL-encoding calls can leave a method that declares none.
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            boolean matched = false;
            switch (kind) {
                case 0: {
                    DesktopApp holder = (DesktopApp) arg;
                    // The bare getClass() calls here and below only force a NullPointerException
                    // on a null value before a field is read or the value is returned.
                    holder.getClass();
                    return holder.label;
                }
                case 1: {
                    DesktopApp holder = (DesktopApp) arg;
                    holder.getClass();
                    return holder.packageName;
                }
                case 2: {
                    DesktopApp holder = (DesktopApp) arg;
                    holder.getClass();
                    return holder.packageName;
                }
                case 3: {
                    ((ScanResult) arg).getClass();
                    // Any non-null ScanResultItem maps to true, so used as a filter this branch
                    // keeps every item.
                    return Boolean.TRUE;
                }
                case 4: {
                    BluetoothDevice device = (BluetoothDevice) arg;
                    device.getClass();
                    // getName() may throw without the Bluetooth permission
                    Object name;
                    try {
                        name = device.getName();
                    } catch (Throwable error) {
                        // The failure is wrapped instead of thrown, so a device whose name cannot
                        // be read still gets a label.
                        name = ResultKt.createFailure(error);
                    }
                    // A ResultFailure and a null name both end up null here and print as "?", so
                    // such a device reads as ? followed by its address in parentheses.
                    String deviceName = (String) (!(name instanceof kotlin.Result.Failure) ? name : null);
                    return String.join("", deviceName == null ? "?" : deviceName, "(", device.getAddress(), ")");
                }
                case 5: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) arg;
                    args[0] = value;
                    value.byteValue();
                    // For a Byte, %02X prints two upper-case hex digits of the unsigned value: 10
                    // gives 0A and -1 gives FF.
                    return String.format("%02X", Arrays.copyOf(args, 1));
                }
                case 6: {
                    Object[] args = new Object[1];
                    Iap2Param param = (Iap2Param) arg;
                    param.getClass();
                    // The format string is built from the payload length and a B suffix around the
                    // placeholder, so the output pairs the id, in at least four hex digits, with
                    // that length.
                    String format = "0x%04X=" + param.payload.length + "B";
                    args[0] = param.id;
                    return String.format(format, Arrays.copyOf(args, 1));
                }
                case 7: {
                    // The cast throws ClassCastException for anything but a CallbackArg; the
                    // result is always the shared unit value.
                    Placeable.PlacementScope callbackArg = (Placeable.PlacementScope) arg;
                    return unit;
                }
                case 8: {
                    Image.Plane plane = (Image.Plane) arg;
                    // Reports the plane's row stride and pixel stride, each after its own label.
                    return "行=" + plane.getRowStride() + " 像素=" + plane.getPixelStride();
                }
                case 9: {
                    // Moved to NetworkInterfaceFilters.
                    return NetworkInterfaceFilters.isUpAndNotLoopback(arg);
                }
                case 10: {
                    // Moved to NetworkInterfaceFilters.
                    return NetworkInterfaceFilters.hasWifiPrefix(arg);
                }
                case 11: {
                    // Moved to NetworkInterfaceFilters.
                    return NetworkInterfaceFilters.addressesOf(arg);
                }
                case 12: {
                    // Moved to NetworkInterfaceFilters.
                    return NetworkInterfaceFilters.isUpAndNotLoopback(arg);
                }
                case 13: {
                    // Moved to NetworkInterfaceFilters.
                    return NetworkInterfaceFilters.hasCellularPrefix(arg);
                }
                case 14: {
                    // Moved to NetworkInterfaceFilters.
                    return NetworkInterfaceFilters.addressesOf(arg);
                }
                case 15: {
                    // Moved to NetworkInterfaceFilters.
                    return NetworkInterfaceFilters.isSiteLocal(arg);
                }
                case 16: {
                    // Moved to NetworkInterfaceFilters.
                    return NetworkInterfaceFilters.hostAddressOf(arg);
                }
                case 17: {
                    NetworkInfo entry = (NetworkInfo) arg;
                    entry.getClass();
                    return entry.label;
                }
                case 18: {
                    // Same up-and-not-loopback test as kind 9.
                    NetworkInterface networkInterface = (NetworkInterface) arg;
                    return networkInterface.isUp() && !networkInterface.isLoopback();
                }
                case 19: {
                    NetworkInterface networkInterface = (NetworkInterface) arg;
                    // Same prefix test as kind 10, but against
                    // NetworkInfoProvider.wifiInterfaceNames.
                    List prefixes = NetworkInfoProvider.wifiInterfaceNames;
                    if (prefixes == null || !prefixes.isEmpty()) {
                        Iterator iterator = prefixes.iterator();
                        String prefix;
                        String name;
                        do {
                            if (!iterator.hasNext()) {
                                return matched;
                            }
                            prefix = (String) iterator.next();
                            name = networkInterface.getName();
                            if (name == null) {
                                name = "";
                            }
                        } while (!StringsKt.startsWith(name, prefix, false));
                        matched = true;
                    }
                    return matched;
                }
                case 20: {
                    // Moved to InterfaceInfo.sitesOf.
                    return InterfaceInfo.sitesOf(arg);
                }
                case 21: {
                    InterfaceInfo info = (InterfaceInfo) arg;
                    info.getClass();
                    return info.name;
                }
                case 22: {
                    Inet4Address address = (Inet4Address) arg;
                    address.getClass();
                    return address.isSiteLocalAddress();
                }
                case 23: {
                    // The LAN file list row moved to LanExportFileRow.
                    return new LanExportFileRow(null).invoke(arg);
                }
                case 24: {
                    Placeable.PlacementScope callbackArg = (Placeable.PlacementScope) arg;
                    return unit;
                }
                case 25: {
                    List list = (List) arg;
                    // The list needs at least two numeric elements; the first two become the
                    // range's int ends and any further elements are ignored.
                    return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
                case 26: {
                    ((Integer) arg).getClass();
                    // Kinds 26 to 28 require a non-null Integer and return a fixed value: an empty
                    // list holder, -1 or null.
                    return CollectionsKt.emptyList();
                }
                case 27: {
                    ((Integer) arg).getClass();
                    return -1;
                }
                case 28: {
                    ((Integer) arg).getClass();
                    return null;
                }
                default: {
                    Placeable.PlacementScope callbackArg = (Placeable.PlacementScope) arg;
                    return unit;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw here only satisfies the compiler, and the
            // caller gets the original throwable with its own type.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the throwable is rethrown as
        // it came in.
        throw (T) thrown;
    }
}
