/*
 * A two-argument function whose byte tag, fixed at construction, picks one of thirty behaviours in
 * invoke. Most tags treat the arguments as a composer and an Integer change mask. They either skip
 * the group or emit a help sheet or a line of text. Tags 14–17 apply a value to an Anchor node,
 * and tag 19 merges a context element into a chain with any interceptor kept outermost. Tags 20–24
 * return a combined chain, a passed-through boolean or a list of date values. invoke reads no
 * state of the instance other than the final tag.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.Modifier;

public final class ActionHandler implements Function2 {
    /**
     * Selector for invoke's switch. Values 0–28 have their own case; any other value, including
     * negatives, falls to the default branch.
     */
    public final byte tag;

    /**
     * Stores the tag unchanged with no range check, so an out-of-range tag only shows up as the
     * default branch being taken.
     */
    public ActionHandler(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.tag;
        // Fetched once before the switch so every unit-returning branch hands back the same
        // singleton.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing the mask: a null second argument throws NullPointerException at this
                // point.
                int changed = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                // shouldCompose gets bit 0 of the mask and whether the low two bits equal 2. For
                // changed = 2 the call gets 0 and false; for changed = 3 it gets 1 and true. When
                // it returns false, skipGroup runs instead, so the help sheet is emitted only on a
                // true result.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Help sheet built from a title and a list of lines. Here the lines go in as a
                    // list rather than as a single body string, unlike tags 9, 10 and 12.
                    ComposeRenderKt.renderHelp(null, "轮播说明", CollectionsKt.listOf(new String[]{"「切换方式」决定多素材的播放顺序：顺序按加入播放列表的先后，随机每轮抽取。", "「切换间隔」为单张画面的停留时长。", "素材卡右上角数字表示播放顺序；点按素材卡加入或移出播放列表。", "清空播放列表后仅显示时钟；若信息卡已关闭，则显示黑屏。"}), null, 0.0f, null, composerImpl, 432, 57);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                Composer composerImpl2 = (Composer) composer2;
                if (!composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Same call shape as tag 0, with a different title, line list and first
                    // trailing int. Any change to which arguments are passed should be mirrored in
                    // both.
                    ComposeRenderKt.renderHelp(null, "素材说明", CollectionsKt.listOf(new String[]{"支持图片与视频。本机素材单文件不超过 200 MB，最多 20 个，总量不超过 1 GB。", "素材来源：本机选择、手机扫码导入、在线素材；后两者单文件不超过 30 MB。", "点按素材卡加入或移出播放列表，顺序按加入先后，由右上角数字表示。", "点按缩略图左上角的裁剪图标，可单独调整该素材在主驾屏与副驾屏的显示区域。", "手机扫码导入需车机已连接 Wi-Fi 或开启热点；关闭弹窗后导入即停止。", "导入的素材保存在车机本地，重启后仍可用。"}), null, 0.0f, null, composerImpl2, 48, 57);
                }
                return unit;
            case 2:
                // Moved to ScreenshotDialogText.
                return new ScreenshotDialogText("截屏时要先在你的其它页面上显示一个按钮，所以需要「显示在其他应用上层」权限。到权限引擎里一键修复即可。").invoke(obj, obj2);
            case 3:
                // Moved to ScreenshotDialogText.
                return new ScreenshotDialogText("删除这张截图？").invoke(obj, obj2);
            case 4:
                // Moved to ScreenshotDialogText.
                return new ScreenshotDialogText("需要悬浮窗权限").invoke(obj, obj2);
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                Composer composerImpl6 = (Composer) composer6;
                // Tag 5 draws nothing even when shouldCompose returns true; only the skip path
                // does any work.
                if (!composerImpl6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
            case 7:
            case 8:
            case 9:
                return new TripHelp(b).invoke(obj, obj2);
            case 10:
                // Moved to TireAlarmHelp.
                return new TireAlarmHelp().invoke(obj, obj2);
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                Composer composerImpl12 = (Composer) composer12;
                if (!composerImpl12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    composerImpl12.skipToGroupEnd();
                } else {
                    TextComposables.text("搜索：属性 ID / 0x 十六进制 / 名称 / 状态", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                Composer composerImpl13 = (Composer) composer13;
                if (!composerImpl13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    composerImpl13.skipToGroupEnd();
                } else {
                    // The body is two paragraphs followed by pipe-delimited table rows, passed
                    // through the same fourth slot as tags 9 and 10.
                    ComposeRenderKt.renderHelp(null, "车辆状况说明", null, "上面两个下拉框选**按什么取窗口**（实时 / 时间 / 公里 / 行程）与**看多长一段**；\n下面一排按钮切换要看哪组指标。\n\n| 项 | 说明 |\n| --- | --- |\n| 实时 | 最近 3 / 5 / 8 分钟，快通道按秒取数**每 2 秒刷新**；电量、续航这类慢通道按 30 秒保持上一值 |\n| 曲线数据 | 采集层每 30 秒记一拍；**按公里是从最新里程往回累加**，凑够档位再取那一段（最多回看 30 天） |\n| 纵轴 | 百分比这类有上下限的固定，其余按数据自适应 |\n| 操作 | 点图表看某点详情，拖底部滑块放大 / 平移 |", 0.0f, null, composerImpl13, 3120, 53);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                Composer composerImpl14 = (Composer) composer14;
                // Like tag 5, tag 13 only honours the skip path and emits nothing otherwise.
                if (!composerImpl14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                // Tags 14–17 receive the node typed as Defaults3 and downcast it to Anchor, so
                // only Anchor instances are accepted.
                ComposeUiNode defaults = (ComposeUiNode) obj;
                Modifier chainStep = (Modifier) obj2;
                LayoutNode anchor = (LayoutNode) defaults;
                // Tag 14 forwards the chain step to the anchor and does nothing else.
                anchor.setModifier(chainStep);
                return unit;
            case 15:
                ComposeUiNode defaults2 = (ComposeUiNode) obj;
                CompositionLocalMap modifierElement = (CompositionLocalMap) obj2;
                LayoutNode anchor2 = (LayoutNode) defaults2;
                // The element is recorded on the anchor first. Every value below is then read from
                // it through ImageVectors.read, keyed by a NodeKeys factory.
                anchor2.localsElement = modifierElement;
                NodeSequence nodeSequence = anchor2.nodes;
                CompositionLocal nodeFactory = CompositionLocalsKt.getLocalDensity();
                CompositionLocalMap elementImpl = (CompositionLocalMap) modifierElement;
                // getClass() only forces a null check on the element before it is read.
                elementImpl.getClass();
                anchor2.setDensity((Density) elementImpl.get(nodeFactory));
                CompositionLocal nodeFactory2 = CompositionLocalsKt.getLocalLayoutDirection();
                CompositionLocalMap elementImpl2 = (CompositionLocalMap) modifierElement;
                LayoutDirection textOrientation = (LayoutDirection) elementImpl2.get(nodeFactory2);
                // This is a reference comparison, so the invalidation work below runs only when a
                // different orientation object arrives. Passing the same object again costs only
                // the read.
                if (anchor2.textOrientation != textOrientation) {
                    anchor2.textOrientation = textOrientation;
                    anchor2.invalidateMeasurements$ui_release();
                    // The redraw goes to the parent's layer when there is one. A root anchor
                    // invalidates its owner view instead, and nothing is invalidated if that owner
                    // is also null.
                    LayoutNode anchor3 = anchor2.getParent$ui_release();
                    if (anchor3 != null) {
                        anchor3.invalidateLayer$ui_release();
                    } else {
                        Owner ownerView = anchor2.getOwner$ui_release();
                        if (ownerView != null) {
                            ((View) ownerView).invalidate();
                        }
                    }
                    anchor2.requestRelayout$ui_release(false);
                    // After relayout is requested, every node from head along child links is
                    // notified of the change, in chain order.
                    for (ChainNode chainNode = nodeSequence.head; chainNode != null; chainNode = chainNode.child) {
                        chainNode.onDirectionChanged();
                    }
                }
                // The layout result is applied on every call, whether or not the orientation
                // changed.
                anchor2.setViewConfiguration((ViewConfiguration) elementImpl2.get(CompositionLocalsKt.getLocalViewConfiguration()));
                ChainNode chainNode2 = nodeSequence.head;
                // Invalidate every node of kind 32768 in the chain, descending into container delegates.
                if ((chainNode2.aggregateKinds & 32768) != 0) {
                    for (; chainNode2 != null; chainNode2 = chainNode2.child) {
                        if ((chainNode2.kinds & 32768) != 0) {
                            // current and nodeStack drive a walk of this node and any delegates it
                            // contains. nodeStack is allocated only when a container holds two or
                            // more matching delegates.
                            ChainNode current = chainNode2;
                            NodeStack nodeStack = null;
                            while (current != null) {
                                // A Stateful node has its node invalidated at once if attached.
                                // Otherwise it is only flagged with pendingInvalidation.
                                if (current instanceof Stateful) {
                                    ChainNode target = current.node;
                                    if (target.isAttached) {
                                        NodeChainUtils.autoInvalidateNode(target);
                                    } else {
                                        target.pendingInvalidation = true;
                                    }
                                } else if ((current.kinds & 32768) != 0 && (current instanceof ContainerNode)) {
                                    ChainNode delegate = ((ContainerNode) current).delegate;
                                    int i = 0;
                                    // The first matching delegate becomes current directly. From
                                    // the second match on, current (if still held) and each
                                    // further match are pushed. For example, with delegates A, B
                                    // and C where only A and C carry the bit, the loop ends with i
                                    // = 2, A and C on the stack and current null.
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 32768) != 0) {
                                            i++;
                                            if (i == 1) {
                                                current = delegate;
                                            } else {
                                                if (nodeStack == null) {
                                                    nodeStack = new NodeStack(new ChainNode[16]);
                                                }
                                                if (current != null) {
                                                    nodeStack.add(current);
                                                    current = null;
                                                }
                                                nodeStack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match the walk descends into it without
                                    // touching the stack. With zero or several matches it falls
                                    // through to pop.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node; the inner loop ends once this
                                // yields null.
                                current = ComposeRenderKt.pop(nodeStack);
                            }
                        }
                        // The outer walk stops at the first chain node whose aggregateKinds lacks
                        // the bit, so the nodes after it are never visited.
                        if ((chainNode2.aggregateKinds & 32768) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            case 16:
                ComposeUiNode defaults3 = (ComposeUiNode) obj;
                MeasurePolicy intrinsicMeasurePolicy2 = (MeasurePolicy) obj2;
                LayoutNode anchor4 = (LayoutNode) defaults3;
                // Tag 16 forwards the measure policy to the anchor.
                anchor4.setMeasurePolicy(intrinsicMeasurePolicy2);
                return unit;
            // Tag 17 only casts its arguments, failing on wrong types or a null mask, and changes
            // nothing.
            case 17:
                ((Integer) obj2).getClass();
                ((LayoutNode) ((ComposeUiNode) obj)).getClass();
                return unit;
            case 18:
                // Tags 18 and 25–28 and the default only null-check the mask and ignore its value.
                // They always pass RecomposeScopeImplKt.updateChangedFlags(1) to their content function.
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                ViewUtil.viewContent(composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 19:
                CoroutineContext modifierChain = (CoroutineContext) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                // The result starts as the element alone. It is returned unchanged when the lookup
                // below yields the empty singleton.
                CoroutineContext combined = contextElement;
                // any is called with the new element's key. Its result is compared to
                // EmptyContext.INSTANCE by identity, so only that exact singleton counts as empty.
                CoroutineContext remaining = modifierChain.minusKey(contextElement.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // The interceptor element, when present, is kept outermost.
                if (remaining != emptyContext) {
                    // layout looks up the interceptor in remaining. A null result means there is
                    // none, and the element is simply joined in front of remaining.
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new CombinedContext(remaining, contextElement);
                    } else {
                        // If any yields the empty singleton for the interceptor key, the result is
                        // just interceptor then element. Otherwise the element is nested between
                        // the interceptor and rest.
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == emptyContext) {
                            combined = new CombinedContext(combined, interceptor);
                        } else {
                            combined = new CombinedContext(new CombinedContext(rest, contextElement), interceptor);
                        }
                    }
                }
                return combined;
            case 20:
                // Tags 20 and 21 behave identically and add the element with the chain's own plus.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 21:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 22:
                // Tag 22 returns the incoming boolean unchanged; the element is only null-checked.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((CoroutineContext.Element) obj2).getClass();
                return Boolean.valueOf(booleanValue);
            case 23:
                // Moved verbatim to StorageStatusHelp (H93).
                return new StorageStatusHelp().invoke(obj, obj2);
            case 24:
                SaverScope recordFormatter = (SaverScope) obj;
                DatePickerState dateSelectionState = (DatePickerState) obj2;
                // Builds a list of five values in fixed positions: selected date, start millis of
                // the displayed month, first and last year of the range, and first day of week.
                // Reordering them changes what each index holds.
                Object selectedDate = dateSelectionState.getSelectedDateMillis();
                CalendarMonth monthInfo = (CalendarMonth) dateSelectionState.displayedMonth.getValue();
                return CollectionsKt.listOf(new Object[]{selectedDate, monthInfo.startUtcTimeMillis, dateSelectionState.yearRange.getFirst(), dateSelectionState.yearRange.getLast(), dateSelectionState.getFirstDayOfWeek()});
            case 25:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                SharedHelpers.sharedContent(composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 26:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeRenderKt.renderContent(composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 27:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                CanvasUtil.canvasContent(composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 28:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                CarHelper.carContent(composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                ImageVectors.vectorContent(composer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Accepts an int that is never stored; only the byte becomes the tag.
     */
    public ActionHandler(int i, byte b) {
        this.tag = b;
    }
}
