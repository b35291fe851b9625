/*
 * Bundles many one-argument callbacks into one class: the constructor stores a receiver object and
 * a kind byte, and transform picks a behavior by kind, casting the stored receiver and the
 * argument to the types that branch needs. Branches cover self-safe text for collections and maps,
 * sending and counting HID reports, alignment line and inset ruler propagation, border drawing
 * with a cached bitmap, camera view sizing and labels, and parsing whitespace tables and JSON
 * record lines. They also cover video crop scaling. Most branches work by side effect and return
 * UnitResult.INSTANCE. Pairing a kind with a receiver of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Size;
import android.view.TextureView;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Instances hold no mutable state of their own, so one instance can be called repeatedly; only the
 * kind field separates the behaviors sharing this transform.
 */
public final class CameraFormatter implements SingleArgFunction {
    /**
     * The receiver for the chosen branch; its runtime type depends on kind and is cast inside
     * transform.
     */
    public final Object target;
    /**
     * Values 0 to 28 select the explicit cases; any other value falls to the default, which treats
     * target as a FloatState.
     */
    public final byte kind;

    public CameraFormatter(Object self, byte type) {
        this.kind = type;
        this.target = self;
    }

    /**
     * Side-effect branches return the shared UnitResult.INSTANCE, so callers always get a non-null
     * value from them.
     */
    @Override
    public final Object transform(Object obj) {
        byte currKind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object self = this.target;
        switch (currKind) {
            // Case 0 prints a placeholder when the element is the collection itself, so rendering
            // a collection that contains itself cannot recurse without end.
            case 0 -> {
                CollectionBase collection = (CollectionBase) self;
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            }
            // Case 1 renders one entry as key=value, putting the placeholder for a key or value
            // that is the map itself, e.g. a map holding itself under key a yields a=(this Map).
            case 1 -> {
                MapBase self2 = (MapBase) self;
                Map.Entry entry = (Map.Entry) obj;
                // Calling getClass on a null entry throws NullPointerException here, before any
                // text is built.
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                if (key != self2) {
                    sb.append(String.valueOf(key));
                } else {
                    sb.append("(this Map)");
                }
                sb.append('=');
                Object value = entry.getValue();
                if (value == self2) {
                    sb.append("(this Map)");
                } else {
                    sb.append(String.valueOf(value));
                }
                return sb.toString();
            }
            case 2 -> {
                DialogContent dialog = (DialogContent) self;
                EventChannels channels = (EventChannels) obj;
                // The channels are passed to the dialog content together with the layout value
                // read from the dialog's composition locals.
                dialog.content.dispatch(channels, ComposeRenderKt.readLocal(dialog, CompositionLocals.localLayout));
                return unit;
            }
            case 3 -> {
                // Case 3 sends one report as a message map of type, uuid and raw bytes; the
                // counter and logging advance only when sendMessage returns true, so failed sends
                // are not counted.
                RtspStreamServer self3 = (RtspStreamServer) self;
                byte[] report = (byte[]) obj;
                report.getClass();
                self3.getClass();
                if (self3.sendMessage(MapBuilders.ofPairs(new KeyValue[]{
                        new KeyValue("type", "hidSendReport"),
                        new KeyValue("uuid", "2a2a2a2a"),
                        new KeyValue("hidReport", report)}))) {
                    // hidReportCount lives on the server, so it accumulates across every call made
                    // with the same server.
                    long freqCount = self3.hidReportCount + 1L;
                    self3.hidReportCount = freqCount;
                    // The first few reports are logged in full as hex bytes.
                    if (freqCount <= 8L) {
                        StringBuilder hex = new StringBuilder();
                        hex.append((CharSequence) "");
                        int count = 0;
                        // Builds space-separated two-digit uppercase hex; negative bytes format as
                        // their unsigned value, e.g. bytes 0x01 and 0xAB give 01 AB. count only
                        // decides whether a separator goes before the byte.
                        for (byte item : report) {
                            int i12 = count + 1;
                            if (count > 0) {
                                hex.append((CharSequence) " ");
                            }
                            hex.append((CharSequence) String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(item)}, 1)));
                            count = i12;
                        }
                        hex.append((CharSequence) "");
                        AppLogger.log("I", "投屏", "HID report #" + freqCount + "：" + hex.toString(), null);
                    }
                    long sentCount = self3.hidReportCount;
                    // The summary fires on the first send and on every hundredth after it, e.g.
                    // counts 1, 100 and 200, and reports the count and the report length in bytes.
                    if (sentCount == 1L || sentCount % 100L == 0L) {
                        int length = report.length;
                        LogFormat.logWithSuffix(new StringBuilder("触摸 HID 已发送 ").append(sentCount)
                                .append(" 次（").append(length), "B）", "I", "投屏", null);
                    }
                }
                return unit;
            }
            case 4 -> {
                // Case 4 skips owners whose placement order is Integer.MAX_VALUE. It adds the
                // owner's own line positions, then walks outward through each coordinator's outer
                // link, adding that coordinator's lines until the collector owner's coordinator is
                // reached, which is itself excluded.
                LineCollector collector = (LineCollector) self;
                LineOwner options = (LineOwner) obj;
                if (options.getPlacementOrder() != Integer.MAX_VALUE) {
                    // Refreshing first makes the positions read below reflect current layout
                    // rather than stale values.
                    if (options.lines().dirty) {
                        options.refresh();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) options.lines().positions.entrySet()) {
                        collector.addLine((LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), options.coordinator());
                    }
                    LayoutCoordinator table = options.coordinator().outer;
                    table.getClass();
                    // If the outer chain ends before reaching the collector owner's coordinator,
                    // getClass on the null link throws NullPointerException.
                    while (!table.equals(collector.owner.coordinator())) {
                        for (LineKey item2 : (Set<LineKey>) collector.linesOf(table).keySet()) {
                            collector.addLine(item2, collector.positionOf(table, item2), table);
                        }
                        table = table.outer;
                        table.getClass();
                    }
                }
                return unit;
            }
            case 5 -> {
                FocusCommand command = (FocusCommand) self;
                // Case 5 applies the command's stored argument to the focus node and returns
                // whatever applyFocus returns.
                return ((FocusNode) obj).applyFocus(command.argument);
            }
            case 6 -> {
                // Case 6 writes inset ruler values only while at least one insets animation is
                // active; otherwise the writer is left untouched.
                InsetsHost host = (InsetsHost) self;
                FloatKeyframeWriter writer = (FloatKeyframeWriter) obj;
                InsetsView view = host.view;
                if (view.getInsetsListener().activeAnimations.count() > 0) {
                    writer.active = true;
                    NodeWrapper wrapper = writer.node;
                    NodeCoordinates coordinates = wrapper.coordinates();
                    // The root offset and size are captured only while the position still equals
                    // this constant, so after the first capture later passes keep the recorded
                    // values.
                    if (PackedIntPair.isEqual(writer.position, 9223372034707292159L)) {
                        writer.position = GraphicsUtils.roundOffset(coordinates.toRoot(0L));
                        writer.size = coordinates.getSizeBits();
                    }
                    wrapper.owner().rulerTracker.invalidate();
                    long insetsSize = coordinates.getSizeBits();
                    TypeMap insetsByType = view.getInsetsListener().insetsByType;
                    // The size packs width in the high 32 bits and height in the low 32 bits, e.g.
                    // 0x00000064000000C8 unpacks to width 100 and height 200.
                    int width = (int) (insetsSize >> 32);
                    int height = (int) (insetsSize & 0xffffffffL);
                    // Every listed type must have a state in the map, since getClass throws on a
                    // missing one. The first and last rulers always get the current and maximum
                    // values, while source and target rulers are written only while that type is
                    // animating.
                    for (InsetsType type : EdgeFlagTable.insetsTypes) {
                        Object value = insetsByType.get(type);
                        value.getClass();
                        RangeSelectionState state = (RangeSelectionState) value;
                        EdgeFlagTable.writeRuler(writer, ((InsetsTypeImpl) type).firstRulers, state.currentValue, width, height);
                        if ((Boolean) state.animating.getValue()) {
                            EdgeFlagTable.writeRuler(writer, state.sourceRulers, state.sourceValue, width, height);
                            EdgeFlagTable.writeRuler(writer, state.targetRulers, state.targetValue, width, height);
                        }
                        EdgeFlagTable.writeRuler(writer, ((InsetsTypeImpl) type).lastRulers, state.maxValue, width, height);
                    }
                    // Rect rulers pair with rectStates by index, so rectRulers needs at least as
                    // many entries as rectStates; each rect's four edges go to the matching
                    // rulers.
                    StateVector rectStates = view.getInsetsListener().rectStates;
                    if (rectStates.isNotEmpty()) {
                        RulerList rectRulers = view.getInsetsListener().rectRulers;
                        Object[] content = rectStates.content;
                        int size = rectStates.size;
                        for (int index = 0; index < size; index++) {
                            ObservableValue mutableValue = (MutableCell) content[index];
                            RectRulers rulers = (RectRulers) rectRulers.get(index);
                            Rect it = (Rect) mutableValue.getValue();
                            writer.put(rulers.leftRuler(), it.left);
                            writer.put(rulers.topRuler(), it.top);
                            writer.put(rulers.rightRuler(), it.right);
                            writer.put(rulers.bottomRuler(), it.bottom);
                        }
                    }
                }
                return unit;
            }
            case 7 -> {
                // Case 7 returns the mapper's result for the node's properties, and case 8 returns
                // a description built from the node and the given resources.
                return ((NodeMapper) self).map(((NodeInfo) obj).properties);
            }
            case 8 -> {
                Resources resources = (Resources) self;
                return Checks.describe((NodeInfo) obj, resources);
            }
            case 9 -> {
                // Case 9 stores a cursor handle at the source's current position under the HANDLE
                // key.
                PositionSource source = (PositionSource) self;
                ((PropertySink) obj).put(PropertyKeys.HANDLE, new HandleInfo(HandleKind.Cursor, source.position(), MouseButton.Middle, true));
                return unit;
            }
            case 10 -> {
                ((Anchor) self).attach((ScreenDensity) obj);
                return unit;
            }
            case 11 -> {
                AnimatedValue animated = (AnimatedValue) self;
                LayerScope measureScope = (LayerScope) obj;
                measureScope.getClass();
                // Case 11 copies the animated current value into the layer alpha; that value must
                // be a Number or the cast fails.
                measureScope.setAlpha(((Number) animated.currentValue()).floatValue());
                return unit;
            }
            case 12 -> {
                Provider2 scope = (Provider2) self;
                EffectScope complexLayoutState = (EffectScope) obj;
                // Case 12 marks the provider active before returning a DismissAction holding both
                // the effect scope and the provider.
                scope.setActive(true);
                return new DismissAction(complexLayoutState, scope);
            }
            case 13 -> {
                ComposableFlowHost flowHost = (ComposableFlowHost) self;
                EffectContext context = (EffectContext) obj;
                // Cases 13, 14 and 22 return a DispatchRunnable2 wrapping the receiver with kind
                // 4, 5 or 6 respectively.
                return new DispatchRunnable2(flowHost, (byte) 4);
            }
            case 14 -> {
                LoadingStateHolder layoutHost = (LoadingStateHolder) self;
                EffectContext context = (EffectContext) obj;
                return new DispatchRunnable2(layoutHost, (byte) 5);
            }
            case 15 -> {
                // Case 15 chooses a border drawer for the node's shape. With a negative scaled
                // width or a target of no area it draws nothing. Otherwise it computes the stroke
                // and picks a drawer by outline kind: a cached bitmap for generic paths, a simple
                // or path-based drawer for rounded rectangles, or a plain rect drawer.
                OutlineNode node = (OutlineNode) self;
                RangeValueProvider scope = (RangeValueProvider) obj;
                float width = node.width;
                DrawHandle result;
                if (scope.getDensity() * width >= 0.0F && SizeMath.minDimension(scope.target.size()) > 0.0F) {
                    float strokeWidth;
                    // A width equal to 0 is drawn as a one-pixel hairline; any other width is
                    // scaled by density and rounded up, e.g. width 1.5 at density 2 gives 3.
                    if (DpMath.isSame(node.width, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float nodeWidth = node.width;
                        strokeWidth = (float) Math.ceil(scope.getDensity() * nodeWidth);
                    }
                    // The stroke is capped at half the smaller side rounded up, e.g. a 10 by 7
                    // target caps it at 4. half is half of the capped stroke.
                    float min = Math.min(strokeWidth, (float) Math.ceil(SizeMath.minDimension(scope.target.size()) / 2.0F));
                    float half = min / 2.0F;
                    // topLeft packs (half, half) as float bit patterns, and borderSize packs the
                    // target size reduced by the stroke on each axis, so a stroke centered on that
                    // inset rectangle spans exactly from the edge inward by the stroke width.
                    long topLeft = (long) Float.floatToRawIntBits(half) << 32
                            | Float.floatToRawIntBits(half) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (scope.target.size() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (scope.target.size() & 0xffffffffL)) - min;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                            | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    // Twice the stroke width; it decides fillArea below and is the stroke width
                    // used when drawing generic outlines.
                    float doubled = min * 2.0F;
                    // The stroke covers the whole shape when it is wider than half the smaller side.
                    boolean fillArea = doubled > SizeMath.minDimension(scope.target.size());
                    ShapeOutline outline = node.shape.createOutline(scope.target.size(), scope.target.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        PaintBrush brush = node.brush;
                        GenericOutline generic = (GenericOutline) outline;
                        PathShape outlinePath = generic.path;
                        // When the stroke covers the whole shape, the outline is filled directly
                        // and no bitmap is built.
                        if (fillArea) {
                            result = scope.onDraw(new OutlineDrawer(generic, brush, (byte) 11));
                        } else {
                            TintFilter filter;
                            int config;
                            // For a solid color brush, the filter carries that color at full alpha
                            // and the image uses config 1; other brushes get no filter and config
                            // 0.
                            if (brush instanceof ColorBrush) {
                                long color = Colors.copyWithAlpha(1.0F, ((ColorBrush) brush).color);
                                filter = new TintFilter(5, color);
                                config = 1;
                            } else {
                                config = 0;
                                filter = null;
                            }
                            Rect2 bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The node's cache keeps the path, bitmap, canvas and draw scope
                            // between calls; each is created on first need so later draws reuse
                            // them.
                            BorderCache cache = node.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                node.cache = cache;
                            }
                            PathShape path = cache.path;
                            if (path == null) {
                                path = Paths.newPath();
                                cache.path = path;
                            }
                            // The cached path is reset and rebuilt from the bounds and the outline
                            // path on every call, so its earlier contents never carry into this
                            // draw.
                            path.reset();
                            PathShape.addRect(path, bounds);
                            path.combine(path, outlinePath, 0);
                            ValueRef imageRef = new ValueRef();
                            // Packs the bounds' width and height, each rounded up to whole pixels,
                            // e.g. bounds from 0.5 to 10.2 across give width 10.
                            long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache cache1 = node.cache;
                            cache1.getClass();
                            ImageData image = cache1.image;
                            CanvasHolder canvasHolder = cache1.canvas;
                            ImageConfig currentConfig = image != null ? new ImageConfig(image.config()) : null;
                            boolean configMatches;
                            // An existing image whose config value is 0 matches any requested
                            // config; otherwise the two configs must be equal, and a missing image
                            // never matches.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig currentConfig2 = image != null ? new ImageConfig(image.config()) : null;
                                configMatches = currentConfig2 != null && config == currentConfig2.value;
                            } else {
                                configMatches = true;
                            }
                            // Reuses the cached image when it is large enough and has a matching config.
                            reuse: {
                                // The bitmap is replaced only when missing, narrower or shorter
                                // than the target, or of a non-matching config; a larger bitmap is
                                // kept as it is.
                                if (image != null && canvasHolder != null) {
                                    float targetWidth = Float.intBitsToFloat((int) (scope.target.size() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(targetWidth > bitmap.getWidth())
                                            && !(Float.intBitsToFloat((int) (scope.target.size() & 0xffffffffL)) > bitmap.getHeight())
                                            && configMatches) {
                                        break reuse;
                                    }
                                }
                                image = GraphicsUtils.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                cache1.image = image;
                                // A new bitmap always gets a new canvas, so the cached canvas
                                // draws into the cached image.
                                canvasHolder = new CanvasHolder();
                                canvasHolder.canvas = new Canvas(ImageVectors.toBitmap(image));
                                cache1.canvas = canvasHolder;
                            }
                            LocalDrawScope drawScope = cache1.drawScope;
                            if (drawScope == null) {
                                drawScope = new LocalDrawScope();
                                cache1.drawScope = drawScope;
                            }
                            DrawContextImpl context = drawScope.drawContext;
                            DrawParams params = drawScope.drawParams;
                            long drawSize = IntSizes.toSize(imageSize);
                            LayoutDir layoutDirection = scope.target.getLayoutDirection();
                            // The draw parameters belong to the cached draw scope, so the old
                            // density, direction, canvas and size are saved here and put back
                            // after drawing.
                            ScreenDensity oldDensity = params.density;
                            LayoutDir oldDirection = params.layoutDirection;
                            CanvasApi oldCanvas = params.canvas;
                            DrawingScope drawing = drawScope;
                            long oldSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvasHolder;
                            params.size = drawSize;
                            canvasHolder.save();
                            DrawingScope.drawRect(drawing, Colors.BASE_COLOR, 0L, drawSize, null, 58);
                            // Translating by the negative bounds origin maps the outline's
                            // top-left to the image origin, e.g. bounds starting at (4, 6) draw at
                            // (0, 0).
                            float dx = -left;
                            float dy = -top;
                            ((DrawHandle) context.transform).translate(dx, dy);
                            try {
                                DrawingScope.drawPath(drawing, generic.path, brush, 0.0F, new StrokeStyle(doubled, 0.0F, 0, 0, 30), 52);
                                // Scales the drawing up by one pixel on each axis about its
                                // center, e.g. a width of 100 gives 101/100.
                                float scaleX = (Float.intBitsToFloat((int) (drawing.size() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawing.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawing.size() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawing.size() & 0xffffffffL));
                                long center = drawing.center();
                                long savedSize = context.getSize();
                                context.canvas().save();
                                // The inner finally undoes the scale and the outer finally undoes
                                // the translation even if drawing throws, keeping the shared
                                // context usable for later draws.
                                try {
                                    ((DrawHandle) context.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPath(drawing, path, brush, 0.0F, null, 28);
                                } finally {
                                    context.canvas().restore();
                                    context.setSize(savedSize);
                                }
                            } finally {
                                ((DrawHandle) context.transform).translate(-dx, -dy);
                            }
                            // Undoes the earlier canvas save and restores the saved parameters
                            // before the image is handed on.
                            canvasHolder.restore();
                            params.density = oldDensity;
                            params.layoutDirection = oldDirection;
                            params.canvas = oldCanvas;
                            params.size = oldSize;
                            // prepareToDraw asks Android to build the bitmap's drawing caches; the
                            // finished image reaches the drawer through imageRef.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            result = scope.onDraw(new CachedImageDrawer(bounds, imageRef, imageSize, filter));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        PaintBrush brush = node.brush;
                        RoundRectShape roundRect = ((RoundedOutline) outline).roundRect;
                        // A rounded rectangle that RoundRects.isSimple accepts uses a dedicated
                        // drawer with the top-left radius and the precomputed inset rectangle;
                        // other rounded rectangles become a path.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, 30);
                            result = scope.onDraw(new RoundRectDrawer(fillArea, brush, cornerRadius, half, min, topLeft, borderSize, stroke));
                        } else {
                            BorderCache cache = node.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                node.cache = cache;
                            }
                            PathShape path = cache.path;
                            if (path == null) {
                                path = Paths.newPath();
                                cache.path = path;
                            }
                            path.reset();
                            PathShape.addRoundRect(path, roundRect);
                            // For a stroke thinner than half the shape, an inner rounded rectangle
                            // inset by the stroke on each side, with each radius shrunk by the
                            // stroke, is combined with the outer path.
                            if (!fillArea) {
                                PathShape inner = Paths.newPath();
                                float innerRight = roundRect.right - roundRect.left - min;
                                float innerBottom = roundRect.bottom - roundRect.top - min;
                                long topLeftRadius = SharedHelpers.shrinkRadius(min, roundRect.topLeftRadius);
                                long topRightRadius = SharedHelpers.shrinkRadius(min, roundRect.topRightRadius);
                                long bottomLeftRadius = SharedHelpers.shrinkRadius(min, roundRect.bottomLeftRadius);
                                long bottomRightRadius = SharedHelpers.shrinkRadius(min, roundRect.bottomRightRadius);
                                PathShape.addRoundRect(inner, new RoundRectShape(min, min, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.combine(path, inner, 0);
                            }
                            result = scope.onDraw(new OutlineDrawer(path, brush, (byte) 10));
                        }
                    } else if (outline instanceof RectOutline) {
                        PaintBrush brush = node.brush;
                        // A stroke covering the shape fills the whole target; otherwise the
                        // rectangle inset by half the stroke is stroked at full width.
                        long offset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.target.size() : borderSize;
                        PaintStyle style = fillArea ? FillStyle.DEFAULT : new StrokeStyle(min, 0.0F, 0, 0, 30);
                        result = scope.onDraw(new RectDrawer(brush, offset, rectSize, style));
                    } else {
                        // Outline kinds other than the three above are passed to Errors.noBranch.
                        Errors.noBranch();
                        result = null;
                    }
                } else {
                    // A negative scaled width or a target with no area produces an empty drawer.
                    result = scope.onDraw(new EmptyDrawer((byte) 3));
                }
                return result;
            }
            case 16 -> {
                NodeBase canvas = (RectRequestNode) self;
                Rect2 rect = (Rect2) obj;
                // Case 16 launches the rect request in the node's coroutine scope only while the
                // node is attached; requests for detached nodes are dropped.
                if (canvas.attached) {
                    ImageVectors.launch(canvas.coroutineScope(), null, null, new SuspendTask(canvas, rect, null, (byte) 6), 3);
                }
                return unit;
            }
            case 17 -> {
                ScopeHandler scope2 = (ScopeHandler) self;
                ContentScope scope3 = (ContentScope) obj;
                // Case 17 completes the content scope only after handle returns.
                scope2.handle(scope3);
                scope3.complete();
                return unit;
            }
            case 18 -> {
                Size from = (Size) self;
                TextureView to = (TextureView) obj;
                to.getClass();
                // Case 18 sizes the texture view from the stored Size; the view must be non-null.
                MathUtil.fitToSize(to, from);
                return unit;
            }
            case 19 -> {
                CameraIdResolver currZoomRatio = (CameraIdResolver) self;
                CameraPosition medium = (CameraPosition) obj;
                medium.getClass();
                // Case 19 builds a label as short label, equals sign, then resolved value, e.g. a
                // short label F resolving to 0 gives F=0.
                return medium.getShortLabel() + '=' + currZoomRatio.resolve(medium);
            }
            case 20 -> {
                CameraSessionManager cond = (CameraSessionManager) self;
                boolean continue2 = (Boolean) obj;
                Handler handler = cond.handler;
                // Case 20 posts the boolean to the session manager's handler; when no handler is
                // set the value is dropped.
                if (handler != null) {
                    handler.post(new AppUpdateTask(continue2, cond));
                }
                return unit;
            }
            case 21 -> {
                IntBox2 counter = (IntBox2) self;
                String str = (String) obj;
                str.getClass();
                // Case 21 splits one trimmed line on whitespace runs. With no match the whole line
                // is the single field; otherwise each text between matches becomes a field, e.g. a
                // b c gives [a, b, c].
                CharSequence str2 = StringUtils2.trim(str).toString();
                Pattern regex = Pattern.compile("\\s+");
                regex.getClass();
                str2.getClass();
                StringUtils2.checkLimit(0);
                Matcher parts = regex.matcher(str2);
                List list;
                if (!parts.find()) {
                    list = SharedHelpers.singletonList(str2.toString());
                } else {
                    ArrayList fields = new ArrayList<>(10);
                    int startIndex = 0;
                    do {
                        fields.add(str2.subSequence(startIndex, parts.start()).toString());
                        startIndex = parts.end();
                    } while (parts.find());
                    fields.add(str2.subSequence(startIndex, str2.length()).toString());
                    list = fields;
                }
                // Counts table rows of wireless interfaces that carry a real hardware address.
                if (list.size() >= 6 && !ValueChecks.areEqual(list.get(0), "IP")) {
                    // Fields are read by position, index 3 as the address and index 5 as the
                    // interface name; rows with fewer than six fields or starting with IP are
                    // skipped.
                    String mac = (String) list.get(3);
                    String ifName = (String) list.get(5);
                    boolean isWlanOrAp = StringMatching.startsWith(ifName, "wlan", false) || StringMatching.startsWith(ifName, "ap", false) || StringMatching.startsWith(ifName, "softap", false);
                    // A blank address and the all-zero address both count as having no address.
                    boolean hasValidMac = !StringUtils2.isBlank(mac) && !mac.equals("00:00:00:00:00:00");
                    if (isWlanOrAp && hasValidMac) {
                        counter.count++;
                    }
                }
                return unit;
            }
            case 22 -> {
                CarPlayManager manager = (CarPlayManager) self;
                ((EffectContext) obj).getClass();
                return new DispatchRunnable2(manager, (byte) 6);
            }
            case 23 -> {
                Activity pVar2 = (CarPlayVideoActivity) self;
                LivePowerReadings receiver2 = (LivePowerReadings) obj;
                int i1 = CarPlayVideoActivity.DEFAULT_FLAG;
                // Case 23 schedules a task with the activity and the readings on the activity's UI
                // thread.
                pVar2.runOnUiThread(new BackgroundTask3(pVar2, receiver2, (byte) 9));
                return unit;
            }
            case 24 -> {
                VideoCropFraction crop = (VideoCropFraction) self;
                // Case 24 zooms the layer onto a crop rectangle given as fractions of the layer; a
                // null crop sets only the origin.
                LayerScope layer = (LayerScope) obj;
                layer.getClass();
                // The transform origin is the top-left corner, so scale and translation below are
                // computed from the layer's edges.
                layer.setTransformOrigin(ShapeOutline.packOffset(0.0F, 0.0F));
                if (crop != null) {
                    float top = crop.top;
                    float left = crop.left;
                    float cropWidth = crop.right - left;
                    float cropHeight = 0.02F;
                    // Crop extents below 0.02 are raised to 0.02, capping the zoom at 50 times and
                    // ruling out division by zero.
                    if (cropWidth < 0.02F) {
                        cropWidth = 0.02F;
                    }
                    float rawHeight = crop.bottom - top;
                    if (!(rawHeight < 0.02F)) {
                        cropHeight = rawHeight;
                    }
                    // Scales the cropped fraction up to the full layer and shifts it into place.
                    layer.setScaleX(1.0F / cropWidth);
                    layer.setScaleY(1.0F / cropHeight);
                    // E.g. a crop from 0.25 to 0.75 across gives width 0.5, scale 2 and
                    // translation of minus half the layer width, putting the crop's left edge at
                    // the layer's left edge.
                    layer.setTranslationX(Float.intBitsToFloat((int) (layer.size >> 32)) * (-left / cropWidth));
                    layer.setTranslationY(Float.intBitsToFloat((int) (layer.size & 0xffffffffL)) * (-top / cropHeight));
                }
                return unit;
            }
            case 25 -> {
                // Case 25 parses one JSON line into a KeyedItem and appends it to the server's
                // entries; blank or unparsable lines, and records without a path or a positive
                // start time, add nothing.
                LocalApkServer hubScreenServer = (LocalApkServer) self;
                String str3 = (String) obj;
                str3.getClass();
                KeyedItem item = null;
                if (!StringUtils2.isBlank(str3)) {
                    try {
                        JSONObject jo = new JSONObject(str3);
                        Iterator iterator3 = RecordKind.getEntries().iterator();
                        Object first;
                        do {
                            if (!iterator3.hasNext()) {
                                first = null;
                                break;
                            }
                            first = iterator3.next();
                        } while (!ValueChecks.areEqual(((RecordKind) first).getId(), jo.optString("c")));
                        RecordKind recordKind = (RecordKind) first;
                        RecordKind kind2 = recordKind == null ? RecordKind.DRIVE : recordKind;
                        PositionLookup lookup = CameraPosition.Companion;
                        String valueOf = jo.optString("s");
                        lookup.getClass();
                        Iterator iterator4 = CameraPosition.getEntries().iterator();
                        Object first2;
                        do {
                            if (!iterator4.hasNext()) {
                                first2 = null;
                                break;
                            }
                            first2 = iterator4.next();
                        } while (!StringMatching.sameText(((CameraPosition) first2).name(), valueOf != null ? StringUtils2.trim(valueOf).toString() : null));
                        CameraPosition camera = (CameraPosition) first2;
                        CameraPosition pos2 = camera == null ? CameraPosition.FRONT : camera;
                        String pendingPath = jo.optString("p");
                        pendingPath.getClass();
                        // The opt getters return 0 for a missing number and false for a missing
                        // boolean, so a record without t fails the start time check.
                        long startTime = jo.optLong("t");
                        long duration = jo.optLong("d");
                        long sizeBytes = jo.optLong("b");
                        boolean locked = jo.optBoolean("l");
                        KeyedItem parsed = new KeyedItem(kind2, pos2, pendingPath, startTime, duration, sizeBytes, locked);
                        if (pendingPath.length() > 0 && startTime > 0L) {
                            item = parsed;
                        }
                    } catch (Throwable t3) {
                        // Lines that cannot be parsed are skipped.
                    }
                }
                if (item != null) {
                    ((ArrayList) hubScreenServer.entries).add(item);
                }
                return unit;
            }
            case 26 -> {
                KeyedItem keyedItem = (KeyedItem) self;
                KeyedItem other = (KeyedItem) obj;
                other.getClass();
                // Case 26 treats two items as matching when their paths are equal, whatever their
                // other fields hold.
                return other.path.equals(keyedItem.path);
            }
            case 27 -> {
                CancellationSignal cancellationSignal = (CancellationSignal) self;
                // Case 27 cancels the signal only when a non-null Throwable arrives; a null
                // argument leaves it untouched.
                if ((Throwable) obj != null) {
                    cancellationSignal.cancel();
                }
                return unit;
            }
            case 28 -> {
                ClickableHost anchor = (ClickableHost) self;
                NodeOwner nodeOwner = (NodeOwner) obj;
                // Case 28 creates the click feedback for the host view once and stores it on the
                // host, so later calls return the same instance.
                ViewClickFeedback feedback = anchor.feedback;
                if (feedback == null) {
                    feedback = new ViewClickFeedback(anchor.hostView);
                    anchor.feedback = feedback;
                }
                return feedback;
            }
            default -> {
                FloatState state = (FloatState) self;
                float floatValue = (Float) obj;
                List actionLabels = RecordingPanelsKt.actionLabels;
                // Any kind without its own case stores the float into the state.
                state.setFloat(floatValue);
                return unit;
            }
        }
    }
}
