/*
 * Packs many small two-argument functions into one class and picks the behavior by mergeType in
 * apply. Most cases act as merge policies for paired property values: they cast both arguments and
 * usually keep the first. Other cases compare, convert, save state into lists, fold context
 * elements, render content or log. Each case casts its arguments to the types it expects, so
 * passing values that don't match mergeType surfaces as a ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

public final class PropertyMerger implements Function2 {

    public final byte mergeType;

    public PropertyMerger(int i, byte b) {
        this.mergeType = b;
    }

    public PropertyMerger(byte b) {
        this.mergeType = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mergeType) {
            // The second argument is ignored; the first string is returned even when null.
            case 0: {
                return (String) obj;
            }
            case 1: {
                Unit unit = (Unit) obj;
                Unit unit2 = (Unit) obj2;
                return unit;
            }
            case 2: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // A null first list returns the second list instance itself. Otherwise a new list
                // holds the first list's items followed by the second's, and neither input is
                // modified, e.g. [a] and [b, c] give [a, b, c].
                if (list == null) {
                    return list2;
                }
                ArrayList merged = new ArrayList<>(list);
                merged.addAll(list2);
                return merged;
            }
            case 3: {
                TextLayoutFactory textLayoutFactory = (TextLayoutFactory) obj;
                TextLayoutFactory textLayoutFactory2 = (TextLayoutFactory) obj2;
                return textLayoutFactory;
            }
            case 4: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Merging this property always throws, whatever the two values are.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 5: {
                PropertyState propertyState = (PropertyState) obj;
                PropertyState propertyState2 = (PropertyState) obj2;
                return propertyState;
            }
            case 6: {
                AndroidAutofillType androidAutofillType = (AndroidAutofillType) obj;
                AndroidAutofillType androidAutofillType2 = (AndroidAutofillType) obj2;
                return androidAutofillType;
            }
            case 7: {
                PropertyTag propertyTag = (PropertyTag) obj;
                PropertyTag propertyTag2 = (PropertyTag) obj2;
                return propertyTag;
            }
            case 8: {
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            }
            case 9: {
                // Only the pair (null, null) passes; any non-null argument goes to
                // StyleProvider.throwClassCast.
                if (obj != null || obj2 != null) {
                    StyleProvider.throwClassCast();
                }
                return null;
            }
            case 10: {
                // The first non-null argument wins, and the result is null only when both are
                // null.
                return obj == null ? obj2 : obj;
            }
            case 11: {
                NodeInfo nodeInfo = (NodeInfo) obj;
                NodeInfo nodeInfo2 = (NodeInfo) obj2;
                NodeConfig nodeConfig = nodeInfo.config;
                PropertyKey propertyKey = PropertyKeys.orderIndex;
                Object g = nodeConfig.props.get(propertyKey);
                // A node without an orderIndex value counts as 0. For example, 1.5 against a node
                // with no value compares 1.5 with 0.0 and returns 1.
                float floatValue = ((Number) (g != null ? g : Float.valueOf(0.0f))).floatValue();
                Object g2 = nodeInfo2.config.props.get(propertyKey);
                return Integer.valueOf(Float.compare(floatValue, ((Number) (g2 != null ? g2 : Float.valueOf(0.0f))).floatValue()));
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenBridgeUi.screenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                StorageBar.barContent(composer2, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 14: {
                // Cases 14 to 17 pass the Integer to one of the DensityScope conversions and
                // return its result unchanged.
                return ((Measurable) obj).toDp((Integer) obj2);
            }
            case 15: {
                return ((Measurable) obj).toSp((Integer) obj2);
            }
            case 16: {
                return ((Measurable) obj).toPx((Integer) obj2);
            }
            case 17: {
                return ((Measurable) obj).roundToPx((Integer) obj2);
            }
            case 18: {
                RecordFormatter recordFormatter = (RecordFormatter) obj;
                ScrollerPosition scrollerPosition = (ScrollerPosition) obj2;
                // Saves the scroller as a two-item list: the current offset and whether the
                // orientation is Vertical.
                return CollectionsKt.listOf(new Object[]{scrollerPosition.offset.getFloatValue(), ((Orientation) scrollerPosition.orientation.getValue()) == Orientation.Vertical});
            }
            case 19: {
                TextFieldValue valueState = (TextFieldValue) obj2;
                // Saves the content and the range, each run through its own converter with the
                // same RecordFormatter.
                return CollectionsKt.mutableListOf(new Object[]{ConverterTable.resolveOrFalse(valueState.content, ConverterTable.contentConverter, (RecordFormatter) obj), ConverterTable.resolveOrFalse(new PackedRange(valueState.range), ConverterTable.rangeConverter, (RecordFormatter) obj)});
            }
            case 20: {
                ContextElement contextElement = (ContextElement) obj2;
                if (contextElement instanceof BaseSubscription) {
                    // Folds a running count: a non-Integer accumulator counts as 1, so the first
                    // subscription yields 2. A count of 0 is replaced by the element itself.
                    // Non-subscription elements leave the accumulator untouched.
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = count != null ? count.intValue() : 1;
                    if (intValue == 0) {
                        obj = contextElement;
                    } else {
                        obj = Integer.valueOf(intValue + 1);
                    }
                }
                return obj;
            }
            case 21: {
                BaseSubscription baseSubscription = (BaseSubscription) obj;
                ContextElement contextElement2 = (ContextElement) obj2;
                // Keeps only the current element when it is a subscription, otherwise null. The
                // incoming accumulator is never carried forward.
                if (contextElement2 instanceof BaseSubscription) {
                    return (BaseSubscription) contextElement2;
                }
                return null;
            }
            case 22: {
                SlotBuffer slotBuffer = (SlotBuffer) obj;
                ContextElement contextElement3 = (ContextElement) obj2;
                if (contextElement3 instanceof BaseSubscription) {
                    BaseSubscription baseSubscription2 = (BaseSubscription) contextElement3;
                    ModifierChain modifierChain = slotBuffer.owner;
                    Trace.beginSection(null);
                    // Appends at position count, writing UnitValue to slots and the subscription
                    // to entries. The count advances only after both arrays are written.
                    Object[] objArr = slotBuffer.slots;
                    int i = slotBuffer.count;
                    objArr[i] = Unit.INSTANCE;
                    slotBuffer.entries[i] = baseSubscription2;
                    slotBuffer.count = i + 1;
                }
                return slotBuffer;
            }
            case 23: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TripChartsKt.loadingIndicator(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Unit unit3 = (Unit) obj2;
                SwitchFunction switchFunction = VehicleAssistService.SENSOR_MODE_28;
                // The first argument goes to SENSOR_MODE_28; the UnitValue argument is only cast.
                switchFunction.accept(obj);
                return Unit.INSTANCE;
            }
            case 25: {
                int intValue2 = ((Integer) obj).intValue();
                KeyTriple keyTriple = (KeyTriple) obj2;
                keyTriple.getClass();
                // Builds a dash-joined key, e.g. 3 with a triple (a, b, c) gives "3-a-b-c".
                return intValue2 + "-" + keyTriple.first + "-" + keyTriple.second + "-" + keyTriple.third;
            }
            default: {
                // Any mergeType above 25 or below 0 lands here. The message and throwable are
                // logged as a warning under a fixed tag.
                // Moved to ErrorLogger (the timeline stores' logger).
                new ErrorLogger().report(obj, obj2);
                return Unit.INSTANCE;
            }
        }
    }
}
