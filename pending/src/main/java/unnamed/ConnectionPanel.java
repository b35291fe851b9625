/*
 * Renders one of three panels into a composer, chosen by a mode byte that is fixed when the object
 * is built. Each constructor stores its arguments in the same shared fields under its own mapping,
 * and invoke casts them back in the branch for that mode. Mode 0 builds a connection card from
 * session, screen state and camera mapping, ending in a context-dependent action row. Mode 1 lays
 * out six recording-setting slots in two groups of three. The default branch builds an activation
 * form around a code input. Every branch pairs its node and group openings with closings, and it
 * emits nothing when the composer says the call can be skipped.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CastConnectedKt;
import androidx.compose.material.icons.filled.CastKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Immutable holder that implements ComposableFunction3, so it can be passed wherever a
 * three-argument function of that type is expected. Only invoke reads the fields, and each
 * constructor fills them under its own mapping.
 */
public final class ConnectionPanel implements Function3 {
    /**
     * Picks the invoke branch. Values 0 and 1 have their own cases, and any other value goes to
     * the default branch, including the 2 set by the AppTheme constructor. Because it is final and
     * set together with the payload, each branch's casts match the types its constructor stored.
     */
    public final byte mode;
    /**
     * state, data, palette, content and slot3 are typed Object so one class can carry a different
     * payload per mode. Reading them under the wrong mode would fail at the casts in invoke with a
     * ClassCastException.
     */
    public final Object state;
    /**
     * Read differently per branch. In mode 0 it picks the icon, the tint and whether the extra
     * action appears. In mode 1 it chooses side-by-side columns over stacking. In the default
     * branch a true value disables the form's actions.
     */
    public final boolean isConnected;
    /**
     * In mode 0 it switches the action row to the position selector and tints the icon. In mode 1
     * it is passed into every slot lambda. In the default branch it chooses success or warning
     * color for the message.
     */
    public final boolean isSelected;
    /**
     * Handed to the position selector in mode 0 and to the first slot lambda in mode 1. In the
     * default branch it is the change handler of the code input field.
     */
    public final kotlin.Function callback;
    public final Object data;
    public final Object palette;
    public final Object content;
    /**
     * slot1, slot2 and slot4 are typed Callback, so the Function and Action arguments stored in
     * them must be Callback subtypes for these constructors to compile. slot3 stays Object because
     * mode 1 stores a List there.
     */
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;

    // mode=1: state=DashcamState, data=Context, palette/content/slot1/slot2/slot4=Function, slot3=List
    public ConnectionPanel(
            DashcamState dashcamState,
            boolean isConnected,
            boolean isSelected,
            kotlin.Function callback,
            Context context,
            kotlin.Function block1,
            kotlin.Function block2,
            kotlin.Function block3,
            kotlin.Function block4,
            List list,
            kotlin.Function block5
    ) {
        // invoke's case 1 turns these into six slot lambdas. callback goes to the first slot,
        // block1 to the second and block2 to the third. block3 and block4 go to the fourth and
        // fifth, and the list together with block5 to the sixth. The context is shared by all of
        // them.
        this.mode = (byte) 1;
        this.state = dashcamState;
        this.isConnected = isConnected;
        this.isSelected = isSelected;
        this.callback = callback;
        this.data = context;
        this.palette = block1;
        this.content = block2;
        this.slot1 = block3;
        this.slot2 = block4;
        this.slot3 = list;
        this.slot4 = block5;
    }

    // mode=2: palette=AppTheme, state=String, data=String, slot1/slot2/slot3/slot4/content=Action
    public ConnectionPanel(
            Callback4 appTheme,
            boolean isConnected,
            Function0 action1,
            String titleOrPrefix,
            kotlin.Function callback,
            Function0 action2,
            Function0 action3,
            String subtitleOrSuffix,
            Function0 action4,
            Function0 action5,
            boolean isSelected
    ) {
        // The default branch reads state as the code shown in the input field and data as the
        // optional message under the form, whatever the parameter names suggest. Among the
        // actions, action1 becomes the wide action, action2 submit, action3 footer, action4
        // leading and action5 trailing. isSelected only colors the message.
        this.mode = (byte) 2;
        this.palette = appTheme;
        this.isConnected = isConnected;
        this.slot1 = action1;
        this.state = titleOrPrefix;
        this.callback = callback;
        this.slot2 = action2;
        this.slot3 = action3;
        this.data = subtitleOrSuffix;
        this.slot4 = action4;
        this.content = action5;
        this.isSelected = isSelected;
    }

