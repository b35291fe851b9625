/*
 * Composes an app resource-usage section. It always draws a header block, then either a loading
 * message or a filter bar, followed by an empty-state message or one row per app with a count
 * footer. When cross-app CPU access is missing, a hint is added. invoke takes the Composer as its
 * second argument and an Integer of change flags as its third, and ignores the first. All inputs
 * are fixed at construction, so each new screen state needs a new instance.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AppsKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AppListScreen implements Function3 {
    public final boolean loaded;
    public final Callback4 uiState;
    public final Function2 content;
    public final String selectedPackage;
    public final List apps;
    public final boolean cpuAccessGranted;
    public final List allApps;
    public final AppCategory sortOrder;
    public final Transformer onSelect;
    public final String query;
    public final boolean showAll;
    public final Transformer onOpen;


    /**
     * The parameter and field names differ: function1 becomes onOpen and function12 becomes
     * onSelect.
     */
    public AppListScreen(boolean z, Callback4 appTheme, List list, List list2, boolean z2, AppCategory appCategory, Transformer function1, String str, Transformer function12, String str2, boolean z3, Function2 function22) {
        this.loaded = z;
        this.uiState = appTheme;
        this.apps = list;
        this.allApps = list2;
        this.cpuAccessGranted = z2;
        this.sortOrder = appCategory;
        this.onOpen = function1;
        this.query = str;
        this.onSelect = function12;
        this.selectedPackage = str2;
        this.showAll = z3;
        this.content = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer2 = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Composer composer = (Composer) composer2;
        // Bit 0 and whether bits 0 and 4 together equal 16 go to shouldExecute; when it declines,
        // the whole section is skipped and its previous output kept.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The header is drawn on every executed pass, before the loaded check.
            ComposeRenderKt.sectionHeader("应用资源占用", AppsKt.getApps(Icons.Filled.INSTANCE), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2047844947, true, new AppListHeaderChips(this.loaded, this.uiState, this.cpuAccessGranted, this.allApps, this.apps), composer, 54), composer, 3078, 4);
            if (!this.loaded) {
                composer.startReplaceGroup(1872498879);
                TextStyle labelSmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposables.text("正在读取已安装应用…", null, this.uiState.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                // Empty groups with their own keys mark branches that draw nothing, so the
                // composer can tell the layouts apart as loading or list contents change.
                composer.startReplaceGroup(1872701650);
                composer.endReplaceGroup();
                BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(91980026, true, new AppFilterBar(this.allApps, this.sortOrder, this.onOpen, this.query, this.onSelect), composer, 54), composer, 3078, 6);
                if (this.apps.isEmpty()) {
                    composer.startReplaceGroup(1874874781);
                    // An empty list has two causes with different messages: nothing has been read
                    // at all (allApps is empty), or every app was filtered out.
                    String text = this.allApps.isEmpty() ? "还没有读到已安装应用" : "没有符合条件的应用（换个过滤条件或清空搜索）";
                    TextStyle k = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextComposables.text(text, null, this.uiState.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1875202482);
                    composer.endReplaceGroup();
                    // The item loop sits in one group, and each row's remembered handler is looked
                    // up by position.
                    composer.startReplaceGroup(1584513391);
                    for (AppEntry sg1 : (List<AppEntry>) this.apps) {
                        // This value is the same for every row: true when no package is selected
                        // and showAll is false.
                        boolean isStopSelected = this.selectedPackage == null && !this.showAll;
                        // True for the row whose packageName equals selectedPackage.
                        boolean isFrozenSelected = Intrinsics.areEqual(this.selectedPackage, sg1.packageName);
                        // Uses | so both changed calls always run; the handler is rebuilt when
                        // content or the app at this position changes.
                        boolean changed = composer.changed(this.content) | composer.changed(sg1);
                        Object obj4 = composer.rememberedValue();
                        if (changed || obj4 == Composer.Companion.getEmpty()) {
                            obj4 = new AppRowAction(this.content, sg1);
                            composer.updateRememberedValue(obj4);
                        }
                        StorageBar.item(sg1, isStopSelected, isFrozenSelected, (Transformer) obj4, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The footer counts the rows shown, so 12 apps produce the prefix, then 12,
                    // then the suffix.
                    String s = "按占用排序，已显示全部 " + this.apps.size() + " 个应用";
                    TextStyle labelSmall2 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    TextComposables.text(s, null, this.uiState.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall2, composer, 0, 0, 131066);
                    // Without cross-app CPU access, a hint explains why the other apps' CPU values
                    // show a placeholder.
                    if (!this.cpuAccessGranted) {
                        composer.startReplaceGroup(1875785561);
                        ComposeRenderKt.hintText("跨应用 CPU 需要无线 ADB 通道：Android 10 起 /proc 不再允许读取其它应用，现在只有本应用的 CPU 是真实值，其余显示「—」。到「调试工具 → ADB」连接后即可读全。", composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1875963346);
                        composer.endReplaceGroup();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

}
