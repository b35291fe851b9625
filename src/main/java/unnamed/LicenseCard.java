/*
 * Content of the licence page's status card (LicenseScreenContent kind 6, renderLicenseCard, moved
 * verbatim): a header row (icon, bold title, summary message, status badge), then a divider and a
 * column of labelled info rows taken from the LicenseSummary. A null summary is accepted
 * throughout: each text falls back to a placeholder and each timestamp to 0L. Unlike kind 0
 * (LicenseStatusContent), the summary is passed in directly rather than through a holder.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VerifiedUserKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** 授权许可页「授权状态」卡片内容。 */
public final class LicenseCard implements Function3 {
    /** The licence status the badge shows. */
    public final Object licenseInfo;
    /** The palette. */
    public final Object palette;
    /** The licence summary (LicenseManager2.getInfo), may be null. */
    public final Object payload;

    public LicenseCard(Object licenseInfo, Object palette, Object payload) {
        this.licenseInfo = licenseInfo;
        this.palette = palette;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        return renderLicenseCard(scope, composerObject, changedFlags);
    }

    private final Object renderLicenseCard(Object scope, Object composerObject, Object changedFlags) {
        Callback4 appTheme = (Callback4) this.palette;
        LicenseSummary licenseSummary = (LicenseSummary) this.payload;
        LicenseStatus licenseStatus = (LicenseStatus) this.licenseInfo;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedFlags;
        // shouldRun is false only when bit value 16 is set and bit value 1 is clear. For example,
        // flags 16 may skip, while 17 or 0 always ask to run. shouldExecute gives the composer the
        // final say.
        boolean shouldRun = (flags & 0x11) != 16;
        if (composer.shouldExecute(shouldRun, flags & 1)) {
            // Outer row: full width, 12-unit spacing between children, children centred
            // vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F),
                    centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit composite key into an int (high half XOR low half),
            // so it can be pushed through the int key-hash setter.
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowValues = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Opens the row node. It is closed by the second endNode after the badge, so
            // the two closing calls below must keep this nesting.
            composer.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When inserting, the node does not exist yet and is built with the factory. Otherwise
            // the node at this position is taken over with useNode, and its properties are pushed
            // again below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters push policy, density values, key hash and modifier onto the current
            // node. The same setter objects are reused for the inner column.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, rowPolicy, setPolicy);
            Function2 setValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, rowValues, setValues);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey);
                composer.apply(rowKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
            // Leading icon at size 40, against 36 in kind 0's header.
            ComposeRenderKt.iconTile(VerifiedUserKt.getVerifiedUser(Icons.Filled.INSTANCE), null, 0L, 40.0F, null, composer, 3072, 54);
            // The column takes the remaining width (weight 1, fill true) between the icon and the
            // badge.
            LayoutWeightElement spacerSize = new LayoutWeightElement(1.0F, true);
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
            // The inner node sets its key hash in one step instead of the explicit
            // set-then-requestFocusRefresh steps used for the row.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            ComposeInterop.setNodeValue(composer, columnMaterialized, setModifier);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            // Typography is looked up from the composition local at each use rather than held
            // across the column.
            TextStyle titleMedium = ((Typography) composer.consume(typographyKey)).getTitleMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposables.text("\u6388\u6743\u72b6\u6001", null, appTheme.textPrimary, 0L, bold, null, 0L, null, 0L, 0,
                    false, 0, 0, titleMedium, composer, 1572870, 0, 131002);
            // graceText starts as the placeholder. It is replaced only when graceDays is positive,
            // further down.
            String graceText = "\u2014";
            String source = null;
            String message;
            // Message fallback covers a null summary and a null or blank message alike. For
            // example, a message of only spaces shows the placeholder, not empty text.
            if (licenseSummary != null) {
                message = licenseSummary.message;
                if (message == null || StringsKt.isBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = "\u2014";
                }
            } else {
                message = "\u2014";
            }
            TextStyle bodySmall = ((Typography) composer.consume(typographyKey)).getBodySmall();
            TextComposables.text(message, null, appTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, 0, 0, 131066);
            // Closes the column, so the badge that follows becomes the column's sibling inside the
            // row.
            composer.endNode();
            // The badge's text and colour both derive from the LicenseStatus; the colour also
            // needs the theme.
            ComposeRenderKt.statusChip(LicenseStatusBadge.label(licenseStatus),
                    LicenseStatusBadge.color(licenseStatus, appTheme), false, false, composer, 0, 12);
            // Closes the row. The divider and info rows after this go into the caller's
            // surrounding layout.
            composer.endNode();
            MaterialComposables.horizontalDivider(null, 0.0F, appTheme.outlineVariant, composer, 0, 3);
            // none is a second placeholder, separate from the one used for the message and grace
            // period. The licence number and version rows share it.
            String none = "\u65e0";
            String licenseNo;
            // The licence number follows the same null-or-blank rule as the message but falls back
            // to none.
            if (licenseSummary != null) {
                licenseNo = licenseSummary.licNo;
                if (licenseNo == null || StringsKt.isBlank(licenseNo)) {
                    licenseNo = null;
                }
                if (licenseNo == null) {
                    licenseNo = "\u65e0";
                }
            } else {
                licenseNo = "\u65e0";
            }
            LicenseWidgets.infoRow(6, 0L, composer, "\u8bb8\u53ef\u7f16\u53f7", licenseNo);
            // The version shows as v plus the number only when it is above 0, so 3 becomes v3.
            // Zero, a negative value or a null summary show none. The inner null check never
            // yields null, because a null summary already fails the outer test with 0 > 0.
            LicenseWidgets.infoRow(6, 0L, composer, "\u8bb8\u53ef\u7248\u672c",
                    (licenseSummary != null ? licenseSummary.version : 0) > 0
                            ? "v" + String.valueOf(licenseSummary != null ? Integer.valueOf(licenseSummary.version) : null)
                            : none);
            if (licenseSummary != null) {
                source = licenseSummary.source;
            }
            // Null is mapped to empty first, because a Java switch on a null String throws
            // NullPointerException.
            if (source == null) {
                source = "";
            }
            // Five known source codes become fixed display strings. Any other non-blank code is
            // shown verbatim, so custom stays custom. Empty or blank becomes the placeholder.
            switch (source) {
                case "online":
                    source = "\u5728\u7ebf\u4e0b\u53d1";
                    break;
                case "base":
                    source = "\u57fa\u7840\u529f\u80fd";
                    break;
                case "file":
                    source = "\u8bb8\u53ef\u6587\u4ef6";
                    break;
                case "scan":
                    source = "\u626b\u7801\u6fc0\u6d3b";
                    break;
                case "trial":
                    source = "\u8bd5\u7528";
                    break;
                default:
                    if (StringsKt.isBlank(source)) {
                        source = "\u2014";
                    }
                    break;
            }
            LicenseWidgets.infoRow(6, 0L, composer, "\u6765\u6e90", source);
            // Date rows pass 0L for a missing summary; how 0 is displayed is left to
            // formatEpochSeconds.
            LicenseWidgets.infoRow(6, 0L, composer, "\u7b7e\u53d1\u65f6\u95f4",
                    LicenseManager.INSTANCE.formatEpochSeconds(licenseSummary != null ? licenseSummary.issuedAt : 0L));
            LicenseWidgets.infoRow(6, 0L, composer, "\u751f\u6548\u65f6\u95f4",
                    LicenseManager.INSTANCE.formatEpochSeconds(licenseSummary != null ? licenseSummary.notBefore : 0L));
            LicenseWidgets.infoRow(6, 0L, composer, "\u5230\u671f\u65f6\u95f4",
                    LicenseManager.INSTANCE.formatEpochSeconds(licenseSummary != null ? licenseSummary.expireAt : 0L));
            // graceDays is dereferenced only after the guard saw a non-null summary with a
            // positive value. For example, 7 becomes the day suffix after 7, while 0
            // keeps the placeholder.
            if ((licenseSummary != null ? licenseSummary.graceDays : 0) > 0) {
                graceText = licenseSummary.graceDays + " \u5929";
            }
            LicenseWidgets.infoRow(6, 0L, composer, "\u79bb\u7ebf\u5bb9\u5fcd\u671f", graceText);
            LicenseWidgets.infoRow(6, 0L, composer, "\u6700\u8fd1\u8054\u7f51\u6821\u9a8c",
                    LicenseManager.INSTANCE.formatEpochSeconds(licenseSummary != null ? licenseSummary.lastOnlineAt : 0L));
            LicenseWidgets.infoRow(6, 0L, composer, "\u79bb\u7ebf\u6709\u6548\u671f\u81f3",
                    LicenseManager.INSTANCE.formatEpochSeconds(licenseSummary != null ? licenseSummary.offlineDeadline : 0L));
        } else {
            // No change was reported and skipping is allowed, so the content emitted earlier stays
            // in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
