/*
 * Bundles many small deferred actions into one CacheFile.ValueSource. A constructor records an
 * opcode and up to three untyped operands. get2 switches on the opcode, casts the operands back to
 * the types that branch expects, and runs it. Each creator must pair an opcode with operands of
 * exactly those types in the right slots, or get2 fails with a ClassCastException. Most branches
 * work through side effects on shared state holders and return Unit.INSTANCE; a few return a built
 * object or null. Any throwable raised inside a branch leaves get2 unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.net.nsd.NsdServiceInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import cn.fenvedor.feature.utility.ScreenshotBridgeActivity;
import cn.fenvedor.recorder.RecordingService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The four fields are final and set once, and get2 keeps no state of its own, so every call reruns
 * its branch's side effects against the same operands.
 */
public final class OpcodeTask implements CacheFile.ValueSource {
  /**
   * Picks the branch in get2. Values 0 to 22 have their own cases; every other value, negative
   * ones included, falls to the default branch, which detaches a view listener.
   */
  public final byte opcode;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Fixes opcode 6 and puts the task, image and counter in the slots case 6 casts them from.
   */
  public OpcodeTask(DownloadTask paramDownloadTask, String paramString, Image paramImage, AtomicInteger paramAtomicInteger) {
    this.opcode = 6;
    this.first = paramDownloadTask;
    this.second = paramImage;
    this.third = paramAtomicInteger;
  }

  /**
   * The second argument goes into third and the MutableState goes into second. This is the layout
   * that cases 2, 8, 9, 12, 19, 21 and 22 read back.
   */
  public OpcodeTask(Object paramObject1, Object paramObject2, MutableState paramMutableState, byte paramByte) {
    this.opcode = paramByte;
    this.first = paramObject1;
    this.third = paramObject2;
    this.second = paramMutableState;
  }

  /**
   * Stores the operands in argument order, for branches whose slots follow that order.
   */
  public OpcodeTask(Object paramObject1, Object paramObject2, Object paramObject3, byte paramByte) {
    this.opcode = paramByte;
    this.first = paramObject1;
    this.second = paramObject2;
    this.third = paramObject3;
  }

  /**
   * Fixes opcode 13 and stores the composer, the pending changes and the cursor that case 13 swaps
   * in.
   */
  public OpcodeTask(ComposerImpl paramComposerImpl, PendingChanges paramPendingChanges, Cursor2 paramCursor2, Marker paramMarker) {
    this.opcode = 13;
    this.first = paramComposerImpl;
    this.second = paramPendingChanges;
    this.third = paramCursor2;
  }

