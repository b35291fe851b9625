/*
 * Holds five untyped slots whose roles are set by whichever constructor built the instance, and
 * offers the operations that read them in those roles. Built with files, crop, watermark renderer
 * and progress listener, transcode() decodes the first video track onto a GL compositor surface
 * and re-encodes it as AVC into an MPEG-4 muxer, then copyAudioTrack() passes the audio through
 * with aligned timestamps. Built with an Android Layout, it keeps paragraph end offsets, a lazily
 * filled Bidi cache and its filled-flags, which back getHorizontalPosition(), findLineIndex() and
 * getBidi(). The text constructor splits an annotated string into styled ParagraphEntry objects
 * behind IntrinsicMeasures, the map constructor backs putValue(), and the byte constructor backs
 * runOnce()/drainListeners(), which share a generation-and-count AtomicCounter under one lock.
 * Each method casts the slots to the types its own constructor stored, so calling it on an
 * instance built another way throws ClassCastException.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Surface;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import kotlin.ranges.RangesKt;

/**
 * Implements IntrinsicMeasures only through the text constructor: the lazy width values and the
 * paragraph list are what those overrides read.
 */
public final class VideoTranscoder implements IntrinsicMeasures {
    /**
     * listeners and progress stay mutable because drainListeners() swaps them, runOnce() records
     * state in output, and getBidi() replaces its scratch char buffer in progress; source and
     * sequence are fixed once set.
     */
    public Object listeners;
    public Object output;
    public Object progress;
    public final Object sequence;
    public final Object source;

    /**
     * Case 3 fills every slot with a ten-element int array; any other value builds the
     * runOnce()/drainListeners() state, with output left null to mean no failure has been recorded
     * yet.
     */
    public VideoTranscoder(byte b) {
        switch (b) {
            case 3:
                this.source = new int[10];
                this.output = new int[10];
                this.sequence = new int[10];
                this.listeners = new int[10];
                this.progress = new int[10];
                return;
            default:
                this.source = new Object();
                // Counter starts at generation 0 with a count of 0; the top bits hold a 4-bit
                // generation and the low 27 bits count runOnce() registrations.
                this.sequence = new AtomicCounter(0);
                // listeners is the list new actions are added to, and progress is the spare list
                // that drainListeners() swaps in while it delivers the old one.
                this.listeners = new ObjectList();
                this.progress = new ObjectList();
                return;
        }
    }

    /**
     * Transcoding setup: source is the input file and output the file to write. Crop and watermark
     * renderer may be null, but the progress listener is called unconditionally once encoding
     * succeeds, so it must be non-null.
     */
    public VideoTranscoder(File file, File file2, VideoCropFraction videoCropFraction, WatermarkFrameRenderer watermarkFrameRenderer, ProgressListener progressListener) {
        this.source = file;
        this.output = file2;
        this.sequence = videoCropFraction;
        this.listeners = watermarkFrameRenderer;
        this.progress = progressListener;
    }

