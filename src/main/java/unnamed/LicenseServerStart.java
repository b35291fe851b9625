/*
 * The 扫码激活 dialog's DisposableEffect (the first commit's StateFunction mode 9; keyed on the
 * dialog's attempt counter, so 重新检测 runs it again): it records whether the car has a wireless
 * channel (Wi-Fi or hotspot); when it has one it starts the LAN licence activation server on port
 * 47822 with a fresh path token (thread lan-license-server) and publishes the page address
 * http://<ip>:47822/lic/<token>/. The result stops the server when the dialog closes.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.ArrayList;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class LicenseServerStart implements Transformer {
    // The LicenseActivationServer.
    public final Object first;
    // The server-started state.
    public final Object second;
    // The page address state.
    public final Object third;
    // The wireless-channel state.
    public final MutableState fourth;

    /** Same parameter order as StateFunction's: server, wireless state, started state, address state. */
    public LicenseServerStart(Object obj, MutableState fourthState, MutableState secondState, MutableState thirdState) {
        this.fourth = fourthState;
        this.first = obj;
        this.second = secondState;
        this.third = thirdState;
    }

    @Override
    public final Object transform(Object obj) {
                boolean z2;
                String hostAddress;
                LicenseActivationServer licenseActivationServer = (LicenseActivationServer) this.first;
                MutableState mutableState6 = (MutableState) this.fourth;
                MutableState mutableState7 = (MutableState) this.second;
                MutableState mutableState8 = (MutableState) this.third;
                ((DisposableEffectScope) obj).getClass();
                mutableState6.setValue(NetworkAddress.isWirelessChannelAvailable());
                if (((Boolean) mutableState6.getValue()).booleanValue()) {
                    if (!licenseActivationServer.running) {
                        Object licenseSocketResult;
                        try {
                            licenseSocketResult = new ServerSocket(47822);
                        } catch (Throwable th) {
                            licenseSocketResult = new Failure(th);
                        }
                        Throwable thExceptionOrNull2 = Result.exceptionOrNull(licenseSocketResult);
                        if (thExceptionOrNull2 != null) {
                            AppLogger.log("W", "\u5c40\u57df\u7f51\u6fc0\u6d3b\u670d\u52a1", "\u5c40\u57df\u7f51\u6fc0\u6d3b\u670d\u52a1\u8d77\u4e0d\u6765\uff08\u7aef\u53e3 47822\uff09", thExceptionOrNull2);
                            z2 = false;
                        } else {
                            ServerSocket serverSocket = (ServerSocket) licenseSocketResult;
                            SecureRandom secureRandom = new SecureRandom();
                            // Drives ten iterations; the loop uses only the count, not the values.
                            IntRange fpsRangeBase = new IntRange(1, 10);
                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fpsRangeBase, 10));
                            IntIterator it6 = fpsRangeBase.iterator();
                            // Ten random characters from an alphabet without look-alike letters and digits
                            while (it6.hasNext()) {
                                it6.nextInt();
                                // nextInt(32) matches the alphabet's length of 32, so every index
                                // is valid. A new token is generated on each start, so URLs from
                                // an earlier run stop matching.
                                arrayList.add(Character.valueOf("abcdefghijkmnpqrstuvwxyz23456789".charAt(secureRandom.nextInt(32))));
                            }
                            licenseActivationServer.path = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
                            licenseActivationServer.serverSocket = serverSocket;
                            licenseActivationServer.running = true;
                            Thread thread2 = new Thread(new LicenseServerAcceptLoop(licenseActivationServer, serverSocket), "lan-license-server");
                            thread2.setDaemon(true);
                            thread2.start();
                            AppLogger.log("I", "\u5c40\u57df\u7f51\u6fc0\u6d3b\u670d\u52a1", "\u5c40\u57df\u7f51\u6fc0\u6d3b\u670d\u52a1\u5df2\u542f\u52a8\uff1a\u7aef\u53e3 47822", null);
                            z2 = true;
                        }
                    } else {
                        z2 = true;
                    }
                    mutableState7.setValue(Boolean.valueOf(z2));
                    hostAddress = null;
                    if (((Boolean) mutableState7.getValue()).booleanValue()) {
                        String localIpAddress2 = NetworkAddress.getLocalIpAddress();
                        if (localIpAddress2 != null) {
                            hostAddress = String.join("", "http://", localIpAddress2, ":47822/lic/", licenseActivationServer.path, "/");
                        }
                    }
                    mutableState8.setValue(hostAddress);
                } else {
                    mutableState7.setValue(Boolean.FALSE);
                    mutableState8.setValue(null);
                }
                // The disposal object wraps the license server, as case 3 does for the feedback
                // server.
                return new LicenseServerStop(licenseActivationServer);
    }
}