  @Override
  public final Object get2() {
    try {
      byte opcode = this.opcode;
      // Only case 18 uses this, to count recent stalls. Declaring it here starts it at 0 on every
      // call.
      int i = 0;
      // Stays null unless a branch assigns it. Case 3 returns it as is, and case 20 publishes it
      // as an aspect ratio, so an unknown size publishes null.
      Object result = null;
      switch (opcode) {
        case 0: {
          AtomicLong startTime = (AtomicLong) this.first;
          MutableState state1 = (MutableState) this.second;
          MutableState state2 = (MutableState) this.third;
          // Restarts a timing window on the monotonic clock, which wall-clock changes do not
          // affect, then clears both flags.
          startTime.set(SystemClock.elapsedRealtime());
          Boolean flag = Boolean.FALSE;
          state1.setValue(flag);
          state2.setValue(flag);
          return Unit.INSTANCE;
        }
        case 1: {
          ThrowingAction action = (ThrowingAction) this.first;
          VideoTranscoder transcoder = (VideoTranscoder) this.second;
          IntCursor2 cursor = (IntCursor2) this.third;
          // The action runs first. If it throws, the counter below is not touched and the
          // throwable leaves get2.
          action.run();
          AtomicInteger packed = (PackedAtomicInt) transcoder.sequence;
          int expected = cursor.count;
          int get;
          // decrement only while the 4-bit slot at bit 27 still holds the expected value
          do {
            get = packed.get();
          } while (!packed.compareAndSet(get, (get >>> 27 & 0xF) == expected ? get - 1 : get));
          return Unit.INSTANCE;
        }
        case 2: {
          LoadingStateHolder holder = (LoadingStateHolder) this.first;
          CoroutineScope scope = (CoroutineScope) this.third;
          MutableState state = (MutableState) this.second;
          // Acts only while loading. Otherwise nothing is launched and the state keeps its value.
          if (holder.isLoading()) {
            ImageVectors.launch(scope, null, null, new StopLoadingJob(holder, null, (byte)0), 3);
            // The state is cleared right after the stop job is launched, without waiting for the
            // job to finish.
            state.setValue(Boolean.FALSE);
          }
          return Unit.INSTANCE;
        }
        case 3: {
          ConstrainedModifier modifier = (ConstrainedModifier) this.first;
          // lookaheadPlace may return null, and then the branch returns the null held in result.
          Rect2 rect = ConstrainedModifier.lookaheadPlace(modifier, (Host) this.second, (ReceiverTask) this.third);
          if (rect != null) {
            ViewportScrollNode node = modifier.scrollNode;
            // A placedSize of -1L marks a node that is not yet placed. That case goes to
            // StateChecks.fail before the viewport size is used.
            if (TimeoutEvent.isEqual(node.placedSize, (-1L)))
              StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
            // flipping both sign bits negates the packed offset
            result = rect.translate(node.relocationOffset(rect, node.viewportSize(), 0L) ^ 0x8000000080000000L);
          }
          return result;
        }
        case 4: {
          CropConfigReader reader = (CropConfigReader) this.first;
          String name = (String) this.third;
          // Reads the camera position current when get2 runs, not when the task was built.
          return reader.readCrop((CameraPosition)((MutableState)this.second).getValue(), name);
        }
        case 5: {
          CameraController first = (CameraController) this.first;
          CameraController third = (CameraController) this.third;
          MutableState state3 = (MutableState) this.second;
          int width = first.intValue();
          int height = third.intValue();
          // The crop spans the whole frame from the origin. For example, 1280 and 720 give
          // CropRect(0, 0, 1280, 720).
          state3.setValue(new CropRect(0, 0, width, height));
          return Unit.INSTANCE;
        }
        case 6: {
          DownloadTask task = (DownloadTask) this.first;
          Image image = (Image) this.second;
          AtomicInteger counter = (AtomicInteger) this.third;
          YuvFrameConverter2 converter = task.chunks;
          // Keeps the latest frame and its size on the shared converter, then counts one more
          // frame handled.
          converter.image = image;
          converter.lastWidth = image.getWidth();
          converter.lastHeight = image.getHeight();
          image.getTimestamp();
          counter.incrementAndGet();
          return Unit.INSTANCE;
        }
        case 7: {
          NsdDiscovery discovery = (NsdDiscovery) this.first;
          String host = (String) this.second;
          // The port from the resolved service info is used both as the socket target and in the
          // Host header.
          int port = ((NsdServiceInfo) this.third).getPort();
          String hostLine = "Host: " + host + ":" + port + "\r\n";
          // Strips every colon from serviceType to form the device-id header value, so "a:b:c"
          // becomes "abc".
          String deviceIdLine = "AirPlay-Receiver-Device-ID: " + StringUtils.replace(discovery.serviceType, ":", "") + "\r\n";
          // A plain HTTP GET built from CRLF-ended lines, with a blank line closing the headers.
          // Connection: close asks the peer to end the connection after its reply.
          String request = "GET /ctrl-int/1/connect HTTP/1.1\r\n" +
                  hostLine +
                  "User-Agent: AirPlay/950.7.1\r\n" +
                  deviceIdLine +
                  "Connection: close\r\n\r\n";
          Object result2;
          try {
            Socket socket = new Socket();
            try {
              // 3000 ms is the limit for connecting, and the read timeout below matches it. A
              // silent peer therefore ends the attempt with a SocketTimeoutException, which the
              // outer catch turns into a Failure.
              socket.connect(new InetSocketAddress(host, port), 3000);
              socket.setSoTimeout(3000);
              OutputStream outputStream = socket.getOutputStream();
              outputStream.getClass();
              byte[] bytes = request.getBytes(Charsets.d);
              bytes.getClass();
              outputStream.write(bytes);
              outputStream.flush();
              InputStream inputStream = socket.getInputStream();
              inputStream.getClass();
              Charset responseCharset = Charsets.a;
              InputStreamReader reader = new InputStreamReader(inputStream, responseCharset);
              BufferedReader bufferedReader = new BufferedReader(reader, 8192);
              // Only the first response line is read. A peer that closes without sending anything
              // yields null, which is replaced by a fixed placeholder text.
              String line = bufferedReader.readLine();
              Object response;
              if (line == null) {
                response = "（无响应）";
              } else {
                response = line;
              }
              try {
                // The socket is closed on the success path too. A failing close turns the whole
                // attempt into a Failure even though a response arrived.
                socket.close();
                result2 = response;
              } catch (Throwable closeError) {
                result2 = new Failure(closeError);
              }
            } catch(Throwable error) {
              try {
                // Any error while connecting, writing or reading closes the socket through
                // closeFinally and then reaches the outer catch, which wraps it in Failure.
                throw error;
              } finally {
                ComposeRenderKt.closeFinally(socket, error);
              }
            }
          } catch (Throwable t) {
            result2 = new Failure(t);
          }

          // Returns the wrapped throwable for a Failure and null for a plain response, which picks
          // the status text below.
          Throwable failure = Result.exceptionOrNull(result2);
          Object status;
          if (failure == null) {
            status = result2;
          } else {
            String message = failure.getMessage();
            // Uses the exception message when it has one, otherwise the exception's simple class
            // name, so the status is never left blank on failure.
            status = "connect 失败：" +
                    (message != null ? message :
                            failure.getClass().getSimpleName());
          }
          // Both outcomes end up in connectStatus, so it always holds the latest attempt's result
          // or error text.
          discovery.connectStatus = (String) status;
          String logStatus;
          String prefix;
          String level;
          if (!(result2 instanceof Failure)) {
            logStatus = discovery.connectStatus;
            prefix = "已向手机发起 CarPlay connect：";
            level = "I";
          } else {
            logStatus = discovery.connectStatus;
            prefix = "CarPlay connect 失败：";
            level = "W";
          }
          TextFormat.log(prefix, logStatus, level, "投屏", null);
          return Unit.INSTANCE;
        }
        case 8: {
          Transformer transformer = (Transformer) this.first;
          DisplayMode mode = (DisplayMode) this.third;
          ((MutableState) this.second).setValue(Boolean.FALSE);
          transformer.transform(mode);
          return Unit.INSTANCE;
        }
        case 9: {
          aj0 picker = (aj0) this.first;
          Transformer transformer = (Transformer) this.third;
          MutableState state = (MutableState) this.second;
          // A null value skips the transform, but the state below is still set to false.
          Number number = picker.b();
          if (number != null) {
            long longValue = number.longValue();
            // Treats the value as epoch milliseconds and formats only month and day in the default
            // time zone.
            String text = new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(longValue));
            text.getClass();
            transformer.transform(text);
          }
          state.setValue(Boolean.FALSE);
          return Unit.INSTANCE;
        }
        case 10: {
          ViewportScrollNode node = (ViewportScrollNode) this.first;
          ValueRef target = (ValueRef) this.second;
          ScrollAnimation animation = (ScrollAnimation) this.third;
          Unit unit = Unit.INSTANCE;
          RequestQueue queue = node.pendingRequests;
          // resume every queued request whose bounds are already fully visible
          while (true) {
            // Pops from the end of the queue, so the most recently added requests are resumed
            // first.
            NodeList list = queue.requests;
            int index = list.size;
            if (index == 0) {
              break;
            }
            if (index == 0) {
              AssertUtils.noSuchElement("MutableVector is empty.");
              return result;
            }
            index--;
            // Bounds are read when this loop runs, not when the request was queued.
            Rect2 rect = (Rect2)((ScrollRequest)list.items[index]).currentBounds.get2();
            // A request with null bounds counts as resumable. The loop stops at the first request
            // that is not fully in view, which leaves it and every earlier request queued.
            if ((rect == null ? false : !ViewportScrollNode.isInView(node, rect, 0L, 0L, 3))){
              break;
            }
            NodeList list2 = queue.requests;
            ((ScrollRequest)list2.removeAt(list2.size - 1)).continuation.resume(unit);
          }
          // Focus tracking ends once the focused child is fully visible. Null bounds leave it on.
          if (node.trackingFocus) {
            Rect2 rect = (Rect2) node.focusedChildBounds.get2();
            if (rect != null && ViewportScrollNode.isInView(node, rect, 0L, 0L, 3))
              node.trackingFocus = false;
          }
          // The new target goes into the shared ref rather than the return value; the branch
          // itself returns Unit.
          target.value = node.scrollTarget(animation, 0L);
          return unit;
        }
        case 11: {
          FpsRange range = (FpsRange) this.first;
          DateFilter filter = (DateFilter) this.second;
          Locale locale = (Locale) this.third;
          // Builds a fresh instance on every call; nothing is cached between calls.
          return new aj0(null, null, range, 0, filter, locale);
        }
        case 12: {
          Context context = (Context) this.first;
          CoroutineScope scope = (CoroutineScope) this.third;
          MutableState state = (MutableState) this.second;
          FeedbackUploader uploader = FeedbackUploader.INSTANCE;
          // Returns at once. The result arrives later through the callback, which holds the scope,
          // context and state.
          FeedbackUploader.drainOutboxAsync(context, new DrainResultCallback(scope, context, state, (byte)0));
          return Unit.INSTANCE;
        }
        case 13: {
          ComposerImpl composer = (ComposerImpl) this.first;
          PendingChanges changes = (PendingChanges) this.second;
          Cursor2 reader = (Cursor2) this.third;
          // Points the writer at the given changes and sets the composer's G, o and v to the
          // reader, null and null, with the writer disabled, then calls B. Each finally restores
          // one layer in reverse order, so a throwable from B still leaves the composer and writer
          // as they were.
          ChangeWriter writer = composer.M;
          PendingChanges savedChanges = writer.changes;
          try {
            writer.changes = changes;
            Cursor2 savedReader = composer.G;
            int[] savedCounts = composer.o;
            FlagMap savedProviders = composer.v;
            try {
              composer.o = null;
              composer.v = null;
              composer.G = reader;
              boolean wasEnabled = writer.enabled;
              try {
                // The writer is disabled only for this call. Its previous enabled value is
                // restored, not forced to true.
                writer.enabled = false;
                composer.B(null, null);
              } finally {
                writer.enabled = wasEnabled;
              }
            } finally {
              composer.G = savedReader;
              composer.o = savedCounts;
              composer.v = savedProviders;
            }
          } finally {
            writer.changes = savedChanges;
          }
          return Unit.INSTANCE;
        }
        case 14: {
          DerivedStateImpl derived = (DerivedStateImpl) this.first;
          SlotStorage storage = (SlotStorage) this.second;
          ComposeScope scope = (ComposeScope) this.third;
          ListItemBuilder value = (ListItemBuilder)derived.getValue();
          // Reads the range from settings at call time and pairs it with the derived value for the
          // new items object.
          Context2 context = new Context2((FpsRange) storage.settings.rangeState.getValue(), value);
          return new ComposableItems(storage, value, scope, context);
        }
        case 15: {
          g51 function = (g51) this.first;
          ValueBox box = (ValueBox) this.second;
          NodeKey key = (NodeKey) this.third;
          NodeWrapper node = (NodeWrapper) box.value;
          ObjectMap map = node.writers;
          // The writers map is created lazily on first use and kept on the node for later calls.
          if (map == null) {
            long[] emptyGroup = SeedTable.emptyGroup;
            map = new ObjectMap();
            node.writers = map;
          }
          Object existing = map.get(key);
          // One writer exists per key and is reused across calls. Its dirty flag is reset before
          // function.f receives it.
          if (existing == null) {
            existing = new FloatKeyframeWriter(node);
            map.set(key, existing);
          }
          FloatKeyframeWriter writer = (FloatKeyframeWriter) existing;
          writer.dirty = false;
          function.f(writer, key);
          return Unit.INSTANCE;
        }
        case 16: {
          Transformer transformer = (Transformer) this.first;
          Host host = (Host) this.second;
          BoolHolder holder = (BoolHolder) this.third;
          // Rect2.ZERO is the fallback clip when there is no outline or the outline has no bounds.
          Rect2 empty = Rect2.ZERO;
          HostInfo hostInfo = Host.sharedInfo;
          // The transformer fills the shared HostInfo first; every check below reads what it
          // wrote.
          transformer.transform(hostInfo);
          // Shape, clip and outline bounds are each compared with what the host stored on the
          // previous run.
          boolean sameShape = ObjectUtils.areEqual(host.lastShape, hostInfo.shape);
          boolean clipChanged = host.lastClip != hostInfo.clip;
          RegexMatcher outline = hostInfo.shape.createOutline(hostInfo.size, hostInfo.layoutDirection, hostInfo.density);
          hostInfo.outline = outline;
          boolean sameBounds = ObjectUtils.areEqual(host.lastBounds, outline != null ? outline.bounds() : null);
          // The holder reports only a change of bounds, not a change of shape or clip.
          holder.value = !sameBounds;
          // The host's stored state is updated only when at least one of the three checks found a
          // change.
          if (!sameShape || clipChanged || !sameBounds) {
            host.lastShape = hostInfo.shape;
            host.lastClip = hostInfo.clip;
            RegexMatcher currentOutline = hostInfo.outline;
            Rect2 bounds;
            if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
              bounds = empty;
            }
            host.lastBounds = bounds;
            RegexMatcher latestOutline = hostInfo.outline;
            if (latestOutline != null) {
              Rect2 outlineBounds = latestOutline.bounds();
              if (outlineBounds != null) {
                // Outline bounds pass through toIntBounds and back into a Rect2, so the stored
                // clip holds whole values.
                LayoutScope intBounds = LicenseManager.toIntBounds(outlineBounds);
                empty = new Rect2(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
              }
            }
            host.clipRect = empty;
            // The first run never invalidates. Later runs invalidate when the clip toggled, or
            // when the shape changed while clipping is on.
            if (host.initialized)
              if (clipChanged || (host.lastClip && !sameShape))
                host.layer.invalidate();
          }
          // Set after every run, whether or not anything changed, so only the very first run skips
          // invalidation.
          host.initialized = true;
          return Unit.INSTANCE;
        }
        case 17: {
          LocationInfo info = (LocationInfo) this.first;
          ExecContext context = (ExecContext) this.second;
          ExecOptions options = (ExecOptions) this.third;
          if (info != null)
            context.advance(context.indexOf(info) - context.position);
          List list = Filters.collect(context, null, context.position, null);
          // The last collected frame supplies the group key; an empty list gives a null key.
          ComposeStackTraceFrame frame = (ComposeStackTraceFrame) CollectionUtils.lastOrNull(list);
          Integer groupKey;
          if (frame != null) {
            groupKey = frame.groupKey;
          } else {
            groupKey = null;
          }
          List list1 = options.framesFor(groupKey);
          // With no key or no extra frames, the two lists are simply joined.
          if (groupKey == null || list1.isEmpty())
            return new Outcome(CollectionUtils.plus(list, list1), options.trailer());
          ComposeStackTraceFrame frame1 = (ComposeStackTraceFrame) CollectionUtils.first(list1);
          List list2 = CollectionUtils.drop(list1, 1);
          int offset = frame1.offset;
          // Replaces the first extra frame with one that keeps its offset, takes the group key and
          // has a null middle field. For example, key 42 and extra frames [a(offset 7), b, c]
          // become [new(7, null, 42), b, c].
          list1 = CollectionUtils.plus(SharedHelpers.listOf(new ComposeStackTraceFrame(offset, null, groupKey)), list2);
          return new Outcome(CollectionUtils.plus(list, list1), options.trailer());
        }
        case 18: {
          RecordingService service = (RecordingService) this.first;
          CameraPosition position = (CameraPosition) this.second;
          String name = (String) this.third;
          // While stopping, or with no recorders, the branch only logs and restarts nothing.
          if (service.stopping || service.recorders.isEmpty()) {
            AppLogger.log("I", "行车记录", "断流自愈：管线已在收尾/已停止，不再重复重启", null);
          } else {
            SplitState split = service.sessionHolder;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Decision decision;
            // Holding the lock makes concurrent stall reports decide one at a time. The restart
            // itself runs after the lock is released.
            synchronized(split) {
              position.getClass();
              long lastPipelineRestart = split.position;
              // 180000 ms is a three-minute cooldown after a whole-pipeline restart; any stall
              // inside it is skipped.
              if (lastPipelineRestart > 0L && elapsedRealtime - lastPipelineRestart < 180000L) {
                decision = Decision.SKIP;
              } else {
                Long lastRestart = (Long) ((HashMap) split.orientation).get(position);
                // The same three-minute cooldown applies to each camera position on its own.
                if (lastRestart != null && elapsedRealtime - lastRestart < 180000L) {
                  decision = Decision.SKIP;
                } else {
                  ((HashMap) split.orientation).put(position, elapsedRealtime);
                  HashMap map = (HashMap) split.orientation;
                  if (!map.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                      // Counts positions that stalled within the last 120000 ms. For example,
                      // front at 0 s and rear at 60 s gives 2 and a pipeline restart; rear at 150
                      // s instead gives 1, since front's entry is 150 s old, and only rear
                      // restarts.
                      if (elapsedRealtime - ((Number)entry.getValue()).longValue() <= 120000L) {
                        i++;
                      }
                    }
                  }

                  // two or more recent stalls restart the whole pipeline instead of one side
                  if (i >= 2) {
                    // Records the pipeline restart time and forgets the per-position times, so the
                    // next stall starts a fresh count.
                    split.position = elapsedRealtime;
                    ((HashMap) split.orientation).clear();
                    decision = Decision.RESTART_PIPELINE;
                  } else {
                    decision = Decision.RESTART_SIDE;
                  }
                }
              }
            }

            switch (decision) {
              case RESTART_SIDE: {
                // The session is removed first. If none is registered for this position, nothing
                // is restarted.
                CameraSession session = (CameraSession) service.recorders.remove(position);
                if (session == null) {
                  break;
                } else {
                  AppLogger.log("I", "行车记录", TextFormat.join("断流自愈：只重启", position.getShortLabel(), "侧这一路，其它路继续录：", name), null);
                  session.signalEndOfStream();
                  // The old session's stream is ended and its encode thread joined before a
                  // replacement is created.
                  CameraSession.joinEncodeThread(session);
                  Collection collection = service.recorders.values();
                  collection.getClass();
                  // The snapshot is refreshed right after removal, so activeSessions no longer
                  // holds the old session.
                  service.activeSessions = CollectionUtils.toList(collection);
                  InstallerProvider config = MultiServiceHolder.DEFAULT_CONFIG;
                  int resolution = config.resolution(service);
                  int dpi = config.profile(service).bitrate();
                  CameraMapping mapping = service.createCameraSession(position, resolution, dpi, CameraSessionManager.helper.isEnabled(service));
                  // A null mapping leaves the position out of recorders, and the published state
                  // lists only the positions still recording.
                  if (mapping == null) {
                    String shortLabel = position.getShortLabel();
                    MessageFormatter.log(shortLabel, "侧重启失败（相机仍不可用），本路暂停录制，其它路继续", "W", "行车记录", null);
                    RecordingService.recordState.update(null, RecordingState.copy((RecordingState) RecordingService.recordState.getValue(),
                            (List<? extends CameraPosition>) CollectionUtils.toList(service.recorders.keySet()), null, null, false, null, null, 509));
                    break;
                  } else {
                    // The new session is registered, started, added to the refreshed snapshot and
                    // published in the state.
                    service.recorders.put(position, mapping.session);
                    ((CameraSession) mapping.session).start();
                    Collection collection1 = service.recorders.values();
                    collection1.getClass();
                    service.activeSessions = CollectionUtils.toList(collection1);
                    MutableState2 stateFlow = RecordingService.recordState;
                    stateFlow.update(null, RecordingState.copy((RecordingState) stateFlow.getValue(),
                            (List<? extends CameraPosition>) CollectionUtils.toList(service.recorders.keySet()), null, null, false, null, null, 509));
                    String shortLabel = position.getShortLabel();
                    MessageFormatter.log(shortLabel, "侧已重新开始录制（其它路未中断）", "I", "行车记录", null);
                    break;
                  }
                }
              }
              case RESTART_PIPELINE: {
                AppLogger.log("I", "行车记录", "检测到多路录制断流，自动重启录制管线：" + name, null);

                // startPending is set before stopRecording is called.
                service.startPending = true;
                service.stopRecording();
                break;
              }
              case SKIP: {
                AppLogger.log("I", "行车记录", "断流自愈冷却中（刚重启过），本次不重启：" + name, null);
                break;
              }
              default:
                AssertUtils.noWhenBranch();
                return result;
            }
          }
          return Unit.INSTANCE;
        }
        case 19: {
          String text = (String) this.first;
          FrameCallbackInfo info = (FrameCallbackInfo) this.third;
          MutableState state = (MutableState) this.second;
          // A null text leaves the settings untouched. Otherwise the state gets a new settings
          // object from withArtCrop.
          if (text != null)
            state.setValue(((ScreensaverSettings)state.getValue()).withArtCrop(info.sourceKey, text, info.cropBounds, null));
          return Unit.INSTANCE;
        }
        case 20: {
          ImportedMedia media = (ImportedMedia) this.first;
          MutableState state = (MutableState) this.second;
          MutableState flag = (MutableState) this.third;
          boolean video = media.video;
          String path = media.path;
          LocalNetworkAddress bitmap;
          // Videos get a thumbnail; other media are decoded with the 1920 argument.
          if (video) {
            bitmap = ObjectUtils.videoThumbnail(path);
          } else {
            bitmap = ObjectUtils.decodeBitmap(path, 1920);
          }
          state.setValue(bitmap);
          // The aspect-ratio fallback runs only when no bitmap could be made.
          if (bitmap == null) {
            TimeoutEvent size = ObjectUtils.mediaSize(path);
            if (size != null) {
              // For example, a packed size of 1920 by 1080 gives 1920f / 1080, about 1.778.
              long packed = size.packedValue;
              // width in the high 32 bits, height in the low 32 bits
              result = (float)(int)(packed >> 32) / (int) (packed & 0xFFFFFFFF);
            }
            // If the size is unknown, result is still null and the flag is set to null.
            flag.setValue(result);
          }
          return Unit.INSTANCE;
        }
        case 21: {
          Context context = (Context) this.first;
          StateFlowWrapper state = (MutableState) this.second;
          MutableState flag = (MutableState) this.third;
          CaptureState phase = ((PhaseState) state.getValue()).phase;
          // Only a phase other than READY, PREPARING or CAPTURING leads to a new capture; those
          // three just log and ignore the request.
          switch (phase) {
            case READY: {
              AppLogger.log("I", "截屏页", "悬浮按钮已在屏幕上，忽略重复的截屏请求", null);
              break;
            }
            case PREPARING:
            case CAPTURING: {
              AppLogger.log("I", "截屏页", "截屏进行中，忽略重复请求", null);
              break;
            }
            default: {
              // Without overlay permission, the flag is set to true and no activity is started.
              if (!Settings.canDrawOverlays(context)) {
                AppLogger.log("W", "截屏页", "缺少悬浮窗权限，引导到权限引擎", null);
                flag.setValue(Boolean.TRUE);
                break;
              }
              int stability = ScreenshotBridgeActivity.stability;
              context.getClass();
              context.startActivity(new Intent(context, ScreenshotBridgeActivity.class).addFlags(335544320));
              break;
            }
          }
          return Unit.INSTANCE;
        }
        case 22: {
          Transformer transformer = (Transformer) this.first;
          AppVersionInfo info = (AppVersionInfo) this.third;
          ((MutableState) this.second).setValue(Boolean.FALSE);
          // Same order as case 8: the flag is cleared before the version string is passed on.
          transformer.transform(info.release.version);
          return Unit.INSTANCE;
        }
        default: {
          View view = (ComposeHostView) this.first;
          AttachListener listener = (AttachListener) this.second;
          StyleProvider provider = (StyleProvider) this.third;
          // Reached for any opcode without its own case. It detaches the attach listener and drops
          // the provider from the container's listeners.
          view.removeOnAttachStateChangeListener(listener);
          Errors.containerOf(view).listeners.remove(provider);
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Every throwable from a branch, checked ones included, leaves get2 as itself rather than
      // wrapped.
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is. Declaring
    // a RuntimeException return lets callers write throw rethrow(...), although control never
    // returns.
    throw (T) thrown;
  }
}