    /**
     * Splits the annotated text into paragraph ranges from its paragraph style ranges, fills gaps
     * with the default paragraph style, and builds one ParagraphBox per range. The list parameter
     * holds placeholders that are rebased into each paragraph. The finished ParagraphEntry list is
     * stored in progress.
     */
    public VideoTranscoder(ScanRequest scanRequest, Measurable measurable, FontResolver fontResolver, TextStyle3 textStyle3, List list, boolean z) {
        this.source = scanRequest;
        this.output = list;
        LazyMode lazyMode = LazyMode.NONE;
        // Min and max intrinsic widths are computed on first access through MaxSizeSelector (modes
        // 0 and 1), after progress has been filled below.
        this.sequence = AppUtils2.createLazy(lazyMode, new MaxSizeSelector(this, (byte) 0));
        this.listeners = AppUtils2.createLazy(lazyMode, new MaxSizeSelector(this, (byte) 1));
        ParagraphNode paragraphNode = textStyle3.paraStyle;
        ScanRequest scanRequest2 = SpanHelper.DEFAULT;
        ScanRequest annotatedString = scanRequest;
        // A null style list yields EmptyList, so the whole text then becomes one default-styled
        // paragraph.
        List sortedWith = annotatedString.paragraphStyleList != null ? CollectionUtils.sortedWith(annotatedString.paragraphStyleList, new SortComparators((byte) 6)) : EmptyList.INSTANCE;
        ArrayList arrayList = new ArrayList();
        // The deque holds the currently open, nested style ranges with the innermost last; i is
        // the offset up to which paragraph ranges have already been emitted into arrayList.
        LinkedDeque deque = new LinkedDeque();
        int size = sortedWith.size();
        int i = 0;
        int i2 = 0;
        while (i2 < size) {
            RangeEntry rangeEntry = (RangeEntry) sortedWith.get(i2);
            // Each style range is first merged onto the default paragraph style, so every emitted
            // value is a complete ParagraphNode.
            RangeEntry copyWith = RangeEntry.copyWith(rangeEntry, paragraphNode.merge((ParagraphNode) rangeEntry.value), 0, 14);
            Object obj = copyWith.value;
            int i3 = copyWith.end;
            int i4 = copyWith.start;
            // emit the pieces of the open ranges that end before this range starts
            while (i < i4 && !deque.isEmpty()) {
                int i5 = ((RangeEntry) deque.last()).end;
                Object obj2 = ((RangeEntry) deque.last()).value;
                // If the innermost open range runs past the new range's start, only the part up to
                // that start is emitted and the range stays open. Otherwise it is emitted up to
                // its own end and every open range ending at that same offset is popped. Example:
                // open [0,10), cursor 0, new range at 4 emits [0,4) and leaves [0,10) open.
                if (i4 < i5) {
                    arrayList.add(new RangeEntry(i, i4, obj2));
                    i = i4;
                } else {
                    arrayList.add(new RangeEntry(i, i5, obj2));
                    i = ((RangeEntry) deque.last()).end;
                    while (!deque.isEmpty() && i == ((RangeEntry) deque.last()).end) {
                        deque.removeLast();
                    }
                }
            }
            // Text not covered by any open range gets the plain default style. Example: cursor 3
            // with the next range starting at 5 emits [3,5) with the default style.
            if (i < i4) {
                arrayList.add(new RangeEntry(i, i4, paragraphNode));
                i = i4;
            }
            // Nesting rules for the new range against the innermost open one. Identical bounds
            // merge both styles into one entry. An empty open range is emitted as a zero-length
            // entry and replaced. Otherwise the new range must end no later than the open one, or
            // IllegalArgumentException is thrown. Example: open [0,10) accepts [2,6) but rejects
            // [2,12).
            RangeEntry rangeEntry2 = (RangeEntry) deque.peekLast();
            boolean z2 = true;
            if (rangeEntry2 != null) {
                int i6 = rangeEntry2.end;
                Object obj3 = rangeEntry2.value;
                int i7 = rangeEntry2.start;
                if (i7 == i4 && i6 == i3) {
                    deque.removeLast();
                    deque.addLast(new RangeEntry(i4, i3, ((ParagraphNode) obj3).merge((ParagraphNode) obj)));
                } else if (i7 == i6) {
                    arrayList.add(new RangeEntry(i7, i6, obj3));
                    deque.removeLast();
                    deque.addLast(new RangeEntry(i4, i3, obj));
                } else {
                    if (i6 < i3) {
                        z2 = false;
                    }
                    if (z2) {
                        deque.addLast(new RangeEntry(i4, i3, ((ParagraphNode) obj3).merge((ParagraphNode) obj)));
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
            } else {
                deque.addLast(new RangeEntry(i4, i3, obj));
            }
            i2++;
        }
        // After the last style range, the open ranges are drained innermost first: each is emitted
        // from the cursor to its end, and the ranges sharing that end are popped together.
        while (i <= annotatedString.text.length() && !deque.isEmpty()) {
            Object obj5 = ((RangeEntry) deque.last()).value;
            int i8 = ((RangeEntry) deque.last()).end;
            arrayList.add(new RangeEntry(i, i8, obj5));
            // i9 is reset to i8 on every pass, so this pops each open range whose end equals the
            // just-emitted end.
            for (int i9 = i8; !deque.isEmpty() && i9 == ((RangeEntry) deque.last()).end; i9 = i8) {
                deque.removeLast();
            }
            i = i8;
        }
        // Text after the last styled range becomes a trailing default-styled paragraph.
        if (i < annotatedString.text.length()) {
            arrayList.add(new RangeEntry(i, annotatedString.text.length(), paragraphNode));
        }
        // Empty text with no style ranges still yields one [0,0) paragraph, so the paragraph list
        // is never empty.
        if (arrayList.isEmpty()) {
            arrayList.add(new RangeEntry(0, 0, paragraphNode));
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size2 = arrayList.size();
        for (int i10 = 0; i10 < size2; i10++) {
            String substring;
            RangeEntry rangeEntry3 = (RangeEntry) arrayList.get(i10);
            int i11 = rangeEntry3.start;
            int i13 = rangeEntry3.end;
            if (i11 != i13) {
                substring = annotatedString.text.substring(i11, i13);
            } else {
                substring = "";
            }
            // Only the spans that fall within this paragraph's range are kept; a null result
            // becomes EmptyList.
            List spansIn = SpanHelper.spansIn(annotatedString, i11, i13, new ActionDispatcher((byte) 21));
            if (spansIn == null) {
                spansIn = EmptyList.INSTANCE;
            }
            ScanRequest scanRequest6 = new ScanRequest(substring, spansIn);
            ParagraphNode paragraphNode2 = (ParagraphNode) rangeEntry3.value;
            // A direction of 0 is treated as unset, so the paragraph is rebuilt with every field
            // kept except direction, which is taken from the default style. ParagraphNode takes
            // level first and direction second.
            if (paragraphNode2.direction == 0) {
                int i15 = paragraphNode.direction;
                int i16 = paragraphNode2.level;
                long j = paragraphNode2.lineHeight;
                TextIndent textIndent = paragraphNode2.indent;
                PlatformParagraphStyle platformParagraphStyle = paragraphNode2.platformStyle;
                FontFeature fontFeature = paragraphNode2.features;
                int i17 = paragraphNode2.hyphens;
                int i18 = paragraphNode2.lineBreak;
                AlignmentStyle alignmentStyle = paragraphNode2.alignment;
                paragraphNode2 = new ParagraphNode(i16, i15, j, textIndent, platformParagraphStyle, fontFeature, i17, i18, alignmentStyle);
            }
            // The paragraph's own style is merged over the default once more; the character style
            // is shared by all paragraphs.
            TextStyle3 textStyle32 = new TextStyle3(textStyle3.charStyle, paragraphNode.merge(paragraphNode2));
            List list2 = scanRequest6.spanList;
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            // A placeholder that overlaps a paragraph must lie fully inside it, otherwise
            // Preconditions2.fail is called. Kept placeholders are rebased to paragraph-local
            // offsets. Example: paragraph [10,30) and placeholder [12,15) give [2,5).
            List list3 = (List) this.output;
            ArrayList arrayList3 = new ArrayList(list3.size());
            int size3 = list3.size();
            int i19 = 0;
            while (i19 < size3) {
                RangeEntry rangeEntry4 = (RangeEntry) list3.get(i19);
                int i20 = rangeEntry4.start;
                int i21 = rangeEntry4.end;
                if (SpanHelper.overlaps(i11, i13, i20, i21)) {
                    if (i11 > i20 || i21 > i13) {
                        Preconditions2.fail("placeholder can not overlap with paragraph.");
                    }
                    Object obj6 = rangeEntry4.value;
                    arrayList3.add(new RangeEntry(i20 - i11, i21 - i11, obj6));
                }
                i19++;
            }
            // Each entry keeps the paragraph's absolute start and end alongside its measured
            // ParagraphBox.
            arrayList2.add(new ParagraphEntry(new ParagraphBox(substring, textStyle32, list2, arrayList3, fontResolver, measurable, z), i11, i13));
        }
        // progress holds the ParagraphEntry list that hasOverflow() walks.
        this.progress = arrayList2;
    }

    /**
     * getClass() throws NullPointerException for a null link styles, span node or value wrapper;
     * the case map and span theme are stored unchecked and may be null.
     */
    public VideoTranscoder(TextLinkStyles textLinkStyles, SpanNode spanNode, ValueWrapper valueWrapper, CaseInsensitiveMap caseMap, SpanTheme spanTheme) {
        textLinkStyles.getClass();
        spanNode.getClass();
        valueWrapper.getClass();
        this.source = textLinkStyles;
        this.output = spanNode;
        this.sequence = valueWrapper;
        this.listeners = caseMap;
        this.progress = spanTheme;
    }

    /**
     * The initial map is copied into source. sequence and listeners start as empty
     * key-to-MutableState2 maps that putValue() notifies, and progress holds a BundleSaver (mode
     * 2) bound to this instance.
     */
    public VideoTranscoder(Map map) {
        map.getClass();
        this.source = new LinkedHashMap(map);
        this.output = new LinkedHashMap();
        this.sequence = new LinkedHashMap();
        this.listeners = new LinkedHashMap();
        this.progress = new BundleSaver(this, (byte) 2);
    }

    /**
     * Records the end offset of every paragraph, meaning the offset just past each '\n', or the
     * text length for the last one. Example: "ab\ncd" gives [3,5], and "ab\n" gives only [3]
     * because the loop stops at the text length. Empty text gives [0], so there is always at least
     * one paragraph.
     */
    public VideoTranscoder(Layout layout) {
        this.source = layout;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        do {
            int indexOf = StringUtils2.indexOf(((Layout) this.source).getText(), '\n', i, 4);
            i = indexOf >= 0 ? indexOf + 1 : ((Layout) this.source).getText().length();
            arrayList.add(Integer.valueOf(i));
        } while (i < ((Layout) this.source).getText().length());
        this.output = arrayList;
        int size = arrayList.size();
        ArrayList arrayList2 = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList2.add(null);
        }
        // sequence caches one Bidi per paragraph, initially all null; getBidi() fills it on
        // demand.
        this.sequence = arrayList2;
        // listeners flags which paragraphs have been computed, because a cached null can mean
        // either "computed, no bidi needed" or "not yet computed".
        this.listeners = new boolean[((ArrayList) this.output).size()];
        ((ArrayList) this.output).size();
    }

    /**
     * Builds the AVC encoder format for width, height and frame rate. The bitrate is
     * width×height×fps×0.2, computed in long and double so large frames do not overflow int, then
     * clamped to 2,000,000–20,000,000. Example: 1920×1080×30 gives 12,441,600; 640×480×15 gives
     * 921,600, which is raised to 2,000,000.
     */
    public static MediaFormat createEncoderFormat(int i, int i2, int i3) {
        MediaFormat createVideoFormat = MediaFormat.createVideoFormat("video/avc", i, i2);
        createVideoFormat.setInteger("color-format", 2130708361);
        createVideoFormat.setInteger("bitrate", DashcamUtils.coerceInInt((int) ((((long) i) * i2) * i3 * 0.2d), 2000000, 20000000));
        createVideoFormat.setInteger("frame-rate", i3);
        // One key frame per second of video.
        createVideoFormat.setInteger("i-frame-interval", 1);
        // priority and operating-rate are optional hints: any Throwable while setting them is
        // swallowed and the format is returned without them.
        try {
            createVideoFormat.setInteger("priority", 1);
            createVideoFormat.setInteger("operating-rate", i3);
        } catch (Throwable unused) {
        }
        return createVideoFormat;
    }

    /**
     * Returns the index of the first track whose "mime" string contains str, testing indices in
     * iteration order, or null when none matches; tracks without a mime value are skipped.
     */
    public static Integer trackForMime(MediaExtractor mediaExtractor, String str) {
        Iterator it = RangesKt.until(0, mediaExtractor.getTrackCount()).iterator();
        while (true) {
            if (!((IntCursor) it).hasNext) {
                return null;
            }
            Object next = ((IntCursor) it).next();
            String string = mediaExtractor.getTrackFormat(((Number) next).intValue()).getString("mime");
            if (string != null && StringUtils.contains(string, str, false)) {
                return (Integer) next;
            }
        }
    }

    /**
     * Passes the source's audio track through unchanged into an already started muxer, shifting
     * every timestamp by a base so audio lines up with the video written from zero. It uses its
     * own extractor on the source file, and any failure is logged and swallowed, so the caller
     * still succeeds, only without audio.
     */
    public final void copyAudioTrack(int i, int i2, MediaMuxer mediaMuxer, long j) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            try {
                mediaExtractor.setDataSource(((File) this.source).getAbsolutePath());
                mediaExtractor.selectTrack(i);
                Object sampleTime;
                // Reading the first sample time is guarded; a failure leaves l null so the video
                // base is used.
                try {
                    sampleTime = mediaExtractor.getSampleTime();
                } catch (Throwable th) {
                    sampleTime = new Failure(th);
                }
                Long l = (Long) (sampleTime instanceof Failure ? null : sampleTime);
                long j2;
                // A gap over 2,000,000 µs switches the base to the audio's own first sample.
                // Example: audio first sample 5,000,000 with video base 100,000 differs by
                // 4,900,000, so the base becomes 5,000,000; with audio at 150,000 the video base
                // 100,000 is kept.
                if (l != null && l >= 0L && Math.abs(l - j) > 2000000L) {
                    // the audio timeline is far off the video's: rebase on the audio's own first sample
                    AppLogger.log("W", "导出重编码", "音频与视频基准相差过大（音频首样本=" + l + "µs，视频基准=" + j + "µs）→ 改按音轨自身首样本归零，避免整条音轨被当成前导丢掉", null);
                    j2 = l;
                } else {
                    j2 = j;
                }
                // One reusable 65,536-byte direct buffer receives each audio sample in turn.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(65536);
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                long j3 = -1;
                int i3 = 0;
                int i4 = 0;
                while (true) {
                    int readSampleData = mediaExtractor.readSampleData(allocateDirect, 0);
                    if (readSampleData < 0) {
                        break;
                    }
                    long sampleTime2 = mediaExtractor.getSampleTime();
                    // Samples before the base are dropped and counted, so no written timestamp is
                    // negative. Example: base 100,000 drops a sample at 80,000 and writes one at
                    // 120,000 as 20,000.
                    if (sampleTime2 < j2) {
                        i4++;
                        mediaExtractor.advance();
                        continue;
                    }
                    ((Buffer) allocateDirect).position(0);
                    ((Buffer) allocateDirect).limit(readSampleData);
                    // Offset 0 and flags 0 are written for every sample; j3 records the first
                    // written time for the summary log.
                    bufferInfo.set(0, readSampleData, sampleTime2 - j2, 0);
                    mediaMuxer.writeSampleData(i2, allocateDirect, bufferInfo);
                    if (j3 < 0) {
                        j3 = bufferInfo.presentationTimeUs;
                    }
                    i3++;
                    mediaExtractor.advance();
                }
                AppLogger.log("I", "导出重编码", "音频透传完成：" + i3 + " 帧（首帧=" + j3 + "µs 基准=" + j2 + " µs（视频基准=" + j + "）丢弃前导=" + i4 + "）", null);
            } catch (Throwable th2) {
                AppLogger.log("W", "导出重编码", "音频透传失败（导出的文件将没有声音）", th2);
            }
        } finally {
            // Release errors are ignored so the extractor release cannot mask the outcome.
            try {
                mediaExtractor.release();
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Clamps the offset to the end of its own line before asking the layout, then returns the
     * primary or secondary horizontal depending on z.
     */
    public final float getClampedHorizontal(int i, boolean z) {
        Layout layout = (Layout) this.source;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(i));
        if (i > lineEnd) {
            i = lineEnd;
        }
        return z ? layout.getPrimaryHorizontal(i) : layout.getSecondaryHorizontal(i);
    }

    /**
     * Horizontal position of a caret offset. With z2 false, or for offsets that are not a line
     * boundary, it is the clamped layout value. At a line start or end other than the text's first
     * and last offsets, it resolves the position from the paragraph's bidi runs, because the
     * layout's own value there can fall on the wrong line edge.
     */
    public final float getHorizontalPosition(int i, boolean z, boolean z2) {
        Bidi bidi;
        Layout layout = (Layout) this.source;
        if (!z2) {
            return getClampedHorizontal(i, z);
        }
        int findLine = Deferred.findLine(layout, i, z2);
        int lineStart = layout.getLineStart(findLine);
        int lineEnd = layout.getLineEnd(findLine);
        // Offsets 0 and text length are excluded, so the boundary handling always sits inside the
        // text.
        if ((i == lineStart || i == lineEnd) && i != 0 && i != layout.getText().length()) {
            int findLineIndex = findLineIndex(i, z2);
            // z3 is true when the offset's paragraph lays out right-to-left (direction -1).
            boolean z3 = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(findLineIndex))) == -1;
            // Trailing spaces are left out of the line's bidi analysis, so they do not form their
            // own run at the line end.
            int findLastNonSpace = findLastNonSpace(lineEnd, lineStart);
            int paragraphStart = getParagraphStart(findLineIndex);
            Bidi bidi2 = getBidi(findLineIndex);
            if (bidi2 != null) {
                // The line Bidi is created from paragraph-relative offsets, and its run positions
                // are then relative to the line start.
                bidi = bidi2.createLineBidi(lineStart - paragraphStart, findLastNonSpace - paragraphStart);
            } else {
                bidi = null;
            }
            // With a single direction, the caret goes to a line edge. z4 is !z3 when z is set or
            // the line's first character matches the paragraph direction, and z3 otherwise; a line
            // start with z4 true, or a line end with z4 false, maps to the line's left edge.
            // Example: LTR paragraph, primary, offset at line start gives getLineLeft.
            if (bidi == null || bidi.getRunCount() == 1) {
                boolean isRtlCharAt = layout.isRtlCharAt(lineStart);
                boolean z4 = (z || z3 == isRtlCharAt) ? !z3 : z3;
                return (i == lineStart ? z4 : !z4) ? layout.getLineLeft(findLine) : layout.getLineRight(findLine);
            }
            // Runs are stored with absolute offsets by adding the line start to each run's start
            // and limit.
            ArrayList arrayList = new ArrayList(bidi.getRunCount());
            int runCount = bidi.getRunCount();
            for (int i2 = 0; i2 < runCount; i2++) {
                arrayList.add(new BidiRun(bidi.getRunStart(i2) + lineStart, bidi.getRunLimit(i2) + lineStart, bidi.getRunLevel(i2) % 2 == 1));
            }
            BidiRun[] bidiRunArr = (BidiRun[]) arrayList.toArray(new BidiRun[0]);
            // reorderVisually puts the runs into left-to-right display order using their embedding
            // levels, so array position now means visual position.
            byte[] bArr = new byte[bidi.getRunCount()];
            int runCount2 = bidi.getRunCount();
            for (int i3 = 0; i3 < runCount2; i3++) {
                bArr[i3] = (byte) bidi.getRunLevel(i3);
            }
            Bidi.reorderVisually(bArr, 0, bidiRunArr, 0, bidiRunArr.length);
            int length = bidiRunArr.length;
            // At a line start, the run beginning at the offset is found. If it is visually first
            // and z5 holds, the line's left edge is returned; if it is last and z5 fails, the
            // right edge. Otherwise the result is the primary horizontal at the start of the
            // visually previous or next run.
            if (i == lineStart) {
                int i4 = 0;
                while (true) {
                    if (i4 >= length) {
                        i4 = -1;
                        break;
                    } else if (bidiRunArr[i4].start == i) {
                        break;
                    } else {
                        i4++;
                    }
                }
                BidiRun bidiRun = bidiRunArr[i4];
                boolean z5 = (z || z3 == bidiRun.isRtl) ? !z3 : z3;
                if (i4 == 0 && z5) {
                    return layout.getLineLeft(findLine);
                }
                if (i4 == length - 1 && !z5) {
                    return layout.getLineRight(findLine);
                }
                if (z5) {
                    return layout.getPrimaryHorizontal(bidiRunArr[i4 - 1].start);
                }
                return layout.getPrimaryHorizontal(bidiRunArr[i4 + 1].start);
            }
            // At a line end, an offset lying in trailing spaces is pulled back to the last
            // non-space, so it matches a run end.
            int i6 = i > findLastNonSpace ? findLastNonSpace(i, lineStart) : i;
            int i5 = 0;
            while (true) {
                if (i5 >= length) {
                    i5 = -1;
                    break;
                } else if (bidiRunArr[i5].end == i6) {
                    break;
                } else {
                    i5++;
                }
            }
            BidiRun bidiRun2 = bidiRunArr[i5];
            // z6 decides the side for a line end as z5 does for a line start; the neighbouring
            // run's end gives the position when the run is not at the matching line edge.
            boolean z6 = (!z && z3 != bidiRun2.isRtl) ? !z3 : z3;
            if (i5 == 0 && z6) {
                return layout.getLineLeft(findLine);
            }
            if (i5 == length - 1 && !z6) {
                return layout.getLineRight(findLine);
            }
            if (z6) {
                return layout.getPrimaryHorizontal(bidiRunArr[i5 - 1].end);
            }
            return layout.getPrimaryHorizontal(bidiRunArr[i5 + 1].end);
        }
        return getClampedHorizontal(i, z);
    }

