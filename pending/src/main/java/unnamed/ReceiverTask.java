/*
 * Runs one of many small jobs picked by a kind byte, each acting on the two operands given to the
 * constructor, so one class can serve as a thread body or a deferred callback wherever a
 * ValueSource is taken. Kind 0 accepts data connections and starts a kind 1 reader thread for
 * each, sharing one DataStream whose running flag stops both loops and whose counters the readers
 * update. Kind 2 answers timing datagrams, and kind 3 reads, decrypts and dispatches control
 * requests for an RtspStreamServer, then releases its session state on exit. The remaining kinds
 * update UI, composition and settings state, save camera crops or copy text to the clipboard.
 */
package unnamed;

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

/**
 * Holds two untyped operands whose expected types depend on kind; invoke casts them without
 * checks, so a caller that pairs a kind with the wrong operand types gets a ClassCastException
 * when invoke runs, not at construction.
 */
public final class ReceiverTask implements ValueSource {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases and every other value uses
     * the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The kind comes last in the argument list, after the two operands, although it is declared
     * first among the fields.
     */
    public ReceiverTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Most kinds act only through side effects and return NoResult.INSTANCE; kinds 4, 12, 13, 14,
     * 16, 20 and 27 return a computed value instead.
     */
    @Override
    public final Object invoke() {
        byte selector = this.kind;

        switch (selector) {
            case 0:
                DataStream listeningStream = (DataStream) this.first;
                ServerSocket serverSocket = (ServerSocket) this.second;
                // The flag is checked once per accept, and accept blocks, so clearing running ends
                // the loop only after the next accept returns or fails.
                while (listeningStream.running) {
                    Object accepted;
                    try {
                        accepted = serverSocket.accept();
                    } catch (Throwable error) {
                        // A failed accept becomes a Failure and then null, so the error is dropped
                        // and the loop tries again while running is still set.
                        accepted = new Failure(error);
                    }
                    if (accepted instanceof Failure) {
                        accepted = null;
                    }
                    Socket socket = (Socket) accepted;
                    if (socket != null) {
                        AppLogger.log("I", "投屏", "数据流已连入 type=" + listeningStream.type + " 来自 " + socket.getRemoteSocketAddress(), (Throwable) null);
                        // Each connection gets its own named thread running kind 1 with the same
                        // DataStream, so all readers of one stream add to the same byte and packet
                        // counters.
                        AppBootstrap.startNamedThread(TextJoin.join("airplay-data-", listeningStream.type, "-rx"), new ReceiverTask(listeningStream, socket, (byte) 1));
                    }
                }
                return NoResult.INSTANCE;
            case 1:
                DataStream dataStream = (DataStream) this.first;
                Socket dataSocket = (Socket) this.second;
                try {
                    // Disables Nagle's algorithm (TCP_NODELAY) on the incoming data socket.
                    dataSocket.setTcpNoDelay(true);
                    InputStream inputStream = dataSocket.getInputStream();
                    // getClass acts only as a null check here: a null stream throws
                    // NullPointerException, which the catch below logs before the socket is
                    // closed.
                    inputStream.getClass();
                    // Reads up to 64 KiB per call; the bytes are only counted and sampled for
                    // logging, never kept.
                    byte[] buffer = new byte[65536];
                    while (dataStream.running) {
                        int read = inputStream.read(buffer);
                        // A return of -1 at end of stream ends the loop and leads to the normal
                        // close below; 0 is treated the same way.
                        if (read <= 0) {
                            break;
                        }
                        dataStream.bytesReceived += (long) read;
                        dataStream.packetCount++;
                        // Only the first three reads are logged, each showing at most its first 32
                        // bytes; for example a 10-byte read logs 10 hex pairs.
                        if (dataStream.packetCount <= 3) {
                            int streamType = dataStream.type;
                            byte[] head = Arrays.copyOf(buffer, Math.min(read, 32));
                            StringBuilder hex = new StringBuilder();
                            int count = 0;
                            for (byte b : head) {
                                int nextCount = count + 1;
                                // Puts a space before every byte but the first, so three bytes log
                                // as three space-separated two-digit hex values.
                                if (count > 0) {
                                    count = nextCount;
                                    hex.append((CharSequence) " ");
                                } else {
                                    count = nextCount;
                                }
                                hex.append((CharSequence) String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                            }
                            AppLogger.log("I", "投屏", "数据流首包 type=" + streamType + " " + read + "B：" + hex.toString(), (Throwable) null);
                        }
                    }
                } catch (Throwable error) {
                    // Any error from the socket or stream lands here: the totals so far are logged
                    // as a warning with the error, then the socket is closed and the disconnect
                    // logged as on a normal end.
                    try {
                        AppLogger.log("W", "投屏", "数据流接收结束 type=" + dataStream.type + "（" + dataStream.bytesReceived + " 字节 / " + dataStream.packetCount + " 包）", error);
                    } catch (Throwable logError) {
                        // If the warning log itself throws, the socket is still closed and the
                        // disconnect logged before that logging error is rethrown.
                        try {
                            dataSocket.close();
                        } catch (Throwable ignored) {
                        }
                        int failedType = dataStream.type;
                        long failedBytes = dataStream.bytesReceived;
                        long failedPackets = dataStream.packetCount;
                        AppLogger.log("I", "投屏", TextFormat.appendAndBuild(new StringBuilder("数据流断开 type=").append(failedType).append(" 累计 ").append(failedBytes), " 字节 / ", failedPackets, " 包"), (Throwable) null);
                        throw logError;
                    }
                    try {
                        dataSocket.close();
                    } catch (Throwable ignored) {
                    }
                    int endedType = dataStream.type;
                    long endedBytes = dataStream.bytesReceived;
                    long endedPackets = dataStream.packetCount;
                    AppLogger.log("I", "投屏", TextFormat.appendAndBuild(new StringBuilder("数据流断开 type=").append(endedType).append(" 累计 ").append(endedBytes), " 字节 / ", endedPackets, " 包"), (Throwable) null);
                    return NoResult.INSTANCE;
                }
                // Normal end, either running cleared or end of stream: close the socket quietly
                // and log the totals.
                try {
                    dataSocket.close();
                } catch (Throwable ignored) {
                }
                AppLogger.log("I", "投屏", TextFormat.appendAndBuild(new StringBuilder("数据流断开 type=").append(dataStream.type).append(" 累计 ").append(dataStream.bytesReceived), " 字节 / ", dataStream.packetCount, " 包"), (Throwable) null);
                return NoResult.INSTANCE;
            case 2:
                RtspStreamServer rtspStreamServer = (RtspStreamServer) this.first;
                DatagramSocket datagramSocket = (DatagramSocket) this.second;
                NoResult done = NoResult.INSTANCE;
                // Datagrams over 1024 bytes are cut to 1024, which is enough since a reply needs
                // only the first 32.
                byte[] receiveBuffer = new byte[1024];
                // The loop stops when running is false after a receive returns, or at once on any
                // receive error, such as a closed socket.
                while (rtspStreamServer.running) {
                    DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, 1024);
                    Object receiveResult;
                    try {
                        datagramSocket.receive(datagramPacket);
                        receiveResult = done;
                    } catch (Throwable error) {
                        receiveResult = new Failure(error);
                    }
                    if (receiveResult instanceof Failure) {
                        break;
                    }
                    // Copies just the received length, because the reused buffer can still hold
                    // bytes from a longer earlier packet.
                    byte[] request = Arrays.copyOf(datagramPacket.getData(), datagramPacket.getLength());
                    long now = System.currentTimeMillis();
                    byte[] reply;
                    // A 32-byte timing reply: request bytes 24-31 go to 8-15, the current NTP time to 16-23 and 24-31
                    if (request.length < 32 || (request[1] & 255) != 210) {
                        reply = null;
                    } else {
                        reply = new byte[32];
                        reply[0] = Byte.MIN_VALUE;
                        reply[1] = -45;
                        reply[2] = 0;
                        reply[3] = 7;
                        System.arraycopy(request, 24, reply, 8, 8);
                        long ntpTimestamp = CarHelper.toNtpTimestamp(now);
                        // Big-endian: i = 0 shifts by 56 bits, so the most significant byte of the
                        // timestamp lands first, at index 16.
                        for (int i = 0; i < 8; i++) {
                            reply[i + 16] = (byte) (ntpTimestamp >>> ((7 - i) * 8));
                        }
                        for (int i = 0; i < 8; i++) {
                            reply[i + 24] = (byte) (ntpTimestamp >>> ((7 - i) * 8));
                        }
                    }
                    if (reply != null) {
                        try {
                            // Replies to the sender's own address and port; a send failure is
                            // ignored so one failed reply does not end the loop.
                            datagramSocket.send(new DatagramPacket(reply, reply.length, datagramPacket.getAddress(), datagramPacket.getPort()));
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return done;
            case 3:
                RtspStreamServer controlServer = (RtspStreamServer) this.first;
                Socket controlSocket = (Socket) this.second;
                RtspSession rtspSession = new RtspSession(controlServer, controlSocket);
                // Only one control connection is served at a time: while the server is marked
                // connected, a new socket is closed at once and nothing is read from it.
                if (controlServer.connected) {
                    AppLogger.log("W", "投屏", "已有 CarPlay 会话在跑，拒绝第二条控制连接（在 iPhone「隔空播放」里选本车会走这里，拒绝可避免把 CarPlay 谈崩）", (Throwable) null);
                    try {
                        controlSocket.close();
                    } catch (Throwable ignored) {
                    }
                } else {
                    // Default reason for the closing log; it is replaced when the buffer limit is
                    // hit or an exception is caught.
                    String reason = "peer closed";
                    try {
                        try {
                            controlSocket.setTcpNoDelay(true);
                            // A timeout of 0 makes reads block without limit, so the loop wakes
                            // only on data, end of stream or a socket error.
                            controlSocket.setSoTimeout(0);
                            byte[] readBuffer = new byte[16384];
                            while (true) {
                                if (!rtspSession.server.running) {
                                    break;
                                }
                                // A negative count means the peer closed the stream; reason keeps
                                // its default.
                                int count = rtspSession.input.read(readBuffer);
                                if (count < 0) {
                                    break;
                                }
                                // readKey holds received bytes not yet decrypted; new bytes are
                                // appended so a message split across reads is joined before
                                // decryption.
                                byte[] buffered = ByteUtils.concat(rtspSession.readKey, Arrays.copyOf(readBuffer, count));
                                rtspSession.readKey = buffered;
                                Decryptor decryptor = rtspSession.cipher;
                                // With a cipher, decrypt yields the plaintext it could produce
                                // plus a rest that stays in readKey for the next read; the
                                // plaintext is appended to writeKey, which holds data waiting to
                                // be parsed.
                                if (decryptor != null) {
                                    DecryptedData decrypted = decryptor.decrypt(buffered);
                                    rtspSession.readKey = decrypted.rest;
                                    buffered = ByteUtils.concat(rtspSession.writeKey, decrypted.data);
                                    rtspSession.writeKey = buffered;
                                } else {
                                    buffered = ByteUtils.concat(rtspSession.writeKey, buffered);
                                    rtspSession.writeKey = buffered;
                                    rtspSession.readKey = new byte[0];
                                }
                                // Caps the unparsed data at 8 MiB (8 × 1024 × 1024 bytes), so a
                                // peer that never completes a request cannot make the buffer grow
                                // without bound.
                                if (buffered.length > 8388608) {
                                    reason = "请求缓冲超过上限";
                                    break;
                                }
                                // parseRequests splits off every complete request; the incomplete
                                // tail goes back into writeKey to be joined with the next read.
                                ParseResult parsed = RtspStreamServer.parseRequests(buffered);
                                rtspSession.writeKey = parsed.remaining;
                                ArrayList requests = parsed.requests;
                                int requestCount = requests.size();
                                int index = 0;
                                while (index < requestCount) {
                                    Object item = requests.get(index);
                                    index++;
                                    RtspRequest rtspRequest = (RtspRequest) item;
                                    // Checked before each request, so a server stop leaves the
                                    // rest of a parsed batch unhandled.
                                    if (!rtspSession.server.running) {
                                        break;
                                    }
                                    rtspSession.handleRequest(rtspRequest);
                                }
                            }
                        } catch (Exception exception) {
                            // Errors are logged only while the server runs, so a socket closed
                            // during shutdown ends the loop without a warning; a null message
                            // falls back to the exception's simple class name.
                            if (rtspSession.server.running) {
                                String message = exception.getMessage();
                                reason = "控制连接异常：" + (message == null ? exception.getClass().getSimpleName() : message);
                                AppLogger.log("W", "投屏", reason, exception);
                            }
                        }
                    } catch (Throwable failure) {
                        rtspSession.server.openSockets.remove(rtspSession.socket);
                        try {
                            rtspSession.socket.close();
                        } catch (Throwable ignored) {
                        }
                        // The server's session is cleared only if it still points at this one, so
                        // a session set by another connection is left alone.
                        if (rtspSession.server.currentSession == rtspSession) {
                            rtspSession.server.currentSession = null;
                            rtspSession.server.connected = false;
                        }
                        if (rtspSession.server.running) {
                            AppLogger.log("I", "投屏", TextFormat.concat("控制连接已关闭（", reason, "）"), (Throwable) null);
                        }
                        throw failure;
                    }
                    // Normal cleanup: drop the socket from the server's open set and close it,
                    // then release the session as above.
                    rtspSession.server.openSockets.remove(rtspSession.socket);
                    try {
                        rtspSession.socket.close();
                    } catch (Throwable ignored) {
                    }
                    if (rtspSession.server.currentSession == rtspSession) {
                        rtspSession.server.currentSession = null;
                        rtspSession.server.connected = false;
                    }
                    if (rtspSession.server.running) {
                        AppLogger.log("I", "投屏", TextFormat.concat("控制连接已关闭（", reason, "）"), (Throwable) null);
                    }
                }
                return NoResult.INSTANCE;
            case 4:
                // Returns whatever dispatchKey returns for the key event.
                return StateMachine.dispatchKey((StateMachine) this.first, (KeyEvent) this.second);
            case 5:
                SelectionItem selectionItem = (SelectionItem) this.first;
                CanvasView canvasView = (CanvasView) this.second;
                // startWidth and startHeight hold the values last read from the start and end
                // ranges; comparing them with the current values shows whether anything moved
                // since the last run.
                AxisRange startRange = selectionItem.startPoint;
                AxisRange endRange = selectionItem.endPoint;
                Float startValue = selectionItem.startWidth;
                Float endValue = selectionItem.startHeight;
                // A missing range or stored value counts as no change; for example a stored 10.0
                // and a current 12.5 give deltaStart 2.5, so the bounds are refreshed.
                float deltaStart = (startRange == null || startValue == null) ? 0.0f : ((Number) startRange.value.invoke()).floatValue() - startValue.floatValue();
                float deltaEnd = (endRange == null || endValue == null) ? 0.0f : ((Number) endRange.value.invoke()).floatValue() - endValue.floatValue();
                if (deltaStart != 0.0f || deltaEnd != 0.0f) {
                    int nodeId = canvasView.toNodeId(selectionItem.index);
                    // The left and right nodes' screen bounds are refreshed on every change; an
                    // IllegalStateException from setBoundsInScreen is ignored.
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
                    // Redraws the host view once the bounds have changed.
                    canvasView.hostView.invalidate();
                    NodeEntry targetNode = (NodeEntry) canvasView.getNodeMap().get(nodeId);
                    if (targetNode != null) {
                        NodeInfo nodeInfo = targetNode.info;
                        if (nodeInfo != null) {
                            Anchor anchor = nodeInfo.anchor;
                            // Only a node with an anchor gets its ranges stored in the slots, and
                            // they are stored before applyAnchor runs.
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
                // The current values are stored whether or not anything changed, so the next run
                // compares against them.
                if (startRange != null) {
                    selectionItem.startWidth = (Float) startRange.value.invoke();
                }
                if (endRange != null) {
                    selectionItem.startHeight = (Float) endRange.value.invoke();
                }
                return NoResult.INSTANCE;
            // Evaluates the source and stores its result in the box's value.
            case 6:
                ((ValueBox) this.first).value = ((ValueSource) this.second).invoke();
                return NoResult.INSTANCE;
            // Passes the second operand to the sink unchanged.
            case 7:
                ((ValueSink) this.first).write(this.second);
                return NoResult.INSTANCE;
            // Hands the event's payload, not the event itself, to the transformer.
            case 8:
                ((Transformer) this.first).transform(((Event) this.second).payload);
                return NoResult.INSTANCE;
            // Replaces the slot's provider with the second operand; the provider is not invoked
            // here.
            case 9:
                ((ProviderSlot) this.first).provider = (ValueSource) this.second;
                return NoResult.INSTANCE;
            case 10:
                Measurer measurer = (Measurer) this.first;
                MeasuringNode measuringNode = (MeasuringNode) this.second;
                // Measures with the node's density and layout direction and keeps the result on
                // the measurer.
                measurer.measureResult = measurer.measurePolicy.measure(measuringNode.node.getDensity(), measuringNode.getLayoutDirection(), measuringNode);
                return NoResult.INSTANCE;
            case 11:
                SessionState sessionState = (SessionState) this.first;
                StateCell stateCell = (StateCell) this.second;
                // The cell is written only when the range or the state differs from its current
                // value, so an equal state causes no write.
                if (!PackedRange.areEqual(sessionState.range, ((SessionState) stateCell.getValue()).range) || !ObjectUtils.equal(sessionState.state, ((SessionState) stateCell.getValue()).state)) {
                    stateCell.setValue(sessionState);
                }
                return NoResult.INSTANCE;
            case 12:
                Chain chain = (Chain) this.first;
                ScanRequest scanRequest = (ScanRequest) this.second;
                // With no chain the incoming request is returned as is.
                if (chain == null) {
                    return scanRequest;
                }
                TransformerList transformerList = chain.transformers;
                ScanRequest current = chain.current;
                // Every transformer, in list order, gets the same holder seeded with the chain's
                // current request and can change it; with an empty list the current request is
                // kept.
                if (!transformerList.isEmpty()) {
                    RequestHolder borderMod = new RequestHolder(current);
                    int size = transformerList.size();
                    for (int i = 0; i < size; i++) {
                        ((Transformer) transformerList.get(i)).transform(borderMod);
                    }
                    current = borderMod.current;
                }
                chain.current = current;
                // The result is saved on the chain for the next call; a null result falls back to
                // the incoming request.
                return current != null ? current : scanRequest;
            case 13:
                TaskScope taskScope = (TaskScope) this.first;
                OpenSettingsView openSettingsView = (OpenSettingsView) this.second;
                // Returns TRUE after handing the coroutine body to launch.
                ImageVectors.launch(taskScope, null, null, new CoroutineBody(openSettingsView, null, (byte) 0), 3);
                return Boolean.TRUE;
            case 14:
                ValueSource valueSource = (ValueSource) this.first;
                Host host = (Host) this.second;
                // An activity from the source wins; otherwise bounds built from the host's packed
                // position are returned only when the host config is enabled, else null.
                ContextualActivity activity = valueSource != null ? (ContextualActivity) valueSource.invoke() : null;
                return activity != null ? activity : host.getConfig().enabled ? BoundsFactory.of(0L, PackedPairs.flipFloatPairBits(host.packedPosition)) : null;
            case 15:
                WrapperNode wrapperNode = (WrapperNode) this.first;
                RangeValueProvider rangeValueProvider = (RangeValueProvider) this.second;
                wrapperNode.drawFn.transform(rangeValueProvider);
                return NoResult.INSTANCE;
            case 16:
                CropConfigReader cropConfigReader = (CropConfigReader) this.first;
                CameraIdResolver cameraIdResolver = (CameraIdResolver) this.second;
                Iterable entries = CameraSide.getEntries();
                int capacity;
                // The map is sized for all entries with 16 as a floor, and LinkedHashMap keeps the
                // sides in the order getEntries yields them.
                Map labels = new LinkedHashMap<>((capacity = MapSizing.mapCapacity(CollectionCopiesKt.sizeOf(entries))) >= 16 ? capacity : 16);
                for (Object entry : entries) {
                    CameraSide side = (CameraSide) entry;
                    // Each side's crop is read using the camera id resolved for that side.
                    CropConfig cropConfig = cropConfigReader.parseCropConfig(side, cameraIdResolver.getCameraId(side));
                    // The label is the rect's display string, a dot separator, then one of two
                    // status strings picked by the calibrated flag.
                    String status = cropConfig.calibrated ? "已标定" : "出厂默认";
                    StringBuilder labelText = new StringBuilder();
                    String rectText = cropConfig.rect.toDisplayString();
                    StringBuilder prefix = new StringBuilder(rectText);
                    prefix.append(" · ");
                    labelText.append(prefix.toString());
                    labelText.append(status);
                    labels.put(entry, labelText.toString());
                }
                return labels;
            case 17:
                ((Transformer) this.first).transform(CollectionUtils.copyList((ArrayList) this.second));
                return NoResult.INSTANCE;
            // Sets the cell to the camera's id.
            case 18:
                ((StateCell) this.second).setValue(((CameraInfo) this.first).id);
                return NoResult.INSTANCE;
            case 19:
                CropConfigReader cropStore = (CropConfigReader) this.first;
                CropConfig savedCrop = (CropConfig) this.second;
                // The getClass calls on cropStore and cropRect act as null checks, throwing
                // NullPointerException before anything is saved.
                cropStore.getClass();
                CameraSide cameraSide = savedCrop.side;
                CropRect cropRect = savedCrop.rect;
                int frameWidth = savedCrop.frameWidth;
                int frameHeight = savedCrop.frameHeight;
                cropRect.getClass();
                // Edges are made even and kept inside the frame, at least 4 pixels apart
                int evenWidth = frameWidth & (-2);
                int evenHeight = frameHeight & (-2);
                // For example, a frame 1921 wide gives evenWidth 1920; a rect left of 7 becomes 6,
                // and left may reach 1916, leaving room for the 4-pixel minimum.
                int left = MathUtils.coerceInInt(cropRect.left & (-2), 0, Math.max(0, evenWidth - 4));
                int top = MathUtils.coerceInInt(cropRect.top & (-2), 0, Math.max(0, evenHeight - 4));
                // right is raised to at least left + 4 and capped at the even width; for example
                // left 6 and right 3 give right 10.
                int right = MathUtils.coerceInInt(cropRect.right & (-2), left + 4, evenWidth);
                int bottom = MathUtils.coerceInInt(cropRect.bottom & (-2), top + 4, evenHeight);
                // The key is the side's name lowercased with Locale.ROOT so it does not vary with
                // device locale; the value lists the adjusted left, top, right and bottom, then
                // the frame width and height as passed in, not rounded.
                cropStore.settings.putString("camera_crop", cameraSide.name().toLowerCase(Locale.ROOT), CollectionUtils.joinToString(ListFactory.listOf(new Integer[]{Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(frameWidth), Integer.valueOf(frameHeight)}), ",", null, null, null, 62));
                String label = cameraSide.getLabel();
                String cameraId = savedCrop.cameraId;
                // The summary gives width, a separator character, height, then " @left,top"; for
                // example edges 6,0 to 1920,1080 give 1914, 1080 and " @6,0".
                StringBuilder summary = new StringBuilder();
                summary.append(right - left);
                summary.append((char) 215);
                summary.append(bottom - top);
                summary.append(" @");
                summary.append(left);
                summary.append(',');
                summary.append(top);
                AppLogger.log("I", "画面裁切", label + "（ID " + cameraId + "）裁剪已保存 " + summary.toString(), (Throwable) null);
                return NoResult.INSTANCE;
            case 20:
                Searcher searcher = (Searcher) this.first;
                Object target = this.second;
                CompositionState composition = searcher.composer;
                PersistentArray table = composition.slots;
                // The cursor must be released after use; the finally releases it even if the
                // search throws.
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
                            // Matches by identity (==), not equals; a WrappedValue also matches
                            // when its value is the target.
                            if (node == target || (wrapped != null ? wrapped.value : null) == target) {
                                // A node match records no slot index.
                                location = new SlotLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = cursor.groups;
                        int start = Groups.dataIndex(group, groups);
                        next = group + 1;
                        // The slot count is the value at groups[next * 5 + 4] minus this group's
                        // data index, or dataEnd minus it for the last group; for example a data
                        // index of 12 and a next value of 15 give 3 slots.
                        int slotCount = (next < cursor.groupCount ? groups[next * 5 + 4] : cursor.dataEnd) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = cursor.slot(group, slot);
                            WrappedValue wrappedSlot = value instanceof WrappedValue ? (WrappedValue) value : null;
                            if (value == target || (wrappedSlot != null ? wrappedSlot.value : null) == target) {
                                location = new SlotLocation(group, slot);
                                // Leaves both loops at the first slot match, so the earliest
                                // matching group is the one reported.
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
                    // A second cursor is opened for the provider walk and released in the finally
                    // whatever happens.
                    SlotCursor providerCursor = table.cursor();
                    ArrayList providersWithContent;
                    try {
                        providersWithContent = SlotWalker.collectProvidersWithContent(providerCursor, groupIndex, valueIndex);
                    } finally {
                        providerCursor.release();
                    }
                    // When found, the result is the providers collected from that location
                    // followed by the composition's extra entries; otherwise it is an empty list.
                    list = CollectionUtils.plus(providersWithContent, composition.extraEntries());
                } else {
                    list = EmptyItemList.INSTANCE;
                }
                // composition.extra is passed along in both cases.
                return new Outcome(list, composition.extra);
            case 21:
                ((Transformer) this.first).transform((CameraSide) this.second);
                return NoResult.INSTANCE;
            case 22:
                ((Transformer) this.first).transform((ToggleEntry) this.second);
                return NoResult.INSTANCE;
            case 23:
                ((Transformer) this.first).transform((SelectedOption) ((StateCell) this.second).getValue());
                return NoResult.INSTANCE;
            case 24:
                PairCallback callback = (PairCallback) this.first;
                ToggleEntry toggleEntry = (ToggleEntry) this.second;
                // Passes the entry with its enabled flag inverted; for example an entry with
                // enabled true is passed with false.
                callback.apply(toggleEntry, !toggleEntry.enabled);
                return NoResult.INSTANCE;
            case 25:
                ((StateCell) this.second).setValue((SelectedOption) this.first);
                return NoResult.INSTANCE;
            case 26:
                Context context = (Context) this.first;
                // The text is taken from the source first; the getClass calls below throw
                // NullPointerException on a null context or text outside the try, so those
                // failures are not logged.
                String text = (String) ((ValueSource) this.second).invoke();
                context.getClass();
                text.getClass();
                try {
                    // Any failure getting the clipboard service or setting the clip is logged and
                    // swallowed; the plain-text clip carries a fixed label.
                    Object systemService = context.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("DemoAppDebug", text));
                } catch (Throwable error) {
                    AppLogger.log("W", "DebugPage", "复制到剪贴板失败", error);
                }
                return NoResult.INSTANCE;
            case 27:
                Source source = (Source) this.first;
                CoordinatesHandle coordinates = (CoordinatesHandle) ((ValueSource) this.second).invoke();
                // Resolves the source against the coordinates, rounds the resulting offset and
                // wraps the packed value.
                long position = OffsetRounding.round(source.resolve(coordinates));
                return new PackedIntPair(position);
            case 28:
                Registry registry = (Registry) this.first;
                RegistryEntry registryEntry = (RegistryEntry) this.second;
                // Hands the entry to the registry's observers.
                registry.observers.accept(registryEntry);
                return NoResult.INSTANCE;
            // Every kind not matched above, 29 or any other byte, lands here.
            default:
                TextEntry textEntry = (TextEntry) this.first;
                String newText = (String) this.second;
                // A null entry is ignored; the cell is written only when the text differs, and
                // getClass then throws if newText is null.
                if (textEntry != null) {
                    TextCell textCell = textEntry.text;
                    if (!ObjectUtils.equal((String) textCell.getValue(), newText)) {
                        newText.getClass();
                        textCell.setValue(newText);
                    }
                }
                return NoResult.INSTANCE;
        }
    }
}
