/*
 * Renders one of thirty small UI content blocks, picked by the byte kind fixed at construction.
 * Most blocks are an optional icon followed by a fixed text label, while a few make a single
 * helper call. A caller passes a receiver, a composer and a Number change mask to apply. Every
 * branch casts these, derives a changed flag from the mask and hands both to N on the composer.
 * When N returns true the branch emits its content, and otherwise it calls Q instead. Every path
 * returns the same mm3.a value, so the result never tells which branch ran.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Implements the three-argument TriFunction so one class serves many content blocks. Its only
 * state is kind, so two instances with equal kind always produce identical output.
 */
public final class ActionBarContent implements TriFunction {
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
     * to both x80 and b61. A mismatch throws ClassCastException, and a null changedObj throws
     * NullPointerException at intValue. The method always returns unit, on every branch and path.
     */
    @Override
    public final Object apply(Object receiver, Object composerObj, Object changedObj) {
        mm3 unit = mm3.a;
        // Fetched once and used as the base of every modifier chain built below.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Every numbered case repeats the same prologue, so a change to the skip test must be
        // copied into each case. The cases differ only in what they emit after the test passes.
        switch (this.kind) {
            case 0:
                ActionContext actionContext = (ActionContext) receiver;
                x80 composer = (x80) composerObj;
                int flags2 = ((Number) changedObj).intValue();
                // A null receiver throws NullPointerException here, before the composer is
                // touched. This branch does not use the receiver in any other way.
                actionContext.getClass();
                boolean changed2 = true;
                // Only bit 4 set with bit 0 clear counts as unchanged. For example, 16 & 17 = 16
                // gives false, while 0 (0 & 17 = 0) and 17 (17 & 17 = 17) both leave the flag
                // true.
                if ((flags2 & 17) == 16) {
                    changed2 = false;
                }
                b61 composerImpl = (b61) composer;
                // N receives bit 0 of the mask and the derived flag. Content is emitted only when
                // it returns true, and a false result goes to Q, so one call never runs both.
                if (composerImpl.N(flags2 & 1, changed2)) {
                    // Emits, in order through the same composer, the icon from getFullscreenIcon
                    // with 18 units of padding on all sides, then an emitLocalKey call with 6
                    // units of horizontal-only padding, then the label.
                    ab1.a(ComposeHelpers2.getFullscreenIcon(), null, LayoutModifiers.paddingAll(modifierCompanion, 18.0f), 0L, composerImpl, 432, 8);
                    AppUtils.emitLocalKey(composerImpl, LayoutModifiers.paddingHorizontalOnly(modifierCompanion, 6.0f));
                    // The trailing 6, 0 and 262142 are passed unchanged in every plain label call
                    // in this switch.
                    ve3.b("打开画面", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    return unit;
                }
                // Reached only when N returns false, and every case below ends the same way.
                composerImpl.Q();
                return unit;
            // A text-only branch: the same prologue as case 0, with no icon.
            case 1:
                ActionContext actionContext2 = (ActionContext) receiver;
                x80 composer2 = (x80) composerObj;
                int flags3 = ((Number) changedObj).intValue();
                actionContext2.getClass();
                boolean changed3 = true;
                if ((flags3 & 17) == 16) {
                    changed3 = false;
                }
                b61 composerImpl2 = (b61) composer2;
                if (composerImpl2.N(flags3 & 1, changed3)) {
                    ve3.b("开始导出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 6, 0, 262142);
                    return unit;
                }
                composerImpl2.Q();
                return unit;
            // The only branch that builds its icon inline instead of calling a getter.
            case 2:
                ActionContext actionContext3 = (ActionContext) receiver;
                x80 composer3 = (x80) composerObj;
                int flags4 = ((Number) changedObj).intValue();
                actionContext3.getClass();
                boolean changed4 = true;
                if ((flags4 & 17) == 16) {
                    changed4 = false;
                }
                b61 composerImpl3 = (b61) composer3;
                if (composerImpl3.N(flags4 & 1, changed4)) {
                    // The icon is built at most once. The first passing call finds
                    // Filters.calendarMonthIcon null, builds the vector and stores it, and later
                    // calls reuse the stored object because nothing here clears the field.
                    StyleSpec style = Filters.calendarMonthIcon;
                    if (style == null) {
                        // Every path coordinate below falls between 2 and 22, inside the 24.0
                        // sizes passed to the builder.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        // One solid black fill covers every subpath added below.
                        SolidBrush fill = new SolidBrush(Constants.BLACK);
                        PathCommands path = new PathCommands((byte) 25);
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
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                        style = builder.build();
                        // The field is set only after build returns. If building fails, the field
                        // stays null and the next passing call tries again.
                        Filters.calendarMonthIcon = style;
                    }
                    // The icon modifier is paddingEach with 6.0 in its third position, wrapped by
                    // 18 units on all sides. Cases 7 through 10 use the same chain.
                    ab1.a(style, null, LayoutModifiers.paddingAll(ModifierUtils.paddingEach(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl3, 432, 8);
                    ve3.b("选择日期", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                    return unit;
                }
                composerImpl3.Q();
                return unit;
            // Another text-only branch, behaving exactly like case 1 apart from its label.
            case 3:
                ActionContext actionContext4 = (ActionContext) receiver;
                x80 composer4 = (x80) composerObj;
                int flags5 = ((Number) changedObj).intValue();
                actionContext4.getClass();
                boolean changed5 = true;
                if ((flags5 & 17) == 16) {
                    changed5 = false;
                }
                b61 composerImpl4 = (b61) composer4;
                if (composerImpl4.N(flags5 & 1, changed5)) {
                    ve3.b("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                    return unit;
                }
                composerImpl4.Q();
                return unit;
            // Cases 4, 14, 17, 18 and 19 run identical code and emit the identical label. Callers
            // tell them apart only by the kind value they construct with.
            case 4:
                ActionContext actionContext5 = (ActionContext) receiver;
                x80 composer5 = (x80) composerObj;
                int flags6 = ((Number) changedObj).intValue();
                actionContext5.getClass();
                boolean changed6 = true;
                if ((flags6 & 17) == 16) {
                    changed6 = false;
                }
                b61 composerImpl5 = (b61) composer5;
                if (composerImpl5.N(flags6 & 1, changed6)) {
                    ve3.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                    return unit;
                }
                composerImpl5.Q();
                return unit;
            // The icon comes from getDownloadIcon, padded 18 units on all sides.
            case 5:
                ActionContext actionContext6 = (ActionContext) receiver;
                x80 composer6 = (x80) composerObj;
                int flags7 = ((Number) changedObj).intValue();
                actionContext6.getClass();
                boolean changed7 = true;
                if ((flags7 & 17) == 16) {
                    changed7 = false;
                }
                b61 composerImpl6 = (b61) composer6;
                if (composerImpl6.N(flags7 & 1, changed7)) {
                    ab1.a(SharedHelpers.getDownloadIcon(), null, LayoutModifiers.paddingAll(modifierCompanion, 18.0f), 0L, composerImpl6, 432, 8);
                    // The only label call given a modifier, with 8.0 in paddingEach's first
                    // position. Its final argument is 262140 instead of 262142, a difference of 2.
                    ve3.b("导出录像", ModifierUtils.paddingEach(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262140);
                    return unit;
                }
                composerImpl6.Q();
                return unit;
            case 6:
                ActionContext actionContext7 = (ActionContext) receiver;
                x80 composer7 = (x80) composerObj;
                int flags8 = ((Number) changedObj).intValue();
                actionContext7.getClass();
                boolean changed8 = true;
                if ((flags8 & 17) == 16) {
                    changed8 = false;
                }
                b61 composerImpl7 = (b61) composer7;
                if (composerImpl7.N(flags8 & 1, changed8)) {
                    ve3.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 262142);
                    return unit;
                }
                composerImpl7.Q();
                return unit;
            // The lock icon here is followed by the label, using the same padding chain as cases
            // 2, 8, 9 and 10.
            case 7:
                ActionContext actionContext8 = (ActionContext) receiver;
                x80 composer8 = (x80) composerObj;
                int flags9 = ((Number) changedObj).intValue();
                actionContext8.getClass();
                boolean changed9 = true;
                if ((flags9 & 17) == 16) {
                    changed9 = false;
                }
                b61 composerImpl8 = (b61) composer8;
                if (composerImpl8.N(flags9 & 1, changed9)) {
                    ab1.a(AuthLicenseIcons.lockIcon(), null, LayoutModifiers.paddingAll(ModifierUtils.paddingEach(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl8, 432, 8);
                    ve3.b("调整隐私设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262142);
                    return unit;
                }
                composerImpl8.Q();
                return unit;
            // Cases 8 and 10 emit the same getRefreshIcon icon with the same modifiers, and only
            // their labels differ.
            case 8:
                ActionContext actionContext9 = (ActionContext) receiver;
                x80 composer9 = (x80) composerObj;
                int flags10 = ((Number) changedObj).intValue();
                actionContext9.getClass();
                boolean changed10 = true;
                if ((flags10 & 17) == 16) {
                    changed10 = false;
                }
                b61 composerImpl9 = (b61) composer9;
                if (composerImpl9.N(flags10 & 1, changed10)) {
                    ab1.a(MathUtils.getRefreshIcon(), null, LayoutModifiers.paddingAll(ModifierUtils.paddingEach(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl9, 432, 8);
                    ve3.b("立即重连", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                    return unit;
                }
                composerImpl9.Q();
                return unit;
            // The icon comes from Errors.getKeyRenewIcon, with the shared 6.0 then 18-unit padding
            // chain.
            case 9:
                ActionContext actionContext10 = (ActionContext) receiver;
                x80 composer10 = (x80) composerObj;
                int flags11 = ((Number) changedObj).intValue();
                actionContext10.getClass();
                boolean changed11 = true;
                if ((flags11 & 17) == 16) {
                    changed11 = false;
                }
                b61 composerImpl10 = (b61) composer10;
                if (composerImpl10.N(flags11 & 1, changed11)) {
                    ab1.a(Errors.getKeyRenewIcon(), null, LayoutModifiers.paddingAll(ModifierUtils.paddingEach(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl10, 432, 8);
                    ve3.b("密钥续期", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                    return unit;
                }
                composerImpl10.Q();
                return unit;
            case 10:
                ActionContext actionContext11 = (ActionContext) receiver;
                x80 composer11 = (x80) composerObj;
                int flags12 = ((Number) changedObj).intValue();
                actionContext11.getClass();
                boolean changed12 = true;
                if ((flags12 & 17) == 16) {
                    changed12 = false;
                }
                b61 composerImpl11 = (b61) composer11;
                if (composerImpl11.N(flags12 & 1, changed12)) {
                    ab1.a(MathUtils.getRefreshIcon(), null, LayoutModifiers.paddingAll(ModifierUtils.paddingEach(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 18.0f), 0L, composerImpl11, 432, 8);
                    ve3.b("重新注册", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                    return unit;
                }
                composerImpl11.Q();
                return unit;
            // The only branch with a bb0 receiver. It skips the getClass check and folds the
            // receiver into the mask before the skip test.
            case 11:
                bb0 columnScope = (bb0) receiver;
                x80 composer12 = (x80) composerObj;
                int flags13 = ((Number) changedObj).intValue();
                // When neither bit 1 nor bit 2 is set, f on the composer decides the fold: 4 if it
                // returns true, otherwise 2. For example, flags 0 becomes 4 or 2, while flags 2
                // already has bit 1 set and stays 2.
                if ((flags13 & 6) == 0) {
                    flags13 |= ((b61) composer12).f(columnScope) ? 4 : 2;
                }
                boolean changed13 = true;
                // This branch masks with 19, so bit 1 also counts. A value of 18 gives false,
                // while 16 (16 & 19 = 16) and 20 (20 & 19 = 16) both give true.
                if ((flags13 & 19) == 18) {
                    changed13 = false;
                }
                b61 composerImpl12 = (b61) composer12;
                if (composerImpl12.N(flags13 & 1, changed13)) {
                    // Builds the chain outward from the companion and passes it to hp.a with no
                    // text or icon. The steps are paddingTopBottomDefaults with
                    // Dimens.defaultPadding, fillHorizontal at 1.0, fillBoth with
                    // Dimens.verticalPadding, and finally withShadowElevation using the receiver's
                    // field c and BORDER_DEFAULT.
                    hp.a(RenderNodeSetters2.withShadowElevation(LayoutModifiers.fillBoth(LayoutModifiers.fillHorizontal(ModifierUtils.paddingTopBottomDefaults(modifierCompanion, 0.0f, Dimens.defaultPadding, 1), 1.0f), Dimens.verticalPadding), columnScope.c, ModifierUtils.BORDER_DEFAULT), composerImpl12, 0);
                    return unit;
                }
                composerImpl12.Q();
                return unit;
            // Cases 12 through 22 and 24 through 27 are text-only branches, each differing only in
            // its label string.
            case 12:
                ActionContext actionContext12 = (ActionContext) receiver;
                x80 composer13 = (x80) composerObj;
                int flags14 = ((Number) changedObj).intValue();
                actionContext12.getClass();
                boolean changed14 = true;
                if ((flags14 & 17) == 16) {
                    changed14 = false;
                }
                b61 composerImpl13 = (b61) composer13;
                if (composerImpl13.N(flags14 & 1, changed14)) {
                    ve3.b("整幅", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                    return unit;
                }
                composerImpl13.Q();
                return unit;
            case 13:
                ActionContext actionContext13 = (ActionContext) receiver;
                x80 composer14 = (x80) composerObj;
                int flags15 = ((Number) changedObj).intValue();
                actionContext13.getClass();
                boolean changed15 = true;
                if ((flags15 & 17) == 16) {
                    changed15 = false;
                }
                b61 composerImpl14 = (b61) composer14;
                if (composerImpl14.N(flags15 & 1, changed15)) {
                    ve3.b("出厂默认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                    return unit;
                }
                composerImpl14.Q();
                return unit;
            case 14:
                ActionContext actionContext14 = (ActionContext) receiver;
                x80 composer15 = (x80) composerObj;
                int flags16 = ((Number) changedObj).intValue();
                actionContext14.getClass();
                boolean changed16 = true;
                if ((flags16 & 17) == 16) {
                    changed16 = false;
                }
                b61 composerImpl15 = (b61) composer15;
                if (composerImpl15.N(flags16 & 1, changed16)) {
                    ve3.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                    return unit;
                }
                composerImpl15.Q();
                return unit;
            case 15:
                ActionContext actionContext15 = (ActionContext) receiver;
                x80 composer16 = (x80) composerObj;
                int flags17 = ((Number) changedObj).intValue();
                actionContext15.getClass();
                boolean changed17 = true;
                if ((flags17 & 17) == 16) {
                    changed17 = false;
                }
                b61 composerImpl16 = (b61) composer16;
                if (composerImpl16.N(flags17 & 1, changed17)) {
                    ve3.b("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 262142);
                    return unit;
                }
                composerImpl16.Q();
                return unit;
            // Label only. The string here appears in no other case.
            case 16:
                ActionContext actionContext16 = (ActionContext) receiver;
                x80 composer17 = (x80) composerObj;
                int flags18 = ((Number) changedObj).intValue();
                actionContext16.getClass();
                boolean changed18 = true;
                if ((flags18 & 17) == 16) {
                    changed18 = false;
                }
                b61 composerImpl17 = (b61) composer17;
                if (composerImpl17.N(flags18 & 1, changed18)) {
                    ve3.b("仍要录制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 6, 0, 262142);
                    return unit;
                }
                composerImpl17.Q();
                return unit;
            case 17:
                ActionContext actionContext17 = (ActionContext) receiver;
                x80 composer18 = (x80) composerObj;
                int flags19 = ((Number) changedObj).intValue();
                actionContext17.getClass();
                boolean changed19 = true;
                if ((flags19 & 17) == 16) {
                    changed19 = false;
                }
                b61 composerImpl18 = (b61) composer18;
                if (composerImpl18.N(flags19 & 1, changed19)) {
                    ve3.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 6, 0, 262142);
                    return unit;
                }
                composerImpl18.Q();
                return unit;
            case 18:
                ActionContext actionContext18 = (ActionContext) receiver;
                x80 composer19 = (x80) composerObj;
                int flags20 = ((Number) changedObj).intValue();
                actionContext18.getClass();
                boolean changed20 = true;
                if ((flags20 & 17) == 16) {
                    changed20 = false;
                }
                b61 composerImpl19 = (b61) composer19;
                if (composerImpl19.N(flags20 & 1, changed20)) {
                    ve3.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 6, 0, 262142);
                    return unit;
                }
                composerImpl19.Q();
                return unit;
            case 19:
                ActionContext actionContext19 = (ActionContext) receiver;
                x80 composer20 = (x80) composerObj;
                int flags21 = ((Number) changedObj).intValue();
                actionContext19.getClass();
                boolean changed21 = true;
                if ((flags21 & 17) == 16) {
                    changed21 = false;
                }
                b61 composerImpl20 = (b61) composer20;
                if (composerImpl20.N(flags21 & 1, changed21)) {
                    ve3.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 6, 0, 262142);
                    return unit;
                }
                composerImpl20.Q();
                return unit;
            case 20:
                ActionContext actionContext20 = (ActionContext) receiver;
                x80 composer21 = (x80) composerObj;
                int flags22 = ((Number) changedObj).intValue();
                actionContext20.getClass();
                boolean changed22 = true;
                if ((flags22 & 17) == 16) {
                    changed22 = false;
                }
                b61 composerImpl21 = (b61) composer21;
                if (composerImpl21.N(flags22 & 1, changed22)) {
                    ve3.b("删除并应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 6, 0, 262142);
                    return unit;
                }
                composerImpl21.Q();
                return unit;
            case 21:
                ActionContext actionContext21 = (ActionContext) receiver;
                x80 composer22 = (x80) composerObj;
                int flags23 = ((Number) changedObj).intValue();
                actionContext21.getClass();
                boolean changed23 = true;
                if ((flags23 & 17) == 16) {
                    changed23 = false;
                }
                b61 composerImpl22 = (b61) composer22;
                if (composerImpl22.N(flags23 & 1, changed23)) {
                    ve3.b("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 262142);
                    return unit;
                }
                composerImpl22.Q();
                return unit;
            // Output identical to case 21.
            case 22:
                ActionContext actionContext22 = (ActionContext) receiver;
                x80 composer23 = (x80) composerObj;
                int flags24 = ((Number) changedObj).intValue();
                actionContext22.getClass();
                boolean changed24 = true;
                if ((flags24 & 17) == 16) {
                    changed24 = false;
                }
                b61 composerImpl23 = (b61) composer23;
                if (composerImpl23.N(flags24 & 1, changed24)) {
                    ve3.b("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 262142);
                    return unit;
                }
                composerImpl23.Q();
                return unit;
            // Unlike the other icon branches, the copy icon gets only the paddingEach modifier
            // without the extra 18-unit all-sides padding, so its modifier chain differs from its
            // siblings'.
            case 23:
                ActionContext actionContext23 = (ActionContext) receiver;
                x80 composer24 = (x80) composerObj;
                int flags25 = ((Number) changedObj).intValue();
                actionContext23.getClass();
                boolean changed25 = true;
                if ((flags25 & 17) == 16) {
                    changed25 = false;
                }
                b61 composerImpl24 = (b61) composer24;
                if (composerImpl24.N(flags25 & 1, changed25)) {
                    ab1.a(SharedHelpers.getContentCopyIcon(), null, ModifierUtils.paddingEach(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composerImpl24, 432, 8);
                    ve3.b("复制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl24, 6, 0, 262142);
                    return unit;
                }
                composerImpl24.Q();
                return unit;
            case 24:
                ActionContext actionContext24 = (ActionContext) receiver;
                x80 composer25 = (x80) composerObj;
                int flags26 = ((Number) changedObj).intValue();
                actionContext24.getClass();
                boolean changed26 = true;
                if ((flags26 & 17) == 16) {
                    changed26 = false;
                }
                b61 composerImpl25 = (b61) composer25;
                if (composerImpl25.N(flags26 & 1, changed26)) {
                    ve3.b("试本地地址", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0, 262142);
                    return unit;
                }
                composerImpl25.Q();
                return unit;
            case 25:
                ActionContext actionContext25 = (ActionContext) receiver;
                x80 composer26 = (x80) composerObj;
                int flags27 = ((Number) changedObj).intValue();
                actionContext25.getClass();
                boolean changed27 = true;
                if ((flags27 & 17) == 16) {
                    changed27 = false;
                }
                b61 composerImpl26 = (b61) composer26;
                if (composerImpl26.N(flags27 & 1, changed27)) {
                    ve3.b("清缓存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 6, 0, 262142);
                    return unit;
                }
                composerImpl26.Q();
                return unit;
            case 26:
                ActionContext actionContext26 = (ActionContext) receiver;
                x80 composer27 = (x80) composerObj;
                int flags28 = ((Number) changedObj).intValue();
                actionContext26.getClass();
                boolean changed28 = true;
                if ((flags28 & 17) == 16) {
                    changed28 = false;
                }
                b61 composerImpl27 = (b61) composer27;
                if (composerImpl27.N(flags28 & 1, changed28)) {
                    ve3.b("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl27, 6, 0, 262142);
                    return unit;
                }
                composerImpl27.Q();
                return unit;
            // Output identical to case 26.
            case 27:
                ActionContext actionContext27 = (ActionContext) receiver;
                x80 composer28 = (x80) composerObj;
                int flags29 = ((Number) changedObj).intValue();
                actionContext27.getClass();
                boolean changed29 = true;
                if ((flags29 & 17) == 16) {
                    changed29 = false;
                }
                b61 composerImpl28 = (b61) composer28;
                if (composerImpl28.N(flags29 & 1, changed29)) {
                    ve3.b("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 6, 0, 262142);
                    return unit;
                }
                composerImpl28.Q();
                return unit;
            // Case 28 and the default branch take a ComposeScope receiver and compute the changed
            // flag in one expression. It is equivalent to the two-step form used in the cases
            // above.
            case 28:
                ComposeScope composeScope = (ComposeScope) receiver;
                x80 composer29 = (x80) composerObj;
                int flags30 = ((Number) changedObj).intValue();
                composeScope.getClass();
                boolean changed30 = (flags30 & 17) != 16;
                b61 composerImpl29 = (b61) composer29;
                if (composerImpl29.N(flags30 & 1, changed30)) {
                    // All of this branch's content comes from renderLocationPermission, called
                    // with a final argument of 0.
                    SharedHelpers.renderLocationPermission(composerImpl29, 0);
                    return unit;
                }
                composerImpl29.Q();
                return unit;
            // Catches every kind not listed, including negatives and values above 28, and emits
            // CanvasUtil.renderDefaultContent.
            default:
                ComposeScope composeScope2 = (ComposeScope) receiver;
                x80 composer30 = (x80) composerObj;
                int flags31 = ((Number) changedObj).intValue();
                composeScope2.getClass();
                boolean changed31 = (flags31 & 17) != 16;
                b61 composerImpl30 = (b61) composer30;
                if (composerImpl30.N(flags31 & 1, changed31)) {
                    CanvasUtil.renderDefaultContent(composerImpl30, 0);
                    return unit;
                }
                composerImpl30.Q();
                return unit;
        }
    }
}
