/*
 * Holds the export helpers for recorded camera angles. copyFile streams one file to another and
 * reports fractional progress as it goes. formatDateShort builds the export file name from the
 * recording's start time and its label. exportWithWatermark decides whether to overlay a
 * watermark, then hands the work to VideoTranscoder. To make that decision it reads the source's
 * width, height and audio flag through MediaMetadataRetriever, plus a system property. If any
 * probe fails, it falls back to no watermark or to a default value instead of aborting.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public abstract class VideoExportUtil {

    public static ExportHandle handle;

    /**
     * Each thread gets its own SimpleDateFormat, because one instance must not be shared across
     * threads.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = ThreadLocal.withInitial(new DateFormatInitializer((byte) 0));

    /**
     * 将源文件流式拷贝到目标文件，并按已写字节数回报 0..1 的进度。
     */
    public static void copyFile(File from, File to, ProgressListener onProgress) {
        try {

            // The length read here is the progress denominator for the whole copy.
            long total = from.length();

            // Clamping to 1 keeps the division below from dividing by zero for an empty file.
            if (total < 1L) {

                total = 1L;
            }

            FileInputStream fileInputStream = new FileInputStream(from);

            try {

                FileOutputStream fileOutputStream = new FileOutputStream(to);

                try {

                    // Copies in 131072-byte (128 KiB) chunks.
                    byte[] buf = new byte[131072];

                    long written = 0L;

                    while (true) {

                        int n = fileInputStream.read(buf);

                        if (n < 0) {

                            break;
                        }

                        fileOutputStream.write(buf, 0, n);

                        written += (long) n;

                        // Progress is bytes written divided by total, clamped to the range 0..1.
                        // For a 300 KiB file, the reads of 128, 128 and 44 KiB report about 0.43,
                        // 0.85 and 1.0. The clamp matters if the source grows during the copy.
                        onProgress.onProgress(MathUtils.coerceInFloat((float) written / (float) total, 0.0f, 1.0f));
                    }

                    fileOutputStream.flush();

                } catch (Throwable th) {

                    // On failure, the output stream is closed through closeFinally with the
                    // original throwable, and that throwable is then rethrown.
                    try {

                        throw th;

                    } finally {

                        Closeables.closeFinally(fileOutputStream, th);
                    }
                }

                // On success, the output stream is closed before the input stream.
                fileOutputStream.close();

            } catch (Throwable th2) {

                try {

                    throw th2;

                } finally {

                    Closeables.closeFinally(fileInputStream, th2);
                }
            }

            fileInputStream.close();

        } catch (Throwable undeclared) {

            // Passes any checked exception, such as an IOException, to the caller unchanged
            // without declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * 生成导出文件名：dashcam_&lt;时间&gt;_&lt;angle&gt;.mp4。
     * angle 取自标签中的方位字（"前"→front 等），无匹配则 cam。
     */
    public static String formatDateShort(AngleVideo video) {

        // A start time of zero or less falls back to the current clock.
        long base = video.startMs > 0 ? video.startMs : System.currentTimeMillis();

        String timestamp = dateFormat.get().format(new Date(base));

        // The first match wins in the order 前, 后, 左, 右. For example, a label holding both 左 and 前
        // yields "front".
        String angle = Texts.contains((CharSequence) video.label, (CharSequence) "前", false) ? "front"
                : Texts.contains((CharSequence) video.label, (CharSequence) "后", false) ? "rear"
                : Texts.contains((CharSequence) video.label, (CharSequence) "左", false) ? "left"
                : Texts.contains((CharSequence) video.label, (CharSequence) "右", false) ? "right"
                : "cam";

        return StringFormat.format(
                "dashcam_",
                timestamp,
                "_",
                angle,
                ".mp4");
    }

    /**
     * 导出一路录像；开启水印时先读源视频分辨率，读不到则这一路不烧水印。
     */
    public static Boolean exportWithWatermark(File file, File outFile, AngleVideo angleVideo,
                        VideoCropFraction cropFraction, ExportConfig exportConfig,
                        ProgressListener onProgress) {
        // Without this flag, watermark stays null and the file is transcoded without one.
        boolean burnWatermark = exportConfig.burnWatermark;
        WatermarkDrawer watermark;
        if (burnWatermark) {
            int watermarkMode = WatermarkDefaults.mode;
            Object sizeResult;
            // The labelled block lets the failure path skip the second release, because the inner
            // catch has already released the retriever.
            probe: {
                MediaMetadataRetriever retriever;
                try {
                    retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(file.getAbsolutePath());
                        String widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        Integer width;
                        if (widthText != null) {
                            // Text that is not a base-10 integer becomes null, as does a missing
                            // key.
                            width = Texts.toIntOrNull(widthText, 10);
                        } else {
                            width = null;
                        }
                        String heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        Integer height;
                        if (heightText != null) {
                            height = Texts.toIntOrNull(heightText, 10);
                        } else {
                            height = null;
                        }
                        // Both dimensions must be present and positive. For example, width "1920"
                        // with height "0" gives null, which means no watermark and no warning with
                        // an exception attached.
                        if (width != null && height != null && width.intValue() > 0 && height.intValue() > 0) {
                            sizeResult = new ValuePair(width, height);
                        } else {
                            sizeResult = null;
                        }
                    } catch (Throwable e) {
                        // Releases the retriever before rethrowing; the outer catch then records
                        // the error as a FailedResult.
                        try {
                            retriever.release();
                        } catch (Throwable ignored) {
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    sizeResult = new FailedResult(e);
                    break probe;
                }
                try {
                    retriever.release();
                } catch (Throwable ignored) {
                }
            }
            // Only a thrown probe is logged here; a missing or non-positive size is logged in the
            // else branch below.
            Throwable failure = Results.exceptionOrNull(sizeResult);
            if (failure != null) {
                Logger2 logger2 = Logger2.instance;
                Logger2.log("W", "导出水印", "读源视频分辨率失败", failure);
            }
            // A FailedResult is treated the same as an unreadable size.
            ValuePair size = (ValuePair) (sizeResult instanceof FailedResult ? null : sizeResult);
            if (size != null) {
                int sizedWatermarkMode = WatermarkDefaults.mode;
                long startMs = angleVideo.startMs;
                int width = ((Number) size.first).intValue();
                int height = ((Number) size.second).intValue();
                Object audioResult;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    boolean audioPresent;
                    try {
                        retriever.setDataSource(file.getAbsolutePath());
                        // Audio counts as present only if the metadata value equals "yes"; a
                        // missing value or any other text means false.
                        audioPresent = Intrinsics.areEqual(
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO), "yes");
                    } finally {
                        try {
                            retriever.release();
                        } catch (Throwable ignored) {
                        }
                    }
                    audioResult = audioPresent;
                } catch (Throwable e) {
                    audioResult = new FailedResult(e);
                }
                // A failed audio probe defaults to no audio rather than skipping the watermark.
                boolean hasAudio = (Boolean) (audioResult instanceof FailedResult ? Boolean.FALSE : audioResult);
                Object vinResult;
                try {
                    vinResult = SystemProps.get("ro.hozon.car.vin");
                } catch (Throwable e) {
                    vinResult = new FailedResult(e);
                }
                // If reading the property throws, the vehicle identifier becomes null; the
                // watermark is still built.
                String vin = (String) (!(vinResult instanceof FailedResult) ? vinResult : null);
                VideoSize videoSize = new VideoSize(width, height);
                ValueRef firstRef = new ValueRef();
                ValueRef secondRef = new ValueRef();
                OverlayLayer[] layers = new OverlayLayer[2];
                NumberRef numberRef = new NumberRef();
                watermark = new WatermarkDrawer(firstRef, startMs, hasAudio, vin, secondRef, videoSize, layers, numberRef);
            } else {
                Logger2 logger2 = Logger2.instance;
                LogHelpers.logConcat("读不到分辨率，这一路不烧水印：", file.getName(), "W", "导出录像", null);
                watermark = null;
            }
        } else {
            watermark = null;
        }
        // watermark is null both when burning is off and when the size probe fails, and the
        // transcoder's result is returned as is.
        return new VideoTranscoder(file, outFile, cropFraction, watermark, onProgress).run();
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without the compiler requiring it to
     * be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
