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
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class VideoExportUtil {

    public static LanExportServer handle;

    /**
     * Each thread gets its own SimpleDateFormat, because one instance must not be shared across
     * threads.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US));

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
                        onProgress.onProgress(RangesKt.coerceIn((float) written / (float) total, 0.0f, 1.0f));
                    }

                    fileOutputStream.flush();

                } catch (Throwable th) {

                    // On failure, the output stream is closed through closeFinally with the
                    // original throwable, and that throwable is then rethrown.
                    try {

                        throw th;

                    } finally {

                        CloseableKt.closeFinally(fileOutputStream, th);
                    }
                }

                // On success, the output stream is closed before the input stream.
                fileOutputStream.close();

            } catch (Throwable th2) {

                try {

                    throw th2;

                } finally {

                    CloseableKt.closeFinally(fileInputStream, th2);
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
    public static String formatDateShort(FileItem video) {

        // A start time of zero or less falls back to the current clock.
        long base = video.timestamp > 0 ? video.timestamp : System.currentTimeMillis();

        String timestamp = dateFormat.get().format(new Date(base));

        // The first match wins in the order 前, 后, 左, 右. For example, a label holding both 左 and 前
        // yields "front".
        String angle = StringsKt.contains((CharSequence) video.title, (CharSequence) "前", false) ? "front"
                : StringsKt.contains((CharSequence) video.title, (CharSequence) "后", false) ? "rear"
                : StringsKt.contains((CharSequence) video.title, (CharSequence) "左", false) ? "left"
                : StringsKt.contains((CharSequence) video.title, (CharSequence) "右", false) ? "right"
                : "cam";

        return String.join("",
                "dashcam_",
                timestamp,
                "_",
                angle,
                ".mp4");
    }

    /**
     * 导出一路录像；开启水印时先读源视频分辨率，读不到则这一路不烧水印。
     */
    public static Boolean exportWithWatermark(File file, File outFile, FileItem angleVideo,
                        VideoCropFraction cropFraction, ClipExportOptions exportConfig,
                        ProgressListener onProgress) {
        // Without this flag, watermark stays null and the file is transcoded without one.
        boolean burnWatermark = exportConfig.watermark;
        WatermarkFrameRenderer watermark;
        if (burnWatermark) {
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
                            width = StringsKt.toIntOrNull(widthText, 10);
                        } else {
                            width = null;
                        }
                        String heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        Integer height;
                        if (heightText != null) {
                            height = StringsKt.toIntOrNull(heightText, 10);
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
                    sizeResult = ResultKt.createFailure(e);
                    break probe;
                }
                try {
                    retriever.release();
                } catch (Throwable ignored) {
                }
            }
            // Only a thrown probe is logged here; a missing or non-positive size is logged in the
            // else branch below.
            Throwable failure = Result.exceptionOrNull(sizeResult);
            if (failure != null) {
                AppLogger.log("W", "导出水印", "读源视频分辨率失败", failure);
            }
            // A FailedResult is treated the same as an unreadable size.
            ValuePair size = (ValuePair) (sizeResult instanceof kotlin.Result.Failure ? null : sizeResult);
            if (size != null) {
                long startMs = angleVideo.timestamp;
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
                    audioResult = ResultKt.createFailure(e);
                }
                // A failed audio probe defaults to no audio rather than skipping the watermark.
                boolean hasAudio = (Boolean) (audioResult instanceof kotlin.Result.Failure ? Boolean.FALSE : audioResult);
                Object vinResult;
                try {
                    vinResult = SystemProps.readSystemProperty("ro.hozon.car.vin");
                } catch (Throwable e) {
                    vinResult = ResultKt.createFailure(e);
                }
                // If reading the property throws, the vehicle identifier becomes null; the
                // watermark is still built.
                String vin = (String) (!(vinResult instanceof kotlin.Result.Failure) ? vinResult : null);
                SpeedOverlayRenderer videoSize = new SpeedOverlayRenderer(width, height);
                Ref.LongRef firstRef = new Ref.LongRef();
                Ref.LongRef secondRef = new Ref.LongRef();
                PreviewState[] layers = new PreviewState[2];
                IntBox2 numberRef = new IntBox2();
                watermark = new WatermarkFrameRenderer(firstRef, startMs, hasAudio, vin, secondRef, videoSize, layers, numberRef);
            } else {
                AppLogger.log("W", "导出录像", "读不到分辨率，这一路不烧水印：" + file.getName(), null);
                watermark = null;
            }
        } else {
            watermark = null;
        }
        // watermark is null both when burning is off and when the size probe fails, and the
        // transcoder's result is returned as is.
        return new ExportTranscoder(file, outFile, cropFraction, watermark, onProgress).transcode();
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without the compiler requiring it to
     * be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
