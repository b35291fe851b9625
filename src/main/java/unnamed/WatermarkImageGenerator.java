/*
 * Renders watermark images as PNG files in the app's external files directory. It produces sample
 * overlay previews at two sizes, a labelled sheet of overlay icons, and one preview from the
 * current live snapshot. Each method returns an empty list or null when the directory is
 * unavailable. It does the same when rendering or writing fails, swallowing the error. Parsed icon
 * paths are kept in a static map keyed by their path-data string, so each distinct string is
 * parsed once and reused by later icons and sheets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import cn.fenvedor.app.FenvedorApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.graphics.PathParser;

import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class WatermarkImageGenerator {
   /**
    * Maps path-data text to a parsed Path with even-odd fill. It grows with each new string and is
    * not cleared here.
    */
   public static final HashMap pathCache = new HashMap();

   public static List<File> generatePreviews(FenvedorApplication app) {
      // getExternalFilesDir returns null when shared storage is unavailable, and then nothing is
      // written.
      File outDir = app.getExternalFilesDir(null);
      if (outDir == null) {
         return CollectionsKt.emptyList();
      }
      // There are two fixed output sizes, 1280x960 and 1920x1080. Each is rendered in its own try,
      // so one failure does not stop the other.
      ValuePair[] sizes = new ValuePair[2];
      sizes[0] = new ValuePair(1280, 960);
      sizes[1] = new ValuePair(1920, 1080);
      Iterable sizeList = CollectionsKt.listOf(sizes);
      ArrayList files = new ArrayList();

      for (ValuePair size : (Iterable<ValuePair>) sizeList) {
         int s = ((Number) size.first).intValue();
         int h = ((Number) size.second).intValue();
         Object result;
         try {
            // A fixed sample state is rendered, not live data, so the previews are the same on
            // every run.
            PreviewState frame = new SpeedOverlayRenderer(s, h)
                    .renderFrame(new WatermarkState("2026-10-08 23:40:12", "D", 42, 35, true, true, true, false, true, false,
                    true, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, 0, 1, 22.5F, "LSAMPLE0000000001", true), null);
            // The file name uses only the width, for example watermark-preview-1280.png. An
            // existing file with that name is overwritten.
            File file = new File(outDir, "watermark-preview-" + s + ".png");
            FileOutputStream out = new FileOutputStream(file);
            try {
               frame.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Throwable compressError) {
               CloseableKt.closeFinally(out, compressError);
               throw compressError;
            }
            out.close();
            result = file;
         } catch (Throwable error) {
            // Errors are wrapped and then treated as a missing file, so the returned list holds
            // only the sizes that were actually written.
            result = new Failure(error);
         }

         if (result instanceof Failure) {
            result = null;
         }
         File file = (File) result;
         if (file != null) {
            files.add(file);
         }
      }

      return files;
   }

   /**
    * Draws the twelve icons in a grid four across, each with its label below it, and writes
    * watermark-icons.png. Returns the file, or null on any failure.
    */
   public static File generateIconSheet(FenvedorApplication app) {
      File outDir = app.getExternalFilesDir(null);
      if (outDir == null) {
         return null;
      }
      ValuePair[] icons = new ValuePair[12];
      icons[0] = new ValuePair("record-ring", IconPaths.recordRing);
      icons[1] = new ValuePair("record-dot", IconPaths.recordDot);
      icons[2] = new ValuePair("microphone", IconPaths.microphone);
      icons[3] = new ValuePair("pedal-plus", IconPaths.pedalPlus);
      icons[4] = new ValuePair("pedal", IconPaths.pedal);
      icons[5] = new ValuePair("parking-brake", IconPaths.parkingBrake);
      icons[6] = new ValuePair("turn-left", IconPaths.turnLeft);
      icons[7] = new ValuePair("turn-right", IconPaths.turnRight);
      icons[8] = new ValuePair("high-beam", IconPaths.highBeam);
      icons[9] = new ValuePair("low-beam", IconPaths.lowBeam);
      icons[10] = new ValuePair("fog-light", IconPaths.fogLight);
      icons[11] = new ValuePair("seatbelt-gray", IconPaths.seatbeltGray);
      List iconList = CollectionsKt.listOf(icons);

      try {
         // four tiles of 340 x 300 per row
         Bitmap bitmap = Bitmap.createBitmap(1360, (iconList.size() + 3) / 4 * 300, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         canvas.drawColor(-1);
         Paint fill = new Paint(1);
         fill.setColor(-15658735);
         Paint stroke = new Paint(1);
         stroke.setColor(-15658735);
         stroke.setStyle(Paint.Style.STROKE);
         stroke.setStrokeCap(Paint.Cap.ROUND);
         stroke.setStrokeJoin(Paint.Join.ROUND);
         Paint labelPaint = new Paint(1);
         labelPaint.setColor(-13421773);
         labelPaint.setTextSize(30.0F);
         labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
         // A scratch rectangle that is reused to measure each part before it is merged into the
         // icon's bounds.
         RectF shapeBounds = new RectF();
         int index = 0;

         for (Object element : iconList) {
            int nextIndex = index + 1;
            // The index can only go negative after the int counter overflows, and the helper then
            // throws.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            ValuePair entry = (ValuePair) element;
            String label = (String) entry.first;
            Iterable parts = (List) entry.second;
            // For example, index 5 is column 1, row 1, so left = 340, top = 300, and the icon
            // centre is (510, 430).
            float left = index % 4 * 340;
            float cx = 170.0F + left;
            int top = index / 4 * 300;
            // The centre sits 20 px above the tile middle, which leaves room for the label near
            // the bottom of the tile.
            float cy = top + 150.0F - 20.0F;
            RectF bounds = new RectF();

            // The first pass joins the bounds of every part, so the whole icon is scaled and
            // centred as one unit.
            for (Object part : parts) {
               String pathData = ((LabeledValue) part).label;
               Path cached = (Path) pathCache.get(pathData);
               if (cached == null) {
                  cached = PathParser.createPathFromPathData(pathData);
                  cached.setFillType(Path.FillType.EVEN_ODD);
                  pathCache.put(pathData, cached);
               }
               cached.computeBounds(shapeBounds, true);
               bounds.union(shapeBounds);
            }

            // fit the icon into 220 x 160
            float scale = 1.0F;
            // An icon with zero size keeps a scale of 1. A width or height below 1 is raised to 1
            // before dividing. For example, bounds of 44 x 40 give min(5.0, 4.0) = 4.0.
            if (bounds.width() > 0.0F || bounds.height() > 0.0F) {
               float boundsWidth = bounds.width();
               if (boundsWidth < 1.0F) {
                  boundsWidth = 1.0F;
               }
               float widthScale = 220.0F / boundsWidth;
               float boundsHeight = bounds.height();
               if (boundsHeight < 1.0F) {
                  boundsHeight = 1.0F;
               }
               scale = Math.min(widthScale, 160.0F / boundsHeight);
            }

            // The transforms move the origin to the tile centre, scale, and then shift so the
            // bounds centre lands on that origin. restore removes all three before the label is
            // drawn.
            canvas.save();
            canvas.translate(cx, cy);
            canvas.scale(scale, scale);
            canvas.translate(-bounds.centerX(), -bounds.centerY());
            for (Object part : parts) {
               LabeledValue shape = (LabeledValue) part;
               float strokeW = shape.value;
               Paint paint;
               // A part with a positive stroke width is outlined at that width, and any other part
               // is filled. The single stroke paint is changed for each part.
               if (strokeW > 0.0F) {
                  stroke.setStrokeWidth(strokeW);
                  paint = stroke;
               } else {
                  paint = fill;
               }

               String path = shape.label;
               // This lookup normally hits the entry stored during the bounds pass.
               Path cached = (Path) pathCache.get(path);
               if (cached == null) {
                  cached = PathParser.createPathFromPathData(path);
                  cached.setFillType(Path.FillType.EVEN_ODD);
                  pathCache.put(path, cached);
               }

               canvas.drawPath(cached, paint);
            }
            canvas.restore();
            // The label baseline sits 20 px above the tile bottom and 20 px in from its left edge.
            canvas.drawText(label, left + 20.0F, top + 300 - 20.0F, labelPaint);
            index = nextIndex;
         }

         File file = new File(outDir, "watermark-icons.png");
         FileOutputStream out = new FileOutputStream(file);
         try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         } catch (Throwable compressError) {
            CloseableKt.closeFinally(out, compressError);
            throw compressError;
         }
         out.close();
         return file;
      } catch (Throwable error) {
         // On any failure the wrapped error is discarded and null is returned.
         new Failure(error);
         return null;
      }
   }

   /**
    * Renders the snapshot built by GearStatusHelper at 1280 x 960 to watermark-live-1280.png.
    * Returns the file, or null on failure.
    */
   public static File generateLivePreview(FenvedorApplication app) {
      File outDir = app.getExternalFilesDir(null);
      if (outDir == null) {
         return null;
      }
      Object result;
      try {
         SimpleDateFormat dateFormat = GearStatusHelper.dateFormat;
         WatermarkState s = GearStatusHelper.buildSnapshot();
         PreviewState bitmap = new SpeedOverlayRenderer(1280, 960).renderFrame(s, null);
         File file = new File(outDir, "watermark-live-1280.png");
         FileOutputStream out = new FileOutputStream(file);
         try {
            bitmap.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         } catch (Throwable compressError) {
            CloseableKt.closeFinally(out, compressError);
            throw compressError;
         }
         out.close();
         result = file;
      } catch (Throwable error) {
         result = new Failure(error);
      }

      return (File) (!(result instanceof Failure) ? result : null);
   }
}
