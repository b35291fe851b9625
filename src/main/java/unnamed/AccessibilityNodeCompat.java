/*
 * Static forwarders that each make one platform accessibility or text call and add nothing to it.
 * Only getRangeForRect has logic of its own: it chooses how the text is split into segments and
 * adapts the caller's inclusion test to the platform callback.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.android.selection.Api34SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.compose.ui.text.android.selection.WordSegmentFinder;
import kotlin.jvm.functions.Function2;

public abstract class AccessibilityNodeCompat
{
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void getBoundsInWindow(final AccessibilityNodeInfo accessibilityNodeInfo, final Rect rect) {
        // Fills the caller's Rect in place instead of returning a new one.
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(final AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Returns the range the TextView reports for the text segments under rectF, split by the
     * segment finder chosen below.
     */
    public static int[] getRangeForRect(final TextLayout textLayoutParams, final RectF rectF, final int granularity, final Function2 switchLambda) {
        final SegmentFinder segmentFinder;
        // granularity 1 splits by words, anything else by grapheme clusters
        if (granularity == 1) {
            // The text is read from the TextView on each call, so the finder matches the text
            // shown at that moment.
            final CharSequence text = textLayoutParams.getLayout().getText();
            final WordIterator locale = textLayoutParams.getWordIterator();
            final WordSegmentFinder wordIterator = new WordSegmentFinder(text, locale);
            // The word iterator is wrapped so that it can serve as a SegmentFinder.
            segmentFinder = Api34SegmentFinder.INSTANCE.toAndroidSegmentFinder$ui_text(wordIterator);
        } else {
            final CharSequence text = textLayoutParams.getLayout().getText();
            final TextPaint textPaint = textLayoutParams.getTextPaint();
            segmentFinder = new GraphemeClusterSegmentFinder(text, textPaint);
        }

        // The lambda hands each segment's bounds and the area to switchLambda, whose boolean
        // answer decides whether that segment counts.
        return textLayoutParams.getLayout().getRangeForRect(rectF, segmentFinder, (segmentBounds, area) -> (Boolean) switchLambda.invoke(segmentBounds, area));
    }

    public static boolean isDataSensitive(final AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(final AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(final AccessibilityEvent accessibilityEvent, final boolean accessibilityDataSensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(accessibilityDataSensitive);
    }

    public static void setNodeDataSensitive(final AccessibilityNodeInfo accessibilityNodeInfo, final boolean accessibilityDataSensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(accessibilityDataSensitive);
    }
}
