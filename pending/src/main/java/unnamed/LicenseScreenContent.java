/*
 * Renders one of nine UI blocks from a single callable whose kind byte picks the branch in invoke.
 * Three untyped fields carry inputs whose types differ per branch. Each branch first decides from
 * the changed flags and the composer whether to emit anything, and otherwise skips to the group
 * end. Emitting follows one sequence: remember a layout policy, open a reusable node, create or
 * reuse it, push policy, density values, key hash and materialized modifier through the setters,
 * emit children, then close the node with endGroup(true). Derived values and callbacks sit in
 * remembered slots and are rebuilt only when their inputs report a change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Three-argument callable (scope, composer, changed flags) that always returns
 * VoidResult.INSTANCE. The constructors decide which field each incoming value lands in, and
 * invoke casts the fields back according to kind, so a value placed in the wrong field fails with
 * a ClassCastException at render time.
 */
public final class LicenseScreenContent implements ComposableFunction3 {
    /**
     * Branch selector for invoke: 0 to 7 choose a fixed block, with 6 delegating to
     * renderLicenseCard, and any other byte value falls into the version-list branch.
     */
    public final byte kind;
    /**
     * Holds the AppTheme for most kinds, but an open callback for kind 2 and a selection callback
     * for the default branch.
     */
    public final Object palette;
    /**
     * Per-kind input: a LicenseStatus for kinds 0 and 6, a message String for 1, a Context for 2,
     * a DashcamState for 3, the probing-state holder for 4, the vehicle-status holder for 5, an
     * EncoderConfig for 7 and the version list otherwise.
     */
    public final Object licenseInfo;
    /**
     * Per-kind companion value: the summary holder (0), upgrade action (1), item callback (2),
     * toggle action (3), probe-result holder (4), Context (5), LicenseSummary (6), change callback
     * (7) or target-version state (default).
     */
    public final Object payload;

    // The boolean only selects this overload, whose last two values are stored in swapped order.
    public LicenseScreenContent(AppTheme appTheme, Object payload, Object licenseInfo, byte kind, boolean reordered) {
        this.kind = kind;
        this.palette = appTheme;
        this.payload = payload;
        this.licenseInfo = licenseInfo;
    }

    /**
     * Parameters arrive in field order licenseInfo, palette, payload. Unlike the two overloads
     * that take an AppTheme, palette is untyped here, so a non-theme value such as a callback can
     * be placed in it.
     */
    public LicenseScreenContent(Object licenseInfo, Object palette, Object payload, byte kind) {
        this.kind = kind;
        this.licenseInfo = licenseInfo;
        this.palette = palette;
        this.payload = payload;
    }

    /**
     * Same slots as the flagged overload but in positional order: the second argument goes to
     * licenseInfo and the third to payload.
     */
    public LicenseScreenContent(AppTheme appTheme, Object licenseInfo, Object payload, byte kind) {
        this.kind = kind;
        this.palette = appTheme;
        this.licenseInfo = licenseInfo;
        this.payload = payload;
    }

