/*
 * Implements one Transformer whose behaviour is chosen by the classId byte fixed at construction.
 * transform switches on that id, and each branch casts its input to the type that branch expects,
 * so the caller must pair the id with a matching input or get a ClassCastException. Some branches
 * are predicates returning Boolean, some build display strings, some read or write app state, and
 * many return Unit.INSTANCE as an empty result. Branch 5 creates a second instance with id 6
 * to format each address. Any id outside 0 to 28 falls to the default branch.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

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
import kotlin.jvm.internal.Intrinsics;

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
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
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
                String joined = CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", (Function1) new ActionDispatcher((byte) 6)::transform);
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
                CompositionLocalConsumerModifierNode nodeOwner = (CompositionLocalConsumerModifierNode) obj;
                nodeOwner.getClass();
                // The first read's result is discarded; only the second value, cast to Context,
                // supplies the returned Resources.
                CompositionLocalConsumerModifierNodeKt.currentValueOf(nodeOwner, AndroidCompositionLocals_androidKt.getLocalConfiguration());
                return ((Context) CompositionLocalConsumerModifierNodeKt.currentValueOf(nodeOwner, AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            case 11:
                return AppUtils.hasEditableText((NodeInfo) obj);
            case 12:
                ((SemanticsPropertyReceiver) obj).set(Keys.altKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 14:
                ((SemanticsPropertyReceiver) obj).set(Keys.key, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                Host host = (Host) obj;
                Handler handler = host.getHandler();
                Callback callback = host.callback;
                // The callback runs later on the host handler's thread, not inside transform.
                handler.post(new RecordingTask2(callback, (byte) 4));
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                // True for every node except a ParagraphNode.
                return Boolean.valueOf(!((Node) obj instanceof ParagraphNode));
            case 22:
                AppControlItem appControlItem = (AppControlItem) obj;
                appControlItem.getClass();
                return appControlItem.reason;
            case 23:
                ((Screen) obj).getClass();
                return Unit.INSTANCE;
            case 24:
                return new PageKeyRestore().transform(obj);
            case 25:
                return new SettingsPageRestore().transform(obj);
            case 26:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 27:
                // Moved to AutoUpdateSwitch (H87).
                return new AutoUpdateSwitch().invoke(obj);
            case 28:
                Modifier.Node layoutElement = (Modifier.Node) obj;
                layoutElement.getClass();
                DelegatableNodeKt.invalidateSubtree(layoutElement);
                return Unit.INSTANCE;
            default:
                ((Modifier.Node) obj).onDetach();
                return Unit.INSTANCE;
        }
    }
}
