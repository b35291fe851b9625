/*
 * Draws an app-update card inside a receiver scope. The outer padded, colour-drawn column holds
 * four parts: a header row (icon, headline with download info, status text and a check button), a
 * row of four version-detail cells, an optional release-notes block, and an auto-update row with a
 * switch. All inputs are fixed fields; updateInfo.phase, hasNewVersion and newVersion together
 * pick every status text and colour. Each layout node opened with startReusableNode must be closed
 * by its own end(true), in reverse nesting order, or later siblings end up in the wrong parent.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SystemUpdateKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateScreen implements Function3 {
    /**
     * Passed to the draw modifier of the outer card before its 20-unit padding.
     */
    public final Brush colors;

    /**
     * When null or blank, the whole notes section, including its divider, is left out.
     */
    public final String releaseNotes;

    /**
     * Supplies the primary and secondary text, accent, error, success and divider colours.
     */
    public final Callback4 style;

    /**
     * When null, a fixed default title is shown instead.
     */
    public final String notesTitle;

    /**
     * When null, the notes section is drawn without a footer line.
     */
    public final String notesFooter;

    /**
     * Provides the status, the current version name and code, the last-check time in milliseconds,
     * and the packageDownloaded and autoUpdateEnabled flags.
     */
    public final UpdateState updateInfo;

    /**
     * Its current value's packedValue tints the header icon, read again on every invocation.
     */
    public final State iconState;

    /**
     * When true, newVersion must be non-null: its versionName and versionCode are concatenated
     * into the status and latest-version texts.
     */
    public final boolean hasNewVersion;

    public final AppUpdateInfo newVersion;

    /**
     * Shown with downloadSize through renderNotesTitle next to the headline.
     */
    public final String downloadPath;

    public final long downloadSize;

    /**
     * Measured in seconds; zero or negative shows a dash.
     */
    public final long publishTime;

    public UpdateScreen(Brush colors, String releaseNotes, Callback4 style, String notesTitle, String notesFooter, UpdateState updateInfo, State iconState, boolean hasNewVersion, AppUpdateInfo newVersion, String downloadPath, long downloadSize, long publishTime) {
        this.colors = colors;
        this.releaseNotes = releaseNotes;
        this.style = style;
        this.notesTitle = notesTitle;
        this.notesFooter = notesFooter;
        this.updateInfo = updateInfo;
        this.iconState = iconState;
        this.hasNewVersion = hasNewVersion;
        this.newVersion = newVersion;
        this.downloadPath = downloadPath;
        this.downloadSize = downloadSize;
        this.publishTime = publishTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope factoryHolder = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        factoryHolder.getClass();
        // Bits 0 and 4 decide the skip check. Only the value 16 makes changed false; 17 sets both
        // changed and force, and 0 makes changed true with force 0.
        boolean changed = (intValue & 17) != 16;
        int force = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, force)) {
            Modifier modifier = Modifier.Companion;
            // Outer card column
            Modifier cardModifier = LayoutModifiers.paddingAll(BackgroundKt.background(SizeKt.fillMaxWidth(modifier, 1.0f), this.colors, RectangleShapeKt.getRectangleShape(), 1.0f), 20.0f);
            // The outer column spaces its children by 16 and aligns them to the start edge.
            MeasurePolicy horizontalArrangement = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0f), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalDensity = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            // Inserting builds a new node from NODE_FACTORY; recomposition reuses the node already
            // in this slot. The matching end(true) is the last call in the method.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Every node below repeats the same setter sequence with its own values: measure
            // policy, composition locals, key hash, then modifier. The three setter keys are kept
            // in locals so the nested nodes can reuse them.
            Function2 rowColumnStyle = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, horizontalArrangement, rowColumnStyle);
            Function2 screenMetrics = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, currentLocalDensity, screenMetrics);
            Function2 themeMode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer compositeKey = hashCode;
            ComposeInterop.setNodeValue(composerImpl, compositeKey, themeMode);
            Function2 storageVersion = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, materialize, storageVersion);
            // Header row: icon, version status and the check button
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The header row spaces items by 12 and centres them vertically.
            MeasurePolicy horizontalAlignment = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalDensity2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, horizontalAlignment, rowColumnStyle);
            ComposeInterop.setNodeValue(composerImpl, currentLocalDensity2, screenMetrics);
            ComposeInterop.setNodeValue(composerImpl, hashCode2, themeMode);
            ComposeInterop.setNodeValue(composerImpl, materialize2, storageVersion);
            // The icon is drawn at size 44 with the tint taken from iconState.
            ComposeRenderKt.iconTile(SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE), null, ComposeInterop.packedColor(this.iconState.getValue()), 44.0f, null, composer, 3072, 18);
            // A weight of 1 with fill lets the text column take whatever width the icon and button
            // leave.
            Modifier infoModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy horizontalArrangement2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalDensity3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composerImpl, infoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, horizontalArrangement2, rowColumnStyle);
            ComposeInterop.setNodeValue(composerImpl, currentLocalDensity3, screenMetrics);
            ComposeInterop.setNodeValue(composerImpl, hashCode3, themeMode);
            ComposeInterop.setNodeValue(composerImpl, materialize3, storageVersion);
            // An inner row with spacing 8 places the headline beside the download info.
            MeasurePolicy horizontalAlignment2 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalDensity4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, horizontalAlignment2, rowColumnStyle);
            ComposeInterop.setNodeValue(composerImpl, currentLocalDensity4, screenMetrics);
            ComposeInterop.setNodeValue(composerImpl, hashCode4, themeMode);
            ComposeInterop.setNodeValue(composerImpl, materialize4, storageVersion);
            // The headline has one fixed text when a new version exists and another otherwise.
            String headline = this.hasNewVersion ? "\u53d1\u73b0\u65b0\u7248\u672c" : "\u7248\u672c\u72b6\u6001";
            Typography typography = (Typography) composerImpl.consume(TypographyKt.getLocalTypography());
            TextComposables.text(headline, null, this.style.textPrimary, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, typography.getTitleLarge(), composer, 1572864, 0, 131002);
            ComposeRenderKt.statusChip(this.downloadPath, this.downloadSize, false, false, composer, 0, 12);
            // Closes the headline row; the status text below still belongs to the text column.
            composerImpl.endNode();
            UpdateState appUpdateState = this.updateInfo;
            UpdatePhase updateState = appUpdateState.phase;
            String versionText = appUpdateState.currentVersionName;
            boolean newVersionFound = this.hasNewVersion;
            AppUpdateInfo connectionInfo = this.newVersion;
            // Checked in priority order: CHECKING, then FAILED, then a found version (shown as "v"
            // plus its name and code), then UP_TO_DATE, then a fallback prompt. So a FAILED status
            // shows the failure message even when hasNewVersion is true.
            String statusText = updateState == UpdatePhase.CHECKING ? "\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026" : updateState == UpdatePhase.FAILED ? "\u4e0a\u6b21\u68c0\u67e5\u672a\u6210\u529f\uff0c\u8bf7\u786e\u8ba4\u7f51\u7edc\u540e\u91cd\u8bd5" : newVersionFound ? "\u53ef\u5347\u7ea7\u5230 v" + connectionInfo.versionName + "\uff08" + connectionInfo.versionCode + "\uff09" : updateState == UpdatePhase.UP_TO_DATE ? "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c" : "\u5c1a\u672a\u68c0\u67e5\u5230\u65b0\u7248\u672c\uff0c\u53ef\u70b9\u53f3\u4fa7\u300c\u68c0\u67e5\u66f4\u65b0\u300d";
            Typography typography2 = (Typography) composerImpl.consume(TypographyKt.getLocalTypography());
            TextComposables.text(statusText, null, this.style.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography2.getBodySmall(), composer, 0, 0, 131066);
            // Closes the text column opened for the headline and status.
            composerImpl.endNode();
            Modifier padding = LayoutModifiers.heightInDefaults(modifier, 44.0f, 0.0f, 2);
            // The check button is disabled while a check is running
            boolean enabled = updateState != UpdatePhase.CHECKING;
            // DEFAULT_KIND marks an empty remember slot. The action is created on first
            // composition and then reused, so the button keeps the same click handler across
            // recompositions.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> {
                    UpdateActions.check();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The button label is a remembered lambda that renders from appUpdateState.
            ButtonKt.OutlinedButton((Function0) rememberedValue, padding, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1820021994, true, (Function3) (row, c, flags) -> {
                if (((Composer) c).shouldExecute((((Integer) flags) & 17) != 16, ((Integer) flags) & 1)) {
                    UpdateWidgets.checkButtonLabel(appUpdateState, (Composer) c, 0);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, 805306422, 504);
            // Closes the header row; the details row that follows is a sibling inside the outer
            // column.
            composerImpl.endNode();
            // Version details row
            Modifier detailsModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The details row spaces cells by 16 and aligns them to the top.
            MeasurePolicy horizontalAlignment3 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0f), Alignment.Companion.getTop(), composer, 0);
            int hashCode5 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalDensity5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize5 = ComposedModifierKt.materializeModifier(composerImpl, detailsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, horizontalAlignment3, rowColumnStyle);
            ComposeInterop.setNodeValue(composerImpl, currentLocalDensity5, screenMetrics);
            ComposeInterop.setNodeValue(composerImpl, hashCode5, themeMode);
            ComposeInterop.setNodeValue(composerImpl, materialize5, storageVersion);
            // The four cells use weights 1.1, 1.2, 1.0 and 1.0, a total of 4.3, so the
            // latest-version cell gets the largest share, about 1.2/4.3 ≈ 28%.
            Modifier currentWeight = new LayoutWeightElement(1.1f, true);
            // versionText is reused as the value of each cell in turn, so every branch below must
            // assign it before its renderInfoRow call.
            if (StringsKt.isBlank(versionText)) {
                versionText = "\u672a\u77e5";
            } else {
                versionText = "v" + versionText + "\uff08" + appUpdateState.currentVersionCode + "\uff09";
            }
            UpdateWidgets.infoCell("\u5f53\u524d\u7248\u672c", versionText, 0L, currentWeight, composer, 0);
            Modifier latestWeight = new LayoutWeightElement(1.2f, true);
            // Mirrors the status priority: a found version shows its name and code; otherwise
            // FAILED picks one text and any other status picks another.
            if (newVersionFound) {
                versionText = "v" + connectionInfo.versionName + "\uff08" + connectionInfo.versionCode + "\uff09";
            } else {
                versionText = updateState == UpdatePhase.FAILED ? "\u672a\u68c0\u67e5\u5230" : "\u5df2\u662f\u6700\u65b0";
            }
            long valueColor;
            // The value colour follows the same order: accent for a found version, then error for
            // FAILED, else success.
            if (newVersionFound) {
                valueColor = this.style.accent;
            } else if (updateState == UpdatePhase.FAILED) {
                valueColor = this.style.error;
            } else {
                valueColor = this.style.success;
            }
            UpdateWidgets.infoCell("\u6700\u65b0\u7248\u672c", versionText, valueColor, latestWeight, composer, 0);
            String lastCheckText = "\u2014";
            if (this.publishTime <= 0) {
                versionText = "\u2014";
            } else {
                // The publish time is given in seconds
                String publishDate = UpdateScreensKt.DATE_FORMAT.format(new Date(this.publishTime * 1000));
                publishDate.getClass();
                versionText = publishDate;
            }
            // Reuses versionText as the formatted publish date or the dash.
            UpdateWidgets.infoCell("\u53d1\u5e03\u65e5\u671f", versionText, 0L, new LayoutWeightElement(1.0f, true), composer, 0);
            // lastCheckTime is passed to Date without scaling, so it is taken as milliseconds.
            // Zero or negative keeps the dash.
            long lastCheck = appUpdateState.lastCheckAt;
            if (lastCheck > 0) {
                Date date = new Date(lastCheck);
                DateFormat dateFormat = UpdateScreensKt.DATE_COMPACT_FORMAT;
                String today = dateFormat.format(new Date());
                // Checks made today show only the time
                if (Intrinsics.areEqual(dateFormat.format(date), today)) {
                    lastCheckText = UpdateScreensKt.TIME_FORMAT.format(date);
                    lastCheckText.getClass();
                } else {
                    lastCheckText = UpdateScreensKt.MONTH_DAY_TIME_FORMAT.format(date);
                    lastCheckText.getClass();
                }
            }
            UpdateWidgets.infoCell("\u4e0a\u6b21\u68c0\u67e5", lastCheckText, 0L, new LayoutWeightElement(1.0f, true), composer, 0);
            composerImpl.endNode();
            String notes = this.releaseNotes;
            // Each branch opens a replaceable group with its own key, so switching between having
            // notes and having none replaces the group instead of mismatching slots. The empty
            // branch still opens and closes a group to keep the slot structure the same.
            if (notes == null || StringsKt.isBlank(notes)) {
                composerImpl.startReplaceableGroup(2005624729);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2005375830);
                MaterialComposables.horizontalDivider(null, 0.0f, this.style.outlineVariant, composer, 0, 3);
                String sectionTitle = this.notesTitle;
                if (sectionTitle == null) {
                    sectionTitle = "\u66f4\u65b0\u8bf4\u660e";
                }
                ComposeRenderKt.sectionHeader(sectionTitle, null, null, null, composer, 0, 14);
                String footer = this.notesFooter;
                if (footer == null) {
                    // The two footer keys differ by one, so adding or removing the footer swaps
                    // the group.
                    composerImpl.startReplaceableGroup(2005506184);
                } else {
                    composerImpl.startReplaceableGroup(2005506185);
                    ComposeRenderKt.hintText(footer, composer, 0);
                }
                composerImpl.endReplaceGroup();
                // The notes body fills the card width after the title and optional footer.
                ComposeRenderKt.markdownText(notes, SizeKt.fillMaxWidth(modifier, 1.0f), null, composer, 48, 4);
                // Closes the notes group opened above.
                composerImpl.endReplaceGroup();
            }
            // Auto-update row with its switch
            Modifier autoUpdateModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The auto-update row puts its text column and the switch apart horizontally and
            // centres them vertically.
            MeasurePolicy horizontalAlignment4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode6 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalDensity6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize6 = ComposedModifierKt.materializeModifier(composerImpl, autoUpdateModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, horizontalAlignment4, rowColumnStyle);
            ComposeInterop.setNodeValue(composerImpl, currentLocalDensity6, screenMetrics);
            ComposeInterop.setNodeValue(composerImpl, hashCode6, themeMode);
            ComposeInterop.setNodeValue(composerImpl, materialize6, storageVersion);
            Modifier autoUpdateTextModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy horizontalArrangement3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode7 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalDensity7 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize7 = ComposedModifierKt.materializeModifier(composerImpl, autoUpdateTextModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, horizontalArrangement3, rowColumnStyle);
            ComposeInterop.setNodeValue(composerImpl, currentLocalDensity7, screenMetrics);
            ComposeInterop.setNodeValue(composerImpl, hashCode7, themeMode);
            ComposeInterop.setNodeValue(composerImpl, materialize7, storageVersion);
            Typography typography3 = (Typography) composerImpl.consume(TypographyKt.getLocalTypography());
            TextComposables.text("\u81ea\u52a8\u66f4\u65b0", null, this.style.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography3.getBodyMedium(), composer, 6, 0, 131066);
            // The hint is chosen in order: a downloaded package first, then the auto-update
            // setting, else a third fixed message.
            ComposeRenderKt.hintText(appUpdateState.packageDownloaded ? "\u66f4\u65b0\u5305\u5df2\u4e0b\u8f7d\uff0c\u6302\u5165 P \u6863\u540e\u81ea\u52a8\u5b89\u88c5" : appUpdateState.autoDownload ? "\u53d1\u73b0\u65b0\u7248\u672c\u540e\u81ea\u52a8\u4e0b\u8f7d\uff1b\u6302\u5165 P \u6863\u540e\u81ea\u52a8\u5b89\u88c5" : "\u5f00\u542f\u540e\u514d\u53bb\u6bcf\u6b21\u624b\u52a8\u70b9\u66f4\u65b0\uff1b\u4e0b\u8f7d\u968f\u65f6\u8fdb\u884c\uff0cP \u6863\u624d\u5b89\u88c5", composer, 0);
            // Closes the auto-update text column, leaving the switch in the row.
            composerImpl.endNode();
            boolean autoUpdate = appUpdateState.autoDownload;
            // A toggle handler remembered the same way as the check action, so the switch keeps
            // one callback instance.
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new AutoUpdateSwitch();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The switch position reflects autoUpdateEnabled as it is now; the handler does not
            // change this field itself.
            SwitchKt.Switch(autoUpdate, (Function1) rememberedValue2, null, null, false, null, null, composer, 48, 124);
            // Closes the auto-update row; the next end(true) closes the outer card column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previously composed card is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
