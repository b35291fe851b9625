/*
 * Packs twenty-nine unrelated one-argument callbacks into a single Transformer: the byte kind
 * fixed at construction picks the branch of transform that runs, and payload holds the state that
 * branch needs. Each branch casts payload and the incoming value to the types it expects, so a
 * handler built with a mismatched kind and payload fails with ClassCastException only when it is
 * called. Branches cover tree traversal, drag-to-scroll consumption, logging of camera and HUD
 * open results, JSON journal updates, connection teardown and small formatting helpers, and most
 * return Unit.INSTANCE. Any kind without a case falls through to forwarding a MotionEvent to a
 * StateHolder's editor.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Small callback whose behaviour is selected by {@code kind}; {@code payload} is the captured state.
 */
public final class TaggedHandler implements Transformer {
   /**
    * Selects the branch of transform; values 0 to 28 have their own case, and every other value
    * takes the MotionEvent path at the end.
    */
   public final byte kind;
   /**
    * State captured for the branch; its expected type depends entirely on kind.
    */
   public final Object payload;

   /**
    * The value argument is not stored; only payload and kind are kept.
    */
   public TaggedHandler(Object payload, Object value, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   public TaggedHandler(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Always builds a kind 8 handler, which parses operation JSON into the given journal; the probe
    * is not kept.
    */
   public TaggedHandler(CarPlayStatusProbe probe, TripJournal journal) {
      this.kind = 8;
      this.payload = journal;
   }

   @Override
   public final Object transform(Object value) {
      byte kind = this.kind;
      Object payload = this.payload;

      switch (kind) {
         case 0: {
            GenericObject value2 = (GenericObject) value;
            Pair pair = (Pair) payload;
            TextWriter.write(value2, (String) pair.first);
            return Unit.INSTANCE;
         }
         // Persists the power-save lock switch, then starts or stops the background worker to
         // match the new value.
         case 1: {
            Context context = (Context) payload;
            boolean enabled = ((Boolean) value).booleanValue();

            PowerSaveLock powerSaveLock = PowerSaveLock.INSTANCE;
            // getClass() on a null payload throws NullPointerException here, before any state is
            // touched.
            context.getClass();
            Context appContext = context.getApplicationContext();

            // Writing the flag is best effort: any Throwable is swallowed, so the worker is still
            // started or stopped even when persisting fails.
            try {
               ConfigStore2.defaultLock.getStore(appContext).putString("debug", "lock_power_save_enabled", String.valueOf(enabled));
            } catch (Throwable e) {
               // failures while persisting the switch state are ignored
            }

            if (enabled) {
               PowerSaveLock.updateState(powerSaveLock, true, false, false, null, 0, "已开启，等待驻车锁车", 94);
               appContext.getClass();
               powerSaveLock.startIfEnabled(appContext);
            } else {
               // Clearing workerStarted before interrupting lets the worker see it should stop,
               // and nulling worker afterwards drops the reference so a later start makes a fresh
               // thread.
               PowerSaveLock.workerStarted = false;
               Thread thread = PowerSaveLock.worker;
               if (thread != null) thread.interrupt();

               PowerSaveLock.worker = null;
               appContext.getClass();
               // Parked cars are restored only after the worker is stopped, so it cannot act on
               // them in between.
               powerSaveLock.restoreParkedCars(appContext, "关闭开关");
               PowerSaveLock.updateState(powerSaveLock, false, false, false, null, 0, null, 126);
            }

            return Unit.INSTANCE;
         }
         // Detaches the children of every enabled node: a disabled node's subtree is skipped,
         // while an enabled node first has its child visited recursively and then loses its child
         // and childRoot links.
         case 2: {
            TextEditorState TextEditorState = (TextEditorState) payload;
            ParserNode tree = (ParserNode) value;

            if (!tree.state.enabled) {
               return TraversalResult.SkipSubtreeAndContinueTraversal;
            }

            ParserNode node = tree.child;
            if (node != null) {
               // A fresh kind 2 handler visits the child first; only if that returns
               // ContinueTraversal does it also walk the rest of that child's subtree.
               TaggedHandler visitor = new TaggedHandler(TextEditorState, (byte) 2);
               if (visitor.transform(node) == TraversalResult.ContinueTraversal) {
                  AppBootstrap.visitSubtreeSkipping(node, visitor);
               }
            }

            // Links are cleared only after the recursive visit, so the child is still reachable
            // while it is being processed.
            tree.child = null;
            tree.childRoot = null;
            return TraversalResult.ContinueTraversal;
         }
         case 3: {
            ImageFrame frame = (ImageFrame) value;
            ScreenContent2 content = (ScreenContent2) payload;
            // The upper 32 bits of the returned long hold a float's raw bits; for example a high
            // word of 0x3F800000 becomes 1.0f.
            long frameId = DriveRecordKt.getPanOffset(frame, false);
            content.apply(frame, Float.intBitsToFloat((int) (frameId >>> 32)));
            // The frame is closed right after apply, so apply must not keep it for later use.
            frame.close();
            return Unit.INSTANCE;
         }
         case 4: {
            TextFormatter formatter = (TextFormatter) payload;
            Content node = (Content) value;

            // Non-Figure content is always accepted; only Figure nodes are judged by the
            // formatter.
            if (!(node instanceof Figure)) {
               return true;
            }

            return ((Boolean) formatter.transform(node)).booleanValue();
         }
         // Reacts to a HUD open result: Opened posts follow-up work to the presenter's main
         // handler, OpenError logs a warning with its message, and any other result is ignored.
         case 5: {
            HudPresenter presenter = (HudPresenter) payload;
            SizeSource result = (SizeSource) value;
            result.getClass();

            if (result instanceof Opened) {
               presenter.mainHandler.post(new BackgroundTask3(presenter, result, (byte) 13));
            } else if (result instanceof OpenError) {
               OpenError error = (OpenError) result;
               TextFormat.log("HUD 这一路打开失败：", error.message, "W", "驾驶辅助HUD", null);
            }

            return Unit.INSTANCE;
         }
         // Only failures are reported: an OpenError is logged as a warning naming the camera
         // side's short label and the error message.
         case 6: {
            CameraPosition position = (CameraPosition) payload;
            SizeSource result = (SizeSource) value;
            result.getClass();

            if (result instanceof OpenError) {
               OpenError error = (OpenError) result;
               AppLogger.log(
                     "W",
                     "驾驶辅助悬浮窗",
                     TextFormat.join(
                           "预热 ",
                           position.getShortLabel(),
                           "侧相机失败：",
                           error.message
                     ),
                     (Throwable) null
               );
            }

            return Unit.INSTANCE;
         }
         // Renders one edit command as a debug line; the current command is marked with " > " and
         // every other one gets three spaces, so the lines stay aligned.
         case 7: {
            XferFinalPositionContent currentState = (XferFinalPositionContent) payload;
            XferFinalPositionContent state = (XferFinalPositionContent) value;
            String head = currentState == state ? " > " : "   ";
            String body;

            if (state instanceof CommitTextCommand) {
               CommitTextCommand s = (CommitTextCommand) state;
               body = MessageFormatter.format("CommitTextCommand(text.length=", s.annotatedText.text.length(), s.newCursorPosition, ", newCursorPosition=", ")");
            } else if (state instanceof SetComposingTextCommand) {
               SetComposingTextCommand s = (SetComposingTextCommand) state;
               body = MessageFormatter.format("SetComposingTextCommand(text.length=", s.annotatedText.text.length(), s.newCursorPosition, ", newCursorPosition=", ")");
            } else if (state instanceof SetSelectionCommand) {
               body = ((SetSelectionCommand) state).toString();
            } else if (state instanceof DeleteSurroundingTextCommand) {
               body = ((DeleteSurroundingTextCommand) state).toString();
            } else if (state instanceof DeleteSurroundingTextInCodePointsCommand) {
               body = ((DeleteSurroundingTextInCodePointsCommand) state).toString();
            } else if (state instanceof SetComposingRegionCommand) {
               body = ((SetComposingRegionCommand) state).toString();
            } else if (state instanceof FinishComposingTextCommand) {
               body = "FinishComposingTextCommand()";
            } else if (state instanceof DeleteAllCommand) {
               body = "DeleteAllCommand()";
            } else {
               // Command types not listed above are named by their Kotlin simple name, which is
               // null for anonymous classes, hence the fallback text.
               KClass klass = Reflection.getOrCreateKotlinClass(state.getClass());
               String s = klass.getSimpleName();
               if (s == null) {
                  s = "{anonymous EditCommand}";
               }

               body = "Unknown EditCommand: ".concat(s);
            }

            return head.concat(body);
         }
         // Applies one journal operation given as JSON text; blank text after trimming does
         // nothing.
         case 8: {
            TripJournal journal = (TripJournal) payload;
            String operationJson = (String) value;
            Unit unit = Unit.INSTANCE;
            operationJson.getClass();

            String trimmed = StringUtils2.trim(operationJson).toString();
            if (trimmed.length() == 0) {
               return unit;
            }

            Object parsed;
            // A parse error is caught and wrapped in Failure instead of thrown, so malformed JSON
            // is silently skipped below.
            try {
               Object obj = new JSONObject(trimmed);
               parsed = obj;
            } catch (Throwable t) {
               parsed = new Failure(t);
            }

            JSONObject json = parsed instanceof Failure ? null : (JSONObject) parsed;
            if (json != null) {
               journal.applyOperation(json, null, null, null);
            }

            return unit;
         }
         // Tests whether the trip's start time appears in the captured list, using the list's
         // equals-based contains.
         case 9: {
            Trip trip = (Trip) value;
            List ids = (List) payload;
            return ids.contains(trip.startedAtMs);
         }
         // Disposes the first count items of the captured list; the list itself is left unchanged.
         case 10: {
            NodeList nodes = (NodeList) payload;
            MeasureResult measureResult = (MeasureResult) value;
            Object[] array = nodes.items;
            int size = nodes.count;

            for (int i = 0; i < size; i++) {
               ((ReleasableItem) array[i]).dispose();
            }

            return Unit.INSTANCE;
         }
         // Copies the style with its first field set to null and returns the value the factory
         // builds from that copy.
         case 11: {
            NodeFactory factory = (NodeFactory) payload;
            TextSpanStyle textSpanStyle = (TextSpanStyle) value;
            FontWeight weight = textSpanStyle.weight;
            int accessor = textSpanStyle.size;
            int definition = textSpanStyle.definition;
            Object schema = textSpanStyle.definitionSetter;
            TextSpanStyle newStyle = new TextSpanStyle(null, weight, accessor, definition, schema);
            return factory.create(newStyle).value;
         }
         case 12: {
            ObjectTransform callback = (TransformCallback) payload;
            Unit unit = Unit.INSTANCE;

            // the callback runs at most once
            if (OnceFlag.fired.compareAndSet(false, true)) {
               callback.apply(unit);
            }

            return unit;
         }
         // Hands the scope's bounds and layout to the draw action's paint callback, doing nothing
         // when no callback is set.
         case 13: {
            DrawAction drawAction = (DrawAction) payload;
            DrawContext ctx = (DrawContext) value;

            BoundingBox box = ctx.getScope().getBounds();
            PaintCallback paintCallback = drawAction.callback;

            if (paintCallback != null) {
               paintCallback.apply(box, (Layout) ctx.getScope().layout);
            }

            return Unit.INSTANCE;
         }
         // Updates the vector group's colour from the node first, then passes the same node to the
         // invalidate callback if one is set.
         case 14: {
            VectorGroup2 vectorGroup = (VectorGroup2) payload;
            SignalNode signalNode = (SignalNode) value;
            vectorGroup.updateColorFrom(signalNode);
            Transformer invalidateCallback = vectorGroup.invalidateCallback;
            if (invalidateCallback != null) {
               invalidateCallback.transform(signalNode);
            }

            return Unit.INSTANCE;
         }
         // Formats one byte from the holder as two upper-case hex digits; for example 10 becomes
         // "0A".
         case 15: {
            ByteHolder holder = (ByteHolder) payload;
            int idx = ((Integer) value).intValue();
            Object[] fmtArgs = new Object[]{holder.bytes[idx]};
            return String.format("%02X", Arrays.copyOf(fmtArgs, fmtArgs.length));
         }
         // Tears down one client: closes its connection, removes its entry from the shared list,
         // and signals the closer once the list is empty.
         case 16: {
            CloseContext closeContext = (CloseContext) payload;
            Client client = (Client) value;

            Connection omConn = client.connection;
            if (omConn != null) {
               omConn.closeConnection();
               // Nulling the field after closing means a second call for the same client does not
               // close the connection again.
               client.connection = null;
            }

            NodeList clients = closeContext.nodes;
            Object[] clientArray = clients.items;
            int clientCount = clients.count;

            // Only the first matching entry is removed; with no match the list is unchanged.
            int removeIdx = -1;
            for (int i = 0; i < clientCount; i++) {
               if (ObjectUtils.matches((ClientEntry) clientArray[i], client)) {
                  removeIdx = i;
                  break;
               }
            }

            if (removeIdx >= 0) {
               clients.removeAt(removeIdx);
            }

            // This check runs on every call, so onEmpty also fires when the list was already empty
            // or nothing was removed.
            if (clients.count == 0) {
               closeContext.closer.onEmpty();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            PaintWrapper wrapper = (PaintWrapper) payload;
            Integer index = (Integer) value;
            return wrapper.getPageIndex(index);
         }
         // Consumes a drag delta by scrolling; the delta is negated on entry and on return, and
         // the returned value is the part actually consumed, in the caller's sign.
         case 18: {
            IntRange2 scrollState = (IntRange2) payload;
            float dragDelta = ((Float) value).floatValue();

            float drag = -dragDelta;

            // nothing is consumed when scrolling is impossible in the drag direction
            if (drag < 0.0f && !scrollState.canScrollBackward() || drag > 0.0f && !scrollState.canScrollForward()) {
               return -0.0f;
            }

            // pendingScroll is expected to be within half a pixel of zero between drags; a larger
            // leftover is only logged, not reset.
            if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
               DragDiagnostics.warn("entered drag with non-zero pending scroll");
            }

            scrollState.pendingScroll = scrollState.pendingScroll + drag;
            // Scrolling runs only once the accumulated amount exceeds half a pixel, so sub-pixel
            // drags build up in pendingScroll across calls.
            if (Math.abs(scrollState.pendingScroll) > 0.5f) {
               float originalScroll = scrollState.pendingScroll;
               int integerScroll = MathUtil.roundToInt(originalScroll);
               // The search direction is flipped for a reversed layout.
               DragTarget result = ((DragTarget) scrollState.targetFlow.getValue()).find(integerScroll, !scrollState.reverseLayout);
               if (result != null) {
                  DragTarget anchor = scrollState.anchorTarget;
                  // With an anchor present, the target is kept only if the anchor also finds a
                  // match at the same offset; otherwise the code falls back to a plain scroll.
                  if (anchor != null) {
                     DragTarget anchoredResult = anchor.find(integerScroll, true);
                     if (anchoredResult != null) {
                        scrollState.anchorTarget = anchoredResult;
                     } else {
                        result = null;
                     }
                  }
               }

               DragTarget target = result;
               if (result != null) {
                  scrollState.applyTarget(result, scrollState.reverseLayout, true);
                  scrollState.updateTrigger.setValue(Unit.INSTANCE);
                  scrollState.scrollBy(originalScroll - scrollState.pendingScroll, target);
               } else {
                  // Without a usable target the drag anchor is detached and the scroll goes
                  // against the current target instead.
                  Anchor anchor = scrollState.dragAnchor;
                  if (anchor != null) {
                     anchor.detach();
                  }

                  scrollState.scrollBy(originalScroll - scrollState.pendingScroll, scrollState.currentTarget());
               }
            }

            // Leftover beyond half a pixel counts as unconsumed: for example drag -10 leaving -3
            // pending gives drag -7, so 7 is returned and pendingScroll is reset to 0.
            if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
               drag = drag - scrollState.pendingScroll;
               scrollState.pendingScroll = 0.0f;
            }

            return -drag;
         }
         case 19: {
            ItemHost host = (ItemHost) payload;
            ItemScope scope = (ItemScope) value;
            // The runnable depends only on the host; tag 10 selects its behaviour, while kind 20
            // uses tag 12 for grid hosts.
            return new DispatchRunnable2(host, (byte) 10);
         }
         case 20: {
            GridItemHost host = (GridItemHost) payload;
            ItemScope scope = (ItemScope) value;
            return new DispatchRunnable2(host, (byte) 12);
         }
         case 21: {
            Integer idx = (Integer) value;
            return ((ItemFormatter) payload).format(idx.intValue(), ((ItemFormatter) payload).options);
         }
         // Same drag-consumption steps as kind 18, applied to a SlotStorage, which also records
         // that a drag is in progress.
         case 22: {
            SlotStorage scrollState = (SlotStorage) payload;
            float dragDelta = ((Float) value).floatValue();

            float drag = -dragDelta;

            // nothing is consumed when scrolling is impossible in the drag direction
            if (drag < 0.0f && !scrollState.canScrollBackward() || drag > 0.0f && !scrollState.canScrollForward()) {
               return -0.0f;
            }

            if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
               DragDiagnostics.warn("entered drag with non-zero pending scroll");
            }

            // The dragging flag is set before any scrolling, even when the amount stays below the
            // half-pixel threshold.
            scrollState.dragging = true;
            scrollState.pendingScroll = scrollState.pendingScroll + drag;

            if (Math.abs(scrollState.pendingScroll) > 0.5f) {
               float originalScroll = scrollState.pendingScroll;
               // Math.round on a float rounds half up, so 2.5 gives 3 and -2.5 gives -2.
               int integerScroll = Math.round(originalScroll);
               CameraSettings2 result = ((CameraSettings2) scrollState.targetFlow.getValue()).find(integerScroll, !scrollState.reverseLayout);
               if (result != null) {
                  CameraSettings2 anchor = scrollState.anchorTarget;
                  if (anchor != null) {
                     CameraSettings2 anchoredResult = anchor.find(integerScroll, true);
                     if (anchoredResult != null) {
                        scrollState.anchorTarget = anchoredResult;
                     } else {
                        result = null;
                     }
                  }
               }

               CameraSettings2 target = result;
               if (result != null) {
                  scrollState.applyTarget(result, scrollState.reverseLayout, true);
                  scrollState.updateTrigger.setValue(Unit.INSTANCE);
                  scrollState.scrollBy(originalScroll - scrollState.pendingScroll, target);
               } else {
                  Anchor anchor = scrollState.dragAnchor;
                  if (anchor != null) {
                     anchor.detach();
                  }

                  scrollState.scrollBy(originalScroll - scrollState.pendingScroll, scrollState.currentTarget());
               }
            }

            if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
               drag = drag - scrollState.pendingScroll;
               scrollState.pendingScroll = 0.0f;
            }

            return -drag;
         }
         case 23: {
            ConfigStore store = (ConfigStore) payload;
            // Without a store every value counts as valid.
            return store != null ? store.isValid(value) : true;
         }
         case 24: {
            RemoteLiveSession session = (RemoteLiveSession) payload;
            CameraPosition position = (CameraPosition) value;
            position.getClass();

            // A position with no recorded source label renders with an empty label, as
            // "<position>:".
            String srcDesc = (String) session.sourceLabels.get(position);
            if (srcDesc == null) srcDesc = "";

            return new StringBuilder().append(position).append(":").append(srcDesc).toString();
         }
         case 25: {
            MarkdownA11yLabels labels = (MarkdownA11yLabels) payload;
            GenericObject delegate = (GenericObject) value;
            delegate.getClass();

            // Writes the blockquote label from the captured labels through the delegate.
            TextWriter.write(delegate, labels.blockquoteLabel);
            return Unit.INSTANCE;
         }
         case 26: {
            Integer id = (Integer) value;
            return ((ViewCollection) payload).group(id);
         }
         case 27: {
            Resumable continuation = (Resumable) payload;
            Throwable t = (Throwable) value;
            // The continuation is resumed with null whatever throwable arrives, so the error is
            // not passed on.
            continuation.resume(null);
            return Unit.INSTANCE;
         }
         case 28: {
            ObjectList entries = (ObjectList) payload;
            Item entry = (Item) value;
            entries.add(entry);
            // Always reports success after appending, including for duplicates.
            return Boolean.TRUE;
         }
      }

      // Every kind without a case reaches here, so the payload must be a StateHolder and the value
      // a MotionEvent.
      StateHolder stateHolder = (StateHolder) payload;
      MotionEvent event = (MotionEvent) value;
      ViewAction editor = stateHolder.editor;
      if (editor == null) {
         // If the helper ever returns, the following throw null raises NullPointerException, so
         // the editor is never called while uninitialized.
         ObjectUtils.throwUninitializedProperty("onTouchEvent");
         throw null;
      }
      editor.transform(event);
      return Unit.INSTANCE;
   }
}
