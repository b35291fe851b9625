/*
 * Builds the content of the recent-screenshots section. It emits a section header whose content
 * lambda receives the list and state, then a line showing storage use and the cloud count, then
 * exactly one of three branches: a full-width 120-high box holding a 24-sized child while loading
 * with nothing to show, the same box with a centered column of two hint texts when the list is
 * empty, or a grid followed by an optional full-width button. The grid's item count comes from
 * remembered state rebuilt from 20 when the list size changes. The button's StateActions holds
 * that same state object.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 「最近截图」区块的内容：标题，占用空间与云端张数一行；加载中且没有截图时显示进度圈，
 * 没有截图时显示提示文字，否则按网格显示截图，截图多于当前显示数量时下方再加一个按钮。
 */
public final class RecentScreenshotPanel implements Function3 {
    /**
     * Supplies the primaryText and secondaryText values given to every text call, and is passed
     * into the section's content lambda.
     */
    public final Callback4 state;
    public final boolean loading;
    /**
     * Decides the branch: an empty list gives the loading or hint box, and a non-empty list goes
     * to the grid even while loading is true.
     */
    public final List screenshots;
    /**
     * Selects the grid's column count: 5 when true, 2 otherwise.
     */
    public final boolean landscape;
    /**
     * Shown only after formatting through ScreenshotScreens.formatFileSize.
     */
    public final long occupiedBytes;
    /**
     * When false, the cloud part always reads as not enabled and cloudCount is ignored.
     */
    public final boolean cloudEnabled;
    /**
     * Null while cloud is enabled yields the fetch-failed text; a value such as 37 yields "云端 37 /
     * 100".
     */
    public final Integer cloudCount;
    /**
     * Wrapped in a SelectionHandler inside the grid's item lambda, not called directly here.
     */
    public final Function1 onItemClick;