    // mode=0: state=CarPlayFlow, data=ScreensaverState, palette=AppTheme, content=CameraMapping, slot1..slot4=Action
    public ConnectionPanel(
            CarPlayFlow sessionState,
            CarPlayUiState screensaverState,
            Callback4 appTheme,
            boolean isConnected,
            boolean isSelected,
            kotlin.Pair cameraMapping,
            kotlin.Function callback,
            Function0 action1,
            Function0 action2,
            Function0 action3,
            Function0 action4
    ) {
        // In case 0 the four Actions become, in order, the primary, secondary, extra and start
        // actions of the bottom row. The CameraMapping supplies the title and description at the
        // head of the card. The screensaver state drives the hints, the warning line and the start
        // condition.
        this.mode = (byte) 0;
        this.state = sessionState;
        this.data = screensaverState;
        this.palette = appTheme;
        this.isConnected = isConnected;
        this.isSelected = isSelected;
        this.content = cameraMapping;
        this.callback = callback;
        this.slot1 = action1;
        this.slot2 = action2;
        this.slot3 = action3;
        this.slot4 = action4;
    }

    /**
     * Runs once per composition pass. obj2 must be the Composer and obj3 a boxed Integer of
     * change flags; a null obj3 fails on unboxing. The first argument is not read. The return
     * value is always Unit.INSTANCE, so all effects are the nodes and groups emitted into the
     * composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fields and shared singletons are copied into locals up front so every branch works from
        // the same values. Which of them mean anything depends on mode, and each branch casts only
        // the ones it uses.
        byte mode = this.mode;
        kotlin.Function callback = this.callback;
        boolean isSelected = this.isSelected;
        Unit unit = Unit.INSTANCE;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Object content = this.content;
        Object slot4 = this.slot4;
        Object data = this.data;
        Object slot3 = this.slot3;
        Object slot2 = this.slot2;
        Object state = this.state;
        Object slot1 = this.slot1;
        boolean isConnected = this.isConnected;
        Object palette = this.palette;
        // Case 0 and case 1 match the first two constructors. Any other mode value runs default,
        // and in practice that is the 2 written by the AppTheme constructor.
        switch (mode) {
            case 0:
                return new CarPlayConnectionCard((CarPlayFlow) state, (CarPlayUiState) data, (Callback4) palette, isConnected, isSelected, (kotlin.Pair) content, callback, slot1, slot2, slot3, slot4).invoke(obj, obj2, obj3);
            case 1:
                {
                    // Node setters are loaded once here because this branch opens up to eight
                    // nodes, a row and three columns for each of the two groups.
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    DashcamState dashcam = (DashcamState) state;
                    Context context = (Context) data;
                    kotlin.Function block1 = (kotlin.Function) palette;
                    kotlin.Function block2 = (kotlin.Function) content;
                    kotlin.Function block3 = (kotlin.Function) slot1;
                    kotlin.Function block4 = (kotlin.Function) slot2;
                    List list = (List) slot3;
                    kotlin.Function block5 = (kotlin.Function) slot4;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                    // Every slot is rendered with the same boxed flag value 6.
                    Integer integer = 6;
                    boolean changed = (intValue & 0x11) != 16;
                    if (composer.shouldExecute(changed, intValue & 1)) {
                        // Section header with a fixed title literal and the tune icon, followed by
                        // the first group of three setting slots.
                        ComposeRenderKt.sectionHeader("\u5f55\u5236\u8bbe\u7f6e", AirconControl.getTuneIcon(), ComposableSingletons.LAMBDA_D, null, composer, 390, 8);
                        // recordingMode is 0 when recording is disabled, 2 when dashcam.mode
                        // equals 1, and 1 for any other mode. For example, enabled with mode 3
                        // gives 1. It is only passed to the first slot.
                        int recordingMode = !dashcam.enabled ? 0 : dashcam.mode == 1 ? 2 : 1;
                        // Each slot lambda is wrapped by rememberTaskState under its own constant
                        // key. The second uses the SlotLambda constructor without a byte, while
                        // the third, fourth and fifth pass bytes 1, 2 and 3 to tell the variants
                        // apart.
                        ComposableLambda first = ComposableLambdaKt.rememberComposableLambda(53281336, true, new CompositeLambda(recordingMode, isSelected, callback, context), composer, 54);
                        ComposableLambda second = ComposableLambdaKt.rememberComposableLambda(1338956589, true, new SlotLambda(dashcam, isSelected, block1, context), composer, 54);
                        ComposableLambda third = ComposableLambdaKt.rememberComposableLambda(-19116903, true, new SlotLambda(dashcam, isSelected, context, block2, (byte) 1), composer, 54);
                        // Wide layout puts the settings side by side in weighted columns
                        if (isConnected) {
                            // Row with a Padding of 16.0 between children and top alignment. It
                            // holds three columns, each given weight 1.0 and holding exactly one
                            // slot.
                            composer.startReplaceGroup(-493745634);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0F), topAlignment, composer, 0);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier resolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, locals, setLocals);
                            CarPlayScreensKt.setCompositeKeyHash(hashCode, composer);
                            ComposeInterop.setNodeValue(composer, resolved, setModifier);
                            Modifier weighted1 = modifier.then(new LayoutWeightElement(1.0F, true));
                            MeasurePolicy column1 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                            Modifier resolved1 = ComposedModifierKt.materializeModifier(composer, weighted1);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, column1, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, locals1, setLocals);
                            CarPlayScreensKt.setCompositeKeyHash(hashCode1, composer);
                            ComposeInterop.setNodeValue(composer, resolved1, setModifier);
                            first.invoke(composer, integer);
                            composer.endNode();
                            Modifier weighted2 = modifier.then(new LayoutWeightElement(1.0F, true));
                            MeasurePolicy column2 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                            Modifier resolved2 = ComposedModifierKt.materializeModifier(composer, weighted2);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, column2, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, locals2, setLocals);
                            CarPlayScreensKt.setCompositeKeyHash(hashCode2, composer);
                            ComposeInterop.setNodeValue(composer, resolved2, setModifier);
                            second.invoke(composer, integer);
                            composer.endNode();
                            Modifier weighted3 = modifier.then(new LayoutWeightElement(1.0F, true));
                            MeasurePolicy column3 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                            int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                            Modifier resolved3 = ComposedModifierKt.materializeModifier(composer, weighted3);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, column3, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, locals3, setLocals);
                            CarPlayScreensKt.setCompositeKeyHash(hashCode3, composer);
                            ComposeInterop.setNodeValue(composer, resolved3, setModifier);
                            third.invoke(composer, integer);
                            composer.endNode();
                            // Closes the row, then this branch's replace group. The columns were
                            // already closed after each slot.
                            composer.endNode();
                            composer.endNode();
                        } else {
                            // Stacked layout: the same three slots render one after another
                            // directly in the caller's layout, with no wrapping nodes.
                            composer.startReplaceGroup(-493346602);
                            first.invoke(composer, integer);
                            second.invoke(composer, integer);
                            third.invoke(composer, integer);
                            composer.endNode();
                        }
                        // The second group is created only after the first has been emitted. The
                        // fourth and fifth slots pair the dashcam state with block3 and block4,
                        // and the sixth combines the list with block5.
                        ComposableLambda fourth = ComposableLambdaKt.rememberComposableLambda(2090019111, true, new SlotLambda(dashcam, isSelected, context, block3, (byte) 2), composer, 54);
                        ComposableLambda fifth = ComposableLambdaKt.rememberComposableLambda(-84080008, true, new SlotLambda(dashcam, isSelected, context, block4, (byte) 3), composer, 54);
                        ComposableLambda sixth = ComposableLambdaKt.rememberComposableLambda(-545931214, true, new ListSlotLambda(list, dashcam, isSelected, context, block5), composer, 54);
                        // Same isConnected switch and column layout as the first group, using its
                        // own replace-group keys.
                        if (isConnected) {
                            composer.startReplaceGroup(-491986632);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0F), topAlignment, composer, 0);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier resolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, locals, setLocals);
                            CarPlayScreensKt.setCompositeKeyHash(hashCode, composer);
                            ComposeInterop.setNodeValue(composer, resolved, setModifier);
                            Modifier weighted1 = modifier.then(new LayoutWeightElement(1.0F, true));
                            MeasurePolicy column1 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                            Modifier resolved1 = ComposedModifierKt.materializeModifier(composer, weighted1);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, column1, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, locals1, setLocals);
                            CarPlayScreensKt.setCompositeKeyHash(hashCode1, composer);
                            ComposeInterop.setNodeValue(composer, resolved1, setModifier);
                            fourth.invoke(composer, integer);
                            composer.endNode();
                            Modifier weighted2 = modifier.then(new LayoutWeightElement(1.0F, true));
                            MeasurePolicy column2 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                            Modifier resolved2 = ComposedModifierKt.materializeModifier(composer, weighted2);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, column2, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, locals2, setLocals);
                            CarPlayScreensKt.setCompositeKeyHash(hashCode2, composer);
                            ComposeInterop.setNodeValue(composer, resolved2, setModifier);
                            fifth.invoke(composer, integer);
                            composer.endNode();
                            Modifier weighted3 = modifier.then(new LayoutWeightElement(1.0F, true));
                            MeasurePolicy column3 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                            int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                            Modifier resolved3 = ComposedModifierKt.materializeModifier(composer, weighted3);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, column3, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, locals3, setLocals);
                            CarPlayScreensKt.setCompositeKeyHash(hashCode3, composer);
                            ComposeInterop.setNodeValue(composer, resolved3, setModifier);
                            sixth.invoke(composer, integer);
                            composer.endNode();
                            composer.endNode();
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-491581648);
                            fourth.invoke(composer, integer);
                            fifth.invoke(composer, integer);
                            sixth.invoke(composer, integer);
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Activation form of the licence page, moved to ActivationForm (H94)
                return new ActivationForm((Callback4) palette, isConnected, (Function0) slot1, (String) state, callback, (Function0) slot2, (Function0) slot3, (String) data, (Function0) slot4, (Function0) content, isSelected).invoke(obj, obj2, obj3);
        }
    }
}
