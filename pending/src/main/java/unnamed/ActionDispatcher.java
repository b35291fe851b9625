/*
 * Implements one Transformer whose behaviour is chosen by the classId byte fixed at construction.
 * transform switches on that id, and each branch casts its input to the type that branch expects,
 * so the caller must pair the id with a matching input or get a ClassCastException. Some branches
 * are predicates returning Boolean, some build display strings, some read or write app state, and
 * many return UnitResult.INSTANCE as an empty result. Branch 5 creates a second instance with id 6
 * to format each address. Any id outside 0 to 28 falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

public final class ActionDispatcher implements Transformer {

    /**
     * Selects the branch transform runs; it is set once and never changes, so one instance always
     * does the same job.
     */
    public final byte classId;

    public ActionDispatcher(byte b) {
        this.classId = b;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        switch (this.classId) {
            case 0:
                ActionEvent actionEvent = (ActionEvent) obj;
                // A null event counts as true; only a non-null event of type 2 yields false.
                return !(actionEvent != null && actionEvent.type == 2);
            case 1:
                return UnitResult.INSTANCE;
            case 2:
                return UnitResult.INSTANCE;
            case 3:
                Byte b = (Byte) obj;
                b.byteValue();
                // Gives two uppercase hex digits: 10 becomes "0A", and -1 becomes "FF" because the
                // formatter adds 256 to a negative Byte.
                return String.format("%02X", Arrays.copyOf(new Object[]{b}, 1));
            case 4:
                Map map = (Map) obj;
                // getClass here only makes a null input fail at once with NullPointerException;
                // later branches use the same idiom.
                map.getClass();
                Object typeValue = map.get("type");
                Object portValue = map.get("dataPort");
                // Missing keys print as "null", so a map holding only type=1 gives "type=1
                // port=null".
                return "type=" + typeValue + " port=" + portValue;
            case 5:
                NetworkInterface networkInterface = (NetworkInterface) obj;
                ArrayList addresses = Collections.list(networkInterface.getInetAddresses());
                addresses.getClass();
                ArrayList arrayList = new ArrayList();
                for (Object address : addresses) {
                    // Loopback addresses are left out, so an interface holding only loopback shows
                    // empty brackets.
                    if (!((InetAddress) address).isLoopbackAddress()) {
                        arrayList.add(address);
                    }
                }
                // Each kept address is turned into text by branch 6 and joined with commas.
                String joined = CollectionUtils.join(arrayList, ",", null, null, new ActionDispatcher((byte) 6), 30);
                return networkInterface.getName() + "[" + joined + "]";
            case 6:
                String hostAddress = ((InetAddress) obj).getHostAddress();
                // "?" stands in when the address has no text form.
                return hostAddress == null ? "?" : hostAddress;
            case 7:
                return Boolean.TRUE;
            case 8:
                return AppUtils.hasEditableText((NodeInfo) obj);
            case 9:
                return (SpeedTestListener) obj;
            case 10:
                NodeOwner nodeOwner = (NodeOwner) obj;
                nodeOwner.getClass();
                // The first read's result is discarded; only the second value, cast to Context,
                // supplies the returned Resources.
                ImageVectors.readLocal(nodeOwner, CompositionLocals.localAlpha);
                return ((Context) ImageVectors.readLocal(nodeOwner, CompositionLocals.localLayout)).getResources();
            case 11:
                return AppUtils.hasEditableText((NodeInfo) obj);
            case 12:
                ((Subscriber) obj).subscribe(Keys.altKey, UnitResult.INSTANCE);
                return UnitResult.INSTANCE;
            case 13:
                ((Long) obj).getClass();
                return UnitResult.INSTANCE;
            case 14:
                ((Subscriber) obj).subscribe(Keys.key, UnitResult.INSTANCE);
                return UnitResult.INSTANCE;
            case 15:
                ((Long) obj).getClass();
                return UnitResult.INSTANCE;
            case 16:
                return UnitResult.INSTANCE;
            case 17:
                Host host = (Host) obj;
                Handler handler = host.getHandler();
                Callback callback = host.callback;
                // The callback runs later on the host handler's thread, not inside transform.
                handler.post(new RecordingTask2(callback, (byte) 4));
                return UnitResult.INSTANCE;
            case 18:
                return UnitResult.INSTANCE;
            case 19:
                return UnitResult.INSTANCE;
            case 20:
                return UnitResult.INSTANCE;
            case 21:
                // True for every node except a ParagraphNode.
                return Boolean.valueOf(!((Node) obj instanceof ParagraphNode));
            case 22:
                AppControlItem appControlItem = (AppControlItem) obj;
                appControlItem.getClass();
                return appControlItem.reason;
            case 23:
                ((Screen) obj).getClass();
                return UnitResult.INSTANCE;
            case 24:
                String pageKey = (String) obj;
                pageKey.getClass();
                // Scans the features in order for the first whose key equals pageKey.
                ListIterator listIterator = FeatureCatalog2.features.listIterator(0);
                Event found = null;
                while (true) {
                    ObjCursor objCursor = (ObjCursor) listIterator;
                    if (!objCursor.hasNext()) {
                        break;
                    }
                    Event event = (Event) objCursor.next();
                    if (event.key.equals(pageKey)) {
                        found = event;
                        break;
                    }
                }
                String restoredKey = found != null ? found.key : null;
                // A key still in the catalog is logged as restored; otherwise the fallback is
                // logged and the first feature's key is returned, so a stale saved key still maps
                // to an existing page.
                if (restoredKey != null) {
                    AppLogger.log("I", "外壳", StringHelper.concat("界面重建：已恢复上次所在页面「", restoredKey, "」"), null);
                } else {
                    Iap2ParamList features = FeatureCatalog2.features;
                    AppLogger.log("I", "外壳", MessageFormatter.build("界面重建：存档里的页面「", pageKey, "」已不存在，回到「", ((Event) CollectionUtils.first(features)).key, "」"), null);
                    restoredKey = ((Event) CollectionUtils.first(features)).key;
                }
                return restoredKey;
            case 25:
                String screenName = (String) obj;
                screenName.getClass();
                Iterator it = Screen.getEntries().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // Matches by enum name; if no entry matches, obj ends as null and ROOT is
                    // used.
                    if (ObjectUtils.equal(((Screen) obj).name(), screenName)) {
                        break;
                    }
                }
                Screen screen = (Screen) obj;
                if (screen == null) {
                    screen = Screen.ROOT;
                }
                // Only a non-root sub-page is logged as restored.
                if (screen != Screen.ROOT) {
                    AppLogger.log("I", "外壳", "界面重建：恢复「应用设置」子页 ".concat(screenName), null);
                }
                return screen;
            case 26:
                ((Long) obj).getClass();
                return UnitResult.INSTANCE;
            case 27:
                boolean enabled = ((Boolean) obj).booleanValue();
                Context appContext = UpdateManager.appContext;
                // Without an application context nothing is stored, logged or updated, but the
                // unit result is still returned.
                if (appContext != null) {
                    StoreProviders.defaultLock.getInstance(appContext).putString("appUpdate", "autoUpdate", String.valueOf(enabled));
                    if (enabled) {
                        // Enabling clears any ignored version code to 0, so no version stays
                        // skipped.
                        StoreProviders.defaultLock.getInstance(appContext).putString("appUpdate", "ignoredVersionCode", String.valueOf(0));
                    }
                    MutableState2 stateHolder = UpdateManager.stateHolder;
                    // The in-memory state mirrors the store: ignoredVersionCode becomes 0 when
                    // enabled and is kept when disabled, and the enabled flag is written.
                    stateHolder.update(null, AppUpdateState.copy((AppUpdateState) stateHolder.getValue(), null, null, null, !enabled ? ((AppUpdateState) stateHolder.getValue()).ignoredVersionCode : 0, 0, 0L, 0L, 0L, null, 0L, null, 0, 0, enabled, false, 24567));
                    String message = "已关闭自动更新";
                    if (enabled) {
                        message = "已开启自动更新";
                    }
                    AppLogger.log("I", "版本更新", message, null);
                    if (enabled) {
                        // The update run starts only after the setting is stored and the state
                        // updated.
                        UpdateManager.autoUpdate("开启自动更新");
                    }
                }
                return UnitResult.INSTANCE;
            case 28:
                LayoutElement layoutElement = (LayoutElement) obj;
                layoutElement.getClass();
                AppUtils2.invalidateSubtree(layoutElement);
                return UnitResult.INSTANCE;
            default:
                ((LayoutElement) obj).onDetach();
                return UnitResult.INSTANCE;
        }
    }
}
