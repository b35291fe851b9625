/*
 * Packs many small callbacks into one Transformer. The two captured objects and a case number are
 * fixed at construction, and transform(input) switches on that number, casting the captures and
 * the input to the types the chosen case expects. The cases cover layout placement, canvas
 * drawing, touch and selection handling, handler posts, coroutine launches, file listing, shutdown
 * error bookkeeping and parsing a merge list from JSON. Most cases act by side effect and return
 * Unit.INSTANCE, while cases 0, 1, 2, 5, 16 and 26 return a computed value. Calls share no state
 * except what the captures themselves hold.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.MotionEvent;

import cn.fenvedor.app.MainActivity;
import cn.fenvedor.recorder.RecordingService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContinuationLambda implements Transformer {
    // 选择 transform 中执行的分支
    public final byte caseId;
    /**
     * The types of capture1 and capture2 depend on caseId, and a wrong pairing only shows up as a
     * ClassCastException when transform casts them. Cases 0 to 28 each have their own branch, and
     * any other caseId runs the default branch.
     */
    public final Object capture1;
    public final Object capture2;

    // 主构造函数
    public ContinuationLambda(Object capture1, Object capture2, byte caseId) {
        this.caseId = caseId;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    // 次要构造函数 (对应 default 分支)
    public ContinuationLambda(MultiServiceHolder jd, ProcessorHolder f, ContinuationDispatcher g) {
        // Only f and g are kept, as capture1 and capture2. Case 29 matches no case label, so this
        // constructor always produces the default branch.
        this((Object) f, (Object) g, (byte) 29);
    }

    @Override
    public final Object transform(Object input) {
        switch (caseId) {
            case 0: {
                // Looks up the page for the index, resolves a value from 0 to that page and passes
                // both to writer.write together with the writer's own readBuffer. The result of
                // write is returned unchanged.
                RangeSource source = (RangeSource) capture1;
                RangeWriter writer = (RangeWriter) capture2;
                int index = (Integer) input;
                PaintWrapper paint = source.paint;
                int blendMode = paint.blendMode;
                int pageWithSpacing = paint.getPage(index);
                long resolve = source.resolve(0, pageWithSpacing);
                return writer.write(index, 0, pageWithSpacing, writer.readBuffer, resolve);
            }

            case 1: {
                CachingSaveableRegistry registry = (CachingSaveableRegistry) capture1;
                Object obj = capture2;
                EffectScope info = (EffectScope) input;
                // The entry keyed by capture2 is removed at once, and the caller receives a
                // CleanupTask built with case 3 for the same registry and key.
                registry.cache.remove(obj);
                return new CleanupTask(registry, obj, (byte) 3);
            }

            case 2: {
                return new CachingSaveableRegistry((ConfigStore) capture1, (Map) input, (BundleSaveable) capture2);
            }

            case 3: {
                List list = (List) capture1;
                SliderMeasurePolicy state = (SliderMeasurePolicy) capture2;
                FallbackItem fallbackItem = (FallbackItem) input;
                // measureChildren may return null, and then nothing is placed. Otherwise each pair
                // is placed in list order at the packed value read from its ValueSource, or at 0
                // when the pair has no source.
                ArrayList<Pair> arrayList = Closeables.measureChildren(list, (ValueSource) state.state);
                if (arrayList != null) {
                    int i = 0;
                    int size = arrayList.size();
                    while (i < size) {
                        Pair pair = arrayList.get(i);
                        i++; // 自增
                        IntSizeValue placeable = (IntSizeValue) pair.first;
                        ValueSource source = (ValueSource) pair.second;
                        FallbackItem.placeAt(fallbackItem, placeable,
                                source != null ? ((PackedIntPair) source.read()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }

            case 4: {
                String zoneId = (String) capture1;
                Set tarsNames = (Set) capture2;
                long j = ((Long) input).longValue();
                // Joins the tag names with commas and logs them with the zone and the byte count.
                // For example, zone z1, tags {a, b} and 1024 give a line containing z1, a,b and
                // 1024.
                String joined = CollectionUtils.joinToString((Iterable) tarsNames, ",", null, null, null, 62);
                AppLogger.log("I", "日志", zoneId + " 已开始按标签落盘：" + joined + "（" + j + " 字节）", null);
                return Unit.INSTANCE;
            }

            case 5:
                return MainActivity.saveThemeMode((ConfigStore2) capture1, (MutableState) capture2, (TabType) input);

            case 6: {
                ((Callback2) capture1).invoke((String) capture2, (ActionResult) input);
                return Unit.INSTANCE;
            }

            case 7: {
                ItemCollector collector = (ItemCollector) capture1;
                ObjectTransform key = (ObjectTransform) capture2;
                // Each call appends one KeyedValue that pairs the input with the captured key, so
                // repeated inputs produce repeated entries.
                collector.items.add(new KeyedValue(input, key));
                return Unit.INSTANCE;
            }

            case 8: {
                ScaledLayout layout = (ScaledLayout) capture1;
                IntSizeValue intSizeValue = (IntSizeValue) capture2;
                FallbackItem scope = (FallbackItem) input;
                // layout.flag chooses placeRelative instead of place. Either way the child goes at
                // x = layout.scale rounded to pixels and y = 0.
                if (layout.flag) {
                    FallbackItem.placeRelative(scope, intSizeValue, scope.roundToPx(layout.scale), scope.roundToPx(0.0f));
                } else {
                    FallbackItem.place(scope, intSizeValue, scope.roundToPx(layout.scale), scope.roundToPx(0.0f));
                }
                return Unit.INSTANCE;
            }

            case 9: {
                PaddingOffsetModifier modifier = (PaddingOffsetModifier) capture1;
                IntSizeValue size = (IntSizeValue) capture2;
                FallbackItem item = (FallbackItem) input;
                // clipToBounds chooses placeRelative instead of place. The offset is modifier.left
                // and modifier.top, each rounded to whole pixels by the scope.
                if (modifier.clipToBounds) {
                    FallbackItem.placeRelative(item, size, item.roundToPx(modifier.left), item.roundToPx(modifier.top));
                } else {
                    FallbackItem.place(item, size, item.roundToPx(modifier.left), item.roundToPx(modifier.top));
                }
                return Unit.INSTANCE;
            }

            case 10: {
                AnimationController controller = (AnimationController) capture1;
                StateHolder holder = (StateHolder) capture2;
                MotionEvent event = (MotionEvent) input;
                // Only masked action 0 (ACTION_DOWN) sets controller.phase, using the editor's
                // boolean result. Every other action is passed to the editor and its result is
                // ignored, so this branch writes the phase only on down.
                int actionMasked = event.getActionMasked();
                TouchFilter editor = holder.editor;
                if (actionMasked == 0) {
                    if (editor == null) {
                        // An editor that is still null is reported through throwUninitialized, and
                        // the branch then throws, so no event ever reaches a null editor.
                        ObjectUtils.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    controller.phase = ((Boolean) editor.transform(event)).booleanValue()
                            ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    if (editor == null) {
                        ObjectUtils.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    editor.transform(event);
                }
                return Unit.INSTANCE;
            }

            case 11: {
                Callback2 p2 = (Callback2) capture1;
                Category category = (Category) capture2;
                Boolean b = (Boolean) input;
                // Forwards the category's key, not the category object, together with the boolean.
                p2.invoke(category.key, b);
                return Unit.INSTANCE;
            }

            case 12: {
                StateFlowWrapper w1 = (StateFlowWrapper) capture1;
                StateFlowWrapper w2 = (StateFlowWrapper) capture2;
                DrawContext scope = (DrawContext) input;
                // Draws a ring whose stroke stays inside the outer radius. For example, if 2 dp
                // converts to 4 px and diameter/2 converts to 40 px, the circle radius is 40 − 2 =
                // 38, so the 4 px stroke spans 36 to 40.
                float strokePx2 = scope.toPx(2.0f);
                long color = ((ColorValue) w1.getValue()).value;
                float radius = scope.toPx(RingDefaults.diameter / 2.0f);
                float halfStroke = strokePx2 / 2.0f;
                DrawContext.drawCircle(scope, color, radius - halfStroke, 0L,
                        new Padding(strokePx2, 0.0f, 0, 0, 30), 108);

                // A second circle in the same color, inset by half a stroke, is drawn only when
                // w2's dp value is above zero. A value of zero leaves just the ring.
                if (DpValue.compare(((DpValue) w2.getValue()).value, 0.0f) > 0) {
                    DrawContext.drawCircle(scope, ((ColorValue) w1.getValue()).value,
                            scope.toPx(((DpValue) w2.getValue()).value) - halfStroke, 0L,
                            DefaultPlaceholder.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }

            case 13: {
                DispatchOwner owner = (DispatchOwner) capture1;
                ObjectSet set = (ObjectSet) capture2;
                Object obj1 = input;
                // The input is sent to the owner first and recorded in the set afterwards. When
                // the set is null, sent values are not tracked.
                owner.send(obj1);
                if (set != null) {
                    set.add(obj1);
                }
                return Unit.INSTANCE;
            }

            case 14: {
                ShutdownHolder holder = (ShutdownHolder) capture1;
                Throwable shutdownErr = (Throwable) capture2;
                Throwable thr = (Throwable) input;
                Throwable finalErr = null;
                synchronized (holder.lock) {
                    if (shutdownErr != null) {
                        if (thr != null) {
                            if (!(thr instanceof CancellationException)) {
                                finalErr = thr;
                            }
                            if (finalErr != null) {
                                LicenseManager.addSuppressed(shutdownErr, finalErr);
                            }
                        }
                        finalErr = shutdownErr;
                    }
                    holder.error = finalErr;
                    holder.status.update(ShutdownState.ShutDown);
                }
                return Unit.INSTANCE;
            }

            case 15: {
                RecordingService service = (RecordingService) capture1;
                CameraPosition pos = (CameraPosition) capture2;
                String name = (String) input;
                State2 stateHolder = RecordingService.recordState;
                // The main-thread post of TaskRunner2 is queued before the OpcodeTask (case 18) is
                // submitted with the same name and camera position.
                service.mainHandler.post(new TaskRunner2(service, name));
                service.submitTask(new OpcodeTask(service, pos, name, (byte) 18));
                return Unit.INSTANCE;
            }

            case 16: {
                RecordKind kind = (RecordKind) capture1;
                HashSet<String> lockedNames = (HashSet<String>) capture2;
                File file = (File) input;
                String path = file.getPath();
                String fileName = file.getName();
                long len = file.length();
                long lastModified = file.lastModified();
                // EVENT recordings are always locked. Other kinds are locked only when their file
                // name is in lockedNames; for example, a non-EVENT a.mp4 is locked only if the set
                // contains a.mp4. Length and lastModified are read from the file as it is at this
                // moment, and java.io.File reports 0 for both when the file is missing.
                boolean isLocked = kind == RecordKind.EVENT || lockedNames.contains(file.getName());
                return new RecordingFile(path, fileName, kind, len, lastModified, isLocked);
            }

            case 17: {
                ColorValue[] glowColors = new ColorValue[2];
                StarField field = (StarField) capture1;
                StateFlowWrapper wrapper1 = (StateFlowWrapper) capture2;
                DrawContext ctx = (DrawContext) input;
                // Paints the gradient over the whole canvas first. It then draws a radial glow
                // that drifts with the phase held in wrapper1, and finally the stars if the field
                // enables them.
                DrawContext.drawBrushRect(ctx, BrushFactory.verticalGradient(field.getGradient(), 0.0f, 0.0f, 14),
                        0L, ctx.getSize(), 0.0f, null, 122);
                float phase = ((Number) wrapper1.getValue()).floatValue();
                // Sizes and offsets here are longs that pack two floats. The high 32 bits hold x
                // (the width) and the low 32 bits hold y (the height).
                float width = Float.intBitsToFloat((int) (ctx.getSize() >> 32));
                float glowCenterX = Float.intBitsToFloat((int) (field.getGlowCenter_F1C5BW0() >> 32));
                float shift = phase - 0.5f;
                float height = Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL));
                // With shift = phase − 0.5, the glow center moves by 0.12·shift of the width and
                // 0.08·shift of the height around the field's glow center, which is given as
                // fractions. At phase 0.5 it sits exactly on that center; at phase 1 it moves 6%
                // of the width and 4% of the height.
                float glowY = (shift * 0.08f + Float.intBitsToFloat((int) (field.getGlowCenter_F1C5BW0() & 0xffffffffL)))
                        * height;
                long glowCenterOffset = (long) Float.floatToRawIntBits((0.12f * shift + glowCenterX) * width) << 32
                        | Float.floatToRawIntBits(glowY) & 0xffffffffL;
                // The glow radius grows from 0.55 to 0.70 of the shorter side as phase goes from 0
                // to 1. For example, at phase 0.5 on a 600×400 canvas it is 0.625 × 400 = 250.
                float radialFactor = (phase * 0.15f + 0.55f) * Math.min(Float.intBitsToFloat((int) (ctx.getSize() >> 32)),
                        Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL)));
                // The glow fades from the field's glow color at alpha 0.42 to fully transparent at
                // its edge.
                long glowColor = ColorValue.withAlpha(0.42f, field.getGlowColor_0d7_KjU());
                glowColors[0] = new ColorValue(glowColor);
                long transparent = ColorValue.Transparent;
                glowColors[1] = new ColorValue(transparent);
                List gradientLayer3 = CollectionsKt.listOf(glowColors);
                GlowBrush shader = new GlowBrush(gradientLayer3, glowCenterOffset, radialFactor);
                ctx.drawBrushCircle(shader, radialFactor, glowCenterOffset, DefaultPlaceholder.INSTANCE);
                if (field.getStars()) {
                    float timePhase = ((Number) wrapper1.getValue()).floatValue();
                    for (int i = 0; i < 90; i++) {
                        float index = i;
                        // 由下标得到伪随机的位置与闪烁相位
                        float hashX = (float) Math.sin(12.9898f * index) * 43758.547f;
                        float randX = hashX - (float) Math.floor(hashX);
                        float hashY = (float) Math.sin(78.233f * index) * 12345.679f;
                        float randY = hashY - (float) Math.floor(hashY);
                        float hashPhase = (float) Math.sin(index * 3.7f) * 9871.23f;
                        // The alpha is (|sin((fraction + timePhase)·π)|·0.65 + 0.35)·0.35 + 0.1.
                        // It stays between 0.2225 and 0.45, so stars dim but never vanish.
                        long starColor = ColorValue.withAlpha((Math.abs((float) Math.sin((hashPhase
                                - (float) Math.floor(hashPhase) + timePhase) * 3.1415927f)) * 0.65f + 0.35f) * 0.35f + 0.1f,
                                ColorValue.White);
                        // Radii cycle through 0.6, 1.1 and 1.6 with i % 3. The y position is
                        // scaled by 0.85, so no star lands in the bottom 15% of the height.
                        float starRadius = i % 3 * 0.5f + 0.6f;
                        float starX = Float.intBitsToFloat((int) (ctx.getSize() >> 32)) * randX;
                        float starY = Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL)) * randY * 0.85f;
                        DrawContext.drawCircle(ctx, starColor, starRadius,
                                (long) Float.floatToRawIntBits(starX) << 32
                                | Float.floatToRawIntBits(starY) & 0xffffffffL, null, 120);
                    }
                }
                return Unit.INSTANCE;
            }

            case 18: {
                ScreensaverCrop crop = (ScreensaverCrop) this.capture1;
                Callback4 theme = (Callback4) this.capture2;
                DrawContext ctx = (DrawContext) input;

                // 计算裁切矩形
                float left = crop.left * Float.intBitsToFloat((int) (ctx.getSize() >> 32));
                // Crop edges are fractions of the canvas size. For example, a 1000×500 canvas with
                // left 0.1, top 0.2, right 0.9 and bottom 0.8 gives a rectangle from (100, 100) to
                // (900, 400).
                float top = crop.top * Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL));
                float rightFraction = crop.right;
                float right = Float.intBitsToFloat((int) (ctx.getSize() >> 32)) * rightFraction;
                float bottomFraction = crop.bottom;
                float bottom = Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL)) * bottomFraction;
                Rect2 rect = new Rect2(left, top, right, bottom);

                long frameColor = theme.primary;
                long semiDark = ColorValue.withAlpha(0.55f, ColorValue.Black);
                long accentColor = theme.end;

                // 绘制四块半透明遮罩 (四个矩形)
                float topWidth = Float.intBitsToFloat((int) (ctx.getSize() >> 32));
                // Four dark bands cover everything outside the crop. The top band spans the full
                // width down to top, and the bottom band starts at y = bottom. The side bands
                // cover the crop's height to the left of left and to the right of right. Negative
                // widths and heights are clamped to 0 before drawing.
                float topHeight = top < 0.0f ? 0.0f : top;
                DrawContext.drawRect(ctx, semiDark, 0L,
                        (long) Float.floatToRawIntBits(topWidth) << 32
                        | Float.floatToRawIntBits(topHeight) & 0xffffffffL, null, 120);

                long zeroBits = Float.floatToRawIntBits(0.0f);
                int bottomBits = Float.floatToRawIntBits(bottom);
                float bottomWidth = Float.intBitsToFloat((int) (ctx.getSize() >> 32));
                float bottomTop = Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL)) - bottom;
                // With the example values, the bottom band starts at (0, 400) and is 1000 wide and
                // 500 − 400 = 100 tall.
                float bottomY = bottomTop < 0.0f ? 0.0f : bottomTop;
                DrawContext.drawRect(ctx, semiDark, zeroBits << 32 | bottomBits & 0xffffffffL,
                        (long) Float.floatToRawIntBits(bottomWidth) << 32
                        | Float.floatToRawIntBits(bottomY) & 0xffffffffL, null, 120);

                long leftTopLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float cropHeight = bottom - top;
                DrawContext.drawRect(ctx, semiDark, leftTopLeft,
                        (long) Float.floatToRawIntBits(left < 0.0f ? 0.0f : left) << 32
                        | Float.floatToRawIntBits(cropHeight) & 0xffffffffL, null, 120);

                long rightTopLeft = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float rightTopWidth = Float.intBitsToFloat((int) (ctx.getSize() >> 32)) - right;
                DrawContext.drawRect(ctx, semiDark, rightTopLeft,
                        (long) Float.floatToRawIntBits(rightTopWidth < 0.0f ? 0.0f : rightTopWidth) << 32
                        | Float.floatToRawIntBits(cropHeight) & 0xffffffffL, null, 120);

                // 绘制半透网格线
                long whiteTransp = ColorValue.withAlpha(0.35f, ColorValue.White);
                // i = 1 and i = 2 give the two inner third lines. With the example crop, the
                // vertical lines sit at x ≈ 366.7 and 633.3 and the horizontal lines at y = 200
                // and 300.
                for (int i = 1; i < 3; i++) {
                    float step = i;
                    float xGrid = (right - left) * step / 3.0f + left;
                    float yGrid = step * cropHeight / 3.0f + top;

                    // 竖线
                    DrawContext.drawLine(ctx, whiteTransp,
                            (long) Float.floatToRawIntBits(xGrid) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(xGrid) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                            1.0f, 0, null, 496);
                    // 横线
                    DrawContext.drawLine(ctx, whiteTransp,
                            (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(yGrid) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(yGrid) & 0xffffffffL,
                            1.0f, 0, null, 496);
                }

                // 描边
                DrawContext.drawRect(ctx, frameColor, rect.getTopLeft(), rect.getSize(),
                        new Padding(3.0f, 0.0f, 0, 0, 30), 104);

                // 绘制四角与各边中点的亮点
                FixedMath[] corners = new FixedMath[8];
                // Eight handle points run clockwise from the top-left corner: top middle,
                // top-right, right middle, bottom-right, bottom middle, bottom-left and left
                // middle. Each middle point takes its other coordinate from the rect's center.
                corners[0] = new FixedMath((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL);
                corners[1] = new FixedMath((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (rect.getCenter() >> 32))) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL);
                corners[2] = new FixedMath((long) Float.floatToRawIntBits(right) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL);
                float centerY = Float.intBitsToFloat((int) (rect.getCenter() & 0xffffffffL));
                long rightBits = Float.floatToRawIntBits(right);
                FixedMath rightMiddle = new FixedMath(Float.floatToRawIntBits(centerY) & 0xffffffffL | rightBits << 32);
                FixedMath rightBottom = new FixedMath((long) Float.floatToRawIntBits(right) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL);
                FixedMath bottomMiddle = new FixedMath(
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (rect.getCenter() >> 32))) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL);
                FixedMath leftBottom = new FixedMath((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL);
                float centerY2 = Float.intBitsToFloat((int) (rect.getCenter() & 0xffffffffL));
                FixedMath leftMiddle = new FixedMath((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(centerY2) & 0xffffffffL);
                corners[3] = rightMiddle;
                corners[4] = rightBottom;
                corners[5] = bottomMiddle;
                corners[6] = leftBottom;
                corners[7] = leftMiddle;
                // Each point gets a radius-12 accent circle and then a radius-9 frame-colored
                // circle on top of it, so the accent shows as a thin ring. Drawing them in the
                // reverse order would hide the accent.
                for (Object corner : CollectionsKt.listOf(corners)) {
                    long cornerPoint = ((FixedMath) corner).packed;
                    DrawContext.drawCircle(ctx, accentColor, 12.0f, cornerPoint, null, 120);
                    DrawContext.drawCircle(ctx, frameColor, 9.0f, cornerPoint, null, 120);
                }
                return Unit.INSTANCE;
            }

            case 19: {
                Handler handler = (Handler) this.capture1;
                MutableState msg = (MutableState) this.capture2;
                String msgStr = (String) input;
                // Only posts the task. The work runs later on the handler's thread, and this
                // branch returns as soon as the post is made.
                handler.post(new BackgroundTask3(msgStr, msg, (byte) 28));
                return Unit.INSTANCE;
            }

            case 20: {
                Handler loopHandler = (Handler) this.capture1;
                Transformer action = (Transformer) this.capture2;
                MaterialFile mf = (MaterialFile) input;
                // Like case 19, this only posts a task carrying action and mf to the handler and
                // returns.
                loopHandler.post(new BackgroundTask3(action, mf, (byte) 27));
                return Unit.INSTANCE;
            }

            case 21: {
                CoroutineReceiver receiver = (CoroutineReceiver) this.capture1;
                CameraSessionController controller = (CameraSessionController) this.capture2;
                FrameValue request = (FrameValue) input;
                // reverse flips the sign, so a reversed request's vector is scaled by −1 before it
                // is dispatched. Orientation decides which FixedMath.copy variant builds the
                // vector from delta, with 0 passed as the other value.
                float dirSign = request.reverse ? -1.0f : 1.0f;
                long displacement = request.delta;
                receiver.dispatchScroll(1, FixedMath.times(dirSign, controller.orientation == Orientation3.Horizontal
                        ? FixedMath.copy(displacement, 0.0f, 1) : FixedMath.copy(displacement, 0.0f, 2)));
                return Unit.INSTANCE;
            }

            case 22: {
                CoroutineScope scope = (CoroutineScope) this.capture1;
                ScanJob wrapper = (ScanJob) this.capture2;
                ScanRequest scanRequest = (ScanRequest) input;
                // Launches a coroutine in the captured scope that carries the ScanJob and the
                // request, using the UNDISPATCHED start mode. The branch does not wait for it.
                ImageVectors.launch(scope, null, StartMode.UNDISPATCHED,
                        new CoroutineBlock(wrapper, scanRequest, null, (byte) 20), 1);
                return Unit.INSTANCE;
            }

            case 23: {
                SelectionController controller = (SelectionController) this.capture1;
                Transformer handler = (Transformer) this.capture2;
                Selection selection = (Selection) input;
                // The controller receives the new selection before the captured handler does.
                controller.onSelectionChange(selection);
                handler.transform(selection);
                return Unit.INSTANCE;
            }

            case 24: {
                SelectionController buttonController = (SelectionController) this.capture1;
                Context androidContext = (Context) this.capture2;
                EventChannels channels = (EventChannels) input;

                // The menu list is taken from channels.first after the first dispatchFirst call,
                // and it is filled before the second call.
                channels.dispatchFirst();

                ObjectList list = channels.first;

                SelectionAction operation = SelectionAction.Copy;
                // Copy is offered only when canCopy returns true. Its item wraps ClipboardAction
                // case 7.
                boolean hasSelection = buttonController.canCopy();
                ClipboardAction copyAction = new ClipboardAction(buttonController, (byte) 7);
                Resources res = androidContext.getResources();
                ActionMenuItem copyItem = new ActionMenuItem(copyAction, null, (byte) 0);
                if (hasSelection) {
                    Object operationKey = operation.getKey();
                    String localString = res.getString(operation.getStringId_9Hzcbyc());
                    int drawableId = operation.getDrawableId_3I4p1mQ();
                    list.add(new Registry(operationKey, localString, drawableId, copyItem));
                }

                SelectionAction selectAllOp = SelectionAction.SelectAll;
                SelectionStore selectionStore = buttonController.selectionStore;
                ArrayList cursors = selectionStore.sortedSelectables(buttonController.containerCoordinates());
                // 所有非空文本是否已被完整选中
                boolean allSelected = true;

                // Select all is offered unless every selectable with non-empty text is fully
                // covered. For text of length 5, offsets 0 and 5 count as full, while offsets 1
                // and 5, or no selection, clear allSelected. Empty texts are skipped, and with no
                // selectables allSelected stays true, so no select-all entry is added.
                if (!cursors.isEmpty()) {
                    int charCount = cursors.size();
                    for (int i = 0; i < charCount; i++) {
                        TextLayoutCursor cursor = (TextLayoutCursor) cursors.get(i);
                        ScanRequest scanRequest = cursor.getText();
                        if (scanRequest.text.length() != 0) {
                            Selection sel = (Selection) selectionStore.getSubselections().get(cursor.selectableId);
                            if (sel == null || Math.abs(sel.start.offset - sel.end.offset) != scanRequest.text.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }

                ClipboardAction selectAllAction = new ClipboardAction(buttonController, (byte) 8);
                ClipboardAction clearAction = new ClipboardAction(buttonController, (byte) 9);
                Resources secRes = androidContext.getResources();
                // The select-all item pairs ClipboardAction case 9 with case 8 as its second
                // argument.
                ActionMenuItem clearItem = new ActionMenuItem(clearAction, selectAllAction, (byte) 0);
                if (!allSelected) {
                    Object selectAllKey = selectAllOp.getKey();
                    String selectAllString = secRes.getString(selectAllOp.getStringId_9Hzcbyc());
                    int selectAllDrawableId = selectAllOp.getDrawableId_3I4p1mQ();
                    list.add(new Registry(selectAllKey, selectAllString, selectAllDrawableId, clearItem));
                }

                channels.dispatchFirst();
                return Unit.INSTANCE;
            }

            case 25: {
                IntSizeValue alignment = (IntSizeValue) this.capture1;
                ScrollerState scrollState = (ScrollerState) this.capture2;
                FallbackItem scrollContext = (FallbackItem) input;
                // Places the child using the scroll state's current offset.
                FallbackItem.placeScrolled(scrollContext, alignment, scrollState.offset);
                return Unit.INSTANCE;
            }

            case 26: {
                Set w1_2 = (Set) this.capture1;
                StateFlowWrapper stateHolder2 = (MutableState) this.capture2;
                DesktopApp app = (DesktopApp) input;
                // Returns whether the app passes the filter built from the captured set and the
                // current modifier value.
                return AppFilters.matchesFilter(app, w1_2, (Modifier2) stateHolder2.getValue());
            }

            case 27: {
                Callback2 terminateFunction = (Callback2) this.capture1;
                TaskInfo taskInfo = (TaskInfo) this.capture2;
                ProcessAction processAction = (ProcessAction) input;
                terminateFunction.invoke(taskInfo, processAction);
                return Unit.INSTANCE;
            }

            case 28: {
                CoroutineScope iScope = (CoroutineScope) this.capture1;
                MutableState stateHolder3 = (MutableState) this.capture2;
                String assetName = (String) input;
                Dispatchers mainDispatcherOption = Defaults.defaultOptions;
                // Launches a LoadTask for the asset on MainDispatchers.mainDispatcher. The branch
                // returns without waiting for it.
                ImageVectors.launch(iScope, MainDispatchers.mainDispatcher, null,
                        new LoadTask(assetName, stateHolder3, null, (byte) 1), 2);
                return Unit.INSTANCE;
            }

            default: {
                ProcessorHolder groupProcessor = (ProcessorHolder) this.capture1;
                ContinuationDispatcher dispatcher = (ContinuationDispatcher) this.capture2;
                String rootJson = (String) input;
                Unit parseResultUnit = Unit.INSTANCE;

                Object generalResult;
                try {
                    // Expects input shaped like {"groups":[{"groupId":7,"tripIds":["a","b"]}]},
                    // which yields one MergeRecord with key "7" and trips a and b. A missing
                    // groups array becomes empty, so such input still dispatches an empty list.
                    JSONArray arrParent = new JSONObject(rootJson).optJSONArray("groups");
                    if (arrParent == null) arrParent = new JSONArray();
                    FpsRangeBase cursor1 = MathUtils.range(0, arrParent.length());
                    ArrayList<MergeRecord> matches = new ArrayList<>();
                    Iterator<Integer> iter1 = cursor1.iterator();
                    while (((IntCursor) iter1).hasMore) {
                        MergeRecord rec;
                        JSONObject json = arrParent.optJSONObject(((IntCursor) iter1).nextInt());
                        // Entries that are not JSON objects map to null and are dropped. An object
                        // without groupId gets key "0" because optLong defaults to 0, and a
                        // missing tripIds gives an empty trip list.
                        if (json == null) {
                            rec = null;
                        } else {
                            JSONArray parentArray = json.optJSONArray("tripIds");
                            if (parentArray == null) parentArray = new JSONArray();

                            // 获取唯一标识
                            String key = String.valueOf(json.optLong("groupId"));

                            // 采集行程 ID
                            FpsRangeBase cursor2 = MathUtils.range(0, parentArray.length());
                            int size2 = CollectionCopiesKt.sizeOf(cursor2);
                            ArrayList<String> trips = new ArrayList<>(size2);
                            Iterator<Integer> iter2 = cursor2.iterator();
                            while (((IntCursor) iter2).hasMore) {
                                trips.add(parentArray.optString(((IntCursor) iter2).nextInt()));
                            }
                            rec = new MergeRecord(key, trips);
                        }

                        if (rec != null) {
                            matches.add(rec);
                        }
                    }

                    dispatcher.h(matches);
                    AppLogger.log("I", "车联网", "合并清单已同步：" + matches.size() + " 组", null);
                    generalResult = parseResultUnit;

                } catch (Throwable t) {
                    generalResult = new Failure(t);
                }

                // 异常判断
                Throwable exception = Result.exceptionOrNull(generalResult);
                if (exception != null) {
                    AppLogger.log("W", "车联网", "合并清单解析失败", exception);
                }

                // 执行尾部动作
                groupProcessor.finish();

                // groupProcessor.finish has already run by this point, after both success and
                // failure. The telemetry flush is queued only when DriveTelemetry.instance is set.
                DriveTelemetry telemetryInstance = DriveTelemetry.instance;
                if (telemetryInstance != null) {
                    TaskQueue.post(new FlushRequest(telemetryInstance, (byte) 14));
                }

                // Always returns Unit, even after a parse failure, so a failure is visible only in
                // the log.
                return parseResultUnit;
            }
        }
    }
}
