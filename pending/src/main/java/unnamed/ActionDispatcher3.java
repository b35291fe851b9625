/*
 * Renders one of thirty fixed pieces of content, chosen by the byte given to the constructor,
 * whenever d is called with a scope, a composer and an int of change flags. Every branch casts its
 * three arguments and throws early on a null first argument. It then passes bits of the flags to N
 * on the composer. When N returns true the branch emits content: variants 0 to 2 call one static
 * renderer, and the rest call ve3.b with a fixed label literal, three of them after ab1.a.
 * Otherwise it calls Q instead, and every path returns mm3.a.
 */
package unnamed;

public final class ActionDispatcher3 implements h51 {
    /**
     * Set at construction and never reassigned, so one instance always renders the same branch.
     * Values 0 to 28 pick an explicit case. Every other byte, including 29 to 127 and all negative
     * values, falls to the default branch.
     */
    public final byte variant;

    /**
     * Accepts any byte with no range check, so an out-of-range value is not rejected here and
     * selects the default label later.
     */
    public ActionDispatcher3(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        // The byte is widened to int for the switch, so negative variants never match a case label
        // and go to default.
        switch (this.variant) {
            // Variants 0, 1 and 2 differ only in the static call made on the run path (n4.b, d3.t
            // or d4.f), each given the composer and 0.
            case 0: {
                fk1 scope = (fk1) p1;
                x80 composer = (x80) p2;
                // Unboxing: a null p3 throws NullPointerException, and a boxed type other than
                // Integer throws ClassCastException.
                int changed = (Integer) p3;
                // Called only for its effect: a null scope throws NullPointerException here,
                // before the composer is used.
                scope.getClass();
                // Every branch requires the x80 handed in to be a b61, because N and Q are called
                // on that type.
                b61 composerImpl = (b61) composer;
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed 16 gives 16 & 17 = 16, so false. Changed 17 gives
                // 17, so true, and changed 0 gives 0, so true. The first argument is just bit 0,
                // so 0 or 1.
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    n4.b(composerImpl, 0);
                } else {
                    // When N returns false, nothing else is emitted on this path and only Q is
                    // called on the composer.
                    composerImpl.Q();
                }
                // The same mm3.a is returned on both paths of every branch, so the result does not
                // show which path ran.
                return mm3.a;
            }
            // Identical to case 0 apart from rendering through d3.t.
            case 1: {
                fk1 scope = (fk1) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                scope.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    d3.t(composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // Identical to case 0 apart from rendering through d4.f.
            case 2: {
                fk1 scope = (fk1) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                scope.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    d4.f(composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // From here on the first argument is a tn2, and each case passes its own label literal
            // to ve3.b. Apart from the literal, the ve3.b arguments match in every case except
            // case 12. Only cases 18, 19 and 24 emit anything before the label.
            case 3: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                // A null tn2 throws NullPointerException here, before N is called.
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    // The label is the first argument. The other positions pass null, 0L, 0,
                    // false, the composer and the trailing ints 6, 0 and 262142, which every plain
                    // label case repeats unchanged.
                    ve3.b("切换环境", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 4: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("打开属性列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 5: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("立即预置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 6: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                // Same flag test as the other branches; for example, changed 16 skips the label
                // and calls Q.
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("立即恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 7: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("探测通道", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // The digit in this label is only part of the literal text; the numeric arguments are
            // the same zeros used by the other plain label cases.
            case 8: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("抓取 5 秒", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // Cases 9, 17 and 23 pass the same label literal with otherwise identical arguments,
            // so editing one of them changes only that variant's output.
            case 9: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 10: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 11: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("确认开启", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // The only plain label case with different numbers. Positions ten and twelve pass 1
            // instead of 0, and the last two ints are 24960 and 241662 rather than 0 and 262142.
            // When copying this case, all of these values carry over, not only the label.
            case 12: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("后雾灯爆闪一次", null, 0L, 0L, null, null, 0L, null, 0L, 1, false, 1, 0, null, composerImpl, 6, 24960, 241662);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // Only the label differs; its longer text goes through the same argument list as the
            // short labels.
            case 13: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("手机扫码填写（可传图片/视频）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 14: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("立即重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 15: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("重新检测网络", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 16: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("关闭并停止分享", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 17: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // Emits two children in order on the same composer: ab1.a first, then the ve3.b label.
            case 18: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    // The modifier starts from by1.a and goes through ak0.d0, with 6.0f in the
                    // third float slot and 11 as the last argument. It then goes through g03.m
                    // with 17.0f. ab1.a also receives v22.G(), 0L, and the ints 432 and 8.
                    ab1.a(v22.G(), null, g03.m(ak0.d0(by1.a, 0.0f, 0.0f, 6.0f, 0.0f, 11), 17.0f), 0L, composerImpl, 432, 8);
                    ve3.b("重新检测", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // Same shape as case 18, except that the first argument of ab1.a comes from n4.v() and
            // the ak0.d0 result is passed straight to ab1.a without the g03.m step.
            case 19: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ab1.a(n4.v(), null, ak0.d0(by1.a, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composerImpl, 432, 8);
                    ve3.b("返回设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 20: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("返回列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 21: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("确认导出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 22: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("复制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 23: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // Token for token the same as case 19, so the two variants render identical output.
            case 24: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ab1.a(n4.v(), null, ak0.d0(by1.a, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composerImpl, 432, 8);
                    ve3.b("返回设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 25: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("扫码激活", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 26: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("导入许可文件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 27: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("立即在线校验", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            case 28: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("提交激活码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
            // Reached by variant 29 and by every byte outside 0 to 28, including negative ones, so
            // an unexpected variant renders this label rather than failing.
            default: {
                tn2 actionContext = (tn2) p1;
                x80 composer = (x80) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
                    ve3.b("导出授权凭证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return mm3.a;
            }
        }
    }
}
