/*
 * A small info tile: an icon and a label on a top row, a value and an optional note on a bottom
 * row (moved verbatim out of RecordingPanelsKt, where R8 had merged it; used by the dashcam write
 * stats and the trip stat grid).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;

public final class InfoTile {
    private InfoTile() {
    }

    /**
     * Shows a label with an icon on a top row, and a value plus an optional note on a bottom row.
     * Arguments: i holds caller bits, i2 the default mask, j the icon tint, j2 the value colour,
     * gb the icon, ey the modifier, s the label, s1 the value, s2 the note, and z centres
     * everything. An unspecified tint falls back to the theme primary colour, and an unspecified
     * value colour to the primary text colour.
     */
    public static final void StorageInfoRow(int i, int i2, long j, long j2, Composer x, ImageVector gb, Modifier ey,
            String s, String s1, String s2, boolean z) {
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
        Composer b = (Composer) x;
        b.startRestartGroup(1070386083);
        int i3 = (b.changed(gb) ? 4 : 2) | i | (b.changed(s1) ? 256 : 128) | (b.changed(ey) ? 2048 : 1024);
        // Bits 0x10, 0x20 and 0x40 of i2 mark the note, the tint and the value colour as
        // defaulted. A defaulted parameter's slot gets fixed bits instead of a comparison.
        int noteDefault = i2 & 0x10;
        String note;
        if (noteDefault != 0) {
            i3 |= 0x6000;
            note = s2;
        } else if ((i & 0x6000) == 0) {
            note = s2;
            i3 |= b.changed(s2) ? 16384 : 8192;
        } else {
            note = s2;
        }
        int tintDefault = i2 & 0x20;
        int i5;
        if (tintDefault != 0) {
            i5 = i3 | 0x30000;
        } else {
            i5 = i3 | (b.changed(j) ? 131072 : 65536);
        }
        int colorDefault = i2 & 0x40;
        int i4;
        if (colorDefault != 0) {
            i4 = i5 | 0x180000;
        } else {
            i4 = i5 | (b.changed(j2) ? 1048576 : 524288);
        }
        if (b.shouldExecute((0x492493 & i4) != 4793490, i4 & 1)) {
            // Defaults are applied only on an executed pass. A note defaulted by the mask becomes
            // null, and the tint and colour become UNSPECIFIED.
            note = noteDefault != 0 ? null : note;
            if (tintDefault != 0) {
                j = ComposeInterop.COLOR_UNSPECIFIED;
            }
            if (colorDefault != 0) {
                j2 = ComposeInterop.COLOR_UNSPECIFIED;
            }
            Callback4 colors = ThemeColors.getColors(b);
            // z centres the column's children and both rows' arrangements; otherwise everything
            // starts at the leading edge.
            Alignment.Horizontal columnAlignment = z ? Alignment.Companion.getCenterHorizontally() : Alignment.Companion.getStart();
            MeasurePolicy vertical = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F),
                    columnAlignment, b, 6);
            int coordinateSpace = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap role = b.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(b, ey);
            ComposeUiNode.Companion.getClass();
            b.startReusableNode();
            boolean inserting = b.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                b.createNode(constructor);
            } else {
                b.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(b, vertical, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(b, role, setLocals);
            Integer boxedHash = coordinateSpace;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), boxedHash)) {
                b.updateRememberedValue(boxedHash);
                b.apply(boxedHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(b, modifier, setModifier);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier topRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy sn1 = RowKt.rowMeasurePolicy(z ? centerArrangement : startArrangement,
                    Alignment.Companion.getCenterVertically(), b, 48);
            int direction = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap insets = b.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(b, topRowModifier);
            b.startReusableNode();
            if (b.getInserting()) {
                b.createNode(constructor);
            } else {
                b.useNode();
            }
            ComposeInterop.setNodeValue(b, sn1, setMeasurePolicy);
            ComposeInterop.setNodeValue(b, insets, setLocals);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), Integer.valueOf(direction))) {
                b.updateRememberedValue(Integer.valueOf(direction));
                b.apply(Integer.valueOf(direction), setKeyHash);
            }
            ComposeInterop.setNodeValue(b, modifier2, setModifier);
            long j5 = ComposeInterop.COLOR_UNSPECIFIED;
            // The icon is drawn at 20 with the given tint, or with the theme primary colour when
            // the tint is UNSPECIFIED.
            ComposeRenderKt.iconTile(gb, null, j == j5 ? colors.accent : j, 20.0F, null, b, i4 & 0xe | 0xc00, 50);
            SpacerKt.Spacer(LayoutModifiers.width(modifierCompanion, 4.0F), b, 0);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle labelSmall = ((Typography) b.consume(localTypography)).getLabelSmall();
            TextComposables.text(s, null, colors.textHint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelSmall, b, 6, 24576, 114682);
            b.endNode();
            Modifier bottomRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The bottom row aligns its children to the bottom, so the smaller note sits on the
            // value text's bottom edge.
            MeasurePolicy sn = RowKt.rowMeasurePolicy(z ? centerArrangement : startArrangement, Alignment.Companion.getBottom(), b, 48);
            int direction2 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap insets2 = b.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(b, bottomRowModifier);
            b.startReusableNode();
            if (b.getInserting()) {
                b.createNode(constructor);
            } else {
                b.useNode();
            }
            ComposeInterop.setNodeValue(b, sn, setMeasurePolicy);
            ComposeInterop.setNodeValue(b, insets2, setLocals);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), Integer.valueOf(direction2))) {
                b.updateRememberedValue(Integer.valueOf(direction2));
                b.apply(Integer.valueOf(direction2), setKeyHash);
            }
            ComposeInterop.setNodeValue(b, modifier3, setModifier);
            TextStyle titleMedium = ((Typography) b.consume(localTypography)).getTitleMedium();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long valueColor;
            if (j2 == j5) {
                valueColor = colors.textPrimary;
            } else {
                valueColor = j2;
            }
            TextComposables.text(s1, null, valueColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, titleMedium, b,
                    i4 >> 6 & 0xe | 0x180000, 24576, 114618);
            if (note == null) {
                b.startReplaceGroup(-67766658);
                b.endReplaceGroup();
            } else {
                b.startReplaceGroup(-67766657);
                // A leading space separates the note from the value. The note is emitted only
                // inside the non-null branch's replaceable group.
                String noteText = " ".concat(note);
                TextStyle labelSmall2 = ((Typography) b.consume(localTypography)).getLabelSmall();
                long noteColor = colors.textSecondary;
                TextComposables.text(noteText, LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0F, 0.0F, 0.0F, 2.0F, 7), noteColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall2, b, 48, 0, 131064);
                b.endReplaceGroup();
            }
            b.endNode();
            b.endNode();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            String restartNote = note;
            long restartTint = j;
            long restartColor = j2;
            scope.updateScope((c, flags) -> {
                StorageInfoRow(RecomposeScopeImplKt.updateChangedFlags(i | 1), i2, restartTint, restartColor, c, gb, ey, s, s1, restartNote, z);
                return Unit.INSTANCE;
            });
        }
    }
}
