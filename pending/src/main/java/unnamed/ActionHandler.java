/*
 * A two-argument function whose byte tag, fixed at construction, picks one of thirty behaviours in
 * invoke. Most tags treat the arguments as a composer and an Integer change mask. They either skip
 * the group or emit a help sheet or a line of text. Tags 14–17 apply a value to an Anchor node,
 * and tag 19 merges a context element into a chain with any interceptor kept outermost. Tags 20–24
 * return a combined chain, a passed-through boolean or a list of date values. invoke reads no
 * state of the instance other than the final tag.
 */
package unnamed;

public final class ActionHandler implements TwoArgFunction {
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Unboxing the mask: a null second argument throws NullPointerException at this
                // point.
                int changed = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // shouldCompose gets bit 0 of the mask and whether the low two bits equal 2. For
                // changed = 2 the call gets 0 and false; for changed = 3 it gets 1 and true. When
                // it returns false, skipGroup runs instead, so the help sheet is emitted only on a
                // true result.
                if (!composerImpl.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    composerImpl.skipGroup();
                } else {
                    // Help sheet built from a title and a list of lines. Here the lines go in as a
                    // list rather than as a single body string, unlike tags 9, 10 and 12.
                    ComposeRenderKt.renderHelp(null, "轮播说明", SharedHelpers.listOf(new String[]{"「切换方式」决定多素材的播放顺序：顺序按加入播放列表的先后，随机每轮抽取。", "「切换间隔」为单张画面的停留时长。", "素材卡右上角数字表示播放顺序；点按素材卡加入或移出播放列表。", "清空播放列表后仅显示时钟；若信息卡已关闭，则显示黑屏。"}), null, 0.0f, null, composerImpl, 432, 57);
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int changed2 = (Integer) obj2;
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                if (!composerImpl2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    composerImpl2.skipGroup();
                } else {
                    // Same call shape as tag 0, with a different title, line list and first
                    // trailing int. Any change to which arguments are passed should be mirrored in
                    // both.
                    ComposeRenderKt.renderHelp(null, "素材说明", SharedHelpers.listOf(new String[]{"支持图片与视频。本机素材单文件不超过 200 MB，最多 20 个，总量不超过 1 GB。", "素材来源：本机选择、手机扫码导入、在线素材；后两者单文件不超过 30 MB。", "点按素材卡加入或移出播放列表，顺序按加入先后，由右上角数字表示。", "点按缩略图左上角的裁剪图标，可单独调整该素材在主驾屏与副驾屏的显示区域。", "手机扫码导入需车机已连接 Wi-Fi 或开启热点；关闭弹窗后导入即停止。", "导入的素材保存在车机本地，重启后仍可用。"}), null, 0.0f, null, composerImpl2, 48, 57);
                }
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int changed3 = (Integer) obj2;
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer3;
                if (!composerImpl3.shouldCompose(changed3 & 1, (changed3 & 3) != 2)) {
                    composerImpl3.skipGroup();
                } else {
                    // Plain text line with every styling argument left at its null or zero
                    // default. Tags 3, 4 and 11 pass the same trailing arguments and differ only
                    // in the text.
                    TextRenderer.text("截屏时要先在你的其它页面上显示一个按钮，所以需要「显示在其他应用上层」权限。到权限引擎里一键修复即可。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                }
                return unit;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int changed4 = (Integer) obj2;
                UiComposerImpl composerImpl4 = (UiComposerImpl) composer4;
                if (!composerImpl4.shouldCompose(changed4 & 1, (changed4 & 3) != 2)) {
                    composerImpl4.skipGroup();
                } else {
                    TextRenderer.text("删除这张截图？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                }
                return unit;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int changed5 = (Integer) obj2;
                UiComposerImpl composerImpl5 = (UiComposerImpl) composer5;
                if (!composerImpl5.shouldCompose(changed5 & 1, (changed5 & 3) != 2)) {
                    composerImpl5.skipGroup();
                } else {
                    TextRenderer.text("需要悬浮窗权限", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                }
                return unit;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int changed6 = (Integer) obj2;
                UiComposerImpl composerImpl6 = (UiComposerImpl) composer6;
                // Tag 5 draws nothing even when shouldCompose returns true; only the skip path
                // does any work.
                if (!composerImpl6.shouldCompose(changed6 & 1, (changed6 & 3) != 2)) {
                    composerImpl6.skipGroup();
                }
                return unit;
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int changed7 = (Integer) obj2;
                UiComposerImpl composerImpl7 = (UiComposerImpl) composer7;
                if (!composerImpl7.shouldCompose(changed7 & 1, (changed7 & 3) != 2)) {
                    composerImpl7.skipGroup();
                } else {
                    // Here the first argument carries the body text and the second the title. Tags
                    // 0 and 1 instead leave the first argument null and pass a line list third.
                    ComposeRenderKt.renderHelp("驾驶评分 = 平稳 50% + 制动 30% + 回收 20%（缺项按剩余权重归一）。平稳看每 10 km 的急加速/急减速次数，制动看踩刹车的采样占比，回收看动能回收时长占比。里程不足 1 km、或采样点太少（只剩行程汇总）时不给评分。", "驾驶评分怎么算", null, null, 0.0f, null, composerImpl7, 54, 60);
                }
                return unit;
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int changed8 = (Integer) obj2;
                UiComposerImpl composerImpl8 = (UiComposerImpl) composer8;
                if (!composerImpl8.shouldCompose(changed8 & 1, (changed8 & 3) != 2)) {
                    composerImpl8.skipGroup();
                } else {
                    ComposeRenderKt.renderHelp("半径 = 平均 ÷ 最高：越靠外，说明这一项从头到尾越平稳；轴旁直接写着平均与最高原值。下面的「其余读数」补上电压、电流、峰值功率与 SOC 变化，与雷达图不重复。", "驾驶画像口径", null, null, 0.0f, null, composerImpl8, 48, 60);
                }
                return unit;
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                int changed9 = (Integer) obj2;
                UiComposerImpl composerImpl9 = (UiComposerImpl) composer9;
                if (!composerImpl9.shouldCompose(changed9 & 1, (changed9 & 3) != 2)) {
                    composerImpl9.skipGroup();
                } else {
                    ComposeRenderKt.renderHelp("按 20 km/h 一档统计车速采样点占全程的比例；0-20 段包含等红灯与停车的时间，所以走走停停的市区行程这一档会明显偏高。", "速度分布口径", null, null, 0.0f, null, composerImpl9, 54, 60);
                }
                return unit;
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                int changed10 = (Integer) obj2;
                UiComposerImpl composerImpl10 = (UiComposerImpl) composer10;
                if (!composerImpl10.shouldCompose(changed10 & 1, (changed10 & 3) != 2)) {
                    composerImpl10.skipGroup();
                } else {
                    // Only the fourth argument is set, with no title. It is a body using **
                    // emphasis, "- " list items and blank-line paragraph breaks.
                    ComposeRenderKt.renderHelp(null, null, null, "曲线来自这一趟的 **0.5 秒采样**；读不到的信号**断开**而不是补 0。\n\n- **电流**按车辆总线口径：正 = 充电，负 = 放电；\n- **功率**正 = 驱动，负 = 动能回收；\n- 点图上任意位置可查看那一刻的读数，拖底部滑块放大 / 平移；\n- 合并行程里，服务区停留那段是曲线上的**空档**（不是数据丢失）；\n- 里程只有几百米的那一趟（例如停车挪车），车速、功率、踏板都接近 0，曲线接近直线属正常，想看起伏请换一趟有实际行驶的行程。", 0.0f, null, composerImpl10, 0, 55);
                }
                return unit;
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                int changed11 = (Integer) obj2;
                UiComposerImpl composerImpl11 = (UiComposerImpl) composer11;
                if (!composerImpl11.shouldCompose(changed11 & 1, (changed11 & 3) != 2)) {
                    composerImpl11.skipGroup();
                } else {
                    // The body comes from TirePressureAdvice.ADVICE_TEXT, so editing that constant
                    // changes what this sheet shows.
                    ComposeRenderKt.renderHelp(null, "胎压 / 胎温告警规则", null, TirePressureAdvice.ADVICE_TEXT, 0.0f, null, composerImpl11, 48, 53);
                }
                return unit;
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                int changed12 = (Integer) obj2;
                UiComposerImpl composerImpl12 = (UiComposerImpl) composer12;
                if (!composerImpl12.shouldCompose(changed12 & 1, (changed12 & 3) != 2)) {
                    composerImpl12.skipGroup();
                } else {
                    TextRenderer.text("搜索：属性 ID / 0x 十六进制 / 名称 / 状态", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                }
                return unit;
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                int changed13 = (Integer) obj2;
                UiComposerImpl composerImpl13 = (UiComposerImpl) composer13;
                if (!composerImpl13.shouldCompose(changed13 & 1, (changed13 & 3) != 2)) {
                    composerImpl13.skipGroup();
                } else {
                    // The body is two paragraphs followed by pipe-delimited table rows, passed
                    // through the same fourth slot as tags 9 and 10.
                    ComposeRenderKt.renderHelp(null, "车辆状况说明", null, "上面两个下拉框选**按什么取窗口**（实时 / 时间 / 公里 / 行程）与**看多长一段**；\n下面一排按钮切换要看哪组指标。\n\n| 项 | 说明 |\n| --- | --- |\n| 实时 | 最近 3 / 5 / 8 分钟，快通道按秒取数**每 2 秒刷新**；电量、续航这类慢通道按 30 秒保持上一值 |\n| 曲线数据 | 采集层每 30 秒记一拍；**按公里是从最新里程往回累加**，凑够档位再取那一段（最多回看 30 天） |\n| 纵轴 | 百分比这类有上下限的固定，其余按数据自适应 |\n| 操作 | 点图表看某点详情，拖底部滑块放大 / 平移 |", 0.0f, null, composerImpl13, 3120, 53);
                }
                return unit;
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                int changed14 = (Integer) obj2;
                UiComposerImpl composerImpl14 = (UiComposerImpl) composer14;
                // Like tag 5, tag 13 only honours the skip path and emits nothing otherwise.
                if (!composerImpl14.shouldCompose(changed14 & 1, (changed14 & 3) != 2)) {
                    composerImpl14.skipGroup();
                }
                return unit;
            case 14:
                // Tags 14–17 receive the node typed as Defaults3 and downcast it to Anchor, so
                // only Anchor instances are accepted.
                Defaults3 defaults = (Defaults3) obj;
                ChainStep chainStep = (ChainStep) obj2;
                Anchor anchor = (Anchor) defaults;
                // Tag 14 forwards the chain step to the anchor and does nothing else.
                anchor.applyChainStep(chainStep);
                return unit;
            case 15:
                Defaults3 defaults2 = (Defaults3) obj;
                ModifierElement modifierElement = (ModifierElement) obj2;
                Anchor anchor2 = (Anchor) defaults2;
                // The element is recorded on the anchor first. Every value below is then read from
                // it through ImageVectors.read, keyed by a NodeKeys factory.
                anchor2.localsElement = modifierElement;
                NodeSequence nodeSequence = anchor2.nodes;
                NodeFactory nodeFactory = NodeKeys.MEASURABLE;
                ModifierElementImpl elementImpl = (ModifierElementImpl) modifierElement;
                // getClass() only forces a null check on the element before it is read.
                elementImpl.getClass();
                anchor2.setMeasurableValue((MeasurableValue) ImageVectors.read(elementImpl, nodeFactory));
                NodeFactory nodeFactory2 = NodeKeys.TEXT_ORIENTATION;
                ModifierElementImpl elementImpl2 = (ModifierElementImpl) modifierElement;
                TextOrientation textOrientation = (TextOrientation) ImageVectors.read(elementImpl2, nodeFactory2);
                // This is a reference comparison, so the invalidation work below runs only when a
                // different orientation object arrives. Passing the same object again costs only
                // the read.
                if (anchor2.textOrientation != textOrientation) {
                    anchor2.textOrientation = textOrientation;
                    anchor2.invalidateMeasurements();
                    // The redraw goes to the parent's layer when there is one. A root anchor
                    // invalidates its owner view instead, and nothing is invalidated if that owner
                    // is also null.
                    Anchor anchor3 = anchor2.parent();
                    if (anchor3 != null) {
                        anchor3.invalidateLayer();
                    } else {
                        OwnerView ownerView = anchor2.owner;
                        if (ownerView != null) {
                            ((AndroidView) ownerView).invalidate();
                        }
                    }
                    anchor2.requestRelayout();
                    // After relayout is requested, every node from head along child links is
                    // notified of the change, in chain order.
                    for (ChainNode chainNode = nodeSequence.head; chainNode != null; chainNode = chainNode.child) {
                        chainNode.onDirectionChanged();
                    }
                }
                // The layout result is applied on every call, whether or not the orientation
                // changed.
                anchor2.setLayoutResult((LayoutResult) ImageVectors.read(elementImpl2, NodeKeys.LAYOUT_RESULT));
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
                Defaults3 defaults3 = (Defaults3) obj;
                IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = (IntrinsicMeasurePolicy2) obj2;
                Anchor anchor4 = (Anchor) defaults3;
                // Tag 16 forwards the measure policy to the anchor.
                anchor4.applyMeasurePolicy(intrinsicMeasurePolicy2);
                return unit;
            // Tag 17 only casts its arguments, failing on wrong types or a null mask, and changes
            // nothing.
            case 17:
                ((Integer) obj2).getClass();
                ((Anchor) ((Defaults3) obj)).getClass();
                return unit;
            case 18:
                // Tags 18 and 25–28 and the default only null-check the mask and ignore its value.
                // They always pass AppUtils.changedFlags(1) to their content function.
                UiComposer composer15 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ViewUtil.viewContent(composer15, AppUtils.changedFlags(1));
                return unit;
            case 19:
                ModifierChain modifierChain = (ModifierChain) obj;
                ContextElement contextElement = (ContextElement) obj2;
                // The result starts as the element alone. It is returned unchanged when the lookup
                // below yields the empty singleton.
                ModifierChain combined = contextElement;
                // any is called with the new element's key. Its result is compared to
                // EmptyContext.INSTANCE by identity, so only that exact singleton counts as empty.
                ModifierChain remaining = modifierChain.any(contextElement.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // The interceptor element, when present, is kept outermost.
                if (remaining != emptyContext) {
                    // layout looks up the interceptor in remaining. A null result means there is
                    // none, and the element is simply joined in front of remaining.
                    ContextKeys interceptorKey = ContextKeys.INTERCEPTOR;
                    ContextInterceptor interceptor = (ContextInterceptor) remaining.layout(interceptorKey);
                    if (interceptor == null) {
                        combined = new JoinedContext(contextElement, remaining);
                    } else {
                        // If any yields the empty singleton for the interceptor key, the result is
                        // just interceptor then element. Otherwise the element is nested between
                        // the interceptor and rest.
                        ModifierChain rest = remaining.any(interceptorKey);
                        if (rest == emptyContext) {
                            combined = new JoinedContext(interceptor, combined);
                        } else {
                            combined = new JoinedContext(interceptor, new JoinedContext(contextElement, rest));
                        }
                    }
                }
                return combined;
            case 20:
                // Tags 20 and 21 behave identically and add the element with the chain's own plus.
                return ((ModifierChain) obj).plus((ContextElement) obj2);
            case 21:
                return ((ModifierChain) obj).plus((ContextElement) obj2);
            case 22:
                // Tag 22 returns the incoming boolean unchanged; the element is only null-checked.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((ContextElement) obj2).getClass();
                return Boolean.valueOf(booleanValue);
            case 23:
                UiComposer composer16 = (UiComposer) obj;
                int changed16 = (Integer) obj2;
                UiComposerImpl composerImpl16 = (UiComposerImpl) composer16;
                if (!composerImpl16.shouldCompose(changed16 & 1, (changed16 & 3) != 2)) {
                    composerImpl16.skipGroup();
                } else {
                    // Seven-line help sheet with the same call shape as tags 0 and 1.
                    ComposeRenderKt.renderHelp(null, "存储状态说明", SharedHelpers.listOf(new String[]{"「存储位置」决定新片段写入内置存储还是 U 盘；U 盘不可用时自动回退到内置存储。", "「存储上限」是行车记录可占用的总空间，达到上限后按未锁定、最旧优先自动覆盖。", "先算出存储总容量，再取其中 90% 作为最多可用空间（给系统、日志与文件系统留余量），最后均分成 15 个挡位供选择。", "把上限缩到已用空间以下时，会先询问是否删除最旧的未锁定片段；取消则保持原上限。", "内置存储始终保留至少 1 GB 可用空间：上限设得再大也不会占满系统分区。", "「读写测试」在录制前测量该位置的写入与读取速度；上次结果保存在测试弹窗里，录制过程中不可测试。", "切换存储位置不会搬动已有片段，旧片段仍可在下方列表回放。"}), null, 0.0f, null, composerImpl16, 48, 57);
                }
                return unit;
            case 24:
                RecordFormatter recordFormatter = (RecordFormatter) obj;
                DateSelectionState dateSelectionState = (DateSelectionState) obj2;
                // Builds a list of five values in fixed positions: selected date, start millis of
                // the displayed month, first and last year of the range, and first day of week.
                // Reordering them changes what each index holds.
                Object selectedDate = dateSelectionState.getSelectedDateMillis();
                MonthInfo monthInfo = (MonthInfo) dateSelectionState.displayedMonth.getValue();
                return SharedHelpers.listOf(new Object[]{selectedDate, monthInfo.startUtcTimeMillis, dateSelectionState.yearRange.first, dateSelectionState.yearRange.last, dateSelectionState.getFirstDayOfWeek()});
            case 25:
                UiComposer composer17 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SharedHelpers.sharedContent(composer17, AppUtils.changedFlags(1));
                return unit;
            case 26:
                UiComposer composer18 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ComposeRenderKt.renderContent(composer18, AppUtils.changedFlags(1));
                return unit;
            case 27:
                UiComposer composer19 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                CanvasUtil.canvasContent(composer19, AppUtils.changedFlags(1));
                return unit;
            case 28:
                UiComposer composer20 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                CarHelper.carContent(composer20, AppUtils.changedFlags(1));
                return unit;
            default:
                UiComposer composer21 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ImageVectors.vectorContent(composer21, AppUtils.changedFlags(1));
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