    /**
     * Returns the index of the paragraph holding the offset by binary search over the paragraph
     * end offsets. An offset equal to an end belongs to the next paragraph unless z is set, in
     * which case it stays with the paragraph that ends there. Example: ends [3,5]: offset 2 gives
     * 0, offset 3 gives 1, and offset 3 with z gives 0.
     */
    public final int findLineIndex(int i, boolean z) {
        ArrayList arrayList = (ArrayList) this.output;
        Integer valueOf = Integer.valueOf(i);
        int size = arrayList.size();
        arrayList.getClass();
        int size2 = arrayList.size();
        if (size >= 0) {
            if (size > size2) {
                Checks.throwIndexOutOfBounds(Messages.rangeMessage("toIndex (", size, size2, ") is greater than size (", ")."));
            }
        } else {
            Checks.throwIllegalArgument(Messages.indexMessage("fromIndex (0) is greater than toIndex (", size, ")."));
        }
        // binary search over the paragraph end offsets
        int i2 = size - 1;
        int i3 = 0;
        int i4;
        while (true) {
            if (i3 > i2) {
                i4 = -(i3 + 1);
                break;
            }
            i4 = (i3 + i2) >>> 1;
            int compareValues = Comparisons.compareValues((Comparable) arrayList.get(i4), valueOf);
            if (compareValues < 0) {
                i3 = i4 + 1;
            } else if (compareValues > 0) {
                i2 = i4 - 1;
            } else {
                break;
            }
        }
        // A found end returns the index after it; a miss returns the insertion point, the first
        // paragraph whose end exceeds the offset.
        int binarySearch = i4 < 0 ? -(i4 + 1) : i4 + 1;
        if (!z || binarySearch <= 0 || i != ((Number) arrayList.get(binarySearch - 1)).intValue()) {
            return binarySearch;
        }
        return binarySearch - 1;
    }

