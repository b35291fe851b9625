/*
 * The labels of the recording list's day filter (VideoPlayerUi.drawFilterChips, DayPickerUi):
 * kind 2 the CalendarMonth icon and 选择日期, the content of the button that opens the day picker
 * (the first commit's InteractionModifiers.FILTER_BUTTON_CONTENT); kind 3 确定 and kind 4 (any
 * other) 取消, the date-picker dialog's confirm and dismiss buttons. Button content (row scope,
 * composer, change mask). Moved verbatim out of ActionBarContent (kinds 2 to 4).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DayPickerLabel implements Function3 {
    /** The CalendarMonth icon, built on first use (kind 2). */
    public static ImageVector calendarMonthIcon;

    /** 2 = 选择日期 with its icon, 3 = 确定, 4 (any other) = 取消. */
    public final byte kind;

    public DayPickerLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Modifier modifierCompanion = Modifier.Companion;
        switch (this.kind) {
            // The only branch that builds its icon inline instead of calling a getter.
            case 2:
                RowScope actionContext3 = (RowScope) receiver;
                Composer composer3 = (Composer) composerObj;
                int flags4 = ((Number) changedObj).intValue();
                actionContext3.getClass();
                boolean changed4 = true;
                if ((flags4 & 17) == 16) {
                    changed4 = false;
                }
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(changed4, flags4 & 1)) {
                    // The icon is built at most once. The first passing call finds
                    // calendarMonthIcon null, builds the vector and stores it, and later
                    // calls reuse the stored object because nothing here clears the field.
                    ImageVector style = calendarMonthIcon;
                    if (style == null) {
                        // Every path coordinate below falls between 2 and 22, inside the 24.0
                        // sizes passed to the builder.
                        ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        // One solid black fill covers every subpath added below.
                        SolidColor fill = ComposeInterop.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        // The first subpath traces the outer outline from (19,4). Along the top it
                        // rises to y 2 in two 2-unit-wide notches, at x 16 to 18 and at x 6 to 8.
                        // Curves of about one unit round the corners, and the path runs down to y
                        // 22 and back up the right side at x 21.
                        path.moveTo(19.0f, 4.0f);
                        path.horizontalLineToRelative(-1.0f);
                        path.verticalLineTo(2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(2.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f);
                        path.lineTo(3.0f, 20.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(6.0f);
                        path.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f);
                        path.close();
                        // The second subpath is the rectangle with corners (19,20), (5,20), (5,10)
                        // and (19,10), lying inside the outline.
                        path.moveTo(19.0f, 20.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineTo(10.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(20.0f);
                        path.close();
                        // Six 2 by 2 squares follow, each starting at its corner with the larger
                        // coordinates. For example, moveTo(9,14) goes to (7,14), up 2 to (7,12),
                        // right 2 to (9,12) and back to (9,14). Their left edges sit at x 7, 11
                        // and 15, in rows spanning y 12 to 14 and y 16 to 18.
                        path.moveTo(9.0f, 14.0f);
                        path.horizontalLineTo(7.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(14.0f);
                        path.close();
                        path.moveTo(13.0f, 14.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(14.0f);
                        path.close();
                        path.moveTo(17.0f, 14.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(14.0f);
                        path.close();
                        path.moveTo(9.0f, 18.0f);
                        path.horizontalLineTo(7.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(18.0f);
                        path.close();
                        path.moveTo(13.0f, 18.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(18.0f);
                        path.close();
                        path.moveTo(17.0f, 18.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(18.0f);
                        path.close();
                        // All seven subpaths go in as one path with the single black fill, and the
                        // node list is cast to ArrayList first.
                        ComposeInterop.addFilledPath(builder, path.getNodes(), fill);
                        style = builder.build();
                        // The field is set only after build returns. If building fails, the field
                        // stays null and the next passing call tries again.
                        calendarMonthIcon = style;
                    }
                    // The icon modifier is paddingEach with 6.0 in its third position, wrapped by
                    // size 18 (width and height). Cases 7 through 10 use the same chain.
                    IconComposables.icon(style, null, LayoutModifiers.size(LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl3, 432, 8);
                    TextComposables.text("选择日期", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                    return unit;
                }
                composerImpl3.skipToGroupEnd();
                return unit;
            // Another text-only branch, behaving exactly like case 1 apart from its label.
            case 3:
                RowScope actionContext4 = (RowScope) receiver;
                Composer composer4 = (Composer) composerObj;
                int flags5 = ((Number) changedObj).intValue();
                actionContext4.getClass();
                boolean changed5 = true;
                if ((flags5 & 17) == 16) {
                    changed5 = false;
                }
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(changed5, flags5 & 1)) {
                    TextComposables.text("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                    return unit;
                }
                composerImpl4.skipToGroupEnd();
                return unit;
            // Cases 4, 14, 17, 18 and 19 run identical code and emit the identical label. Callers
            // tell them apart only by the kind value they construct with.
            default:
                RowScope actionContext5 = (RowScope) receiver;
                Composer composer5 = (Composer) composerObj;
                int flags6 = ((Number) changedObj).intValue();
                actionContext5.getClass();
                boolean changed6 = true;
                if ((flags6 & 17) == 16) {
                    changed6 = false;
                }
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute(changed6, flags6 & 1)) {
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                    return unit;
                }
                composerImpl5.skipToGroupEnd();
                return unit;
        }
    }
}