    public RecentScreenshotPanel(Callback4 state, boolean loading, List screenshots, boolean landscape, long occupiedBytes, boolean cloudEnabled, Integer cloudCount, Function1 onItemClick) {
        this.state = state;
        this.loading = loading;
        this.screenshots = screenshots;
        this.landscape = landscape;
        this.occupiedBytes = occupiedBytes;
        this.cloudEnabled = cloudEnabled;
        this.cloudCount = cloudCount;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ColumnScope scope = (ColumnScope) scopeObject;
        Composer composerArg = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        Alignment contentAlignment = Alignment.Companion.getCenter();
        // Dereferences scope so that a null scope fails at once with a NullPointerException.
        scope.getClass();
        // Bits 0 and 4 of flags are examined together; flags 16 gives false and 17 gives true, and
        // both this and bit 0 go to composer.N, which gates the whole body.
        boolean changed = (flags & 17) != 16;
        int skipFlag = flags & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(changed, skipFlag)) {
            List list = this.screenshots;
            Callback4 headerColors = this.state;
            ComposeRenderKt.sectionHeader("最近截图", null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1426323464, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                if ((ch & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    TextComposables.text(list.size() + " 张", null, headerColors.textSecondary, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, 3078, 6);
            // The storage part is always present and the cloud part follows a full-width
            // semicolon; for example, enabled with 37 reads "占用 <size>；云端 37 / 100".
            String str = "占用 " + ScreenshotScreens.formatFileSize(this.occupiedBytes) + "；" + (!this.cloudEnabled ? "云端未开启" : this.cloudCount == null ? "云端张数获取失败" : "云端 " + this.cloudCount + " / 100");
            Callback4 callback4 = this.state;
            TextComposables.text(str, null, callback4.textSecondary, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Modifier.Companion modifier = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Loading matters only while the list is empty; once any screenshot exists the grid is
            // shown even if loading is still true.
            if (this.loading && list.isEmpty()) {
                composer.startReplaceGroup(-705097288);
                Modifier boxModifier = ScreenshotUi.height(SizeKt.fillMaxWidth(modifier, 1.0f), 120.0f);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                // The key hash, local map and materialized modifier are all read before the
                // node-setup calls that follow and are then applied in a fixed order: measure
                // policy, local map, key hash, modifier.
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                // Either a node is created through nodeFactory or i0 is called instead; both paths
                // then apply the same four settings.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, localMap, setLocalMap);
                setKeyHash(keyHash, composer, setKeyHash);
                ComposeInterop.setNodeValue(composer, materialized, setModifier);
                ScreenshotUi.progressCircle(24.0f, 2.0f, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (list.isEmpty()) {
                // The empty branch nests a column inside the same 120-high box, so it repeats the
                // node sequence twice, once for the box and once for the column.
                composer.startReplaceGroup(-705088811);
                Modifier boxModifier2 = ScreenshotUi.height(SizeKt.fillMaxWidth(modifier, 1.0f), 120.0f);
                MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, boxModifier2);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, boxPolicy2, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, localMap2, setLocalMap);
                setKeyHash(keyHash2, composer, setKeyHash);
                ComposeInterop.setNodeValue(composer, materialized2, setModifier);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, localMap3, setLocalMap);
                setKeyHash(keyHash3, composer, setKeyHash);
                ComposeInterop.setNodeValue(composer, materialized3, setModifier);
                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                Callback4 callback42 = this.state;
                // Title and hint use typography entries k and l from the same local, with primary
                // and secondary text values respectively.
                TextComposables.text("还没有截图", null, callback42.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                TextComposables.text("点上方「截屏」，切到要截的页面后按悬浮按钮", null, callback42.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 6, 0, 131066);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-382323753);
                // The stored count object is rebuilt from 20 whenever composer.d reports a change
                // for the list size or the slot still holds Composer.Companion.getEmpty(); otherwise the object read back
                // is reused unchanged.
                boolean d = composer.changed(list.size());
                Object K = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (d || K == empty) {
                    K = SnapshotIntStateKt.mutableIntStateOf(20);
                    composer.updateRememberedValue(K);
                }
                MutableIntState visibleCount = (MutableIntState) K;
                // Only the items returned for visibleCount.g() go into the grid; the comparison
                // below uses this list's size against the full list.
                List visible = CollectionsKt.take(list, visibleCount.getIntValue());
                Function1 onItemClick = this.onItemClick;
                VideoPlayerUi.drawRowGrid(visible, this.landscape ? 5 : 2, null, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-425380471, true, (Function3<Object, Composer, Integer, Unit>) (item, c, ch) -> {
                    ScreenshotScreens.ImageDetailCard((ScreenshotItem) item, () -> {
                        onItemClick.invoke(item);
                        return Unit.INSTANCE;
                    }, c, 0);
                    return Unit.INSTANCE;
                }, composer, 54), composer, 196608);
                // 还有未显示的截图时，网格下方多一个按钮
                if (list.size() > visible.size()) {
                    composer.startReplaceGroup(-381919606);
                    // The button action is rebuilt only when composer.f flags visibleCount or no
                    // stored value exists, so one StateActions is reused while the same state
                    // object is kept.
                    boolean stateChanged = composer.changed(visibleCount);
                    Object K2 = composer.rememberedValue();
                    if (stateChanged || K2 == empty) {
                        K2 = (Function0) () -> {
                            visibleCount.setIntValue(visibleCount.getIntValue() + 20);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(K2);
                    }
                    // The button gets a full-width modifier with an 8.0f offset argument, and its
                    // content lambda receives both the full list and the visible sublist.
                    ScreenshotUi.outlinedButton((Function0) K2, LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), (Function2) ComposableLambdaKt.rememberComposableLambda(-158081395, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        if ((ch & 3) == 2 && c.getSkipping()) {
                            c.skipToGroupEnd();
                        } else {
                            ScreenshotUi.showMoreLabel(list, visible, c, 0);
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // The no-button path still makes its own W and p pair with a distinct key, so
                    // both paths issue the same pairing of calls.
                    composer.startReplaceGroup(-381614969);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            // Reached when composer.N returns false; the body is skipped entirely.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Writes the node's compound key hash when it is new or changed. */
    private static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
    }
}
