package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlinx.coroutines.CoroutineScope;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ReceiverTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ReceiverTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte selector = this.kind;

        switch (selector) {
            case 0:
                // Moved to DataStreamAcceptTask (H96).
                return new DataStreamAcceptTask((DataStream) this.first, (ServerSocket) this.second).invoke();
            case 1:
                // Moved to DataStreamReadTask (H96).
                return new DataStreamReadTask((DataStream) this.first, (Socket) this.second).invoke();
            case 2:
                // Moved to TimingReplyTask (H96).
                return new TimingReplyTask((RtspStreamServer) this.first, (DatagramSocket) this.second).invoke();
            case 3:
                // Moved to ControlConnectionTask (H96).
                return new ControlConnectionTask((RtspStreamServer) this.first, (Socket) this.second).invoke();
            case 4:
                return StateMachine.dispatchKey((StateMachine) this.first, (KeyEvent) this.second);
            case 5:
                SelectionItem selectionItem = (SelectionItem) this.first;
                CanvasView canvasView = (CanvasView) this.second;
                AxisRange startRange = selectionItem.startPoint;
                AxisRange endRange = selectionItem.endPoint;
                Float startValue = selectionItem.startWidth;
                Float endValue = selectionItem.startHeight;
                float deltaStart = (startRange == null || startValue == null) ? 0.0f : ((Number) startRange.value.invoke()).floatValue() - startValue.floatValue();
                float deltaEnd = (endRange == null || endValue == null) ? 0.0f : ((Number) endRange.value.invoke()).floatValue() - endValue.floatValue();
                if (deltaStart != 0.0f || deltaEnd != 0.0f) {
                    int nodeId = canvasView.toNodeId(selectionItem.index);
                    NodeEntry leftNode = (NodeEntry) canvasView.getNodeMap().get(canvasView.leftNodeKey);
                    if (leftNode != null) {
                        try {
                            AccessibilityHolder leftHolder = canvasView.leftHolder;
                            if (leftHolder != null) {
                                leftHolder.nodeInfo.setBoundsInScreen(canvasView.toRect(leftNode));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    NodeEntry rightNode = (NodeEntry) canvasView.getNodeMap().get(canvasView.rightNodeKey);
                    if (rightNode != null) {
                        try {
                            AccessibilityHolder rightHolder = canvasView.rightHolder;
                            if (rightHolder != null) {
                                rightHolder.nodeInfo.setBoundsInScreen(canvasView.toRect(rightNode));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    canvasView.hostView.invalidate();
                    NodeEntry targetNode = (NodeEntry) canvasView.getNodeMap().get(nodeId);
                    if (targetNode != null) {
                        NodeInfo nodeInfo = targetNode.info;
                        if (nodeInfo != null) {
                            Anchor anchor = nodeInfo.anchor;
                            if (anchor != null) {
                                if (startRange != null) {
                                    canvasView.startSlot.set(nodeId, startRange);
                                }
                                if (endRange != null) {
                                    canvasView.endSlot.set(nodeId, endRange);
                                }
                                canvasView.applyAnchor(anchor);
                            }
                        }
                    }
                }
                if (startRange != null) {
                    selectionItem.startWidth = (Float) startRange.value.invoke();
                }
                if (endRange != null) {
                    selectionItem.startHeight = (Float) endRange.value.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                ((ValueBox) this.first).value = ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 7:
                ((ValueSink) this.first).write(this.second);
                return Unit.INSTANCE;
            case 8:
                ((Transformer) this.first).transform(((Event) this.second).payload);
                return Unit.INSTANCE;
            case 9:
                ((ProviderSlot) this.first).provider = (Function0) this.second;
                return Unit.INSTANCE;
            case 10:
                Measurer measurer = (Measurer) this.first;
                MeasuringNode measuringNode = (MeasuringNode) this.second;
                measurer.measureResult = measurer.measurePolicy.measure(measuringNode.node.getDensity(), measuringNode.getLayoutDirection(), measuringNode);
                return Unit.INSTANCE;
            case 11:
                SessionState sessionState = (SessionState) this.first;
                StateCell stateCell = (StateCell) this.second;
                if (!PackedRange.areEqual(sessionState.range, ((SessionState) stateCell.getValue()).range) || !Intrinsics.areEqual(sessionState.state, ((SessionState) stateCell.getValue()).state)) {
                    stateCell.setValue(sessionState);
                }
                return Unit.INSTANCE;
            case 12:
                Chain chain = (Chain) this.first;
                AnnotatedString scanRequest = (AnnotatedString) this.second;
                if (chain == null) {
                    return scanRequest;
                }
                TransformerList transformerList = chain.transformers;
                AnnotatedString current = chain.current;
                if (!transformerList.isEmpty()) {
                    RequestHolder borderMod = new RequestHolder(current);
                    int size = transformerList.size();
                    for (int i = 0; i < size; i++) {
                        ((Transformer) transformerList.get(i)).transform(borderMod);
                    }
                    current = borderMod.current;
                }
                chain.current = current;
                return current != null ? current : scanRequest;
            case 13:
                CoroutineScope taskScope = (CoroutineScope) this.first;
                OpenSettingsView openSettingsView = (OpenSettingsView) this.second;
                BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBody(openSettingsView, null, (byte) 0));
                return Boolean.TRUE;
            case 14:
                Function0 valueSource = (Function0) this.first;
                Host host = (Host) this.second;
                ContextualActivity activity = valueSource != null ? (ContextualActivity) valueSource.invoke() : null;
                return activity != null ? activity : host.getConfig().enabled ? BoundsFactory.of(0L, PackedPairs.flipFloatPairBits(host.packedPosition)) : null;
            case 15:
                WrapperNode wrapperNode = (WrapperNode) this.first;
                RangeValueProvider rangeValueProvider = (RangeValueProvider) this.second;
                wrapperNode.drawFn.transform(rangeValueProvider);
                return Unit.INSTANCE;
            case 16:
                // The crop descriptions moved to CropResolver.cropLabels.
                return ((CropResolver) this.first).cropLabels((CameraIdResolver) this.second);
            case 17:
                ((Transformer) this.first).transform(CollectionUtils.copyList((ArrayList) this.second));
                return Unit.INSTANCE;
            case 18:
                ((StateCell) this.second).setValue(((CameraInfo) this.first).id);
                return Unit.INSTANCE;
            case 19:
                // The crop save moved to CropResolver.saveCrop.
                ((CropResolver) this.first).saveCrop((CameraConfig3) this.second);
                return Unit.INSTANCE;
            case 20:
                Searcher searcher = (Searcher) this.first;
                Object target = this.second;
                CompositionState composition = searcher.composer;
                PersistentArray table = composition.slots;
                SlotCursor cursor = table.cursor();
                SlotLocation location = null;
                // Finds the group, or the slot inside a group, holding the target directly or wrapped
                try {
                    int next;
                    search:
                    for (int group = 0; group < table.size; group = next) {
                        if (cursor.isNode(group)) {
                            Object node = cursor.node(group);
                            WrappedValue wrapped = node instanceof WrappedValue ? (WrappedValue) node : null;
                            if (node == target || (wrapped != null ? wrapped.value : null) == target) {
                                location = new SlotLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = cursor.groups;
                        int start = Groups.dataIndex(group, groups);
                        next = group + 1;
                        int slotCount = (next < cursor.groupCount ? groups[next * 5 + 4] : cursor.dataEnd) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = cursor.slot(group, slot);
                            WrappedValue wrappedSlot = value instanceof WrappedValue ? (WrappedValue) value : null;
                            if (value == target || (wrappedSlot != null ? wrappedSlot.value : null) == target) {
                                location = new SlotLocation(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    cursor.release();
                }
                List list;
                if (location != null) {
                    int groupIndex = location.groupIndex;
                    Integer valueIndex = location.valueIndex;
                    SlotCursor providerCursor = table.cursor();
                    ArrayList providersWithContent;
                    try {
                        providersWithContent = SlotWalker.collectProvidersWithContent(providerCursor, groupIndex, valueIndex);
                    } finally {
                        providerCursor.release();
                    }
                    list = CollectionsKt.plus(providersWithContent, composition.extraEntries());
                } else {
                    list = EmptyItemList.INSTANCE;
                }
                return new Outcome(list, composition.extra);
            case 21:
                ((Transformer) this.first).transform((CameraSide) this.second);
                return Unit.INSTANCE;
            case 22:
                ((Transformer) this.first).transform((ToggleEntry) this.second);
                return Unit.INSTANCE;
            case 23:
                ((Transformer) this.first).transform((SelectedOption) ((StateCell) this.second).getValue());
                return Unit.INSTANCE;
            case 24:
                PairCallback callback = (PairCallback) this.first;
                ToggleEntry toggleEntry = (ToggleEntry) this.second;
                callback.apply(toggleEntry, !toggleEntry.enabled);
                return Unit.INSTANCE;
            case 25:
                ((StateCell) this.second).setValue((SelectedOption) this.first);
                return Unit.INSTANCE;
            case 26:
                Context context = (Context) this.first;
                String text = (String) ((Function0) this.second).invoke();
                context.getClass();
                text.getClass();
                try {
                    Object systemService = context.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("DemoAppDebug", text));
                } catch (Throwable error) {
                    AppLogger.log("W", "DebugPage", "复制到剪贴板失败", error);
                }
                return Unit.INSTANCE;
            case 27:
                Source source = (Source) this.first;
                CoordinatesHandle coordinates = (CoordinatesHandle) ((Function0) this.second).invoke();
                long position = OffsetRounding.round(source.resolve(coordinates));
                return new PackedIntPair(position);
            case 28:
                Registry registry = (Registry) this.first;
                RegistryEntry registryEntry = (RegistryEntry) this.second;
                registry.observers.accept(registryEntry);
                return Unit.INSTANCE;
            default:
                return new CardLabelUpdate((ValueLabelState) this.first, (String) this.second).invoke();
        }
    }
}
