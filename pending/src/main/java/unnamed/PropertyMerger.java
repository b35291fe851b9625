/*
 * Packs many small two-argument functions into one class and picks the behavior by mergeType in
 * apply. Most cases act as merge policies for paired property values: they cast both arguments and
 * usually keep the first. Other cases compare, convert, save state into lists, fold context
 * elements, render content or log. Each case casts its arguments to the types it expects, so
 * passing values that don't match mergeType surfaces as a ClassCastException.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

public final class PropertyMerger implements BinaryFunction {

    public final byte mergeType;

    public PropertyMerger(int i, byte b) {
        this.mergeType = b;
    }

    public PropertyMerger(byte b) {
        this.mergeType = b;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mergeType) {
            // The second argument is ignored; the first string is returned even when null.
            case 0: {
                return (String) obj;
            }
            case 1: {
                UnitValue unit = (UnitValue) obj;
                UnitValue unit2 = (UnitValue) obj2;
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
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ScreenBridgeUi.screenContent(composer, AppUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }
            case 13: {
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                StorageBar.barContent(composer2, AppUtils.interleaveBits(55));
                return UnitValue.INSTANCE;
            }
            case 14: {
                // Cases 14 to 17 pass the Integer to one of the DensityScope conversions and
                // return its result unchanged.
                return ((DensityScope) obj).toDp((Integer) obj2);
            }
            case 15: {
                return ((DensityScope) obj).toSp((Integer) obj2);
            }
            case 16: {
                return ((DensityScope) obj).toPx((Integer) obj2);
            }
            case 17: {
                return ((DensityScope) obj).roundToPx((Integer) obj2);
            }
            case 18: {
                RecordFormatter recordFormatter = (RecordFormatter) obj;
                ScrollerPosition scrollerPosition = (ScrollerPosition) obj2;
                // Saves the scroller as a two-item list: the current offset and whether the
                // orientation is Vertical.
                return SharedHelpers.listOf(scrollerPosition.offset.getFloatValue(), ((Orientation3) scrollerPosition.orientation.getValue()) == Orientation3.Vertical);
            }
            case 19: {
                ValueState valueState = (ValueState) obj2;
                // Saves the content and the range, each run through its own converter with the
                // same RecordFormatter.
                return SharedHelpers.newMutableList(new Object[]{ConverterTable.resolveOrFalse(valueState.content, ConverterTable.contentConverter, (RecordFormatter) obj), ConverterTable.resolveOrFalse(new PackedRange(valueState.range), ConverterTable.rangeConverter, (RecordFormatter) obj)});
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
                // Keeps the first subscription found: the accumulator when set, else the current
                // element when it is a subscription, otherwise null.
                if (baseSubscription == null && contextElement2 instanceof BaseSubscription) {
                    return (BaseSubscription) contextElement2;
                }
                return baseSubscription;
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
                    objArr[i] = UnitValue.INSTANCE;
                    slotBuffer.entries[i] = baseSubscription2;
                    slotBuffer.count = i + 1;
                }
                return slotBuffer;
            }
            case 23: {
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                TripChartsKt.loadingIndicator(composer3, AppUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }
            case 24: {
                UnitValue unit3 = (UnitValue) obj2;
                SwitchFunction switchFunction = VehicleAssistService.SENSOR_MODE_28;
                // The first argument goes to SENSOR_MODE_28; the UnitValue argument is only cast.
                switchFunction.accept(obj);
                return UnitValue.INSTANCE;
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
                String str2 = (String) obj;
                Throwable th = (Throwable) obj2;
                str2.getClass();
                AppLogger.log("W", "\u65f6\u95f4\u7ebf", str2, th);
                return UnitValue.INSTANCE;
            }
        }
    }
}
