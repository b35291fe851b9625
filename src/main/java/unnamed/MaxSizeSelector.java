/*
 * Returns as a Float the largest size among the SizedEntry items in the holder's progress list.
 * Mode 0 measures each item's main size; any other mode measures its cross size. Both branches run
 * the same linear scan, keep the first entry with the greatest value, and report 0 when the list
 * is empty. (ui-text MultiParagraphIntrinsics' minIntrinsicWidth / maxIntrinsicWidth lazy initializers:
 * mode 0 min, mode 1 max, as VideoTranscoder's getMin/getMaxIntrinsicWidth read them.)
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxSizeSelector implements Function0 {

    /**
     * 0 selects main size; every other value selects cross size.
     */
    public final byte mode;

    public final MultiParagraphIntrinsics holder;

    public MaxSizeSelector(MultiParagraphIntrinsics videoTranscoder, byte b) {
        this.mode = b;
        this.holder = videoTranscoder;
    }

    @Override
    public final Object invoke() {
        Object next;
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.holder.getInfoList$ui_text();
                // The first element seeds the maximum and the loop starts at index 1, so a
                // single-element list skips the loop entirely.
                if (!arrayList.isEmpty()) {
                    Object next2 = arrayList.get(0);
                    float largest = ((ParagraphIntrinsicInfo) next2).getIntrinsics().getMinIntrinsicWidth();
                    int lastIndex = arrayList.size() - 1;
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            Object obj = arrayList.get(i);
                            float candidate = ((ParagraphIntrinsicInfo) obj).getIntrinsics().getMinIntrinsicWidth();
                            // Replaces only on a strictly larger value, so ties keep the earlier
                            // entry: sizes [3, 7, 7] pick index 1 and return 7. Float.compare
                            // ranks NaN above every number, so a NaN size wins.
                            if (Float.compare(largest, candidate) < 0) {
                                next2 = obj;
                                largest = candidate;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    next = next2;
                } else {
                    next = null;
                }
                ParagraphIntrinsicInfo sizedEntry = (ParagraphIntrinsicInfo) next;
                // The size is read again from the chosen entry instead of reusing the tracked
                // maximum.
                return Float.valueOf(sizedEntry != null ? sizedEntry.getIntrinsics().getMinIntrinsicWidth() : 0.0f);
            }
            default: {
                ArrayList arrayList2 = (ArrayList) this.holder.getInfoList$ui_text();
                if (!arrayList2.isEmpty()) {
                    Object next3 = arrayList2.get(0);
                    float largestCross = ((ParagraphIntrinsicInfo) next3).getIntrinsics().getMaxIntrinsicWidth();
                    int lastIndex2 = arrayList2.size() - 1;
                    if (1 <= lastIndex2) {
                        int i2 = 1;
                        while (true) {
                            Object obj2 = arrayList2.get(i2);
                            float candidateCross = ((ParagraphIntrinsicInfo) obj2).getIntrinsics().getMaxIntrinsicWidth();
                            // Same strict comparison as the main-size branch, applied to
                            // crossSize.getValue().
                            if (Float.compare(largestCross, candidateCross) < 0) {
                                next3 = obj2;
                                largestCross = candidateCross;
                            }
                            if (i2 == lastIndex2) {
                                break;
                            }
                            i2++;
                        }
                    }
                    next = next3;
                } else {
                    next = null;
                }
                ParagraphIntrinsicInfo sizedEntry2 = (ParagraphIntrinsicInfo) next;
                return Float.valueOf(sizedEntry2 != null ? sizedEntry2.getIntrinsics().getMaxIntrinsicWidth() : 0.0f);
            }
        }
    }
}
