/*
 * The status panel of the app update page (moved verbatim out of StateContentRenderer, kind 0):
 * by the update phase it shows the download or
 * verification progress with size and speed, the installing / installed texts, the ready-to-install
 * row with its 待安装 chip, or the failure text, each followed by the page's main button (立即安装,
 * 重试 or 立即更新, UpdateScreensKt.showInstallFailureHint). Content of a ColumnScope lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/** 更新状态面板内容。 */
public final class UpdateStatusContent implements Function3 {
    public final UpdatePhase primary;
    public final UpdateState secondary;
    public final Callback4 tertiary;
    public final boolean flag;

    public UpdateStatusContent(UpdatePhase primary, UpdateState secondary, Callback4 tertiary, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierCompanion = Modifier.Companion;
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
                UpdatePhase state = this.primary;
                UpdateState appUpdateState = this.secondary;
                Callback4 callback4 = this.tertiary;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Worked mask: changed 16 gives false, while 0 or 17 give true. N then decides
                // from this value and changed & 1 whether the content below runs; if it does not,
                // only Q is called.
                boolean z2 = (changed & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, changed & 1)) {
                    // Switching on a null state throws NullPointerException. Any state without its
                    // own case, including states added later, gets the 立即更新 (update now) button.
                    switch (state) {
                        case DOWNLOADING:
                        case VERIFYING:
                            composerImpl.startReplaceGroup(-1990361910);
                            // DOWNLOADING and VERIFYING share this branch and differ only in the
                            // title, which reads downloading or verifying.
                            String str = state == UpdatePhase.DOWNLOADING ? "正在下载…" : "正在校验…";
                            int progress = appUpdateState.progress;
                            long speed = appUpdateState.bytesPerSecond;
                            StringBuilder sb = new StringBuilder();
                            long total = appUpdateState.totalBytes;
                            // When totalBytes is not positive there is no size part, so the detail
                            // line holds at most the speed.
                            Long totalValue = total > 0 ? Long.valueOf(total) : null;
                            if (totalValue != null) {
                                sb.append(LicenseManager.INSTANCE.formatBytes(appUpdateState.downloadedBytes));
                                sb.append(" / ");
                                sb.append(LicenseManager.INSTANCE.formatBytes(totalValue.longValue()));
                            }
                            // The separator is added only after a size part. With total 0 and
                            // speed 0 the detail is empty; with both present it reads downloaded /
                            // total · speed/s.
                            if (speed > 0) {
                                if (sb.length() > 0) {
                                    sb.append(" · ");
                                }
                                sb.append(LicenseManager.INSTANCE.formatBytes(speed));
                                sb.append("/s");
                            }
                            // Every W call in this switch is matched by a p(false) at the end of
                            // its branch, and new branches should keep the same pairing.
                            UpdateScreensKt.showUpdateHeader(progress, 0, composerImpl, str, sb.toString());
                            composerImpl.endReplaceGroup();
                            break;
                        case INSTALLING:
                            composerImpl.startReplaceGroup(-1989380543);
                            // The installing state shows a fixed title in textColor, followed by
                            // the raw message.
                            TextComposables.text("正在安装…", null, callback4.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composerImpl, 6, 0, 131066);
                            ComposeRenderKt.hintText(appUpdateState.message, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        case DONE:
                            composerImpl.startReplaceGroup(-1989041558);
                            TextComposables.text("安装完成", null, callback4.success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composerImpl, 6, 0, 131066);
                            String str2 = appUpdateState.message;
                            // When t53.E0 holds for the message, a default hint is shown instead,
                            // saying the app will soon restart into the new version.
                            ComposeRenderKt.hintText(StringsKt.isBlank(str2) ? "应用即将自动重启到新版本。" : str2, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        case READY_TO_INSTALL:
                            composerImpl.startReplaceGroup(-1988475343);
                            // Builds a full-width row that holds a weighted column of title and
                            // hint, then a status chip; the install button follows the row.
                            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                            ComposeUiNode.Companion.getClass();
                            // Every node in this class is set up in the same order: Z, then k with
                            // nodeFactory if S is set or i0 otherwise, then fk3.r for the policy,
                            // the locals and the key hash, then fk3.p, and finally the modifier.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setPolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeInterop.setNodeValue(composerImpl, locals, setLocals);
                            Integer keyHashValue = keyHash;
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposeInterop.setNodeValue(composerImpl, keyHashValue, setKeyHash);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            // One call both sets the row's modifier and yields the column's weight
                            // modifier, built from 1.0 and true.
                            ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
                            Modifier weight = new LayoutWeightElement(1.0f, true);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                            int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeInterop.setNodeValue(composerImpl, columnPolicy, setPolicy);
                            ComposeInterop.setNodeValue(composerImpl, locals2, setLocals);
                            // Here NodeSetup.setKeyHash takes the place of the separate fk3.r
                            // key-hash call that the row uses.
                            ComposeInterop.setNodeValue(composerImpl, keyHash2, setKeyHash);
                            ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                            TextComposables.text("更新包已就绪", null, callback4.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composerImpl, 6, 0, 131066);
                            String str3 = appUpdateState.message;
                            ComposeRenderKt.hintText(StringsKt.isBlank(str3) ? "挂入 P 档后自动安装，也可以现在手动安装。" : str3, composerImpl, 0);
                            // The first p(true) pairs with the column's Z and the second with the
                            // row's Z, so the chip sits in the row after the column and the button
                            // comes after the row.
                            composerImpl.endNode();
                            ComposeRenderKt.statusChip("待安装", callback4.accent, false, true, composerImpl, 3078, 4);
                            composerImpl.endNode();
                            // The button receives the app state and the flag; the retry and
                            // default branches call it the same way with different labels.
                            UpdateScreensKt.showInstallFailureHint(appUpdateState, z, "立即安装", composerImpl, 392);
                            composerImpl.endReplaceGroup();
                            break;
                        // When there is no message, the failure title falls back to a fixed
                        // "update failed" text, drawn in errorColor using style field k rather
                        // than i.
                        case FAILED:
                            composerImpl.startReplaceGroup(-1987503121);
                            String str4 = appUpdateState.message;
                            if (StringsKt.isBlank(str4)) {
                                str4 = "更新失败";
                            }
                            TextComposables.text(str4, null, callback4.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composerImpl, 0, 0, 131066);
                            UpdateScreensKt.showInstallFailureHint(appUpdateState, z, "重试", composerImpl, 392);
                            composerImpl.endReplaceGroup();
                            break;
                        default:
                            composerImpl.startReplaceGroup(-1172479924);
                            UpdateScreensKt.showInstallFailureHint(appUpdateState, z, "立即更新", composerImpl, 392);
                            composerImpl.endReplaceGroup();
                            break;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
    }
}
