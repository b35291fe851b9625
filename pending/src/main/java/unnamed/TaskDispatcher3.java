/*
 * Bundles many small two-argument callbacks into one Function2, with the behaviour picked by the
 * type byte fixed at construction. Each call to apply casts both arguments to whatever that case
 * expects. It then does one of four things: renders a composable section, builds a shell command
 * string, reads a scroll position into a list, or compares two values. Cases that only cause
 * effects return Unit; the others return the computed value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher3 implements Function2 {
    public final byte type;

    public TaskDispatcher3(byte type) {
        this.type = type;
    }

    public TaskDispatcher3(int i, byte type) {
        this(type);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj and obj2 on its own, so the caller must pass the argument types
        // that match the type byte; a mismatch throws ClassCastException.
        switch (type) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked through getClass, and its value is
                // ignored; the section always receives RecomposeScopeImplKt.updateChangedFlags(1).
                AssistSettingsScreens.checkSupportedSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistSettingsScreens.checkSupportedSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistSettingsScreens.laneChangeSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistSettingsScreens.blindSpotSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistSettingsWidgets.spacer(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                // Only the key privacy/error_log has any effect. Boolean.parseBoolean yields true
                // only for "true", ignoring case, so a value such as "1" or "yes" switches the
                // static errorLogEnabled flag off.
                if (str.equals("privacy/error_log")) {
                    ErrorReportManager.enabled = Boolean.parseBoolean(str2);
                }
                return Unit.INSTANCE;
            }
            case 6:
                return Intrinsics.areEqual(obj, obj2);
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other section cases, this one passes interleaveBits(7) rather than
                // interleaveBits(1).
                ScreenBridgeUi.renderSection(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 8: {
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) obj;
                ((Integer) obj2).getClass();
                // Every grid item gets a span of 1, whatever the scope or index.
                return new GridItemSpan(1L);
            }
            case 9: {
                SaverScope audioFile = (SaverScope) obj;
                Integer[] integers = new Integer[2];
                LazyListState range = (LazyListState) obj2;
                // Produces an [index, offset] pair; with index 3 and offset 40 the returned list
                // is [3, 40]. Case 10 builds the same shape from CameraData.
                integers[0] = range.getFirstVisibleItemIndex();
                integers[1] = range.getFirstVisibleItemScrollOffset();
                return CollectionsKt.listOf(integers);
            }
            case 10: {
                SaverScope audioFile = (SaverScope) obj;
                Integer[] integers = new Integer[2];
                LazyGridState cameraData = (LazyGridState) obj2;
                integers[0] = cameraData.getFirstVisibleItemIndex();
                integers[1] = cameraData.getFirstVisibleItemScrollOffset();
                return CollectionsKt.listOf(integers);
            }
            case 11: {
                SaverScope audioFile = (SaverScope) obj;
                // performSave runs on every call, and an empty result comes back as null, so
                // callers see null rather than an empty map when nothing was saved.
                Map map = ((SaveableStateRegistry) obj2).performSave();
                byte target = 1;
                if (map.isEmpty()) {
                    target = 0;
                }
                return target != 0 ? map : null;
            }
            // Cases 12 to 19 (the permission engine's grant commands) moved to GrantCommand.
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return new GrantCommand(type).invoke(obj, obj2);
            case 20:
                // Cases 20 to 23 each call one IndexedSource accessor, with obj2 unboxed as the
                // index.
                return ((IndexedSource) obj).itemAt((Integer) obj2);
            case 21:
                return ((IndexedSource) obj).keyAt((Integer) obj2);
            case 22:
                return ((IndexedSource) obj).valueAt((Integer) obj2);
            case 23:
                return ((IndexedSource) obj).labelAt((Integer) obj2);
            case 24: {
                BoundValue boundValue = (BoundValue) obj2;
                boundValue.getClass();
                // Compares obj with the value held inside obj2; a null obj2 throws at getClass.
                return Intrinsics.areEqual(obj, boundValue.value);
            }
            case 25: {
                BoundValue boundValue = (BoundValue) obj2;
                boundValue.getClass();
                return Intrinsics.areEqual(obj, boundValue.value);
            }
            case 26:
                return Intrinsics.areEqual(obj, obj2);
            case 27:
                return Intrinsics.areEqual(obj, obj2);
            case 28:
                return Intrinsics.areEqual(obj, obj2);
            // Types 26 to 28 and every unlisted byte, negatives included, return
            // Intrinsics.areEqual, which treats two nulls as equal.
            default:
                return Intrinsics.areEqual(obj, obj2);
        }
    }
}
