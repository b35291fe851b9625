/*
 * Renders one of four content blocks depending on kind: app-update progress and actions, a camera
 * direction and ID section, a pair of start and end panels arranged by available width, and a
 * storage usage section. The constructors fix kind, up to three payload objects and a flag. Later,
 * d casts its receiver, composerArg and changedArg, along with these payloads, to the types its
 * branch expects. Each branch runs its content only when N accepts the changed mask, and otherwise
 * only calls Q.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * What each payload field means depends on kind. A payload of the wrong type for its kind fails
 * with ClassCastException only when d runs.
 */
public final class StateContentRenderer implements h51 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Object tertiary;

    /**
     * General constructor, and the only way to reach kinds 1 and 2. Kind 1 expects a String, a
     * CameraPlacement and a c51; kind 2 expects two Lists and a k12.
     */
    public StateContentRenderer(Object primary, boolean flag, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 3 falls through to the default branch of d, which expects a PartitionUsage, a List of
     * PartitionUsage and a Callback4.
     */
    public StateContentRenderer(boolean flag, PartitionUsage primary, Callback4 tertiary, List secondary) {
        this.kind = 3;
        this.flag = flag;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Kind 0 renders the update section from an UpdateState, an AppUpdateState and a Callback4
     * whose color fields it reads.
     */
    public StateContentRenderer(UpdateState primary, AppUpdateState secondary, Callback4 tertiary, boolean flag) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
    }

    /**
     * Every branch returns mm3.a. The flag field is read both as z and as z5, and the two hold the
     * same value.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        sd1 nodeFactory = li1.W;
        by1 modifierCompanion = by1.a;
        boolean z = this.flag;
        mm3 unit = mm3.a;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                UpdateState state = (UpdateState) primary;
                AppUpdateState appUpdateState = (AppUpdateState) secondary;
                Callback4 callback4 = (Callback4) tertiary;
                t50 scope = (t50) receiver;
                x80 composer = (x80) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Worked mask: changed 16 gives false, while 0 or 17 give true. N then decides
                // from this value and changed & 1 whether the content below runs; if it does not,
                // only Q is called.
                boolean z2 = (changed & 17) != 16;
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, z2)) {
                    // Switching on a null state throws NullPointerException. Any state without its
                    // own case, including states added later, gets the 立即更新 (update now) button.
                    switch (state) {
                        case DOWNLOADING:
                        case VERIFYING:
                            composerImpl.W(-1990361910);
                            // DOWNLOADING and VERIFYING share this branch and differ only in the
                            // title, which reads downloading or verifying.
                            String str = state == UpdateState.DOWNLOADING ? "正在下载…" : "正在校验…";
                            int progress = appUpdateState.progress;
                            long speed = appUpdateState.bytesPerSecond;
                            StringBuilder sb = new StringBuilder();
                            long total = appUpdateState.totalBytes;
                            // When totalBytes is not positive there is no size part, so the detail
                            // line holds at most the speed.
                            Long totalValue = total > 0 ? Long.valueOf(total) : null;
                            if (totalValue != null) {
                                sb.append(LicenseManager.formatSize(appUpdateState.downloadedBytes));
                                sb.append(" / ");
                                sb.append(LicenseManager.formatSize(totalValue.longValue()));
                            }
                            // The separator is added only after a size part. With total 0 and
                            // speed 0 the detail is empty; with both present it reads downloaded /
                            // total · speed/s.
                            if (speed > 0) {
                                if (sb.length() > 0) {
                                    sb.append(" · ");
                                }
                                sb.append(LicenseManager.formatSize(speed));
                                sb.append("/s");
                            }
                            // Every W call in this switch is matched by a p(false) at the end of
                            // its branch, and new branches should keep the same pairing.
                            UpdateScreensKt.ProgressRow(progress, 0, composerImpl, str, sb.toString());
                            composerImpl.p(false);
                            break;
                        case INSTALLING:
                            composerImpl.W(-1989380543);
                            // The installing state shows a fixed title in textColor, followed by
                            // the raw message.
                            ve3.b("正在安装…", null, callback4.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((am3) composerImpl.j(dm3.a_2)).i, composerImpl, 6, 0, 131066);
                            ComposeRenderKt.HintText(appUpdateState.message, composerImpl, 0);
                            composerImpl.p(false);
                            break;
                        case DONE:
                            composerImpl.W(-1989041558);
                            ve3.b("安装完成", null, callback4.successColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((am3) composerImpl.j(dm3.a_2)).i, composerImpl, 6, 0, 131066);
                            String str2 = appUpdateState.message;
                            // When t53.E0 holds for the message, a default hint is shown instead,
                            // saying the app will soon restart into the new version.
                            ComposeRenderKt.HintText(t53.E0(str2) ? "应用即将自动重启到新版本。" : str2, composerImpl, 0);
                            composerImpl.p(false);
                            break;
                        case READY_TO_INSTALL:
                            composerImpl.W(-1988475343);
                            // Builds a full-width row that holds a weighted column of title and
                            // hint, then a status chip; the install button follows the row.
                            ey1 fillWidth = g03.d(modifierCompanion, 1.0f);
                            sn2 rowPolicy = rn2.a(SharedComponents.g, u4.u, composerImpl, 54);
                            int keyHash = Long.hashCode(composerImpl.T);
                            uc2 locals = composerImpl.l();
                            ey1 rowModifier = q1.P(composerImpl, fillWidth);
                            q80.c.getClass();
                            // Every node in this class is set up in the same order: Z, then k with
                            // nodeFactory if S is set or i0 otherwise, then fk3.r for the policy,
                            // the locals and the key hash, then fk3.p, and finally the modifier.
                            composerImpl.Z();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.i0();
                            }
                            b80 setPolicy = u4.L;
                            fk3.r(composerImpl, setPolicy, rowPolicy);
                            b80 setLocals = u4.K;
                            fk3.r(composerImpl, setLocals, locals);
                            Integer keyHashValue = keyHash;
                            b80 setKeyHash = u4.M;
                            fk3.r(composerImpl, setKeyHash, keyHashValue);
                            fk3.p(composerImpl);
                            b80 setModifier = u4.J;
                            // One call both sets the row's modifier and yields the column's weight
                            // modifier, built from 1.0 and true.
                            bj1 weight = NodeSetup.setModifierWithWeight(composerImpl, rowModifier, setModifier, 1.0f, true);
                            s50 columnPolicy = q50.a(SharedComponents.d, u4.w, composerImpl, 0);
                            int keyHash2 = Long.hashCode(composerImpl.T);
                            uc2 locals2 = composerImpl.l();
                            ey1 columnModifier = q1.P(composerImpl, weight);
                            composerImpl.Z();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.i0();
                            }
                            fk3.r(composerImpl, setPolicy, columnPolicy);
                            fk3.r(composerImpl, setLocals, locals2);
                            // Here NodeSetup.setKeyHash takes the place of the separate fk3.r
                            // key-hash call that the row uses.
                            NodeSetup.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
                            fk3.r(composerImpl, setModifier, columnModifier);
                            ve3.b("更新包已就绪", null, callback4.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((am3) composerImpl.j(dm3.a_2)).i, composerImpl, 6, 0, 131066);
                            String str3 = appUpdateState.message;
                            ComposeRenderKt.HintText(t53.E0(str3) ? "挂入 P 档后自动安装，也可以现在手动安装。" : str3, composerImpl, 0);
                            // The first p(true) pairs with the column's Z and the second with the
                            // row's Z, so the chip sits in the row after the column and the button
                            // comes after the row.
                            composerImpl.p(true);
                            ComposeRenderKt.StatusChip("待安装", callback4.accentColor, false, true, composerImpl, 3078, 4);
                            composerImpl.p(true);
                            // The button receives the app state and the flag; the retry and
                            // default branches call it the same way with different labels.
                            UpdateScreensKt.ActionButton(appUpdateState, z, "立即安装", composerImpl, 392);
                            composerImpl.p(false);
                            break;
                        // When there is no message, the failure title falls back to a fixed
                        // "update failed" text, drawn in errorColor using style field k rather
                        // than i.
                        case FAILED:
                            composerImpl.W(-1987503121);
                            String str4 = appUpdateState.message;
                            if (t53.E0(str4)) {
                                str4 = "更新失败";
                            }
                            ve3.b(str4, null, callback4.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((am3) composerImpl.j(dm3.a_2)).k, composerImpl, 0, 0, 131066);
                            UpdateScreensKt.ActionButton(appUpdateState, z, "重试", composerImpl, 392);
                            composerImpl.p(false);
                            break;
                        default:
                            composerImpl.W(-1172479924);
                            UpdateScreensKt.ActionButton(appUpdateState, z, "立即更新", composerImpl, 392);
                            composerImpl.p(false);
                            break;
                    }
                } else {
                    composerImpl.Q();
                }
                return unit;
            // Camera section: a direction header, then a block built from CameraControls of kind 3
            // over the placement and callback, then rows for the camera ID and the calibration
            // state.
            case 1:
                String cameraId = (String) primary;
                CameraPlacement cameraPlacement = (CameraPlacement) secondary;
                c51 callback = (c51) tertiary;
                t50 scope2 = (t50) receiver;
                x80 composer2 = (x80) composerArg;
                int changed2 = (Integer) changedArg;
                scope2.getClass();
                boolean z3 = (changed2 & 17) != 16;
                b61 composerImpl3 = (b61) composer2;
                if (composerImpl3.N(changed2 & 1, z3)) {
                    ComposeRenderKt.SectionHeader("方向", ComposeRenderKt.directionIcon(), null, null, composerImpl3, 6, 12);
                    ur0.j(null, new xj(8.0f, true, new AssertUtils((byte) 4)), new xj(8.0f, true, new AssertUtils((byte) 4)), null, 0, 0, d4.L(-547057058, new CameraControls(cameraPlacement, callback, (byte) 3), composerImpl3), composerImpl3, 1572864, 57);
                    ComposeRenderKt.InfoRow(6, 0L, composerImpl3, "相机 ID", cameraId);
                    // The flag selects the calibrated label when true and the factory-default
                    // label when false.
                    ComposeRenderKt.InfoRow(6, 0L, composerImpl3, "标定状态", z ? "已标定" : "出厂默认");
                } else {
                    composerImpl3.Q();
                }
                return unit;
            case 2:
                b80 setModifier2 = u4.J;
                b80 setKeyHash2 = u4.M;
                b80 setLocals2 = u4.K;
                b80 setPolicy2 = u4.L;
                List list = (List) primary;
                List list2 = (List) secondary;
                k12 mutableState = (k12) tertiary;
                lp constraintsScope = (lp) receiver;
                x80 composerArg3 = (x80) composerArg;
                int changed3 = (Integer) changedArg;
                constraintsScope.getClass();
                // When neither bit 2 nor bit 4 is set, changed3 takes 4 if f(constraintsScope) is
                // true and 2 otherwise, before the skip test runs.
                if ((changed3 & 6) == 0) {
                    changed3 |= ((b61) composerArg3).f(constraintsScope) ? 4 : 2;
                }
                // Worked mask: changed3 of 16 with f false becomes 18 and gives false. With f true
                // it becomes 20, and 20 & 19 is 16, so the content runs.
                boolean z4 = (changed3 & 19) != 18;
                b61 composer3 = (b61) composerArg3;
                if (composer3.N(changed3 & 1, z4)) {
                    // The layout choice depends only on the sign of jp0.a applied to
                    // constraintsScope.b() and 900.0f. Zero or above selects the side-by-side row;
                    // a negative result selects the stacked column.
                    int widthCompare = jp0.a(constraintsScope.b(), 900.0f);
                    boolean z5 = this.flag;
                    vj empty = w80.a;
                    // Wide layouts place both panels side by side; narrow ones stack them.
                    if (widthCompare >= 0) {
                        composer3.W(-1406029153);
                        ey1 fillWidth2 = g03.d(modifierCompanion, 1.0f);
                        sn2 rowPolicy2 = rn2.a(new xj(12.0f, true, new AssertUtils((byte) 4)), u4.t, composer3, 48);
                        int keyHash3 = Long.hashCode(composer3.T);
                        uc2 locals3 = composer3.l();
                        ey1 rowModifier2 = q1.P(composer3, fillWidth2);
                        q80.c.getClass();
                        composer3.Z();
                        if (composer3.S) {
                            composer3.k(nodeFactory);
                        } else {
                            composer3.i0();
                        }
                        fk3.r(composer3, setPolicy2, rowPolicy2);
                        fk3.r(composer3, setLocals2, locals3);
                        fk3.r(composer3, setKeyHash2, keyHash3);
                        fk3.p(composer3);
                        fk3.r(composer3, setModifier2, rowModifier2);
                        // Each panel reads the current map from mutableState and receives an
                        // onChange that is a StateSetter over the same state.
                        Map value = (Map) mutableState.getValue();
                        Object remembered = composer3.K();
                        // A new StateSetter is built and passed to f0 only when K returns the
                        // w80.a sentinel; otherwise the stored object is cast and reused.
                        if (remembered == empty) {
                            remembered = new StateSetter(mutableState, (byte) 13);
                            composer3.f0(remembered);
                        }
                        g51 onChange = (g51) remembered;
                        if (!(1.0f > 0.0)) {
                            yc1.a("invalid weight; must be greater than zero");
                        }
                        // In the row, each panel receives its own bj1 of 1.0 and true and a last
                        // argument of 0; the stacked path passes null and 16 instead.
                        SharedComponents.StartPanel(list, value, z5, onChange, new bj1(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer3, 3072, 0);
                        Map value2 = (Map) mutableState.getValue();
                        Object remembered2 = composer3.K();
                        if (remembered2 == empty) {
                            remembered2 = new StateSetter(mutableState, (byte) 14);
                            composer3.f0(remembered2);
                        }
                        g51 onChange2 = (g51) remembered2;
                        if (!(1.0f > 0.0)) {
                            yc1.a("invalid weight; must be greater than zero");
                        }
                        SharedComponents.EndPanel(list2, value2, z5, onChange2, new bj1(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer3, 3072, 0);
                        // p(true) pairs with the row's Z, and p(false) pairs with the W that
                        // opened this branch.
                        composer3.p(true);
                        composer3.p(false);
                    } else {
                        // Stacked path: a column built with an xj of 16.0 holding the same two
                        // panels. Its setters use kinds 15 and 12, where the row uses 13 and 14.
                        composer3.W(-1405019204);
                        s50 columnPolicy2 = q50.a(new xj(16.0f, true, new AssertUtils((byte) 4)), u4.w, composer3, 0);
                        int keyHash4 = Long.hashCode(composer3.T);
                        uc2 locals4 = composer3.l();
                        ey1 columnModifier2 = q1.P(composer3, modifierCompanion);
                        q80.c.getClass();
                        composer3.Z();
                        if (composer3.S) {
                            composer3.k(nodeFactory);
                        } else {
                            composer3.i0();
                        }
                        fk3.r(composer3, setPolicy2, columnPolicy2);
                        fk3.r(composer3, setLocals2, locals4);
                        fk3.r(composer3, setKeyHash2, keyHash4);
                        fk3.p(composer3);
                        fk3.r(composer3, setModifier2, columnModifier2);
                        Map value3 = (Map) mutableState.getValue();
                        Object remembered3 = composer3.K();
                        if (remembered3 == empty) {
                            remembered3 = new StateSetter(mutableState, (byte) 15);
                            composer3.f0(remembered3);
                        }
                        SharedComponents.StartPanel(list, value3, z5, (g51) remembered3, null, composer3, 3072, 16);
                        Map value4 = (Map) mutableState.getValue();
                        Object remembered4 = composer3.K();
                        if (remembered4 == empty) {
                            remembered4 = new StateSetter(mutableState, (byte) 12);
                            composer3.f0(remembered4);
                        }
                        SharedComponents.EndPanel(list2, value4, z5, (g51) remembered4, null, composer3, 3072, 16);
                        composer3.p(true);
                        composer3.p(false);
                    }
                } else {
                    composer3.Q();
                }
                return unit;
            // Storage section, reached by kind 3 and by any other kind that is not 0, 1 or 2.
            default:
                PartitionUsage partitionUsage = (PartitionUsage) primary;
                Callback4 callback42 = (Callback4) tertiary;
                List list3 = (List) secondary;
                t50 scope3 = (t50) receiver;
                x80 composer4 = (x80) composerArg;
                int changed4 = (Integer) changedArg;
                scope3.getClass();
                boolean z6 = (changed4 & 17) != 16;
                int i5 = changed4 & 1;
                b61 composerImpl2 = (b61) composer4;
                if (composerImpl2.N(i5, z6)) {
                    // The system partition row comes first, followed by one row per partition in
                    // list3, or an unknown-disk card when list3 is empty.
                    ComposeRenderKt.SectionHeader("存储", q22.s(), null, null, composerImpl2, 6, 12);
                    ey1 fillSize = g03.c(g03.d(modifierCompanion, 1.0f), 1.0f);
                    s50 columnPolicy3 = q50.a(new xj(16.0f, false, new AssertUtils((byte) 3)), u4.w, composerImpl2, 0);
                    int keyHash5 = Long.hashCode(composerImpl2.T);
                    uc2 locals5 = composerImpl2.l();
                    ey1 columnModifier3 = q1.P(composerImpl2, fillSize);
                    q80.c.getClass();
                    composerImpl2.Z();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory);
                    } else {
                        composerImpl2.i0();
                    }
                    fk3.r(composerImpl2, u4.L, columnPolicy3);
                    fk3.r(composerImpl2, u4.K, locals5);
                    Integer keyHashValue2 = keyHash5;
                    fk3.r(composerImpl2, u4.M, keyHashValue2);
                    fk3.p(composerImpl2);
                    fk3.r(composerImpl2, u4.J, columnModifier3);
                    // The flag gates the system figures. When it is false, the percent text is a
                    // dash, the size text is null, the fraction is 0 and the color is mutedColor.
                    String str6 = z ? String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(partitionUsage.getUsagePercent())}, 1)) : "—";
                    String str7;
                    if (z) {
                        Object[] objArr = new Object[2];
                        long usedMb = partitionUsage.usedMb;
                        long totalMb = partitionUsage.totalMb;
                        objArr[0] = usedMb / 1024.0f;
                        objArr[1] = totalMb / 1024.0f;
                        // Sizes convert from MB to GB by dividing by 1024, so 3072 of 8192 MB
                        // formats as 3.0 / 8.0 GB. The percent keeps one decimal, so 45.67 gives
                        // 45.7%.
                        str7 = String.format("%.1f / %.1f GB", Arrays.copyOf(objArr, 2));
                    } else {
                        str7 = null;
                    }
                    // The bar fraction is the percent divided by 100, so 45.0 gives 0.45.
                    float fraction = z ? partitionUsage.getUsagePercent() / 100.0f : 0.0f;
                    long levelColor;
                    if (z) {
                        composerImpl2.W(-1204098867);
                        // StorageBar.levelOf receives the percent together with 80.0 and 92.0, and
                        // levelColor turns the resulting level into the bar color.
                        levelColor = StorageBar.levelColor(StorageBar.levelOf(partitionUsage.getUsagePercent(), 80.0f, 92.0f), composerImpl2);
                        composerImpl2.p(false);
                    } else {
                        // The false branch still makes a matching W and p(false) pair with nothing
                        // between them, so both branches make the same pair of calls.
                        composerImpl2.W(-1203985593);
                        composerImpl2.p(false);
                        levelColor = callback42.mutedColor;
                    }
                    StorageBar.MetricRow("系统存储", str6, fraction, levelColor, str7, composerImpl2, 6, 0);
                    if (list3.isEmpty()) {
                        composerImpl2.W(-1203874892);
                        StorageBar.UnknownDiskCard(composerImpl2, 54);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.W(-1203772468);
                        Iterator it = list3.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            // position is the 1-based number used in labels, while index counts
                            // from 0.
                            int position = index + 1;
                            if (index < 0) {
                                q1.f0();
                                throw null;
                            }
                            PartitionUsage partitionUsage3 = (PartitionUsage) next;
                            String str8 = partitionUsage3.label;
                            boolean z7 = t53.E0(str8) || str8.equals("U 盘");
                            // Label rules: a lone partition shows its own label, or U 盘 when
                            // t53.E0 holds for that label. With several partitions, a label for
                            // which t53.E0 holds, or that equals U 盘, becomes
                            // CommonOps.concatNumber of U盘 and the position. Any other label is
                            // passed to CommonOps.concatNumberText along with U盘, the position and
                            // a space.
                            String diskLabel = list3.size() == 1 ? t53.E0(str8) ? "U 盘" : str8 : z7 ? CommonOps.concatNumber("U盘", position) : CommonOps.concatNumberText("U盘", position, " ", str8);
                            String percentText = String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(partitionUsage3.getUsagePercent())}, 1));
                            Object[] objArr2 = new Object[2];
                            long usedMb2 = partitionUsage3.usedMb;
                            long totalMb2 = partitionUsage3.totalMb;
                            objArr2[0] = usedMb2 / 1024.0f;
                            objArr2[1] = totalMb2 / 1024.0f;
                            String sizeText = String.format("%.1f / %.1f GB", Arrays.copyOf(objArr2, 2));
                            // Partition rows always show real figures and a level color; unlike
                            // the system row, they have no flag-gated fallback.
                            StorageBar.MetricRow(diskLabel, percentText, partitionUsage3.getUsagePercent() / 100.0f, StorageBar.levelColor(StorageBar.levelOf(partitionUsage3.getUsagePercent(), 80.0f, 92.0f), composerImpl2), sizeText, composerImpl2, 0, 0);
                            index = position;
                        }
                        composerImpl2.p(false);
                    }
                    // This p(true) pairs with the Z of the column opened at the top of this
                    // branch.
                    composerImpl2.p(true);
                } else {
                    composerImpl2.Q();
                }
                return unit;
        }
    }
}
