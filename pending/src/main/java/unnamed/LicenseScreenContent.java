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

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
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
public final class LicenseScreenContent implements Function3 {
    /**
     * Branch selector for invoke: 0 to 7 choose a fixed block, with 6 delegating to
     * LicenseCard, and any other byte value falls into the version-list branch.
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
    public LicenseScreenContent(Callback4 appTheme, Object payload, Object licenseInfo, byte kind, boolean reordered) {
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
    public LicenseScreenContent(Callback4 appTheme, Object licenseInfo, Object payload, byte kind) {
        this.kind = kind;
        this.palette = appTheme;
        this.licenseInfo = licenseInfo;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        byte kind = this.kind;
        // Default status text for kinds 4 and 5. Each of those branches overwrites it only for the
        // states it recognises, so unrecognised states keep this text.
        String statusText = "\u4e0d\u53ef\u7528";
        // Sentinel returned by rememberedValue for a slot never written. Every remember step below
        // compares against it to build its value on first use.
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierBase = Modifier.Companion;
        Unit done = Unit.INSTANCE;
        Object payload = this.payload;
        Object palette = this.palette;
        Object licenseInfo = this.licenseInfo;
        switch (kind) {
            case 0:
                // Licence card content of the settings root list, moved to LicenseStatusContent (H38)
                return new LicenseStatusContent(licenseInfo, palette, payload).invoke(scope, composerObject, changedFlags);
            case 1:
                {
                    Callback4 appTheme = (Callback4) palette;
                    // For this kind licenseInfo is message text, shown between two dividers below
                    // the header.
                    String message = (String) licenseInfo;
                    Function0 onUpgrade = (Function0) payload;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The header row uses 16 spacing and a 52 icon, larger than the licence
                        // headers.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                LayoutModifiers.spacedBy(16.0F), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowValues = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.setNodeValue(composer, rowPolicy, setPolicy);
                        Function2 setValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeInterop.setNodeValue(composer, rowValues, setValues);
                        Integer rowKey = rowKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeInterop.setNodeValue(composer, rowKey, setKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
                        ComposeRenderKt.iconTile(RegexMatcher.upgradeIcon(), null, 0L, 52.0F, null, composer, 3072, 54);
                        LayoutWeightElement spacerSize = new LayoutWeightElement(1.0F, true);
                        // The column here spaces its two texts 12 apart instead of using the
                        // stretch arrangement.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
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
                        ComposeInterop.setNodeValue(composer, Integer.valueOf(columnKeyHash), setKeyHash);
                        ComposeInterop.setNodeValue(composer, columnMaterialized, setModifier);
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle titleLarge = ((Typography) composer.consume(typographyKey)).getTitleLarge();
                        FontWeight semiBold = FontWeight.Companion.getSemiBold();
                        TextComposables.text("\u8bf7\u5347\u7ea7\u540e\u7ee7\u7eed\u4f7f\u7528", null,
                                appTheme.textPrimary, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleLarge,
                                composer, 1572870, 0, 131002);
                        TextStyle bodySmall = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        TextComposables.text("\u5f53\u524d\u7248\u672c\u5df2\u505c\u6b62\u670d\u52a1", null,
                                appTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 6,
                                0, 131066);
                        composer.endNode();
                        // The badge has fixed text in the warning colour instead of a
                        // status-derived text and colour pair.
                        ComposeRenderKt.statusChip("\u9700\u5347\u7ea7", appTheme.warning, false, false, composer, 6,
                                12);
                        composer.endNode();
                        // Divider, message and divider are emitted after the header row has
                        // closed, as siblings of it.
                        MaterialComposables.horizontalDivider(null, 0.0F, appTheme.outlineVariant, composer, 0, 3);
                        DefaultImageVector.renderMessage(message, null, null, composer, 0, 6);
                        MaterialComposables.horizontalDivider(null, 0.0F, appTheme.outlineVariant, composer, 0, 3);
                        // The action row reuses the header's vertical alignment and setters. It
                        // holds the upgrade control, an info icon and a paragraph, and the final
                        // endGroup(true) closes it.
                        Modifier actionsModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                        MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(
                                LayoutModifiers.spacedBy(12.0F), centerVertically, composer, 48);
                        int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap actionsValues = composer.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, actionsPolicy, setPolicy);
                        ComposeInterop.setNodeValue(composer, actionsValues, setValues);
                        ComposeInterop.setNodeValue(composer, Integer.valueOf(actionsKeyHash), setKeyHash);
                        ComposeInterop.setNodeValue(composer, actionsMaterialized, setModifier);
                        // The upgrade action is handed to this control as its first argument.
                        ButtonKt.Button(onUpgrade, null, false, null, null, null, null, null, null,
                                DefaultAnimationSpec.INSTANCE, composer, 805306368, 510);
                        ComposeRenderKt.iconTile(LicenseManager.INSTANCE.getInfoIcon(), null, 0L, 32.0F, null, composer, 3072, 54);
                        Closeables.renderParagraph(
                                "\u5347\u7ea7\u5230\u6700\u65b0\u7248\u672c\u540e\u81ea\u52a8\u6062\u590d\uff1b\u300c\u5e2e\u52a9\u4e0e\u53cd\u9988\u300d\u59cb\u7ec8\u53ef\u7528\u3002",
                                composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                // Recording-group cell of the 行车记录 list, moved to RecordingGroupCard (H93)
                return new RecordingGroupCard((Context) licenseInfo, (Transformer) palette, (Function2) payload).invoke(scope, composerObject, changedFlags);
            case 3:
                // Recording card content of the 行车记录 page (StorageDetailCard), moved to RecordingStatusContent (H133)
                return new RecordingStatusContent(licenseInfo, palette, payload).invoke(scope, composerObject, changedFlags);
            case 4:
                {
                    Callback4 appTheme = (Callback4) palette;
                    // payload holds the last ProbeResult, null before any probe, and licenseInfo
                    // holds the probing flag. Both are passed to the run card at the end.
                    MutableState probeState = (MutableState) payload;
                    MutableState probingState = (MutableState) licenseInfo;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        ComposeRenderKt.hintText(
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
                            statusColor = appTheme.textMuted;
                        } else {
                            ProbeResult current = (ProbeResult) probeState.getValue();
                            statusColor = current.available ? appTheme.accent : appTheme.textMuted;
                        }
                        StatusRows.statusRow("\u72b6\u6001", statusText, statusColor, composer, 6, 0);
                        // The holder is read once more, and the rows below use only this snapshot.
                        ProbeResult probeResult = (ProbeResult) probeState.getValue();
                        // Each outcome opens its own keyed replaceable group. The null case emits
                        // nothing inside its group.
                        if (probeResult == null) {
                            composer.startReplaceGroup(1616176933);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1616176934);
                            String output = probeResult.output;
                            // Only the first element that ArrayStringList yields from the output
                            // is shown, truncated to 100 characters. When there is none, the
                            // placeholder appears instead.
                            Iterator lines = StringsKt.lineSequence(output).iterator();
                            String firstLine = (String) (!lines.hasNext() ? null : lines.next());
                            StatusRows.statusRow("\u8f93\u51fa",
                                    firstLine != null ? StringsKt.take(firstLine, 100) : "\u2014", 0L, composer, 6,
                                    4);
                            // Elapsed time shown as the millisecond count with an ms suffix.
                            StatusRows.statusRow("\u8017\u65f6", probeResult.elapsedMs + " ms",
                                    0L, composer, 6, 4);
                            composer.endReplaceGroup();
                        }
                        // The run card receives both holders through a remembered
                        // DualStateContent.
                        Checks.renderCard(ComposableLambdaKt.rememberComposableLambda(-1927525850, true,
                                new DualStateContent(probingState, probeState, (byte) 6), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                // 锁车保电（实验） card content (CarHelper.powerSavingCard), moved to PowerSaveCardContent (H133)
                return new PowerSaveCardContent(palette, licenseInfo, payload).invoke(scope, composerObject, changedFlags);
            case 6:
                // Licence status card of the licence page, moved to LicenseCard (H94)
                return new LicenseCard(licenseInfo, palette, payload).invoke(scope, composerObject, changedFlags);
            case 7:
                {
                    Callback4 appTheme = (Callback4) palette;
                    ScreensaverSettings encoderConfig = (ScreensaverSettings) licenseInfo;
                    Transformer onChange = (Transformer) payload;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        // Section row whose body is a remembered ConfigContent bound to the config
                        // and theme.
                        Closeables.renderSettingRow("\u5168\u5c4f\u4e0e\u8986\u76d6", FullscreenKt.getFullscreen(Icons.Filled.INSTANCE),
                                ContainerHelpers.SECTION_STYLE,
                                ComposableLambdaKt.rememberComposableLambda(-515797116, true,
                                        new ConfigContent(encoderConfig, appTheme, (byte) 3), composer),
                                composer, 3462, 0);
                        // Caption above the coverage choices, in labelMedium with the caption
                        // colour.
                        TextStyle labelMedium = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        TextComposables.text("\u8986\u76d6\u8303\u56f4", null, appTheme.textMuted, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, labelMedium, composer, 6, 0, 131066);
                        // Full-width row of choices with both spacings set to 8. Its content is
                        // bound to onChange and the config.
                        FlowLayoutKt.FlowRow(SizeKt.fillMaxWidth(modifierBase, 1.0F),
                                LayoutModifiers.spacedBy(8.0F), LayoutModifiers.spacedBy(8.0F),
                                null, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(-1027505178, true,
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
                                (Transformer) toggleValue, null, null, null, false, composer, 6, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                // Trip selector menu items (kind 8), moved to TripMenuItems (H35)
                return new TripMenuItems((List) licenseInfo, (Transformer) palette, (androidx.compose.runtime.MutableState) payload).invoke(scope, composerObject, changedFlags);
        }
    }
}
