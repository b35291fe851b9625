/*
 * The app settings page's sub-navigation and the cards of its root list, moved verbatim out of
 * AppScreens: SettingsNavHost routes a SettingsPage to its screen (update, help and feedback,
 * privacy, camera calibration, about, launcher desktop icons, licence) and otherwise draws the
 * root list of entry cards, each opening one sub-page through onNavigate. The camera calibration
 * page (PrivacySection with its CalibrationSection header and InfoMessage notice) is here too.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** 应用设置：子页面导航与入口卡片。 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** The nav host's restart block: runs SettingsNavHost again with the same arguments. */
    private static Function2<Composer, Integer, Unit> navHostRestart(SettingsPage page, Function1 navigate, Modifier modifier,
            int changed, int defaults) {
        return (c, f) -> {
            SettingsNavHost(page, navigate, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    /**
     * Routes a SettingsPage to its screen. Each dedicated page renders one screen with a back
     * handler built from onNavigate, then returns early with its own restart object. Any other
     * page, including the default ROOT, renders the settings list of section cards.
     */
    public static final void SettingsNavHost(SettingsPage page, Function1 onNavigate, Modifier modifier, Composer composerRef, int changed,
            int defaults) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(357315813);
        // The defaults bits mark omitted arguments: 1 for page, 2 for onNavigate and 4 for
        // modifier. An omitted argument has its changed field forced to the same value (6, 0x30 or
        // 0x180), so it is never compared.
        int pageDefault = defaults & 1;
        int dirty;
        if (pageDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The page is compared by ordinal, with -1 standing for null, so passing the same enum
            // constant again counts as the same.
            dirty = (composer.changed(page == null ? -1 : page.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int navigateDefault = defaults & 2;
        Function1 navigate = onNavigate;
        if (navigateDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier content = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        SettingsPage current;
        // 0x93 covers bit 0 and the low bit of the three fields; 146 is 2 + 16 + 128, the case in
        // which all three are the same.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (pageDefault != 0) {
                // Defaults are resolved only inside the branch that draws: page falls back to
                // ROOT, onNavigate to a remembered a2, and modifier to Modifier.Companion.
                current = SettingsPage.ROOT;
            } else {
                current = page;
            }
            Object empty = Composer.Companion.getEmpty();
            if (navigateDefault != 0) {
                Object navigateSlot = composer.rememberedValue();
                if (navigateSlot == empty) {
                    navigateSlot = (Function1<SettingsPage, Unit>) ignored -> Unit.INSTANCE;
                    composer.updateRememberedValue(navigateSlot);
                }
                navigate = (Function1) navigateSlot;
            }
            if (modifierDefault != 0) {
                content = Modifier.Companion;
            }
            // navigateChanged is 1 when navigate's field is 32, meaning reported different. Each
            // tg back handler is then rebuilt around the new navigate.
            int navigateChanged = (dirty & 0x70) == 32 ? 1 : 0;
            if (current == SettingsPage.UPDATE) {
                composer.startReplaceGroup(1866745672);
                Object backSlot = composer.rememberedValue();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new OpenSettingsPage(navigate, SettingsPage.ROOT);
                    composer.updateRememberedValue(backSlot);
                }
                // dirty >> 3 & 0x70 moves the modifier field from bits 7 and 8 down to bits 4 and
                // 5, where the callee keeps its second parameter; for example, 0x100 becomes 0x20.
                SettingsCards.updatePage((Function0) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(navHostRestart(current, navigate, content, changed, defaults));
                }
                return;
            }
            composer.startReplaceGroup(1866858109);
            composer.endReplaceGroup();
            // HELP and MY_FEEDBACK share one screen and differ only in the FeedbackTab passed to
            // ak0.x (HelpScreen.helpScreen; false: the sentinel help category stays hidden).
            if (current == SettingsPage.HELP || current == SettingsPage.MY_FEEDBACK) {
                composer.startReplaceGroup(1867056478);
                FeedbackTab tab = current == SettingsPage.MY_FEEDBACK ? FeedbackTab.MINE : FeedbackTab.HELP;
                // Set feedbackKeys = FeedbackRegistry.KEYS; (an unused read of a static Set; FeedbackRegistry is missing)
                Object backSlot = composer.rememberedValue();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new OpenSettingsPage(navigate, SettingsPage.ROOT);
                    composer.updateRememberedValue(backSlot);
                }
                HelpScreen.helpScreen((Function0) backSlot, content, tab, false, composer, dirty >> 3 & 0x70);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(navHostRestart(current, navigate, content, changed, defaults));
                }
                return;
            }
            composer.startReplaceGroup(1867424541);
            composer.endReplaceGroup();
            if (current == SettingsPage.PRIVACY) {
                composer.startReplaceGroup(1867580130);
                Object backSlot = composer.rememberedValue();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new OpenSettingsPage(navigate, SettingsPage.ROOT);
                    composer.updateRememberedValue(backSlot);
                }
                PrivacySettingsPage.privacySettingsPage((Function0) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(navHostRestart(current, navigate, content, changed, defaults));
                }
                return;
            }
            composer.startReplaceGroup(1867698333);
            composer.endReplaceGroup();
            // CALIBRATION renders PrivacySection, whose header is drawn by CalibrationSection.
            if (current == SettingsPage.CALIBRATION) {
                composer.startReplaceGroup(1867868864);
                Object backSlot = composer.rememberedValue();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new OpenSettingsPage(navigate, SettingsPage.ROOT);
                    composer.updateRememberedValue(backSlot);
                }
                PrivacySection((Function0) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(navHostRestart(current, navigate, content, changed, defaults));
                }
                return;
            }
            composer.startReplaceGroup(1867988989);
            composer.endReplaceGroup();
            if (current == SettingsPage.ABOUT) {
                composer.startReplaceGroup(1868095660);
                Object backSlot = composer.rememberedValue();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new OpenSettingsPage(navigate, SettingsPage.ROOT);
                    composer.updateRememberedValue(backSlot);
                }
                SettingsCards.aboutPage((Function0) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(navHostRestart(current, navigate, content, changed, defaults));
                }
                return;
            }
            composer.startReplaceGroup(1868204253);
            composer.endReplaceGroup();
            if (current == SettingsPage.SYSTEM_DESKTOP) {
                composer.startReplaceGroup(1868434304);
                Object backSlot = composer.rememberedValue();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new OpenSettingsPage(navigate, SettingsPage.ROOT);
                    composer.updateRememberedValue(backSlot);
                }
                DesktopIconPage.desktopIconPage((Function0) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(navHostRestart(current, navigate, content, changed, defaults));
                }
                return;
            }
            composer.startReplaceGroup(1868554429);
            composer.endReplaceGroup();
            // LICENSE gets its own page only while LicenseManager.INSTANCE.getEnabled() is true; otherwise
            // it falls through to the settings list.
            if (current == SettingsPage.LICENSE && LicenseManager.INSTANCE.getEnabled()) {
                composer.startReplaceGroup(1868795764);
                Object backSlot = composer.rememberedValue();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new OpenSettingsPage(navigate, SettingsPage.ROOT);
                    composer.updateRememberedValue(backSlot);
                }
                Function0 onBack = (Function0) backSlot;
                // Set feedbackKeys = FeedbackRegistry.KEYS; (an unused read of a static Set; FeedbackRegistry is missing)
                // OfflineSignerCard takes changed as its first argument and keeps its modifier
                // field at 0x180, so dirty & 0x380 is passed without a shift.
                SettingsCards.licensePage(dirty & 0x380, composer, onBack, content, false);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(navHostRestart(current, navigate, content, changed, defaults));
                }
                return;
            }
            composer.startReplaceGroup(1868988925);
            composer.endReplaceGroup();
            // The root list is a scrolling column built from content, with padding 16 and spacing
            // 12 between the cards.
            Modifier scrollModifier = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(content.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer columnKeyValue = columnKey;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyValue)) {
                composer.updateRememberedValue(columnKeyValue);
                composer.apply(columnKeyValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            SettingsCards.pageHeader("\u5e94\u7528\u8bbe\u7f6e",
                    "\u5e94\u7528\u66f4\u65b0\u3001\u9690\u79c1\u4e0e\u91c7\u96c6\u3001\u7cfb\u7edf\u684c\u9762\u56fe\u6807\u3001\u76f8\u673a\u6807\u5b9a\u4e0e\u8bbe\u5907\u4fe1\u606f",
                    composer, 54);
            // Each card handler is a tg around navigate with its own tag byte, and each is rebuilt
            // when navigate is reported different. The cards appear in the order written, with
            // BackButtonRow last before the footnote text.
            int navigateBits = dirty & 0x70;
            int updateChanged = navigateBits == 32 ? 1 : 0;
            Object updateSlot = composer.rememberedValue();
            if (updateChanged != 0 || updateSlot == empty) {
                updateSlot = new OpenSettingsPage(navigate, SettingsPage.UPDATE);
                composer.updateRememberedValue(updateSlot);
            }
            UpdateBanner((Function0) updateSlot, composer, 0);
            int aboutChanged = navigateBits == 32 ? 1 : 0;
            Object aboutSlot = composer.rememberedValue();
            if (aboutChanged != 0 || aboutSlot == empty) {
                aboutSlot = new OpenSettingsPage(navigate, SettingsPage.HELP);
                composer.updateRememberedValue(aboutSlot);
            }
            AboutSection((Function0) aboutSlot, composer, 0);
            int appsChanged = navigateBits == 32 ? 1 : 0;
            Object appsSlot = composer.rememberedValue();
            if (appsChanged != 0 || appsSlot == empty) {
                appsSlot = new OpenSettingsPage(navigate, SettingsPage.PRIVACY);
                composer.updateRememberedValue(appsSlot);
            }
            ImportedAppsCount((Function0) appsSlot, composer, 0);
            int licenseChanged = navigateBits == 32 ? 1 : 0;
            Object licenseSlot = composer.rememberedValue();
            if (licenseChanged != 0 || licenseSlot == empty) {
                licenseSlot = new OpenSettingsPage(navigate, SettingsPage.LICENSE);
                composer.updateRememberedValue(licenseSlot);
            }
            LicenseStatusCard((Function0) licenseSlot, composer, 0);
            int resetChanged = navigateBits == 32 ? 1 : 0;
            Object resetSlot = composer.rememberedValue();
            if (resetChanged != 0 || resetSlot == empty) {
                resetSlot = new OpenSettingsPage(navigate, SettingsPage.CALIBRATION);
                composer.updateRememberedValue(resetSlot);
            }
            ResetSection((Function0) resetSlot, composer, 0);
            int captureChanged = navigateBits == 32 ? 1 : 0;
            Object captureSlot = composer.rememberedValue();
            if (captureChanged != 0 || captureSlot == empty) {
                captureSlot = new OpenSettingsPage(navigate, SettingsPage.SYSTEM_DESKTOP);
                composer.updateRememberedValue(captureSlot);
            }
            CaptureSection((Function0) captureSlot, composer, 0);
            int backChanged = navigateBits == 32 ? 1 : 0;
            Object backSlot = composer.rememberedValue();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new OpenSettingsPage(navigate, SettingsPage.ABOUT);
                composer.updateRememberedValue(backSlot);
            }
            BackButtonRow((Function0) backSlot, composer, 0);
            ComposeRenderKt.hintText("\u76f8\u673a\u6807\u5b9a\u7ed3\u679c\u6309\u65b9\u5411\u4fdd\u5b58\uff0c\u6539\u5b8c\u7acb\u5373\u5bf9\u53d6\u6d41\u751f\u6548\uff1b\u6362\u8f66\u8054\u7f51\u73af\u5883\u5730\u5740\u8bf7\u5230\u8c03\u8bd5\u5de5\u5177\uff1b\u606f\u5c4f\u4e0e\u5c4f\u4fdd\u5df2\u662f\u72ec\u7acb\u83dc\u5355\uff0c\u4e0d\u518d\u4ece\u672c\u9875\u8fdb\u5165\u3002",
                    composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the restart object gets the page argument as given, not the ROOT
            // default.
            current = page;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(navHostRestart(current, navigate, content, changed, defaults));
    }

    /**
     * Clickable banner whose badge follows UpdateRepository.state and whose click runs onClick.
     */
    public static final void UpdateBanner(Function0 onClick, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1131227305);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State updateState = SnapshotStateKt.collectAsState(UpdateManager.state, null, composer, 0, 1);
            Callback4 colors = ThemeColors.getColors(composer);
            AppUpdateInfo info;
            Pair badge;
            // A forced update takes priority: hasUpdate must be true and info must be non-null
            // with forced set to pick colors.r. Any other available update uses colors.a, and no
            // update leaves badge null for yg to handle.
            if (((UpdateState) updateState.getValue()).hasUpdate() && (info = ((UpdateState) updateState.getValue()).info) != null
                    && info.force) {
                badge = new Pair("\u5fc5\u987b\u66f4\u65b0", ComposeInterop.boxColor(colors.error));
            } else if (((UpdateState) updateState.getValue()).hasUpdate()) {
                badge = new Pair("\u6709\u65b0\u7248\u672c", ComposeInterop.boxColor(colors.accent));
            } else {
                badge = null;
            }
            SettingsCards.settingsCard(ComposeInterop.clickable(Modifier.Companion, true, onClick), false, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1454883479, true, new UpdateBannerContent(badge, colors), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                UpdateBanner(onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Clickable card whose click runs onOpen; its content comes from i0 variant 3.
     */
    public static final void AboutSection(Function0 onOpen, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1909715121);
        int dirty = (composer.changedInstance(onOpen) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            SettingsCards.settingsCard(ComposeInterop.clickable(Modifier.Companion, true, onOpen), false, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-955069809, true, new SettingsEntryRow(colors, (byte) 3), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                AboutSection(onOpen, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Card showing how many of PermissionChecker's results are true, against the size of
     * PermissionChecker.REQUIRED. For example, results a: true, b: false, c: true with three
     * required give 2 and 3. The check runs again on every pass of the body rather than once.
     */
    public static final void ImportedAppsCount(Function0 onClick, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(2025676346);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Callback4 colors = ThemeColors.getColors(composer);
            LinkedHashMap statuses = PrivacySettings.getAllStates(context);
            int grantedCount;
            if (statuses.isEmpty()) {
                grantedCount = 0;
            } else {
                grantedCount = 0;
                for (Map.Entry entry : (Set<Map.Entry>) statuses.entrySet()) {
                    if ((Boolean) entry.getValue()) {
                        grantedCount++;
                    }
                }
            }
            int total = PrivacySettings.categoryKeys.size();
            SettingsCards.settingsCard(ComposeInterop.clickable(Modifier.Companion, true, onClick), false, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(590732026, true, new PrivacyCollectionContent(grantedCount, total, colors), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                ImportedAppsCount(onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Status card for the license, drawn only while LicenseManager.INSTANCE.getEnabled() is true. Otherwise
     * it returns right after reading the state, leaving its own restart object tagged 2.
     */
    public static final void LicenseStatusCard(Function0 onOpen, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1064288461);
        int dirty = (composer.changedInstance(onOpen) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State licenseState = SnapshotStateKt.collectAsState(LicenseManager2.stateHolder, null, composer, 0, 1);
            if (!LicenseManager.INSTANCE.getEnabled()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((c, f) -> {
                LicenseStatusCard(onOpen, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
                    return;
                }
                return;
            }
            Callback4 colors = ThemeColors.getColors(composer);
            LicenseSummary state = (LicenseSummary) licenseState.getValue();
            // The observed state's status is preferred; before any state exists,
            // LicenseManager2.getStatus() is used instead.
            LicenseStatus status = state != null ? state.status : LicenseManager2.getStatus();
            SettingsCards.settingsCard(ComposeInterop.clickable(Modifier.Companion, true, onOpen), false, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1795734515, true, new LicenseStatusContent(status, colors, licenseState), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                LicenseStatusCard(onOpen, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Has the same clickable-card shape as BackButtonRow, with i0 variant 4 and onReset as the
     * click.
     */
    public static final void ResetSection(Function0 onReset, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-291465188);
        int dirty = (composer.changedInstance(onReset) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            SettingsCards.settingsCard(ComposeInterop.clickable(Modifier.Companion, true, onReset), false, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2064430300, true, new SettingsEntryRow(colors, (byte) 4), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                ResetSection(onReset, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Clickable card whose click runs onCapture; its content comes from i0 variant 2.
     */
    public static final void CaptureSection(Function0 onCapture, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-718366804);
        int dirty = (composer.changedInstance(onCapture) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            SettingsCards.settingsCard(ComposeInterop.clickable(Modifier.Companion, true, onCapture), false, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-700050708, true, new SettingsEntryRow(colors, (byte) 2), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                CaptureSection(onCapture, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Clickable card whose content comes from i0 with variant byte 1; a click runs onBack.
     */
    public static final void BackButtonRow(Function0 onBack, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-540858881);
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            SettingsCards.settingsCard(ComposeInterop.clickable(Modifier.Companion, true, onBack), false, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1011625281, true, new SettingsEntryRow(colors, (byte) 1), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                BackButtonRow(onBack, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Page that wraps CalibrationSection and an optional notice in a scrolling column.
     * u4.D.M(context) supplies the notice text; InfoMessage shows it when it is non-null, and
     * cw1.b(null) is drawn in its place otherwise.
     */
    public static final void PrivacySection(Function0 onBack, Modifier modifier, Composer composerRef, int changed) {
        onBack.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-851749637);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String notice = CameraCapability.checkCameraCapability(context);
            Modifier fillSize = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int outerKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, outerLocals, setLocals);
            Integer outerKeyValue = outerKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyValue)) {
                composer.updateRememberedValue(outerKeyValue);
                composer.apply(outerKeyValue, setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The inner modifier chains l4.d with 1.0F and true, g03.s with 0 and 1080, g03.d at
            // 1.0F, jv3.f0 with the state from jv3.c0, and ak0.Z with 20.
            // l4.d set the outer modifier on the node and returned the column scope's weight.
            ComposeInterop.setNodeValue(composer, outerModifier, setModifier);
            Modifier scrollModifier = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(
                    SizeKt.fillMaxWidth(LayoutModifiers.widthInDefaults(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0.0F, 1080.0F, 1), 1.0F),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0F);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0F), start, composer, 0);
            int innerKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, innerPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, innerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKey))) {
                composer.updateRememberedValue(Integer.valueOf(innerKey));
                composer.apply(Integer.valueOf(innerKey), setKey);
            }
            ComposeInterop.setNodeValue(composer, innerModifier, setModifier);
            // CalibrationSection receives only onBack's field (dirty & 0xe) and a null modifier.
            CalibrationSection(onBack, null, composer, dirty & 0xe);
            if (notice != null) {
                composer.startReplaceGroup(-1489241519);
                InfoMessage(notice, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1489170436);
                CameraCalibration.cameraCalibrationPanel(null, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                PrivacySection(onBack, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Header row with a back button, d1.l running onBack, next to a centered two-line title block.
     * The modifier parameter is not used for layout: its changed field is forced to 0x30, and the
     * branch that draws always uses Modifier.Companion.
     */
    public static final void CalibrationSection(Function0 onBack, Modifier modifier, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(418676856);
        // OR-ing 0x30 marks modifier as the same, so it never prevents a skip. With onBack
        // unchanged, dirty & 0x13 is 2 + 16 = 18.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onBack) ? 4 : 2) | changed : changed) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            Modifier base = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
            Integer rowKeyValue = rowKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyValue)) {
                composer.updateRememberedValue(rowKeyValue);
                composer.apply(rowKeyValue, setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, rowModifier, setModifier);
            IconButtonKt.IconButton(onBack, null, false, null, null, null, SettingsCards.backArrow, composer, dirty & 0xe | 0x180000, 62);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F), centerHorizontally, composer, 54);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, columnPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                composer.updateRememberedValue(Integer.valueOf(columnKey));
                composer.apply(Integer.valueOf(columnKey), setKey);
            }
            ComposeInterop.setNodeValue(composer, columnModifier, setModifier);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleMedium();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            // usedModifier records Modifier.Companion for the restart object, so a rerun passes the base
            // modifier rather than the caller's.
            usedModifier = base;
            TextComposables.text("\u76f8\u673a\u6807\u5b9a", null, colors.textPrimary, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572870, 0, 129978);
            TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodySmall();
            TextComposables.text("\u65b9\u5411\u4e0e\u76f8\u673a ID \u6620\u5c04\u3001\u753b\u9762\u88c1\u526a", null, colors.textSecondary, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 130042);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                CalibrationSection(onBack, usedModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Plain card whose content vi receives message; the restart object ks keeps the same message.
     */
    public static final void InfoMessage(String message, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1970256373);
        int dirty = (composer.changed(message) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SettingsCards.settingsCard(null, false, null, null, (Function3) SettingsCards.infoMessageContent(message), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                InfoMessage(message, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