    /**
     * Paragraph starts are not stored: each one is the previous paragraph's end, or 0 for the
     * first.
     */
    public final int getParagraphStart(int i) {
        if (i == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.output).get(i - 1)).intValue();
    }

    /**
     * Walks back from i while the preceding character is a space, a newline or one of the other
     * listed code points, never going below i2. Example: line "ab  " from 0 to 4 returns 2.
     */
    public final int findLastNonSpace(int i, int i2) {
        while (i > i2) {
            char charAt = ((Layout) this.source).getText().charAt(i - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != 5760 && ((ObjectUtils.compare(charAt, 8192) < 0 || ObjectUtils.compare(charAt, 8202) > 0 || charAt == 8199) && charAt != 8287 && charAt != 12288)) {
                break;
            }
            i--;
        }
        return i;
    }

    /**
     * Under the lock on source, swaps the active and spare listener lists so registrations made
     * after this point go to a fresh list. It starts a new generation with a zero count, then
     * hands every action from the old list to the transformer and clears it. The transformer
     * therefore runs while the lock is held.
     */
    public final void drainListeners(Transformer transformer) {
        synchronized (this.source) {
            ObjectList objectList = (ObjectList) this.listeners;
            this.listeners = (ObjectList) this.progress;
            this.progress = objectList;
            AtomicCounter atomicCounter = (AtomicCounter) this.sequence;
            // bump the generation kept in the top bits and reset the count
            while (true) {
                int i = atomicCounter.get();
                // Keeps only the generation, incremented modulo 16, and zeroes the count. Example:
                // generation 3 with count 5 becomes generation 4, count 0; generation 15 wraps to
                // 0.
                if (atomicCounter.compareAndSet(i, ((((i >>> 27) & 15) + 1) & 15) << 27)) {
                    break;
                }
            }
            int size = objectList.size;
            for (int i2 = 0; i2 < size; i2++) {
                transformer.transform(objectList.get(i2));
            }
            objectList.clear();
        }
    }

    /**
     * Returns the cached Bidi for a paragraph, computing it on first use. null is cached when the
     * paragraph needs no bidi processing or has only one run. progress is reused as a scratch char
     * buffer across calls.
     */
    public final Bidi getBidi(int i) {
        Layout layout = (Layout) this.source;
        ArrayList arrayList = (ArrayList) this.output;
        ArrayList arrayList2 = (ArrayList) this.sequence;
        boolean[] zArr = (boolean[]) this.listeners;
        if (zArr[i]) {
            return (Bidi) arrayList2.get(i);
        }
        // Paragraph bounds come from the end-offset list, the same way getParagraphStart() derives
        // the start.
        int intValue = i == 0 ? 0 : ((Number) arrayList.get(i - 1)).intValue();
        int intValue2 = ((Number) arrayList.get(i)).intValue();
        int i2 = intValue2 - intValue;
        char[] cArr = (char[]) this.progress;
        // The scratch buffer is reused when it is long enough; otherwise a new one of exactly the
        // paragraph length is allocated.
        if (cArr == null || cArr.length < i2) {
            cArr = new char[i2];
        }
        TextUtils.getChars(layout.getText(), intValue, intValue2, cArr, 0);
        Bidi bidi = null;
        if (Bidi.requiresBidi(cArr, 0, i2)) {
            // Base direction flag 1 is right-to-left, used when the paragraph's layout direction
            // is -1, and 0 is left-to-right.
            int i3 = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(i))) == -1 ? 1 : 0;
            Bidi bidi2 = new Bidi(cArr, 0, null, 0, i2, i3);
            if (bidi2.getRunCount() != 1) {
                bidi = bidi2;
            }
        }
        // The flag is set even when the result is null, so such paragraphs are never analysed
        // again.
        arrayList2.set(i, bidi);
        zArr[i] = true;
        // After a Bidi is built, the scratch slot is cleared if it held the array just used and
        // left alone otherwise; when none is built, the array just used becomes the scratch. An
        // array given to a returned Bidi is thus never handed out again as scratch.
        if (bidi != null) {
            char[] cArr2 = (char[]) this.progress;
            cArr = cArr == cArr2 ? null : cArr2;
        }
        this.progress = cArr;
        return bidi;
    }

    /**
     * Logs a warning with the source file's name appended in full-width brackets; it needs the
     * transcoding constructor, since source is cast to File.
     */
    public final void logWarning(String str) {
        AppLogger.log("W", "导出重编码", str + "（" + ((File) this.source).getName() + "）", null);
    }

    @Override
    public final float getMaxIntrinsicWidth() {
        // The first call runs the max-width selector; later calls return the stored value.
        return ((Number) ((Lazy) this.listeners).getValue()).floatValue();
    }

    @Override
    public final float getMinIntrinsicWidth() {
        // Min width comes from sequence, max width from listeners; both were set by the text
        // constructor.
        return ((Number) ((Lazy) this.sequence).getValue()).floatValue();
    }

    /**
     * True when any paragraph's box overflows; it returns at the first one found, and an empty
     * list would give false.
     */
    @Override
    public final boolean hasOverflow() {
        ArrayList arrayList = (ArrayList) this.progress;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphEntry) arrayList.get(i)).paragraph.hasOverflow()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is stored in the source map first, then pushed to any MutableState2 registered
     * under the same key in either observer map. A null key throws NullPointerException before
     * anything is stored.
     */
    public final void putValue(Object obj, String str) {
        str.getClass();
        ((LinkedHashMap) this.source).put(str, obj);
        MutableState2 mutableState2 = (MutableState2) ((LinkedHashMap) this.sequence).get(str);
        if (mutableState2 != null) {
            mutableState2.setValue(obj);
        }
        MutableState2 mutableState22 = (MutableState2) ((LinkedHashMap) this.listeners).get(str);
        if (mutableState22 != null) {
            mutableState22.setValue(obj);
        }
    }

    /**
     * Registers an action for the current generation. The registration that makes the count 1 runs
     * valueSource.get2() on the calling thread, outside the lock. If that throws, the failure is
     * recorded and every registered action receives it. When a failure is already recorded, the
     * new action receives it at once and a fixed handle is returned.
     */
    public final Cancellable runOnce(ThrowingAction throwingAction, ValueSource valueSource) {
        IntBox2 intBox2 = new IntBox2();
        // -1 marks the generation as unset until the registration below records it.
        intBox2.count = -1;
        boolean z;
        synchronized (this.source) {
            Throwable th = (Throwable) this.output;
            if (th != null) {
                throwingAction.throwSneaky(th);
                return VehicleAssistService.LANE_SIDE_LEFT;
            }
            AtomicCounter atomicCounter = (AtomicCounter) this.sequence;
            int i;
            int i2;
            do {
                i = atomicCounter.get();
                i2 = i + 1;
            } while (!atomicCounter.compareAndSet(i, i2));
            // The low 27 bits hold the count, so exactly the registration that moves it to 1 runs
            // the source. The generation in bits 27 to 30 is saved for the handle. Example:
            // counter 0 becomes 1, so z is true and the generation is 0.
            z = (134217727 & i2) == 1;
            intBox2.count = (i2 >>> 27) & 15;
            ((ObjectList) this.listeners).add(throwingAction);
        }
        // Later registrations in the same generation only join the list. On success nothing more
        // happens here, and the actions stay listed until drainListeners().
        if (z) {
            try {
                valueSource.get2();
            } catch (Throwable th2) {
                synchronized (this.source) {
                    // Only the first failure is kept. While it is set, every later runOnce() call
                    // takes the early-return path above.
                    if (((Throwable) this.output) == null) {
                        this.output = th2;
                        ObjectList objectList = (ObjectList) this.listeners;
                        Object[] objArr = objectList.items;
                        int size = objectList.size;
                        for (int i3 = 0; i3 < size; i3++) {
                            ((ThrowingAction) objArr[i3]).throwSneaky(th2);
                        }
                        ((ObjectList) this.listeners).clear();
                        // Delivering the failure also starts a new generation with a zero count,
                        // as drainListeners() does.
                        AtomicCounter atomicCounter2 = (AtomicCounter) this.sequence;
                        while (true) {
                            int i4 = atomicCounter2.get();
                            if (atomicCounter2.compareAndSet(i4, ((((i4 >>> 27) & 15) + 1) & 15) << 27)) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The handle pairs an OpcodeTask holding the action, this instance and the generation box
        // with a fresh zero counter.
        OpcodeTask opcodeTask = new OpcodeTask(throwingAction, this, intBox2, (byte) 1);
        MultiServiceHolder multiServiceHolder = new MultiServiceHolder();
        multiServiceHolder.primary = opcodeTask;
        multiServiceHolder.secondary = new AtomicCounter(0);
        return multiServiceHolder;
    }

    /**
     * Re-encodes the source video to the output file and returns true only when the encoder
     * produced at least one frame. Frames flow extractor → decoder → GL compositor surface (crop
     * and watermark) → AVC encoder → muxer; audio is copied afterwards. Every failure path
     * releases what was created and deletes the output.
     */
    public final boolean transcode() {
        MediaExtractor mediaExtractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        GlCompositor glCompositor = null;
        MediaMuxer mediaMuxer = null;
        // encoderDone is set only when the encoder emits its end-of-stream buffer, and it is what
        // keeps the output file from being deleted.
        boolean encoderDone = false;
        try {
            mediaExtractor.setDataSource(((File) this.source).getAbsolutePath());
            // Without a video track the extractor is released, the output file deleted, and false
            // returned.
            Integer trackForMime = trackForMime(mediaExtractor, "video/");
            if (trackForMime == null) {
                logWarning("源文件里没有视频轨");
                try {
                    mediaExtractor.release();
                } catch (Throwable th2) {
                    Errors.ignore(th2);
                }
                try {
                    ((File) this.output).delete();
                } catch (Throwable th3) {
                    Errors.ignore(th3);
                }
                return false;
            }
            int intValue = trackForMime.intValue();
            Integer trackForMime2 = trackForMime(mediaExtractor, "audio/");
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(intValue);
            trackFormat.getClass();
            // The video mime is needed to create a matching decoder; a missing one aborts with the
            // same cleanup.
            String string = trackFormat.getString("mime");
            if (string == null) {
                logWarning("视频轨没有 MIME");
                try {
                    mediaExtractor.release();
                } catch (Throwable unused) {
                }
                try {
                    ((File) this.output).delete();
                } catch (Throwable unused2) {
                }
                return false;
            }
            int integer = trackFormat.getInteger("width");
            int integer2 = trackFormat.getInteger("height");
            // A duration of 0, used when it is missing or unreadable, disables progress reports
            // until the final 1.0.
            long j = 0;
            if (trackFormat.containsKey("durationUs")) {
                Object l;
                try {
                    l = trackFormat.getLong("durationUs");
                } catch (Throwable th4) {
                    l = new Failure(th4);
                }
                j = ((Number) (l instanceof Failure ? Long.valueOf(0L) : l)).longValue();
            }
            // The frame rate defaults to 25 when it is missing or unreadable, then is clamped to
            // 1–60. Example: 120 becomes 60 and 0 becomes 1.
            int i = 25;
            if (trackFormat.containsKey("frame-rate")) {
                Object v;
                try {
                    v = trackFormat.getInteger("frame-rate");
                } catch (Throwable th5) {
                    v = new Failure(th5);
                }
                i = ((Number) (v instanceof Failure ? Integer.valueOf(25) : v)).intValue();
            }
            int coerceInInt = DashcamUtils.coerceInInt(i, 1, 60);
            // Output format 0 is MPEG-4, and creating the muxer creates the output file, so every
            // later failure deletes it.
            mediaMuxer = new MediaMuxer(((File) this.output).getAbsolutePath(), 0);
            MediaFormat trackFormat2 = trackForMime2 != null ? mediaExtractor.getTrackFormat(trackForMime2.intValue()) : null;
            // The audio track is added now because a MediaMuxer accepts no new tracks after
            // start(), which happens once the encoder reports its output format.
            int addTrack = trackFormat2 != null ? mediaMuxer.addTrack(trackFormat2) : -1;
            MediaCodec createEncoderByType = MediaCodec.createEncoderByType("video/avc");
            encoder = createEncoderByType;
            // Flag 1 configures the codec as an encoder. Its input surface must be created after
            // configure() and before start(), and the compositor renders into it.
            createEncoderByType.configure(createEncoderFormat(integer, integer2, coerceInInt), null, null, 1);
            Surface createInputSurface = createEncoderByType.createInputSurface();
            createInputSurface.getClass();
            createEncoderByType.start();
            glCompositor = new GlCompositor(createInputSurface, integer, integer2, coerceInInt, "导出重编码", true);
            // If the compositor fails to start, everything is torn down in order: compositor,
            // encoder, muxer, extractor, then the output file. stop() on the never-started muxer
            // throws and is ignored.
            if (!glCompositor.start()) {
                logWarning("GL 合成起不来（编码器输入面不可用？）");
                try {
                    GlCompositor.stop(glCompositor);
                } catch (Throwable unused3) {
                }
                try {
                    createEncoderByType.stop();
                } catch (Throwable unused4) {
                }
                try {
                    createEncoderByType.release();
                } catch (Throwable unused5) {
                }
                try {
                    mediaMuxer.stop();
                } catch (Throwable unused6) {
                }
                try {
                    mediaMuxer.release();
                } catch (Throwable unused7) {
                }
                try {
                    mediaExtractor.release();
                } catch (Throwable unused8) {
                }
                try {
                    ((File) this.output).delete();
                } catch (Throwable unused9) {
                }
                return false;
            }
            // The renderer's surface is what the decoder will draw into; a null renderer aborts
            // with the same cleanup.
            TextureRenderer findInputSync = glCompositor.findInputSync(integer, integer2);
            if (findInputSync == null) {
                logWarning("GL 输入面建不起来");
                try {
                    GlCompositor.stop(glCompositor);
                } catch (Throwable unused10) {
                }
                try {
                    createEncoderByType.stop();
                } catch (Throwable unused11) {
                }
                try {
                    createEncoderByType.release();
                } catch (Throwable unused12) {
                }
                try {
                    mediaMuxer.stop();
                } catch (Throwable unused13) {
                }
                try {
                    mediaMuxer.release();
                } catch (Throwable unused14) {
                }
                try {
                    mediaExtractor.release();
                } catch (Throwable unused15) {
                }
                try {
                    ((File) this.output).delete();
                } catch (Throwable unused16) {
                }
                return false;
            }
            VideoCropFraction videoCropFraction = (VideoCropFraction) this.sequence;
            // A null crop or a full-frame crop leaves the renderer untouched. Otherwise left, top,
            // right and bottom are copied into transX, transY, scaleX and scaleY in that order.
            if (videoCropFraction != null && !videoCropFraction.isFullFrame()) {
                VideoCropFraction videoCropFraction2 = (VideoCropFraction) this.sequence;
                float f = videoCropFraction2.left;
                float f2 = videoCropFraction2.top;
                float f3 = videoCropFraction2.right;
                float f4 = videoCropFraction2.bottom;
                findInputSync.transX = f;
                findInputSync.transY = f2;
                findInputSync.scaleX = f3;
                findInputSync.scaleY = f4;
            }
            MediaCodec createDecoderByType = MediaCodec.createDecoderByType(string);
            decoder = createDecoderByType;
            // The decoder outputs to the renderer's surface, so a frame reaches GL when its output
            // buffer is released with render set to true.
            createDecoderByType.configure(trackFormat, findInputSync.surface, null, 0);
            createDecoderByType.start();
            // Only the video track is selected here; audio is read later through a separate
            // extractor.
            mediaExtractor.selectTrack(intValue);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Loop state: j6 is the encoder's first timestamp (-1 when none), j2 the last
            // watermark slot, j5 decoded frames released, j4 the longest wait in ms, j7 when
            // encoder end-of-stream was signalled, and j3 the last timestamp. z3 is decoder done,
            // z2 throttling on, z4 encoder end signalled; i4 counts frames written, i3 waits that
            // timed out, i2 is the muxer's video track.
            long j6 = -1;
            long j2 = Long.MIN_VALUE;
            long j5 = 0;
            long j4 = 0;
            long j7 = 0;
            long j3 = 0;
            boolean z3 = false;
            boolean z2 = true;
            boolean z4 = false;
            int i4 = 0;
            boolean muxerStarted = false;
            int i3 = 0;
            int i2 = -1;
            // Each pass feeds at most one input buffer, drains at most one decoded frame, signals
            // encoder end once, checks the stall watchdog, and then drains all ready encoder
            // output without blocking.
            while (true) {
                long j9 = j2;
                // Input feeding continues until the decoder emits its end-of-stream buffer; each
                // dequeue waits up to 10 ms.
                if (!z3) {
                    int dequeueInputBuffer = createDecoderByType.dequeueInputBuffer(10000L);
                    if (dequeueInputBuffer >= 0) {
                        ByteBuffer inputBuffer = createDecoderByType.getInputBuffer(dequeueInputBuffer);
                        inputBuffer.getClass();
                        int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                        if (readSampleData < 0) {
                            // An exhausted extractor is answered with an empty buffer carrying
                            // flag 4, which marks the end of input.
                            createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                        } else {
                            long sampleTime = mediaExtractor.getSampleTime();
                            // Negative sample times are queued as 0.
                            if (sampleTime < 0) {
                                sampleTime = 0;
                            }
                            createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, sampleTime, 0);
                            mediaExtractor.advance();
                            // the watermark is refreshed once per quarter second
                            j9 = sampleTime / 250000L;
                            WatermarkFrameRenderer watermarkFrameRenderer = (WatermarkFrameRenderer) this.listeners;
                            // A watermark frame is requested only when the quarter-second slot
                            // changes, with the time passed in milliseconds. Example: sample
                            // 1,300,000 µs is slot 5 and requests 1,300 ms. Without a renderer, or
                            // in the same slot, j9 is reset so j2 keeps its value.
                            if (watermarkFrameRenderer != null && j9 != j2) {
                                PreviewState renderFrameAt = watermarkFrameRenderer.renderFrameAt(sampleTime / 1000L);
                                if (renderFrameAt != null) {
                                    // A null frame keeps the previous pending watermark on screen.
                                    glCompositor.pendingWatermark = renderFrameAt;
                                }
                            } else {
                                j9 = j2;
                            }
                            // Progress is sample time over duration, capped at 0.99 until the
                            // export finishes. Example: 5 s into a 10 s clip reports 0.5.
                            if (j > 0) {
                                ((ProgressListener) this.progress).onProgress(DashcamUtils.coerceInFloat(((float) sampleTime) / j, 0.0f, 0.99f));
                            }
                        }
                    }
                }
                int dequeueOutputBuffer = createDecoderByType.dequeueOutputBuffer(bufferInfo, 10000L);
                if (dequeueOutputBuffer >= 0) {
                    // keep at most one frame in flight until the compositor catches up
                    if (j5 - glCompositor.frameCount >= 1) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        while (z2 && j5 - glCompositor.frameCount >= 1 && SystemClock.elapsedRealtime() - elapsedRealtime < 2000) {
                            LockSupport.parkNanos(200000L);
                        }
                        long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                        if (elapsedRealtime2 > j4) {
                            j4 = elapsedRealtime2;
                        }
                        // Once the compositor reports skipped frames, its committed count can stay
                        // behind for good, so throttling is turned off for the rest of this run.
                        if (z2 && glCompositor.skippedFrameCount > 0) {
                            AppLogger.warn("导出重编码", "合成器开始跳过无时间戳的帧（" + glCompositor.skippedFrameCount + " 帧），本次不再做 1 帧在飞限流", null);
                            z2 = false;
                        }
                        // Waits that reach the 2 s limit are counted, but only the first three are
                        // logged.
                        if (elapsedRealtime2 >= 2000) {
                            i3++;
                            if (i3 <= 3) {
                                AppLogger.warn("导出重编码", "等合成器消化这一帧超时（解出帧=" + j5 + " 已提交=" + glCompositor.frameCount + "），继续", null);
                            }
                        }
                    }
                    createDecoderByType.releaseOutputBuffer(dequeueOutputBuffer, true);
                    j5++;
                    // Flag 4 on a decoded buffer means the decoder has delivered its last frame.
                    if ((bufferInfo.flags & 4) != 0) {
                        z3 = true;
                    }
                }
                // Encoder end-of-stream is signalled exactly once; a failure is only logged. Its
                // time starts the 15 s watchdog.
                if (z3 && !z4) {
                    Object ma;
                    try {
                        createEncoderByType.signalEndOfInputStream();
                        ma = Unit.INSTANCE;
                    } catch (Throwable th6) {
                        ma = new Failure(th6);
                    }
                    Throwable exceptionOrNull = Result.exceptionOrNull(ma);
                    if (exceptionOrNull != null) {
                        AppLogger.log("W", "导出重编码", "通知编码器收尾失败", exceptionOrNull);
                    }
                    j7 = SystemClock.elapsedRealtime();
                    z4 = true;
                }
                // If the encoder has written no frame 15 s after end-of-stream was signalled,
                // everything is released, the output deleted, and false returned.
                if (z4 && i4 == 0 && SystemClock.elapsedRealtime() - j7 > 15000) {
                    logWarning("编码器长时间没有输出（这台车机可能不支持该分辨率/格式）");
                    try {
                        createDecoderByType.stop();
                    } catch (Throwable unused17) {
                    }
                    try {
                        createDecoderByType.release();
                    } catch (Throwable unused18) {
                    }
                    try {
                        GlCompositor.stop(glCompositor);
                    } catch (Throwable unused19) {
                    }
                    try {
                        createEncoderByType.stop();
                    } catch (Throwable unused20) {
                    }
                    try {
                        createEncoderByType.release();
                    } catch (Throwable unused21) {
                    }
                    try {
                        mediaMuxer.stop();
                    } catch (Throwable unused22) {
                    }
                    try {
                        mediaMuxer.release();
                    } catch (Throwable unused23) {
                    }
                    try {
                        mediaExtractor.release();
                    } catch (Throwable unused24) {
                    }
                    if (!encoderDone) {
                        try {
                            ((File) this.output).delete();
                        } catch (Throwable unused25) {
                        }
                    }
                    return false;
                }
                // Encoder output is drained with a zero timeout. -1 means nothing is ready. -2
                // announces the output format, which adds the video track and starts the muxer
                // once. Other negative codes are skipped.
                while (true) {
                    int dequeueOutputBuffer2 = createEncoderByType.dequeueOutputBuffer(bufferInfo, 0L);
                    if (dequeueOutputBuffer2 == -1) {
                        break;
                    }
                    if (dequeueOutputBuffer2 == -2) {
                        if (!muxerStarted) {
                            MediaFormat outputFormat = createEncoderByType.getOutputFormat();
                            i2 = mediaMuxer.addTrack(outputFormat);
                            mediaMuxer.start();
                            muxerStarted = true;
                        }
                        continue;
                    }
                    if (dequeueOutputBuffer2 < 0) {
                        continue;
                    }
                    ByteBuffer outputBuffer = createEncoderByType.getOutputBuffer(dequeueOutputBuffer2);
                    outputBuffer.getClass();
                    // Buffers with flag 2 carry codec configuration rather than a frame; zeroing
                    // their size keeps them out of the muxer.
                    if ((bufferInfo.flags & 2) != 0) {
                        bufferInfo.size = 0;
                    }
                    // Frames arriving before the muxer starts are dropped. Written timestamps are
                    // rebased to the first written frame. Example: 33,366 becomes 0 and 66,733
                    // becomes 33,367.
                    if (bufferInfo.size > 0 && muxerStarted) {
                        if (j6 < 0) {
                            j6 = bufferInfo.presentationTimeUs;
                        }
                        j3 = bufferInfo.presentationTimeUs;
                        bufferInfo.presentationTimeUs = j3 - j6;
                        ((Buffer) outputBuffer).position(bufferInfo.offset);
                        ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                        mediaMuxer.writeSampleData(i2, outputBuffer, bufferInfo);
                        i4++;
                    }
                    // The end flag is read before release, because bufferInfo is reused by the
                    // next dequeue.
                    boolean z6 = (bufferInfo.flags & 4) != 0;
                    createEncoderByType.releaseOutputBuffer(dequeueOutputBuffer2, false);
                    if (z6) {
                        encoderDone = true;
                        break;
                    }
                }
                if (encoderDone) {
                    // An encoder that finished without writing a single frame still counts as
                    // failure and goes through the full cleanup.
                    if (i4 == 0) {
                        logWarning("编码器没有输出任何视频帧");
                        try {
                            createDecoderByType.stop();
                        } catch (Throwable unused26) {
                        }
                        try {
                            createDecoderByType.release();
                        } catch (Throwable unused27) {
                        }
                        try {
                            GlCompositor.stop(glCompositor);
                        } catch (Throwable unused28) {
                        }
                        try {
                            createEncoderByType.stop();
                        } catch (Throwable unused29) {
                        }
                        try {
                            createEncoderByType.release();
                        } catch (Throwable unused30) {
                        }
                        try {
                            mediaMuxer.stop();
                        } catch (Throwable unused31) {
                        }
                        try {
                            mediaMuxer.release();
                        } catch (Throwable unused32) {
                        }
                        try {
                            mediaExtractor.release();
                        } catch (Throwable unused33) {
                        }
                        if (!encoderDone) {
                            try {
                                ((File) this.output).delete();
                            } catch (Throwable unused34) {
                            }
                        }
                        return false;
                    }
                    if (addTrack >= 0 && trackForMime2 != null) {
                        // Audio is written after all video into the same started muxer, using the
                        // encoder's original first timestamp as its base (0 if none) so both
                        // tracks start together.
                        copyAudioTrack(trackForMime2, addTrack, mediaMuxer, j6 < 0 ? 0L : j6);
                    }
                    ProgressListener progressListener = (ProgressListener) this.progress;
                    progressListener.onProgress(1.0f);
                    String name = ((File) this.output).getName();
                    long length = ((File) this.output).length() / 1024;
                    boolean z5 = ((VideoCropFraction) this.sequence) != null;
                    boolean z7 = ((WatermarkFrameRenderer) this.listeners) != null;
                    AppLogger.info("导出重编码", "重编码完成：" + name + "（" + length + "KB，裁剪=" + z5 + "，水印=" + z7 + "）");
                    long j10 = glCompositor.pendingFrameCount;
                    long j11 = glCompositor.frameCount;
                    long j12 = glCompositor.skippedFrameCount;
                    // The logged span is last minus first timestamp in ms, with negatives shown as
                    // 0. Example: 1,000,000 to 11,000,000 µs gives 10,000 ms.
                    long j13 = j3 - j6;
                    long j14 = (j13 < 0 ? 0L : j13) / 1000;
                    AppLogger.info("导出重编码", "帧对账：解码出帧=" + j5 + " 送GL=" + j10 + " GL提交=" + j11 + " 封装写入=" + i4 + " 无时间戳跳过=" + j12 + " 首帧PTS=" + j6 + "µs 末帧PTS=" + j3 + "µs（跨度=" + j14 + "ms） 等合成器最长=" + j4 + "ms 超时=" + i3 + " 次");
                    // Release order matches the other paths: decoder, compositor, encoder, muxer
                    // (whose stop() finalises the file), then extractor.
                    try {
                        createDecoderByType.stop();
                    } catch (Throwable th7) {
                        Errors.ignore(th7);
                    }
                    try {
                        createDecoderByType.release();
                    } catch (Throwable th8) {
                        Errors.ignore(th8);
                    }
                    try {
                        GlCompositor.stop(glCompositor);
                    } catch (Throwable th9) {
                        Errors.ignore(th9);
                    }
                    try {
                        createEncoderByType.stop();
                    } catch (Throwable th10) {
                        Errors.ignore(th10);
                    }
                    try {
                        createEncoderByType.release();
                    } catch (Throwable th11) {
                        Errors.ignore(th11);
                    }
                    try {
                        mediaMuxer.stop();
                    } catch (Throwable th12) {
                        Errors.ignore(th12);
                    }
                    try {
                        mediaMuxer.release();
                    } catch (Throwable th13) {
                        Errors.ignore(th13);
                    }
                    try {
                        mediaExtractor.release();
                    } catch (Throwable th14) {
                        Errors.ignore(th14);
                    }
                    if (!encoderDone) {
                        try {
                            ((File) this.output).delete();
                        } catch (Throwable th15) {
                            Errors.ignore(th15);
                        }
                    }
                    return true;
                }
                j2 = j9;
            }
        } catch (Throwable th) {
            try {
                AppLogger.warn("导出重编码", "重编码失败：" + ((File) this.source).getName(), th);
                logWarning("重编码失败：" + th.getClass().getSimpleName());
            } finally {
                if (decoder != null) {
                    try {
                        decoder.stop();
                    } catch (Throwable th16) {
                        Errors.ignore(th16);
                    }
                }
                if (decoder != null) {
                    try {
                        decoder.release();
                    } catch (Throwable th17) {
                        Errors.ignore(th17);
                    }
                }
                if (glCompositor != null) {
                    try {
                        GlCompositor.stop(glCompositor);
                    } catch (Throwable th18) {
                        Errors.ignore(th18);
                    }
                }
                if (encoder != null) {
                    try {
                        encoder.stop();
                    } catch (Throwable th19) {
                        Errors.ignore(th19);
                    }
                }
                if (encoder != null) {
                    try {
                        encoder.release();
                    } catch (Throwable th20) {
                        Errors.ignore(th20);
                    }
                }
                if (mediaMuxer != null) {
                    try {
                        mediaMuxer.stop();
                    } catch (Throwable th21) {
                        Errors.ignore(th21);
                    }
                }
                if (mediaMuxer != null) {
                    try {
                        mediaMuxer.release();
                    } catch (Throwable th22) {
                        Errors.ignore(th22);
                    }
                }
                try {
                    mediaExtractor.release();
                } catch (Throwable th23) {
                    Errors.ignore(th23);
                }
                // A failure after the encoder reported its end-of-stream buffer keeps the output
                // file; any earlier failure deletes it.
                if (!encoderDone) {
                    try {
                        ((File) this.output).delete();
                    } catch (Throwable th24) {
                        Errors.ignore(th24);
                    }
                }
            }
            return false;
        }
    }
}
