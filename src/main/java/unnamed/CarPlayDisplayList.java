/*
 * The Car Play page's display-position list in the selector popup (ScreenContent2 case 2, moved
 * verbatim so the page can land while that merged class's other cases wait for their missing
 * pieces): one row per display position (the passenger display only when the car has one), the
 * chosen one tinted with a check mark; a tap hands the position to the manager and closes the
 * popup.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarPlayDisplayList implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CarPlayDisplayList(Shape shape, Callback4 palette, CarPlayUiState uiState, Function1 onSelect, MutableState displayState) {
        this.first = shape;
        this.second = palette;
        this.fourth = uiState;
        this.fifth = onSelect;
        this.third = displayState;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit done = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Shape shape = (Shape) first;
        Callback4 palette = (Callback4) second;
        CarPlayUiState uiState = (CarPlayUiState) fourth;
        Function1 onSelect = (Function1) fifth;
        MutableState displayState = (MutableState) third;
        Composer handle = (Composer) receiver;
        int changed = (Integer) value;
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        boolean mustRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(mustRender, skipFlag)) {
            Modifier.Companion base = Modifier.Companion;
            // The card applies width first, then a 16-unit shadow in the given shape,
            // then a clip to that same shape. The background, a 1-unit border and 6
            // units of vertical padding follow.
            Modifier card = ClipKt.clip(CarPlayPage.shadow(LayoutModifiers.width(base, 300.0F), 16.0F, shape), shape);
            long cardBackground = palette.cardBackground;
            long accent = palette.accent;
            long border = palette.outline;
            Modifier framed = LayoutModifiers.paddingHorizontalVerticalDefaults(BorderKt.border(ComposeInterop.background(card, cardBackground, rectangle), ComposeInterop.borderStroke(1.0F, border), shape), 0.0F, 6.0F, 1);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, framed);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, policy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, locals, setLocals);
            CarPlayScreensKt.setCompositeKeyHash(hashCode, composer);
            ComposeInterop.setNodeValue(composer, materialized, setModifier);
            // The passenger display is only offered when the car has one.
            Iterable entries = DisplayMode.getEntries();
            ArrayList targets = new ArrayList<>();
            for (Object entry : entries) {
                // The filter drops only the Passenger entry, and only when it is
                // unavailable; every other entry is kept in its original order.
                if ((DisplayMode) entry != DisplayMode.Passenger || uiState.passengerDisplay) {
                    targets.add(entry);
                }
            }
            composer.startReplaceGroup(-400020283);
            int size = targets.size();
            int index = 0;
            int cursor = 0;
            // Iterates by position over the filtered list. index counts rows and
            // drives the divider decision, while cursor walks the list.
            while (cursor < size) {
                Object item = targets.get(cursor);
                cursor++;
                int nextIndex = index + 1;
                // index becomes negative only if the counter overflows past
                // Integer.MAX_VALUE, and in that case throwIndexOverflow is called.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DisplayMode target = (DisplayMode) item;
                int selected;
                // A row is marked selected only while the UI state is active and its
                // display equals this target, so an inactive state shows no selection
                // at all.
                if (uiState.displayChosen && uiState.display == target) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // Every row except the first is preceded by a 1-unit spacer line. It
                // fills the width with 14 units of horizontal padding and uses the
                // border colour at 55% alpha, which draws a separator between rows.
                if (index > 0) {
                    composer.startReplaceGroup(-2077525606);
                    SpacerKt.Spacer(ComposeInterop.background(TripUi.height(LayoutModifiers.paddingHorizontalVerticalDefaults(SizeKt.fillMaxWidth(base, 1.0F), 14.0F, 0.0F, 2), 1.0F), ComposeInterop.withAlpha(0.55F, border), rectangle),
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2077144089);
                    composer.endReplaceGroup();
                }
                Modifier row = SizeKt.fillMaxWidth(base, 1.0F);
                long rowColor;
                if (selected != 0) {
                    // The selected row gets the accent colour at 8% alpha as its
                    // background; all other rows are transparent.
                    rowColor = ComposeInterop.withAlpha(0.08F, accent);
                } else {
                    rowColor = ComposeInterop.COLOR_TRANSPARENT;
                }
                Modifier rowBackground = ComposeInterop.background(row, rowColor, rectangle);
                // The click action is rebuilt when either the callback or the target's
                // ordinal changes, and otherwise the remembered instance is reused.
                // Both paths pass along the same display state.
                boolean invalid = composer.changed(onSelect) | composer.changed(target.ordinal());
                Object remembered = composer.rememberedValue();
                MutableState state;
                if (!invalid && remembered != empty) {
                    state = displayState;
                } else {
                    state = displayState;
                    MutableState closeState = state;
                    // Selecting a position hands it to the manager and closes the popup.
                    remembered = (Function0) () -> {
                        onSelect.invoke(target);
                        closeState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                // The click area covers the padded background, so the whole row
                // including its 14 by 10 padding is tappable.
                Modifier clickableRow = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.clickable(rowBackground, true, (Function0) remembered), 14.0F, 10.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 48);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableRow);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
                CarPlayScreensKt.setCompositeKeyHash(rowHash, composer);
                // The row's modifier is set together with a weight of 1.0 in fill
                // mode. The text column is then built from that weighted modifier, so
                // it takes the remaining width and the check icon stays at the end.
                ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
                Modifier weighted = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int textHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, textPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, textLocals, setLocals);
                CarPlayScreensKt.setCompositeKeyHash(textHash, composer);
                ComposeInterop.setNodeValue(composer, textMaterialized, setModifier);
                String label = target.getLabel();
                CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelLarge();
                // Selection changes the label in two ways: bold weight in the accent
                // colour when selected, medium weight in the primary text colour when
                // not. The hint always uses the caption style in the muted colour.
                FontWeight weight = selected != 0 ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
                long labelColor;
                if (selected != 0) {
                    labelColor = accent;
                } else {
                    labelColor = palette.textPrimary;
                }
                TextComposables.text(label, null, labelColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131002);
                String hint = target.getHint();
                TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                TextComposables.text(hint, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.endNode();
                // A 16-unit check icon is added only to the selected row; unselected
                // rows emit an empty group with a different key.
                if (selected != 0) {
                    composer.startReplaceGroup(-792187305);
                    ImageVector check = CarHelper.getCheckIcon();
                    long tint = palette.accent;
                    IconComposables.icon(check, null, LayoutModifiers.size(base, 16.0F), tint, composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-791869245);
                    composer.endReplaceGroup();
                }
                // The first endGroup(true) a few lines above closes the text column;
                // this one closes the row node, after which the loop moves on to the
                // next target.
                composer.endNode();
                displayState = state;
                index = nextIndex;
            }
            // Closes the group that wraps the row loop and then the card's column
            // node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
