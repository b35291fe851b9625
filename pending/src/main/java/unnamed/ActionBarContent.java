/*
 * Renders one of thirty small UI content blocks, picked by the byte kind fixed at construction.
 * Most blocks are an optional icon followed by a fixed text label, while a few make a single
 * helper call. A caller passes a receiver, a composer and a Number change mask to apply. Every
 * branch casts these, derives a changed flag from the mask and hands both to N on the composer.
 * When N returns true the branch emits its content, and otherwise it calls Q instead. Every path
 * returns the same Unit.INSTANCE value, so the result never tells which branch ran.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Implements the three-argument Function3 so one class serves many content blocks. Its only
 * state is kind, so two instances with equal kind always produce identical output.
 */
public final class ActionBarContent implements Function3 {
    // Selects which content block this instance renders.
    public final byte kind;

    /**
     * Stores kind without checking its range. An out-of-range value is not rejected here; it
     * silently renders the default branch's content.
     */
    public ActionBarContent(byte kind) {
        this.kind = kind;
    }

    /**
     * The arguments must cast to the types the chosen branch expects, and the composer must cast
     * to both Composer and Composer. A mismatch throws ClassCastException, and a null changedObj throws
     * NullPointerException at intValue. The method always returns unit, on every branch and path.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        // Fetched once and used as the base of every modifier chain built below.
        Modifier modifierCompanion = Modifier.Companion;
        // Every numbered case repeats the same prologue, so a change to the skip test must be
        // copied into each case. The cases differ only in what they emit after the test passes.
        switch (this.kind) {
            case 0:
                // 打开画面 of the Car Play connection card, moved to OpenVideoLabel (H143)
                return new OpenVideoLabel().invoke(receiver, composerObj, changedObj);
            // A text-only branch: the same prologue as case 0, with no icon.
            case 1:
                // 开始导出, moved to ClipExportLabel (H143)
                return new ClipExportLabel(this.kind).invoke(receiver, composerObj, changedObj);
            // The only branch that builds its icon inline instead of calling a getter.
            case 2:
                // The day filter's 选择日期 button content, moved to DayPickerLabel (H143)
                return new DayPickerLabel(this.kind).invoke(receiver, composerObj, changedObj);
            // Another text-only branch, behaving exactly like case 1 apart from its label.
            case 3:
                // The day picker's 确定, moved to DayPickerLabel (H143)
                return new DayPickerLabel(this.kind).invoke(receiver, composerObj, changedObj);
            // Cases 4, 14, 17, 18 and 19 run identical code and emit the identical label. Callers
            // tell them apart only by the kind value they construct with.
            case 4:
                // The day picker's 取消, moved to DayPickerLabel (H143)
                return new DayPickerLabel(this.kind).invoke(receiver, composerObj, changedObj);
            // The icon comes from getDownloadIcon, padded 18 units on all sides.
            case 5:
                // 导出录像 with its icon, moved to ClipExportLabel (H143)
                return new ClipExportLabel(this.kind).invoke(receiver, composerObj, changedObj);
            case 6:
                RowScope actionContext7 = (RowScope) receiver;
                Composer composer7 = (Composer) composerObj;
                int flags8 = ((Number) changedObj).intValue();
                actionContext7.getClass();
                boolean changed8 = true;
                if ((flags8 & 17) == 16) {
                    changed8 = false;
                }
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute(changed8, flags8 & 1)) {
                    TextComposables.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 262142);
                    return unit;
                }
                composerImpl7.skipToGroupEnd();
                return unit;
            // The lock icon here is followed by the label, using the same padding chain as cases
            // 2, 8, 9 and 10.
            case 7:
                RowScope actionContext8 = (RowScope) receiver;
                Composer composer8 = (Composer) composerObj;
                int flags9 = ((Number) changedObj).intValue();
                actionContext8.getClass();
                boolean changed9 = true;
                if ((flags9 & 17) == 16) {
                    changed9 = false;
                }
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute(changed9, flags9 & 1)) {
                    IconComposables.icon(LockKt.getLock(Icons.Filled.INSTANCE), null, LayoutModifiers.paddingAll(LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl8, 432, 8);
                    TextComposables.text("调整隐私设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262142);
                    return unit;
                }
                composerImpl8.skipToGroupEnd();
                return unit;
            // Cases 8 and 10 emit the same getRefreshIcon icon with the same modifiers, and only
            // their labels differ.
            case 8:
                RowScope actionContext9 = (RowScope) receiver;
                Composer composer9 = (Composer) composerObj;
                int flags10 = ((Number) changedObj).intValue();
                actionContext9.getClass();
                boolean changed10 = true;
                if ((flags10 & 17) == 16) {
                    changed10 = false;
                }
                Composer composerImpl9 = (Composer) composer9;
                if (composerImpl9.shouldExecute(changed10, flags10 & 1)) {
                    IconComposables.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, LayoutModifiers.paddingAll(LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl9, 432, 8);
                    TextComposables.text("立即重连", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                    return unit;
                }
                composerImpl9.skipToGroupEnd();
                return unit;
            // The icon comes from Errors.getKeyRenewIcon, with the shared 6.0 then 18-unit padding
            // chain.
            case 9:
                RowScope actionContext10 = (RowScope) receiver;
                Composer composer10 = (Composer) composerObj;
                int flags11 = ((Number) changedObj).intValue();
                actionContext10.getClass();
                boolean changed11 = true;
                if ((flags11 & 17) == 16) {
                    changed11 = false;
                }
                Composer composerImpl10 = (Composer) composer10;
                if (composerImpl10.shouldExecute(changed11, flags11 & 1)) {
                    IconComposables.icon(Errors.getKeyRenewIcon(), null, LayoutModifiers.paddingAll(LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl10, 432, 8);
                    TextComposables.text("密钥续期", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                    return unit;
                }
                composerImpl10.skipToGroupEnd();
                return unit;
            case 10:
                RowScope actionContext11 = (RowScope) receiver;
                Composer composer11 = (Composer) composerObj;
                int flags12 = ((Number) changedObj).intValue();
                actionContext11.getClass();
                boolean changed12 = true;
                if ((flags12 & 17) == 16) {
                    changed12 = false;
                }
                Composer composerImpl11 = (Composer) composer11;
                if (composerImpl11.shouldExecute(changed12, flags12 & 1)) {
                    IconComposables.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, LayoutModifiers.paddingAll(LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl11, 432, 8);
                    TextComposables.text("重新注册", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                    return unit;
                }
                composerImpl11.skipToGroupEnd();
                return unit;
            // The only branch with a bb0 receiver. It skips the getClass check and folds the
            // receiver into the mask before the skip test.
            case 11:
                bb0 columnScope = (bb0) receiver;
                Composer composer12 = (Composer) composerObj;
                int flags13 = ((Number) changedObj).intValue();
                // When neither bit 1 nor bit 2 is set, f on the composer decides the fold: 4 if it
                // returns true, otherwise 2. For example, flags 0 becomes 4 or 2, while flags 2
                // already has bit 1 set and stays 2.
                if ((flags13 & 6) == 0) {
                    flags13 |= ((Composer) composer12).changed(columnScope) ? 4 : 2;
                }
                boolean changed13 = true;
                // This branch masks with 19, so bit 1 also counts. A value of 18 gives false,
                // while 16 (16 & 19 = 16) and 20 (20 & 19 = 16) both give true.
                if ((flags13 & 19) == 18) {
                    changed13 = false;
                }
                Composer composerImpl12 = (Composer) composer12;
                if (composerImpl12.shouldExecute(changed13, flags13 & 1)) {
                    // Builds the chain outward from the companion and passes it to hp.a with no
                    // text or icon. The steps are paddingTopBottomDefaults with
                    // Dimens.defaultPadding, fillHorizontal at 1.0, fillBoth with
                    // Dimens.verticalPadding, and finally withShadowElevation using the receiver's
                    // field c and BORDER_DEFAULT.
                    BoxKt.Box(ComposeInterop.background(LayoutModifiers.fillBoth(SizeKt.fillMaxWidth(ModifierUtils.paddingTopBottomDefaults(modifierCompanion, 0.0f, Dimens.defaultPadding, 1), 1.0f), Dimens.verticalPadding), columnScope.c, RectangleShapeKt.getRectangleShape()), composerImpl12, 0);
                    return unit;
                }
                composerImpl12.skipToGroupEnd();
                return unit;
            // Cases 12 through 22 and 24 through 27 are text-only branches, each differing only in
            // its label string.
            case 12:
                RowScope actionContext12 = (RowScope) receiver;
                Composer composer13 = (Composer) composerObj;
                int flags14 = ((Number) changedObj).intValue();
                actionContext12.getClass();
                boolean changed14 = true;
                if ((flags14 & 17) == 16) {
                    changed14 = false;
                }
                Composer composerImpl13 = (Composer) composer13;
                if (composerImpl13.shouldExecute(changed14, flags14 & 1)) {
                    TextComposables.text("整幅", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                    return unit;
                }
                composerImpl13.skipToGroupEnd();
                return unit;
            case 13:
                RowScope actionContext13 = (RowScope) receiver;
                Composer composer14 = (Composer) composerObj;
                int flags15 = ((Number) changedObj).intValue();
                actionContext13.getClass();
                boolean changed15 = true;
                if ((flags15 & 17) == 16) {
                    changed15 = false;
                }
                Composer composerImpl14 = (Composer) composer14;
                if (composerImpl14.shouldExecute(changed15, flags15 & 1)) {
                    TextComposables.text("出厂默认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                    return unit;
                }
                composerImpl14.skipToGroupEnd();
                return unit;
            case 14:
                // The crop dialog's 取消, moved to CropDialogLabel (H143)
                return new CropDialogLabel(this.kind).invoke(receiver, composerObj, changedObj);
            case 15:
                // The crop dialog's 保存, moved to CropDialogLabel (H143)
                return new CropDialogLabel(this.kind).invoke(receiver, composerObj, changedObj);
            // Label only. The string here appears in no other case.
            case 16:
                RowScope actionContext16 = (RowScope) receiver;
                Composer composer17 = (Composer) composerObj;
                int flags18 = ((Number) changedObj).intValue();
                actionContext16.getClass();
                boolean changed18 = true;
                if ((flags18 & 17) == 16) {
                    changed18 = false;
                }
                Composer composerImpl17 = (Composer) composer17;
                if (composerImpl17.shouldExecute(changed18, flags18 & 1)) {
                    TextComposables.text("仍要录制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 6, 0, 262142);
                    return unit;
                }
                composerImpl17.skipToGroupEnd();
                return unit;
            case 17:
                RowScope actionContext17 = (RowScope) receiver;
                Composer composer18 = (Composer) composerObj;
                int flags19 = ((Number) changedObj).intValue();
                actionContext17.getClass();
                boolean changed19 = true;
                if ((flags19 & 17) == 16) {
                    changed19 = false;
                }
                Composer composerImpl18 = (Composer) composer18;
                if (composerImpl18.shouldExecute(changed19, flags19 & 1)) {
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 6, 0, 262142);
                    return unit;
                }
                composerImpl18.skipToGroupEnd();
                return unit;
            case 18:
                RowScope actionContext18 = (RowScope) receiver;
                Composer composer19 = (Composer) composerObj;
                int flags20 = ((Number) changedObj).intValue();
                actionContext18.getClass();
                boolean changed20 = true;
                if ((flags20 & 17) == 16) {
                    changed20 = false;
                }
                Composer composerImpl19 = (Composer) composer19;
                if (composerImpl19.shouldExecute(changed20, flags20 & 1)) {
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 6, 0, 262142);
                    return unit;
                }
                composerImpl19.skipToGroupEnd();
                return unit;
            case 19:
                RowScope actionContext19 = (RowScope) receiver;
                Composer composer20 = (Composer) composerObj;
                int flags21 = ((Number) changedObj).intValue();
                actionContext19.getClass();
                boolean changed21 = true;
                if ((flags21 & 17) == 16) {
                    changed21 = false;
                }
                Composer composerImpl20 = (Composer) composer20;
                if (composerImpl20.shouldExecute(changed21, flags21 & 1)) {
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 6, 0, 262142);
                    return unit;
                }
                composerImpl20.skipToGroupEnd();
                return unit;
            case 20:
                RowScope actionContext20 = (RowScope) receiver;
                Composer composer21 = (Composer) composerObj;
                int flags22 = ((Number) changedObj).intValue();
                actionContext20.getClass();
                boolean changed22 = true;
                if ((flags22 & 17) == 16) {
                    changed22 = false;
                }
                Composer composerImpl21 = (Composer) composer21;
                if (composerImpl21.shouldExecute(changed22, flags22 & 1)) {
                    TextComposables.text("删除并应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 6, 0, 262142);
                    return unit;
                }
                composerImpl21.skipToGroupEnd();
                return unit;
            case 21:
                RowScope actionContext21 = (RowScope) receiver;
                Composer composer22 = (Composer) composerObj;
                int flags23 = ((Number) changedObj).intValue();
                actionContext21.getClass();
                boolean changed23 = true;
                if ((flags23 & 17) == 16) {
                    changed23 = false;
                }
                Composer composerImpl22 = (Composer) composer22;
                if (composerImpl22.shouldExecute(changed23, flags23 & 1)) {
                    TextComposables.text("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 262142);
                    return unit;
                }
                composerImpl22.skipToGroupEnd();
                return unit;
            // Output identical to case 21.
            case 22:
                RowScope actionContext22 = (RowScope) receiver;
                Composer composer23 = (Composer) composerObj;
                int flags24 = ((Number) changedObj).intValue();
                actionContext22.getClass();
                boolean changed24 = true;
                if ((flags24 & 17) == 16) {
                    changed24 = false;
                }
                Composer composerImpl23 = (Composer) composer23;
                if (composerImpl23.shouldExecute(changed24, flags24 & 1)) {
                    TextComposables.text("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 262142);
                    return unit;
                }
                composerImpl23.skipToGroupEnd();
                return unit;
            // Unlike the other icon branches, the copy icon gets only the paddingEach modifier
            // without the extra 18-unit all-sides padding, so its modifier chain differs from its
            // siblings'.
            case 23:
                RowScope actionContext23 = (RowScope) receiver;
                Composer composer24 = (Composer) composerObj;
                int flags25 = ((Number) changedObj).intValue();
                actionContext23.getClass();
                boolean changed25 = true;
                if ((flags25 & 17) == 16) {
                    changed25 = false;
                }
                Composer composerImpl24 = (Composer) composer24;
                if (composerImpl24.shouldExecute(changed25, flags25 & 1)) {
                    IconComposables.icon(ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), null, LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composerImpl24, 432, 8);
                    TextComposables.text("复制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl24, 6, 0, 262142);
                    return unit;
                }
                composerImpl24.skipToGroupEnd();
                return unit;
            case 24:
                RowScope actionContext24 = (RowScope) receiver;
                Composer composer25 = (Composer) composerObj;
                int flags26 = ((Number) changedObj).intValue();
                actionContext24.getClass();
                boolean changed26 = true;
                if ((flags26 & 17) == 16) {
                    changed26 = false;
                }
                Composer composerImpl25 = (Composer) composer25;
                if (composerImpl25.shouldExecute(changed26, flags26 & 1)) {
                    TextComposables.text("试本地地址", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0, 262142);
                    return unit;
                }
                composerImpl25.skipToGroupEnd();
                return unit;
            case 25:
                RowScope actionContext25 = (RowScope) receiver;
                Composer composer26 = (Composer) composerObj;
                int flags27 = ((Number) changedObj).intValue();
                actionContext25.getClass();
                boolean changed27 = true;
                if ((flags27 & 17) == 16) {
                    changed27 = false;
                }
                Composer composerImpl26 = (Composer) composer26;
                if (composerImpl26.shouldExecute(changed27, flags27 & 1)) {
                    TextComposables.text("清缓存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 6, 0, 262142);
                    return unit;
                }
                composerImpl26.skipToGroupEnd();
                return unit;
            case 26:
                RowScope actionContext26 = (RowScope) receiver;
                Composer composer27 = (Composer) composerObj;
                int flags28 = ((Number) changedObj).intValue();
                actionContext26.getClass();
                boolean changed28 = true;
                if ((flags28 & 17) == 16) {
                    changed28 = false;
                }
                Composer composerImpl27 = (Composer) composer27;
                if (composerImpl27.shouldExecute(changed28, flags28 & 1)) {
                    TextComposables.text("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl27, 6, 0, 262142);
                    return unit;
                }
                composerImpl27.skipToGroupEnd();
                return unit;
            // Output identical to case 26.
            case 27:
                RowScope actionContext27 = (RowScope) receiver;
                Composer composer28 = (Composer) composerObj;
                int flags29 = ((Number) changedObj).intValue();
                actionContext27.getClass();
                boolean changed29 = true;
                if ((flags29 & 17) == 16) {
                    changed29 = false;
                }
                Composer composerImpl28 = (Composer) composer28;
                if (composerImpl28.shouldExecute(changed29, flags29 & 1)) {
                    TextComposables.text("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 6, 0, 262142);
                    return unit;
                }
                composerImpl28.skipToGroupEnd();
                return unit;
            // Case 28 and the default branch take a ComposeScope receiver and compute the changed
            // flag in one expression. It is equivalent to the two-step form used in the cases
            // above.
            case 28:
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer29 = (Composer) composerObj;
                int flags30 = ((Number) changedObj).intValue();
                composeScope.getClass();
                boolean changed30 = (flags30 & 17) != 16;
                Composer composerImpl29 = (Composer) composer29;
                if (composerImpl29.shouldExecute(changed30, flags30 & 1)) {
                    // All of this branch's content comes from renderLocationPermission, called
                    // with a final argument of 0.
                    SharedHelpers.renderLocationPermission(composerImpl29, 0);
                    return unit;
                }
                composerImpl29.skipToGroupEnd();
                return unit;
            // Catches every kind not listed, including negatives and values above 28, and emits
            // CanvasUtil.renderDefaultContent.
            default:
                ComposeScope composeScope2 = (ComposeScope) receiver;
                Composer composer30 = (Composer) composerObj;
                int flags31 = ((Number) changedObj).intValue();
                composeScope2.getClass();
                boolean changed31 = (flags31 & 17) != 16;
                Composer composerImpl30 = (Composer) composer30;
                if (composerImpl30.shouldExecute(changed31, flags31 & 1)) {
                    CanvasUtil.renderDefaultContent(composerImpl30, 0);
                    return unit;
                }
                composerImpl30.skipToGroupEnd();
                return unit;
        }
    }
}
