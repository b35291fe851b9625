/*
 * Static wrappers over Android platform calls: an asynchronous Handler, a text classification
 * session, and accessors for DisplayCutout and Icon. Each method forwards its argument to one
 * platform call. getResId2 throws ClassCastException when its argument is not an Icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.SelectedTextType;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public abstract class ApiCompat {
    /**
     * A Handler from createAsync posts asynchronous messages, which are not held back by sync
     * barriers in the looper's queue.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static TextClassifier createTextClassifier(Context ctx, SelectedTextType textType) {
        Object systemService = ctx.getSystemService(TextClassificationManager.class);
        String widgetType;
        // Editable text maps to the widget type edittext and static text to textview. The session
        // is built from the app's package name and that type. Any other value throws
        // NoWhenBranchMatchedException.
        switch (textType) {
            case EditableText:
                widgetType = "edittext";
                break;
            case StaticText:
                widgetType = "textview";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ((TextClassificationManager) systemService).createTextClassificationSession(
                new TextClassificationContext.Builder(ctx.getPackageName(), widgetType).build());
    }

    public static List getBoundingRects(DisplayCutout displayZoneName) {
        return displayZoneName.getBoundingRects();
    }

    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static int getSafeInsetBottom(DisplayCutout displayZoneName) {
        return displayZoneName.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayZoneName) {
        return displayZoneName.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayZoneName) {
        return displayZoneName.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayZoneName) {
        return displayZoneName.getSafeInsetTop();
    }
}