    /**
     * Kind 6 body: a header row (icon, bold title, summary message, status badge), then a divider
     * and a column of labelled info rows taken from the LicenseSummary. A null summary is accepted
     * throughout: each text falls back to a placeholder and each timestamp to 0L. Unlike kind 0,
     * the summary is passed in directly rather than through a holder.
     */
    private final Object renderLicenseCard(Object scope, Object composerObject, Object changedFlags) {
        AppTheme appTheme = (AppTheme) this.palette;
        LicenseSummary licenseSummary = (LicenseSummary) this.payload;
        LicenseStatus licenseStatus = (LicenseStatus) this.licenseInfo;
        UiComposer composer = (UiComposer) composerObject;
        int flags = (Integer) changedFlags;
        // shouldRun is false only when bit value 16 is set and bit value 1 is clear. For example,
        // flags 16 may skip, while 17 or 0 always ask to run. shouldExecute gives the composer the
        // final say.
        boolean shouldRun = (flags & 0x11) != 16;
        if (composer.shouldExecute(flags & 1, shouldRun)) {
            // Outer row: horizontal weight 1, 12-unit spacing between children, children centred
            // vertically.
            UiModifier rowModifier = LayoutModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F);
            VerticalAlignment centerVertically = CoroutineKeys.OFFSET_CENTER;
            RowPolicy rowPolicy = AlignmentSupport.rememberAlignment(new Padding(12.0F, true, new Log2((byte) 4)),
                    centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit composite key into an int (high half XOR low half),
            // so it can be pushed through the int key-hash setter.
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionValues rowValues = composer.currentDensity();
            UiModifier rowMaterialized = AddDonation.Modifier(composer, rowModifier);
            // Opens the row node. It is closed by the second endGroup(true) after the badge, so
            // the two closing calls below must keep this nesting.
            composer.startReusableNode();
            NodeConstructor nodeFactory = ThemeTokens.UPDATER;
            // When inserting, the node does not exist yet and is built with the factory. Otherwise
            // the node at this position is taken over with useNode, and its properties are pushed
            // again below.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters push policy, density values, key hash and modifier onto the current
            // node. The same setter objects are reused for the inner column.
            NodeSetter setPolicy = CoroutineKeys.SIGNAL_MODE_16;
            ComposerSetter.setValueAndNotify(composer, setPolicy, rowPolicy);
            NodeSetter setValues = CoroutineKeys.SIGNAL_MODE_15;
            ComposerSetter.setValueAndNotify(composer, setValues, rowValues);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = CoroutineKeys.SIGNAL_MODE_17;
            ComposerSetter.setValueAndNotify(composer, setKeyHash, rowKey);
            ComposerSetter.requestFocusRefresh(composer);
            NodeSetter setModifier = CoroutineKeys.SIGNAL_MODE_14;
            ComposerSetter.setValueAndNotify(composer, setModifier, rowMaterialized);
            // Leading icon at size 40, against 36 in kind 0's header.
            Closeables.renderIcon(BatteryCardsKt.verifiedUserIcon(), null, 0L, 40.0F, null, composer, 3072, 54);
            // The column takes the remaining width (weight 1, fill true) between the icon and the
            // badge.
            SpacerSize spacerSize = new SpacerSize(1.0F, true);
            ColumnPolicy columnPolicy = ArrangementSupport.rememberArrangement(Arrangements.STRETCH,
                    CoroutineKeys.EDGE_START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionValues columnValues = composer.currentDensity();
            UiModifier columnMaterialized = AddDonation.Modifier(composer, spacerSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.setValueAndNotify(composer, setPolicy, columnPolicy);
            ComposerSetter.setValueAndNotify(composer, setValues, columnValues);
            // The inner node sets its key hash through Strings.setHashCode instead of the explicit
            // set-then-requestFocusRefresh steps used for the row.
            Strings.setHashCode(columnKeyHash, composer, setKeyHash, composer);
            ComposerSetter.setValueAndNotify(composer, setModifier, columnMaterialized);
            ThemeLocal typographyKey = Typography2.TYPOGRAPHY_KEY;
            // Typography is looked up from the composition local at each use rather than held
            // across the column.
            TextStyle3 titleMedium = ((TextStyles) composer.consume(typographyKey)).titleMedium;
            TextWeight bold = TextWeight.BOLD;
            Provider.renderText("\u6388\u6743\u72b6\u6001", null, appTheme.titleColor, 0L, bold, null, 0L, null, 0L, 0,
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
                if (StringUtils2.isNullOrBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = "\u2014";
                }
            } else {
                message = "\u2014";
            }
            TextStyle3 bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
            Provider.renderText(message, null, appTheme.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, 0, 0, 131066);
            // Closes the column, so the badge that follows becomes the column's sibling inside the
            // row.
            composer.endGroup(true);
            // The badge's text and colour both derive from the LicenseStatus; the colour also
            // needs the theme.
            Closeables.renderBadge(ContainerHelpers.listItemsOf(licenseStatus),
                    ContainerHelpers.listItemsFor(licenseStatus, appTheme), false, false, composer, 0, 12);
            // Closes the row. The divider and info rows after this go into the caller's
            // surrounding layout.
            composer.endGroup(true);
            Checks.renderDivider(0.0F, 0, 3, appTheme.dividerColor, composer, null);
            // none is a second placeholder, separate from the one used for the message and grace
            // period. The licence number and version rows share it.
            String none = "\u65e0";
            String licenseNo;
            // The licence number follows the same null-or-blank rule as the message but falls back
            // to none.
            if (licenseSummary != null) {
                licenseNo = licenseSummary.licNo;
                if (StringUtils2.isNullOrBlank(licenseNo)) {
                    licenseNo = null;
                }
                if (licenseNo == null) {
                    licenseNo = "\u65e0";
                }
            } else {
                licenseNo = "\u65e0";
            }
            Closeables.renderInfoRow(6, 0L, composer, "\u8bb8\u53ef\u7f16\u53f7", licenseNo);
            // The version shows as v plus the number only when it is above 0, so 3 becomes v3.
            // Zero, a negative value or a null summary show none. The inner null check never
            // yields null, because a null summary already fails the outer test with 0 > 0.
            Closeables.renderInfoRow(6, 0L, composer, "\u8bb8\u53ef\u7248\u672c",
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
                    if (StringUtils2.isNullOrBlank(source)) {
                        source = "\u2014";
                    }
                    break;
            }
            Closeables.renderInfoRow(6, 0L, composer, "\u6765\u6e90", source);
            // Date rows pass 0L for a missing summary; how 0 is displayed is left to
            // formatTimestamp.
            Closeables.renderInfoRow(6, 0L, composer, "\u7b7e\u53d1\u65f6\u95f4",
                    AppScreens.formatTimestamp(licenseSummary != null ? licenseSummary.issuedAt : 0L));
            Closeables.renderInfoRow(6, 0L, composer, "\u751f\u6548\u65f6\u95f4",
                    AppScreens.formatTimestamp(licenseSummary != null ? licenseSummary.notBefore : 0L));
            Closeables.renderInfoRow(6, 0L, composer, "\u5230\u671f\u65f6\u95f4",
                    AppScreens.formatTimestamp(licenseSummary != null ? licenseSummary.expireAt : 0L));
            // graceDays is dereferenced only after the guard saw a non-null summary with a
            // positive value. For example, 7 becomes appendUnit of the day suffix with 7, while 0
            // keeps the placeholder.
            if ((licenseSummary != null ? licenseSummary.graceDays : 0) > 0) {
                graceText = Strings.appendUnit(" \u5929", licenseSummary.graceDays);
            }
            Closeables.renderInfoRow(6, 0L, composer, "\u79bb\u7ebf\u5bb9\u5fcd\u671f", graceText);
            Closeables.renderInfoRow(6, 0L, composer, "\u6700\u8fd1\u8054\u7f51\u6821\u9a8c",
                    AppScreens.formatTimestamp(licenseSummary != null ? licenseSummary.lastOnlineAt : 0L));
            Closeables.renderInfoRow(6, 0L, composer, "\u79bb\u7ebf\u6709\u6548\u671f\u81f3",
                    AppScreens.formatTimestamp(licenseSummary != null ? licenseSummary.offlineDeadline : 0L));
        } else {
            // No change was reported and skipping is allowed, so the content emitted earlier stays
            // in place.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        byte kind = this.kind;
        // Default status text for kinds 4 and 5. Each of those branches overwrites it only for the
        // states it recognises, so unrecognised states keep this text.
        String statusText = "\u4e0d\u53ef\u7528";
        // Sentinel returned by rememberedValue for a slot never written. Every remember step below
        // compares against it to build its value on first use.
        ByteOption empty = Composables.INSTANCE;
        NodeConstructor nodeFactory = ThemeTokens.UPDATER;
        ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
        VoidResult done = VoidResult.INSTANCE;
        Object payload = this.payload;
        Object palette = this.palette;
        Object licenseInfo = this.licenseInfo;
        switch (kind) {
            case 0:
                {
                    String subtitle = null;
                    LicenseStatus licenseStatus = (LicenseStatus) licenseInfo;
                    AppTheme appTheme = (AppTheme) palette;
                    // The summary comes through a holder, and getValue is called only after the
                    // header title has been emitted.
                    ValueHolder summaryState = (MutableValue) payload;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) changedFlags;
                    // Same skip rule as renderLicenseCard: only flags with 16 set and 1 clear
                    // permit skipping.
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        UiModifier rowModifier = LayoutModifiers.weightHorizontal(modifierBase, 1.0F);
                        VerticalAlignment centerVertically = CoroutineKeys.OFFSET_CENTER;
                        RowPolicy rowPolicy = AlignmentSupport.rememberAlignment(
                                new Padding(12.0F, true, new Log2((byte) 4)), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues rowValues = composer.currentDensity();
                        UiModifier rowMaterialized = AddDonation.Modifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = CoroutineKeys.SIGNAL_MODE_16;
                        ComposerSetter.setValueAndNotify(composer, setPolicy, rowPolicy);
                        NodeSetter setValues = CoroutineKeys.SIGNAL_MODE_15;
                        ComposerSetter.setValueAndNotify(composer, setValues, rowValues);
                        Integer rowKey = rowKeyHash;
                        NodeSetter setKeyHash = CoroutineKeys.SIGNAL_MODE_17;
                        ComposerSetter.setValueAndNotify(composer, setKeyHash, rowKey);
                        ComposerSetter.requestFocusRefresh(composer);
                        NodeSetter setModifier = CoroutineKeys.SIGNAL_MODE_14;
                        ComposerSetter.setValueAndNotify(composer, setModifier, rowMaterialized);
                        Closeables.renderIcon(BatteryCardsKt.verifiedUserIcon(), null, 0L, 36.0F, null, composer, 3072,
                                54);
                        SpacerSize spacerSize = new SpacerSize(1.0F, true);
                        ColumnPolicy columnPolicy = ArrangementSupport.rememberArrangement(Arrangements.STRETCH,
                                CoroutineKeys.EDGE_START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues columnValues = composer.currentDensity();
                        UiModifier columnMaterialized = AddDonation.Modifier(composer, spacerSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.setValueAndNotify(composer, setPolicy, columnPolicy);
                        ComposerSetter.setValueAndNotify(composer, setValues, columnValues);
                        Strings.setHashCode(columnKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.setValueAndNotify(composer, setModifier, columnMaterialized);
                        ThemeLocal typographyKey = Typography2.TYPOGRAPHY_KEY;
                        // The title uses bodyLarge at default weight, a lighter header than kind
                        // 6's bold titleMedium.
                        TextStyle3 bodyLarge = ((TextStyles) composer.consume(typographyKey)).bodyLarge;
                        Provider.renderText("\u6388\u6743\u8bb8\u53ef", null, appTheme.titleColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, bodyLarge, composer, 6, 0, 131066);
                        LicenseSummary licenseSummary = (LicenseSummary) summaryState.getValue();
                        // The subtitle is the current summary's non-blank message, otherwise a
                        // fixed fallback. A null summary also gets the fallback.
                        if (licenseSummary != null) {
                            String message = licenseSummary.message;
                            if (!StringUtils2.isNullOrBlank(message)) {
                                subtitle = message;
                            }
                            if (subtitle == null) {
                                subtitle = "\u6388\u6743\u72b6\u6001\u3001\u529f\u80fd\u6e05\u5355\u4e0e\u6fc0\u6d3b";
                            }
                        } else {
                            subtitle = "\u6388\u6743\u72b6\u6001\u3001\u529f\u80fd\u6e05\u5355\u4e0e\u6fc0\u6d3b";
                        }
                        TextStyle3 bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                        Provider.renderText(subtitle, null, appTheme.mutedColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, bodySmall, composer, 0, 0, 131066);
                        // Closes the column, so the badge and the trailing icon sit in the row
                        // after it.
                        composer.endGroup(true);
                        Closeables.renderBadge(ContainerHelpers.listItemsOf(licenseStatus),
                                ContainerHelpers.listItemsFor(licenseStatus, appTheme), false, false, composer, 0, 12);
                        // Trailing icon tinted with the muted colour; the endGroup after it closes
                        // the row.
                        TintedIcon.render(DefaultImageVector.defaultIcon(), null, null, appTheme.mutedColor, composer,
                                48, 4);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    AppTheme appTheme = (AppTheme) palette;
                    // For this kind licenseInfo is message text, shown between two dividers below
                    // the header.
                    String message = (String) licenseInfo;
                    Action onUpgrade = (Action) payload;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        UiModifier rowModifier = LayoutModifiers.weightHorizontal(modifierBase, 1.0F);
                        VerticalAlignment centerVertically = CoroutineKeys.OFFSET_CENTER;
                        // The header row uses 16 spacing and a 52 icon, larger than the licence
                        // headers.
                        RowPolicy rowPolicy = AlignmentSupport.rememberAlignment(
                                new Padding(16.0F, true, new Log2((byte) 4)), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues rowValues = composer.currentDensity();
                        UiModifier rowMaterialized = AddDonation.Modifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = CoroutineKeys.SIGNAL_MODE_16;
                        ComposerSetter.setValueAndNotify(composer, setPolicy, rowPolicy);
                        NodeSetter setValues = CoroutineKeys.SIGNAL_MODE_15;
                        ComposerSetter.setValueAndNotify(composer, setValues, rowValues);
                        Integer rowKey = rowKeyHash;
                        NodeSetter setKeyHash = CoroutineKeys.SIGNAL_MODE_17;
                        ComposerSetter.setValueAndNotify(composer, setKeyHash, rowKey);
                        ComposerSetter.requestFocusRefresh(composer);
                        NodeSetter setModifier = CoroutineKeys.SIGNAL_MODE_14;
                        ComposerSetter.setValueAndNotify(composer, setModifier, rowMaterialized);
                        Closeables.renderIcon(RegexMatcher.upgradeIcon(), null, 0L, 52.0F, null, composer, 3072, 54);
                        SpacerSize spacerSize = new SpacerSize(1.0F, true);
                        // The column here spaces its two texts 12 apart instead of using the
                        // stretch arrangement.
                        ColumnPolicy columnPolicy = ArrangementSupport.rememberArrangement(
                                new Padding(12.0F, true, new Log2((byte) 4)), CoroutineKeys.EDGE_START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues columnValues = composer.currentDensity();
                        UiModifier columnMaterialized = AddDonation.Modifier(composer, spacerSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.setValueAndNotify(composer, setPolicy, columnPolicy);
                        ComposerSetter.setValueAndNotify(composer, setValues, columnValues);
                        Strings.setHashCode(columnKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.setValueAndNotify(composer, setModifier, columnMaterialized);
                        ThemeLocal typographyKey = Typography2.TYPOGRAPHY_KEY;
                        TextStyle3 titleLarge = ((TextStyles) composer.consume(typographyKey)).titleLarge;
                        TextWeight semiBold = TextWeight.SEMI_BOLD;
                        Provider.renderText("\u8bf7\u5347\u7ea7\u540e\u7ee7\u7eed\u4f7f\u7528", null,
                                appTheme.titleColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleLarge,
                                composer, 1572870, 0, 131002);
                        TextStyle3 bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                        Provider.renderText("\u5f53\u524d\u7248\u672c\u5df2\u505c\u6b62\u670d\u52a1", null,
                                appTheme.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 6,
                                0, 131066);
                        composer.endGroup(true);
                        // The badge has fixed text in the warning colour instead of a
                        // status-derived text and colour pair.
                        Closeables.renderBadge("\u9700\u5347\u7ea7", appTheme.warningColor, false, false, composer, 6,
                                12);
                        composer.endGroup(true);
                        // Divider, message and divider are emitted after the header row has
                        // closed, as siblings of it.
                        Checks.renderDivider(0.0F, 0, 3, appTheme.dividerColor, composer, null);
                        DefaultImageVector.renderMessage(message, null, null, composer, 0, 6);
                        Checks.renderDivider(0.0F, 0, 3, appTheme.dividerColor, composer, null);
                        // The action row reuses the header's vertical alignment and setters. It
                        // holds the upgrade control, an info icon and a paragraph, and the final
                        // endGroup(true) closes it.
                        UiModifier actionsModifier = LayoutModifiers.weightHorizontal(modifierBase, 1.0F);
                        RowPolicy actionsPolicy = AlignmentSupport.rememberAlignment(
                                new Padding(12.0F, true, new Log2((byte) 4)), centerVertically, composer, 48);
                        int actionsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues actionsValues = composer.currentDensity();
                        UiModifier actionsMaterialized = AddDonation.Modifier(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.setValueAndNotify(composer, setPolicy, actionsPolicy);
                        ComposerSetter.setValueAndNotify(composer, setValues, actionsValues);
                        Strings.setHashCode(actionsKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.setValueAndNotify(composer, setModifier, actionsMaterialized);
                        // The upgrade action is handed to this control as its first argument.
                        Checks.renderSheet(onUpgrade, null, false, null, null, null, null, null,
                                DefaultAnimationSpec.INSTANCE, composer, 805306368, 510);
                        Closeables.renderIcon(LicenseManager.infoIcon(), null, 0L, 32.0F, null, composer, 3072, 54);
                        Closeables.renderParagraph(
                                "\u5347\u7ea7\u5230\u6700\u65b0\u7248\u672c\u540e\u81ea\u52a8\u6062\u590d\uff1b\u300c\u5e2e\u52a9\u4e0e\u53cd\u9988\u300d\u59cb\u7ec8\u53ef\u7528\u3002",
                                composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    // Kind 2 treats scope as the ScreensaverGroup to render. palette and payload
                    // hold callbacks, not theme data.
                    Context context = (Context) licenseInfo;
                    ValueCallback onOpen = (ValueCallback) palette;
                    PairCallback onItem = (PairCallback) payload;
                    ScreensaverGroup screensaverGroup = (ScreensaverGroup) scope;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) changedFlags;
                    // If the caller's flags say nothing about the group (bits 2 and 4 both clear),
                    // the composer is asked instead: by instance when bit 8 is set, otherwise by
                    // equality. The result records 4 for changed and 2 for unchanged, so flags 0
                    // with an unchanged group become 2.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(screensaverGroup)
                                : composer.changedInstance(screensaverGroup)) ? 4 : 2;
                    }
                    // Skipping is possible only when the masked flags equal 18: 16 set, group
                    // known unchanged (2), bit 1 clear. With the example above, flags 2 mask to 2
                    // and must run.
                    boolean shouldRun = (flags & 0x13) != 18;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        // groupFlags keeps bits 2, 4 and 8. groupChanged is 1 when the group was
                        // flagged changed (4), or when bit 8 is set and the composer reports a
                        // change.
                        int groupFlags = flags & 0xe;
                        int groupChanged = groupFlags != 4 && ((flags & 8) == 0 || !composer.changed(screensaverGroup))
                                ? 0 : 1;
                        // First remembered slot. The successive rememberedValue calls in this
                        // branch return different slots (label, visibility state, check, request,
                        // open action), as their casts show, so they must keep this order.
                        Object labelValue = composer.rememberedValue();
                        if (groupChanged != 0 || labelValue == empty) {
                            ArrayList entries = screensaverGroup.entries;
                            int size = entries.size();
                            int index = 0;
                            Object candidate;
                            // First entry that carries a label.
                            do {
                                // Ran past the end: an empty list, or one where no entry has a
                                // label, gives a null label.
                                if (index >= size) {
                                    candidate = null;
                                    break;
                                }
                                candidate = entries.get(index);
                                index++;
                            } while (((ScreensaverEntry) candidate).label == null);
                            ScreensaverEntry screensaverEntry = (ScreensaverEntry) candidate;
                            if (screensaverEntry != null) {
                                labelValue = screensaverEntry.label;
                            } else {
                                labelValue = null;
                            }
                            // Stored even when null, which differs from the sentinel, so a group
                            // without labels is not rescanned until it changes.
                            composer.updateRememberedValue(labelValue);
                        }
                        String label = (String) labelValue;
                        Object visibleValue = composer.rememberedValue();
                        // The visibility state starts false and is created only once. It is handed
                        // to VisibilityCheck and ActivationRequest and read as a key for the async
                        // preview.
                        if (visibleValue == empty) {
                            visibleValue = RegexMatcher.createState(Boolean.FALSE);
                            composer.updateRememberedValue(visibleValue);
                        }
                        MutableValue visibleState = (MutableValue) visibleValue;
                        ScreenDensity density = (ScreenDensity) composer.consume(ThemeTokens2.LOCAL_SCREEN_DENSITY);
                        // The configuration read is wrapped in its own replaceable group with a
                        // fixed key, closed right after.
                        composer.startReplaceableGroup(-1373919957);
                        // Converts the configuration's screenHeightDp to pixels with the current
                        // density. The result keys the visibility check.
                        float screenHeightPx = density.toPx(
                                ((Configuration) composer.consume(CompositionLocals.LOCAL_CONFIGURATION)).screenHeightDp);
                        composer.endGroup(false);
                        // changedValue compares against the last height seen, so any new height
                        // rebuilds the check with that height.
                        boolean heightChanged = composer.changedValue(screenHeightPx);
                        Object checkValue = composer.rememberedValue();
                        if (heightChanged || checkValue == empty) {
                            checkValue = new VisibilityCheck(screenHeightPx, visibleState, (byte) 0);
                            composer.updateRememberedValue(checkValue);
                        }
                        // The box modifier carries the remembered check, so the check's callback
                        // works with the current height and visibility state.
                        UiModifier boxModifier = AppScreens.withVisibilityCheck(modifierBase, (ValueCallback) checkValue);
                        BoxPolicy boxPolicy = AuthenticatorProvider.rememberBoxPolicy(CoroutineKeys.GRID_TOP_LEFT, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues boxValues = composer.currentDensity();
                        UiModifier boxMaterialized = AddDonation.Modifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.setValueAndNotify(composer, CoroutineKeys.SIGNAL_MODE_16, boxPolicy);
                        ComposerSetter.setValueAndNotify(composer, CoroutineKeys.SIGNAL_MODE_15, boxValues);
                        Integer boxKey = boxKeyHash;
                        ComposerSetter.setValueAndNotify(composer, CoroutineKeys.SIGNAL_MODE_17, boxKey);
                        ComposerSetter.requestFocusRefresh(composer);
                        ComposerSetter.setValueAndNotify(composer, CoroutineKeys.SIGNAL_MODE_14, boxMaterialized);
                        Boolean visible = (Boolean) visibleState.getValue();
                        // The non-short-circuit | runs both changed checks on every pass. The
                        // request is rebuilt when either the label or the Context changes.
                        boolean requestChanged = composer.changed(label) | composer.changedInstance(context);
                        Object requestValue = composer.rememberedValue();
                        if (requestChanged || requestValue == empty) {
                            requestValue = new ActivationRequest(label, visibleState, context, null, (byte) 3);
                            composer.updateRememberedValue(requestValue);
                        }
                        // Async preview with initial value null, keyed on the label and the
                        // visible flag. preview below can therefore be null.
                        ValueHolder previewState = Errors.rememberAsyncValue(null, label, visible,
                                (PairCallback) requestValue, composer, 6);
                        // Card texts: value and unit joined by a space, size with an MB suffix,
                        // and road count with its unit. hasRoads is true only for a positive
                        // count.
                        String title = Strings.joinParts(screensaverGroup.valueText, " ", screensaverGroup.unitText);
                        String sizeText = Strings.appendUnit(" MB", screensaverGroup.sizeMb());
                        String roadText = Strings.appendUnit(" \u8def", screensaverGroup.roadCount());
                        boolean hasRoads = screensaverGroup.roadCount() > 0;
                        TextPaint2 preview = (TextPaint2) previewState.getValue();
                        // The open action is rebuilt when onOpen changes or the group is flagged
                        // or detected as changed, mirroring the groupChanged rule. The | keeps the
                        // onOpen check running every pass.
                        boolean openChanged = composer.changed(onOpen)
                                | (groupFlags == 4 || (flags & 8) != 0 && composer.changedInstance(screensaverGroup));
                        Object openValue = composer.rememberedValue();
                        if (openChanged || openValue == empty) {
                            openValue = new GroupAction(onOpen, screensaverGroup, (byte) 22);
                            composer.updateRememberedValue(openValue);
                        }
                        // The card receives the remembered open action as its click action and a
                        // GroupContent bound to the group and onItem as its body.
                        VideoPlayerUi.drawTitledCard(title, sizeText, roadText, hasRoads, preview, (Action) openValue,
                                CompositionContent.rememberTaskState(-808471045,
                                        new GroupContent(screensaverGroup, onItem, (byte) 13), composer),
                                null, composer, 100666368);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                {
                    DashcamState dashcamState = (DashcamState) licenseInfo;
                    AppTheme appTheme = (AppTheme) palette;
                    // Both colours are read from the theme before the skip check and chosen from
                    // below.
                    long recordingColor = appTheme.recordingColor;
                    long idleColor = appTheme.idleColor;
                    Action onToggle = (Action) payload;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        UiModifier fillWidth = LayoutModifiers.weightHorizontal(modifierBase, 1.0F);
                        boolean recording = dashcamState.recording;
                        String recordWarning = dashcamState.recordWarning;
                        String blockedReason = dashcamState.recordBlockedReason;
                        boolean stopping = dashcamState.stopping;
                        long accentColor;
                        // The accent is the idle colour only when neither recording nor stopping,
                        // so a stop in progress keeps the recording colour.
                        if (!recording && !stopping) {
                            accentColor = idleColor;
                        } else {
                            accentColor = recordingColor;
                        }
                        // Background gradient from the accent at 0.12 alpha to transparent. It is
                        // applied before the 20 padding in the modifier chain.
                        ColorValue[] gradient = new ColorValue[2];
                        long tinted = ColorValue.withAlpha(0.12F, accentColor);
                        gradient[0] = new ColorValue(tinted);
                        long transparent = ColorValue.TRANSPARENT;
                        gradient[1] = new ColorValue(transparent);
                        UiModifier cardModifier = ScreenBridgeUi.withPadding(AppScreens.applyDrawModifier(fillWidth,
                                ByteOption.ofFloatRange(AddDonation.listOf(gradient), 0.0F, 0.0F, 14), null, 6), 20.0F);
                        // The card column spaces its header row and button 16 apart.
                        Padding cardSpacing = new Padding(16.0F, true, new Log2((byte) 4));
                        HorizontalAlignment start = CoroutineKeys.EDGE_START;
                        ColumnPolicy cardPolicy = ArrangementSupport.rememberArrangement(cardSpacing, start, composer, 0);
                        int cardKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues cardValues = composer.currentDensity();
                        UiModifier cardMaterialized = AddDonation.Modifier(composer, cardModifier);
                        // Three nested nodes open here: card column, header row and text column.
                        // The three endGroup(true) calls close them innermost first: text column
                        // after the subtitle, then the row after the button, then the card.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = CoroutineKeys.SIGNAL_MODE_16;
                        ComposerSetter.setValueAndNotify(composer, setPolicy, cardPolicy);
                        NodeSetter setValues = CoroutineKeys.SIGNAL_MODE_15;
                        ComposerSetter.setValueAndNotify(composer, setValues, cardValues);
                        Integer cardKey = cardKeyHash;
                        NodeSetter setKeyHash = CoroutineKeys.SIGNAL_MODE_17;
                        ComposerSetter.setValueAndNotify(composer, setKeyHash, cardKey);
                        ComposerSetter.requestFocusRefresh(composer);
                        NodeSetter setModifier = CoroutineKeys.SIGNAL_MODE_14;
                        ComposerSetter.setValueAndNotify(composer, setModifier, cardMaterialized);
                        UiModifier rowModifier = LayoutModifiers.weightHorizontal(modifierBase, 1.0F);
                        VerticalAlignment centerVertically = CoroutineKeys.OFFSET_CENTER;
                        RowPolicy rowPolicy = AlignmentSupport.rememberAlignment(
                                new Padding(12.0F, true, new Log2((byte) 4)), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues rowValues = composer.currentDensity();
                        UiModifier rowMaterialized = AddDonation.Modifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.setValueAndNotify(composer, setPolicy, rowPolicy);
                        ComposerSetter.setValueAndNotify(composer, setValues, rowValues);
                        Strings.setHashCode(rowKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.setValueAndNotify(composer, setModifier, rowMaterialized);
                        // The icon tint uses the same idle-or-recording rule as the accent.
                        Closeables.renderIcon(AirconControl.getVideocamIcon(), null,
                                !recording && !stopping ? idleColor : recordingColor, 44.0F, null, composer, 3072, 50);
                        SpacerSize spacerSize = new SpacerSize(1.0F, true);
                        ColumnPolicy columnPolicy = ArrangementSupport.rememberArrangement(Arrangements.STRETCH, start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues columnValues = composer.currentDensity();
                        UiModifier columnMaterialized = AddDonation.Modifier(composer, spacerSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.setValueAndNotify(composer, setPolicy, columnPolicy);
                        ComposerSetter.setValueAndNotify(composer, setValues, columnValues);
                        Strings.setHashCode(columnKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.setValueAndNotify(composer, setModifier, columnMaterialized);
                        // Title priority: stopping beats recording, and recording beats idle.
                        String title = stopping ? "\u6b63\u5728\u4fdd\u5b58" : recording ? "\u5f55\u5236\u4e2d"
                                : "\u672a\u5f55\u5236";
                        ThemeLocal typographyKey = Typography2.TYPOGRAPHY_KEY;
                        TextStyle3 titleLarge = ((TextStyles) composer.consume(typographyKey)).titleLarge;
                        TextWeight bold = TextWeight.BOLD;
                        Provider.renderText(title, null, appTheme.titleColor, 0L, bold, null, 0L, null, 0L, 0, false, 0,
                                0, titleLarge, composer, 1572864, 0, 131002);
                        String subtitle;
                        if (stopping) {
                            subtitle = "\u6b63\u5728\u4fdd\u5b58\u5f53\u524d\u7247\u6bb5\uff0c\u7a0d\u540e\u51fa\u73b0\u5728\u4e0b\u9762\u7684\u5217\u8868\u91cc\u2026";
                        } else if (recording) {
                            // Recorded minutes are split into hours and minutes. For example, 135
                            // gives 2 and 15 in the hour-minute form, while 45 gives 0 hours and
                            // goes through appendUnit with 45 alone. The channel count is the size
                            // of enabledChannels.
                            int recordedMinutes = dashcamState.recordedMinutes;
                            int hours = recordedMinutes / 60;
                            int minutes = recordedMinutes % 60;
                            subtitle = "\u672c\u6b21\u5df2\u5f55 "
                                    + (hours > 0 ? hours + " \u5c0f\u65f6 " + minutes + " \u5206"
                                            : Strings.appendUnit(" \u5206\u949f", minutes))
                                    + " \u00b7 " + dashcamState.enabledChannels.size() + " \u8def";
                        } else {
                            // The idle subtitle prefers the blocked reason, then the warning, then
                            // a fixed idle hint.
                            subtitle = blockedReason != null ? blockedReason
                                    : recordWarning != null ? recordWarning
                                    : "\u5f85\u673a\u4e2d \u00b7 \u6309\u5f00\u59cb\u540e\u81ea\u52a8\u5206\u6bb5\u4fdd\u5b58";
                        }
                        TextStyle3 bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                        // The warning colour applies whenever either reason is set, even while
                        // recording or stopping, when the subtitle text shows something else.
                        Provider.renderText(subtitle, null,
                                blockedReason == null && recordWarning == null ? appTheme.mutedColor
                                        : appTheme.warningColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                        composer.endGroup(true);
                        // Button enabled rule: never while stopping, always while recording, and
                        // when idle only without a blocked reason. For example, idle with a
                        // blocked reason gives false, and recording with one gives true.
                        Checks.renderSheet(onToggle, null, !stopping && (recording || blockedReason == null), null, null,
                                null, null, null,
                                CompositionContent.rememberTaskState(1266911436, new BoundContent(dashcamState, (byte) 9),
                                        composer),
                                composer, 805306368, 506);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                {
                    AppTheme appTheme = (AppTheme) palette;
                    // payload holds the last ProbeResult, null before any probe, and licenseInfo
                    // holds the probing flag. Both are passed to the run card at the end.
                    ValueHolder probeState = (MutableValue) payload;
                    MutableValue probingState = (MutableValue) licenseInfo;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        Checks.renderNote(
                                "\u6267\u884c su -c id\u3002\u6ca1\u6709 root \u65f6\u70ed\u70b9\u53ea\u80fd\u7528\u7cfb\u7edf\u9ed8\u8ba4\u7684\u968f\u673a\u540d\u79f0\u4e0e 2.4GHz\uff1b\u6709 root \u65f6 App \u4f1a\u7528\u5b83\u8d77\u56fa\u5b9a\u540d\u79f0 + 5GHz \u7684\u70ed\u70b9\u3002",
                                composer, 0);
                        // Status text: a null result gives the not-probed text and an available
                        // result gives the available text. An unavailable result keeps the default
                        // statusText.
                        if ((ProbeResult) probeState.getValue() == null) {
                            statusText = "\u672a\u63a2\u6d4b";
                        } else {
                            ProbeResult current = (ProbeResult) probeState.getValue();
                            if (current.available) {
                                statusText = "\u53ef\u7528\uff08uid=0\uff09";
                            }
                        }
                        long statusColor;
                        // The colour follows the same three cases: muted for null, active when
                        // available, inactive otherwise.
                        if ((ProbeResult) probeState.getValue() == null) {
                            statusColor = appTheme.mutedColor;
                        } else {
                            ProbeResult current = (ProbeResult) probeState.getValue();
                            statusColor = current.available ? appTheme.activeColor : appTheme.inactiveColor;
                        }
                        Checks.renderStatusRow("\u72b6\u6001", statusText, statusColor, composer, 6, 0);
                        // The holder is read once more, and the rows below use only this snapshot.
                        ProbeResult probeResult = (ProbeResult) probeState.getValue();
                        // Each outcome opens its own keyed replaceable group. The null case emits
                        // nothing inside its group.
                        if (probeResult == null) {
                            composer.startReplaceableGroup(1616176933);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1616176934);
                            String output = probeResult.output;
                            // Only the first element that ArrayStringList yields from the output
                            // is shown, truncated to 100 characters. When there is none, the
                            // placeholder appears instead.
                            Iterator lines = new ArrayStringList(output, (byte) 4).iterator();
                            String firstLine = (String) (!lines.hasNext() ? null : lines.next());
                            Checks.renderStatusRow("\u8f93\u51fa",
                                    firstLine != null ? StringUtils2.truncate(firstLine, 100) : "\u2014", 0L, composer, 6,
                                    4);
                            // Elapsed time shown as the millisecond count with an ms suffix.
                            Checks.renderStatusRow("\u8017\u65f6", StringFormat.withSuffix(probeResult.elapsedMs, " ms"),
                                    0L, composer, 6, 4);
                            composer.endGroup(false);
                        }
                        // The run card receives both holders through a remembered
                        // DualStateContent.
                        Checks.renderCard(CompositionContent.rememberTaskState(-1927525850,
                                new DualStateContent(probingState, probeState, (byte) 6), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    AppTheme appTheme = (AppTheme) palette;
                    // Every row below calls getValue again rather than keeping one VehicleStatus.
                    // getValue must not return null here, since each read is dereferenced
                    // directly.
                    ValueHolder vehicleState = (ValueHolder) licenseInfo;
                    Context context = (Context) payload;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        Checks.renderNote(
                                "\u9501\u8f66\u540e\u8ba9\u6574\u8f66\u4fdd\u6301\u4f9b\u7535\uff0c\u5e76\u628a\u80fd\u5173\u7684\u90fd\u5173\u6389\uff08\u4e3b/\u526f\u9a7e\u5c4f\u3001\u540e\u89c6\u955c\u3001\u6c1b\u56f4\u706f\u3001\u96fe\u706f\u3001HUD\u3001\u4eea\u8868\u4eae\u5ea6\u3001\u8f66\u5916\u706f\u5149\u3001\u7a7a\u8c03\u4e0e\u5ea7\u6905\u901a\u98ce/\u52a0\u70ed\u7b49\uff09\uff1b\u89e3\u9501\u81ea\u52a8\u6062\u590d\u539f\u6837\u3002",
                                composer, 0);
                        Checks.renderNote(
                                "\u53ea\u5728 P \u6321 + \u9759\u6b62 + \u5df2\u9501\u8f66\u5e76\u6301\u7eed 10 \u79d2\u540e\u6267\u884c\uff1b\u884c\u9a76\u4e2d\u81ea\u52a8\u843d\u9501\u4e0d\u4f1a\u89e6\u53d1\u3002\u5173\u95ed\u5f00\u5173\u6216\u70b9\u300c\u7acb\u5373\u6062\u590d\u300d\u4f1a\u7acb\u523b\u8fd8\u539f\u5e76\u89e3\u9664\u4fdd\u7535\u3002",
                                composer, 0);
                        // Both the text and the colour of the switch row follow the enabled flag:
                        // active colour when on, muted when off.
                        Checks.renderStatusRow("\u5f00\u5173",
                                ((VehicleStatus) vehicleState.getValue()).enabled ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed",
                                ((VehicleStatus) vehicleState.getValue()).enabled ? appTheme.activeColor
                                        : appTheme.mutedColor,
                                composer, 6, 0);
                        // Vehicle text: parked wins over locked, and locked-but-not-parked and
                        // unlocked each get their own text.
                        Checks.renderStatusRow("\u8f66\u8f86",
                                ((VehicleStatus) vehicleState.getValue()).parked ? "\u9a7b\u8f66\u9501\u8f66"
                                : ((VehicleStatus) vehicleState.getValue()).locked ? "\u5df2\u9501\u8f66\uff08\u672a\u9a7b\u8f66\uff09"
                                : "\u672a\u9501\u8f66", 0L, composer, 6, 4);
                        // powerSaving is tri-state: 1 and 0 set their own text, while null or any
                        // other value keeps the default. The colour maps 1 to active, 0 to muted
                        // and anything else to inactive.
                        Integer powerSaving = ((VehicleStatus) vehicleState.getValue()).powerSaving;
                        if (powerSaving == null || powerSaving.intValue() != 1) {
                            if (powerSaving != null && powerSaving.intValue() == 0) {
                                statusText = "\u672a\u751f\u6548";
                            }
                        } else {
                            statusText = "\u5df2\u751f\u6548";
                        }
                        Integer powerSavingNow = ((VehicleStatus) vehicleState.getValue()).powerSaving;
                        Checks.renderStatusRow("\u4fdd\u7535", statusText,
                                powerSavingNow == null || powerSavingNow.intValue() != 1
                                        ? powerSavingNow == null || powerSavingNow.intValue() != 0 ? appTheme.inactiveColor
                                        : appTheme.mutedColor
                                        : appTheme.activeColor,
                                composer, 6, 0);
                        Checks.renderStatusRow("\u5df2\u63a5\u7ba1",
                                Strings.appendUnit(" \u9879", ((VehicleStatus) vehicleState.getValue()).connectedCount), 0L,
                                composer, 6, 4);
                        Checks.renderStatusRow("\u6700\u8fd1", ((VehicleStatus) vehicleState.getValue()).lastEvent, 0L,
                                composer, 6, 4);
                        // Control row holding the toggle and two buttons, closed by the
                        // endGroup(true) at the end of the branch.
                        UiModifier rowModifier = LayoutModifiers.weightHorizontal(modifierBase, 1.0F);
                        RowPolicy rowPolicy = AlignmentSupport.rememberAlignment(
                                new Padding(12.0F, true, new Log2((byte) 4)), CoroutineKeys.OFFSET_CENTER, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionValues rowValues = composer.currentDensity();
                        UiModifier rowMaterialized = AddDonation.Modifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.setValueAndNotify(composer, CoroutineKeys.SIGNAL_MODE_16, rowPolicy);
                        ComposerSetter.setValueAndNotify(composer, CoroutineKeys.SIGNAL_MODE_15, rowValues);
                        Integer rowKey = rowKeyHash;
                        ComposerSetter.setValueAndNotify(composer, CoroutineKeys.SIGNAL_MODE_17, rowKey);
                        ComposerSetter.requestFocusRefresh(composer);
                        ComposerSetter.setValueAndNotify(composer, CoroutineKeys.SIGNAL_MODE_14, rowMaterialized);
                        // The toggle shows the enabled flag and stays interactive in both states.
                        // Its callback is remembered and rebuilt only for a new Context instance.
                        boolean toggleEnabled = ((VehicleStatus) vehicleState.getValue()).enabled;
                        boolean toggleContextChanged = composer.changedInstance(context);
                        Object toggleValue = composer.rememberedValue();
                        if (toggleContextChanged || toggleValue == empty) {
                            toggleValue = new ContextToggle(context, (byte) 1);
                            composer.updateRememberedValue(toggleValue);
                        }
                        ExportJob.renderToggle(toggleEnabled, (ValueCallback) toggleValue, null, false, null, composer, 0,
                                124);
                        // Both buttons are enabled only while the feature is on. Each has its own
                        // remembered ContextAction, built with byte 1 and 2 respectively.
                        boolean sheetEnabled = ((VehicleStatus) vehicleState.getValue()).enabled;
                        boolean sheetContextChanged = composer.changedInstance(context);
                        Object sheetValue = composer.rememberedValue();
                        if (sheetContextChanged || sheetValue == empty) {
                            sheetValue = new ContextAction(context, (byte) 1);
                            composer.updateRememberedValue(sheetValue);
                        }
                        Checks.renderSheet((Action) sheetValue, null, sheetEnabled, null, null, null, null, null,
                                Frame.defaultTransition, composer, 805306368, 506);
                        boolean switchEnabled = ((VehicleStatus) vehicleState.getValue()).enabled;
                        boolean switchContextChanged = composer.changedInstance(context);
                        Object switchValue = composer.rememberedValue();
                        if (switchContextChanged || switchValue == empty) {
                            switchValue = new ContextAction(context, (byte) 2);
                            composer.updateRememberedValue(switchValue);
                        }
                        Checks.renderSwitch((Action) switchValue, null, switchEnabled, null, null, null, null,
                                Frame.dismissTransition, composer, 805306368, 506);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 6:
                return renderLicenseCard(scope, composerObject, changedFlags);
            case 7:
                {
                    AppTheme appTheme = (AppTheme) palette;
                    EncoderConfig encoderConfig = (EncoderConfig) licenseInfo;
                    ValueCallback onChange = (ValueCallback) payload;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        // Section row whose body is a remembered ConfigContent bound to the config
                        // and theme.
                        Closeables.renderSettingRow("\u5168\u5c4f\u4e0e\u8986\u76d6", ComposeHelpers2.getFullscreenIcon(),
                                ContainerHelpers.SECTION_STYLE,
                                CompositionContent.rememberTaskState(-515797116,
                                        new ConfigContent(encoderConfig, appTheme, (byte) 3), composer),
                                composer, 3462, 0);
                        // Caption above the coverage choices, in labelMedium with the caption
                        // colour.
                        TextStyle3 labelMedium = ((TextStyles) composer.consume(Typography2.TYPOGRAPHY_KEY)).labelMedium;
                        Provider.renderText("\u8986\u76d6\u8303\u56f4", null, appTheme.captionColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, labelMedium, composer, 6, 0, 131066);
                        // Full-width row of choices with both spacings set to 8. Its content is
                        // bound to onChange and the config.
                        ItemList.row(LayoutModifiers.weightHorizontal(modifierBase, 1.0F),
                                new Padding(8.0F, true, new Log2((byte) 4)), new Padding(8.0F, true, new Log2((byte) 4)),
                                null, 0, 0,
                                CompositionContent.rememberTaskState(-1027505178,
                                        new ConfigRowContent((byte) 5, onChange, encoderConfig), composer),
                                composer, 1572870, 56);
                        // The checkbox shows autoFullscreenTap. Its callback is rebuilt when
                        // onChange or the config instance changes.
                        boolean autoFullscreenTap = encoderConfig.autoFullscreenTap;
                        boolean configChanged = composer.changed(onChange) | composer.changedInstance(encoderConfig);
                        Object toggleValue = composer.rememberedValue();
                        if (configChanged || toggleValue == empty) {
                            toggleValue = new ConfigToggle((byte) 9, onChange, encoderConfig);
                            composer.updateRememberedValue(toggleValue);
                        }
                        CredentialParser.renderCheckbox("\u8fdb\u5c4f\u4fdd\u81ea\u52a8\u5168\u5c4f", autoFullscreenTap,
                                (ValueCallback) toggleValue, null, null, null, false, composer, 6, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    // Default branch: one tile per AppVersionInfo in list order. An empty list
                    // emits nothing.
                    Iterable versions = (List) licenseInfo;
                    ValueCallback onSelect = (ValueCallback) palette;
                    MutableValue targetState = (MutableValue) payload;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        // Each item takes its own remembered slots in iteration order. If the list
                        // shifts, the changedInstance check finds a different item at that
                        // position and rebuilds the selection action.
                        for (AppVersionInfo appVersionInfo : (Iterable<AppVersionInfo>) versions) {
                            ContentLambda label = CompositionContent.rememberTaskState(-1912106792,
                                    new VersionLabel(appVersionInfo, (byte) 20), composer);
                            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(appVersionInfo);
                            Object selectValue = composer.rememberedValue();
                            if (selectChanged || selectValue == empty) {
                                // The selection action captures the callback, the item and the
                                // target-version state.
                                selectValue = new VersionSelect(onSelect, appVersionInfo, targetState, (byte) 22);
                                composer.updateRememberedValue(selectValue);
                            }
                            ActionTile.render(label, (Action) selectValue, null, null, null, false, null, null, composer,
                                    6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
