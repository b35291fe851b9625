/*
 * Content of the settings root list's licence card (LicenseScreenContent kind 0, moved
 * verbatim): a verified-user icon, the title 授权许可 over the licence summary's message (or a
 * fixed subtitle), a status badge for the licence status and a trailing chevron.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.VerifiedUserKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** 设置首页「授权许可」卡片内容。 */
public final class LicenseStatusContent implements Function3 {
    /** The licence status the badge shows. */
    public final Object licenseInfo;
    /** The palette. */
    public final Object palette;
    /** The observed licence summary (a State of LicenseSummary, null before the first one). */
    public final Object payload;

    /**
     * The three fields are kept untyped and cast only in invoke: licenseInfo to LicenseStatus,
     * palette to Callback4 and payload to State, so a value of another type fails there with a
     * ClassCastException rather than here.
     */
    public LicenseStatusContent(Object licenseInfo, Object palette, Object payload) {
        this.licenseInfo = licenseInfo;
        this.palette = palette;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        // One node factory serves both the row node and the nested column node when they are first
        // inserted.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierBase = Modifier.Companion;
        Unit done = Unit.INSTANCE;
        Object payload = this.payload;
        Object palette = this.palette;
        Object licenseInfo = this.licenseInfo;
        {
            String subtitle = null;
            LicenseStatus licenseStatus = (LicenseStatus) licenseInfo;
            Callback4 appTheme = (Callback4) palette;
            // The summary comes through a holder, and getValue is called only after the
            // header title has been emitted.
            State summaryState = (State) payload;
            Composer composer = (Composer) composerObject;
            // The change bits arrive boxed as an Integer and are unboxed here, so a null argument
            // would throw before anything is emitted.
            int flags = (Integer) changedFlags;
            // Same skip rule as renderLicenseCard: only flags with 16 set and 1 clear
            // permit skipping.
            boolean shouldRun = (flags & 0x11) != 16;
            // Worked case: flags 0x12 gives 0x12 & 0x11 = 0x10 = 16, so shouldRun is false with
            // bit 1 clear and the composer may skip; flags 0x11 gives 17, so the body runs.
            if (composer.shouldExecute(shouldRun, flags & 1)) {
                // The row spans the full width, spaces its children 12 dp apart and centres them
                // vertically.
                Modifier rowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                        LayoutModifiers.spacedBy(12.0F), centerVertically, composer, 48);
                // The compound key hash is folded to an int and compared with the remembered value
                // below. The node's key is written only on insertion or when it changed.
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowValues = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // Starts the row node: a new node on first composition, the existing one reused
                // afterwards. It stays open until the final endNode at the end of this branch.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // These node setters are reused below for the column, so the row and the column
                // are set up with the same setters in the same order.
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeInterop.setNodeValue(composer, rowPolicy, setPolicy);
                Function2 setValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeInterop.setNodeValue(composer, rowValues, setValues);
                Integer rowKey = rowKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Skipping the write when the remembered key matches keeps recompositions from
                // touching the node.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    composer.updateRememberedValue(rowKey);
                    composer.apply(rowKey, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
                ComposeRenderKt.iconTile(VerifiedUserKt.getVerifiedUser(Icons.Filled.INSTANCE), null, 0L, 36.0F, null, composer, 3072,
                        54);
                // The weight is 1 with fill on, so the column takes all the width the icon, chip
                // and arrow leave free. Despite its name, this is the column's modifier.
                LayoutWeightElement spacerSize = new LayoutWeightElement(1.0F, true);
                // The column stacks the title over the subtitle, top-arranged and start-aligned.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnValues = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, spacerSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, columnPolicy, setPolicy);
                ComposeInterop.setNodeValue(composer, columnValues, setValues);
                // This is the same remembered-key check as the row's, applied to the column's own
                // key hash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                        }
                ComposeInterop.setNodeValue(composer, columnMaterialized, setModifier);
                // Typography is read through the composition local twice, once for each text
                // style.
                CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                // The title uses bodyLarge at default weight, a lighter header than kind
                // 6's bold titleMedium.
                TextStyle bodyLarge = ((Typography) composer.consume(typographyKey)).getBodyLarge();
                TextComposables.text("\u6388\u6743\u8bb8\u53ef", null, appTheme.textPrimary, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, bodyLarge, composer, 6, 0, 131066);
                // The state is read here, after the title is emitted. A new summary value
                // therefore recomposes this content and refreshes the subtitle.
                LicenseSummary licenseSummary = (LicenseSummary) summaryState.getValue();
                // The subtitle is the current summary's non-blank message, otherwise a
                // fixed fallback. A null summary also gets the fallback.
                if (licenseSummary != null) {
                    String message = licenseSummary.message;
                    // A null message is tested as an empty string, so it counts as blank. Example:
                    // a message of "   " is blank, subtitle stays null and the fallback below is
                    // used.
                    if (!StringsKt.isBlank(message == null ? "" : message)) {
                        subtitle = message;
                    }
                    if (subtitle == null) {
                        subtitle = "\u6388\u6743\u72b6\u6001\u3001\u529f\u80fd\u6e05\u5355\u4e0e\u6fc0\u6d3b";
                    }
                } else {
                    // Before the first summary arrives, the subtitle is the same fixed fallback as
                    // for a blank message.
                    subtitle = "\u6388\u6743\u72b6\u6001\u3001\u529f\u80fd\u6e05\u5355\u4e0e\u6fc0\u6d3b";
                }
                TextStyle bodySmall = ((Typography) composer.consume(typographyKey)).getBodySmall();
                // The subtitle uses bodySmall in the muted colour, under the title's bodyLarge in
                // the primary colour.
                TextComposables.text(subtitle, null, appTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, bodySmall, composer, 0, 0, 131066);
                // Closes the column, so the badge and the trailing icon sit in the row
                // after it.
                composer.endNode();
                // The label and colour come from the same status. For example, EXPIRED gives 已到期
                // in the palette's error colour, and DISABLED gives 未启用 in the muted colour.
                ComposeRenderKt.statusChip(LicenseStatusBadge.label(licenseStatus),
                        LicenseStatusBadge.color(licenseStatus, appTheme), false, false, composer, 0, 12);
                // Trailing icon tinted with the muted colour; the endGroup after it closes
                // the row.
                IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, appTheme.textMuted, composer,
                        48, 4);
                // Closes the row node opened at the start of this branch. Every startReusableNode
                // here is matched by exactly one endNode.
                composer.endNode();
            } else {
                // On a skip, the previously emitted row is kept unchanged.
                composer.skipToGroupEnd();
            }
            // Both branches return Unit, as Function3 requires.
            return done;
        }
    }
}
