/*
 * Turns one byte, fixed at construction, into one of thirty composable UI bodies that all share
 * this single TriFunction class. invoke switches on that byte. Cases 0 to 6 read an ActionContext
 * and emit one fixed text through AlarmStore.text, case 28 draws a full-width divider, and case 9
 * emits nothing. The remaining cases take a RenderInput and pass its text, its node and a matching
 * style from its styles bundle to a block renderer. Every branch first asks the DefaultComposer,
 * given the caller's change flags, whether to run, and calls skipGroup when it declines.
 */
package unnamed;

import java.util.Iterator;

/**
 * Instances hold no state besides the selector byte, so one instance can be invoked many times
 * with different arguments. The three parameters are positional: the scope object, the
 * DefaultComposer, and a boxed Integer of change flags.
 */
public final class ActionDispatcher4 implements TriFunction {
    /**
     * Read on every invoke. Values 0 to 28 pick a named case, and any other value, negative bytes
     * included, falls through to the default plain-text branch.
     */
    public final byte switching_field;

    /**
     * Any byte is accepted here without a range check; its meaning is decided only inside invoke.
     */
    public ActionDispatcher4(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Used by the two list cases (24 and 25) to hold the optional depth read from extras; it
        // is declared here because all switch cases share one scope.
        Integer num;
        switch (this.switching_field) {
            case 0:
                ((ActionContext) obj).getClass();
                DefaultComposer composer = (DefaultComposer) obj2;
                // These flags are used as given, with no changed probe, because none of cases 0 to
                // 6 reads data from the scope object.
                int flags = ((Integer) obj3).intValue();
                // the composer decides from the change flags whether this group runs or is skipped
                if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
                    // Emits a fixed label string. The trailing arguments are the composer followed
                    // by the same constant values in all of cases 0 to 6, so these cases differ
                    // only in the literal.
                    AlarmStore.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            // Cases 1 to 6 repeat case 0 exactly, changing only the string literal passed to
            // AlarmStore.text.
            case 1:
                ((ActionContext) obj).getClass();
                DefaultComposer composer2 = (DefaultComposer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                if (composer2.shouldRender(flags2 & 1, (flags2 & 17) != 16)) {
                    AlarmStore.text("\u91cd\u65b0\u68c0\u6d4b\u7f51\u7edc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipGroup();
                }
                break;
            case 2:
                ((ActionContext) obj).getClass();
                DefaultComposer composer3 = (DefaultComposer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                if (composer3.shouldRender(flags3 & 1, (flags3 & 17) != 16)) {
                    AlarmStore.text("\u5173\u95ed\u5e76\u505c\u6b62\u670d\u52a1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipGroup();
                }
                break;
            case 3:
                ((ActionContext) obj).getClass();
                DefaultComposer composer4 = (DefaultComposer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                if (composer4.shouldRender(flags4 & 1, (flags4 & 17) != 16)) {
                    AlarmStore.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipGroup();
                }
                break;
            case 4:
                ((ActionContext) obj).getClass();
                DefaultComposer composer5 = (DefaultComposer) obj2;
                int flags5 = ((Integer) obj3).intValue();
                if (composer5.shouldRender(flags5 & 1, (flags5 & 17) != 16)) {
                    AlarmStore.text("\u5df2\u8d2d\u4e70\uff1f\u53bb\u6fc0\u6d3b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipGroup();
                }
                break;
            case 5:
                ((ActionContext) obj).getClass();
                DefaultComposer composer6 = (DefaultComposer) obj2;
                int flags6 = ((Integer) obj3).intValue();
                if (composer6.shouldRender(flags6 & 1, (flags6 & 17) != 16)) {
                    AlarmStore.text("\u53bb\u76f8\u673a\u6807\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipGroup();
                }
                break;
            case 6:
                ((ActionContext) obj).getClass();
                DefaultComposer composer7 = (DefaultComposer) obj2;
                int flags7 = ((Integer) obj3).intValue();
                if (composer7.shouldRender(flags7 & 1, (flags7 & 17) != 16)) {
                    AlarmStore.text("\u7a0d\u540e\u5904\u7406", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipGroup();
                }
                break;
            // From here on the scope argument is a RenderInput whose text, node, styles and extras
            // fields feed the renderer, so whether it changed matters to the composer.
            case 7:
                ((RenderInput) obj).getClass();
                DefaultComposer composer8 = (DefaultComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The values 2 and 4 (mask 6) record whether the caller already knows if the input
                // changed. When both are clear the composer is asked, and 4 (changed) or 2
                // (unchanged) is ORed in. For example, flags 0 with an unchanged input becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer8.changed((RenderInput) obj) ? 4 : 2;
                }
                // Mask 19 also covers the input's change bits, so the second argument is false
                // only for 18: an unchanged input (2) plus bit 16, with bit 0 clear. Flags 0 with
                // an unchanged input becomes 2, and 2 & 19 = 2, so true. Flags 16 with an
                // unchanged input becomes 18, so false. Flags 16 with a changed input becomes 20,
                // and 20 & 19 = 16, so true.
                if (composer8.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    // The text is first combined with the node by AppUtils2.buildText, and the
                    // result is passed along with the node again and the paragraph style.
                    ComposeHelpers2.paragraph(AppUtils2.buildText(((RenderInput) obj).node, ((RenderInput) obj).text), ((RenderInput) obj).node, null, ((RenderInput) obj).styles.paragraph, composer8, 0, 4);
                } else {
                    composer8.skipGroup();
                }
                break;
            case 8:
                ((RenderInput) obj).getClass();
                DefaultComposer composer9 = (DefaultComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer9.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer9.shouldRender(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The image case passes the raw text and node straight to IconRenderer with
                    // the image style; no text is built first.
                    IconRenderer.render(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.image, null, null, null, composer9, 0);
                } else {
                    composer9.skipGroup();
                }
                break;
            case 9:
                ((RenderInput) obj).getClass();
                DefaultComposer composer10 = (DefaultComposer) obj2;
                int flags8 = ((Integer) obj3).intValue();
                // Case 9 draws nothing when allowed to run. The composer is touched only on the
                // declined path, via skipGroup, and no changed probe is made.
                if (!composer10.shouldRender(flags8 & 1, (flags8 & 17) != 16)) {
                    composer10.skipGroup();
                }
                break;
            case 10:
                ((RenderInput) obj).getClass();
                DefaultComposer composer11 = (DefaultComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer11.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer11.shouldRender(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The span case uses the paragraph style, as case 7 does, but passes the raw
                    // text without buildText.
                    FeedbackUtilsKt.styledSpan(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.paragraph, null, composer11, 0, 8);
                } else {
                    composer11.skipGroup();
                }
                break;
            case 11:
                ((RenderInput) obj).getClass();
                DefaultComposer composer12 = (DefaultComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer12.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer12.shouldRender(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // Calling getClass on the node and the text rejects a RenderInput with either
                    // field null, throwing NullPointerException before the marker lookup starts.
                    ChartBinding chartBinding3 = ((RenderInput) obj).node;
                    String str = ((RenderInput) obj).text;
                    chartBinding3.getClass();
                    str.getClass();
                    CalloutType calloutType = null;
                    // the callout type is taken from the text of the marker child; NOTE when none matches
                    ChartBinding markerNode = BundleFactory.findChild(chartBinding3, AppScreens.CALLOUT_MARKER);
                    if (markerNode != null) {
                        CreationContext$Companion companion = CalloutType.Companion;
                        // The marker text is extracted from the child using the outer text as its
                        // source. It is then trimmed so surrounding whitespace does not prevent a
                        // match.
                        String markerText = BundleFactory.textOf(markerNode, str).toString();
                        companion.getClass();
                        markerText.getClass();
                        String trimmedMarker = StringUtils2.trim(markerText).toString();
                        // Entries are scanned in getEntries order, and the first whose marker
                        // equals the trimmed text wins, so if two entries share a marker the
                        // earlier one is used.
                        Iterator it = CalloutType.getEntries().iterator();
                        while (it.hasNext()) {
                            CalloutType entry = (CalloutType) it.next();
                            if (StringUtils.textEquals(entry.getMarker(), trimmedMarker)) {
                                calloutType = entry;
                                break;
                            }
                        }
                    }
                    // This fallback covers both a missing marker child and marker text that
                    // matches no entry.
                    if (calloutType == null) {
                        calloutType = CalloutType.NOTE;
                    }
                    // The two nulls and 0L are constants. Only the text, the node, the resolved
                    // callout type and the callout style vary between calls.
                    LicenseManager.callout(((RenderInput) obj).text, ((RenderInput) obj).node, calloutType, null, null, 0L, ((RenderInput) obj).styles.callout, composer12, 0);
                } else {
                    composer12.skipGroup();
                }
                break;
            // The code fence case and the code block case that follows share the code style and
            // the same argument layout; they differ only in the Deferred method called.
            case 12:
                ((RenderInput) obj).getClass();
                DefaultComposer composer13 = (DefaultComposer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer13.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer13.shouldRender(intValue5 & 1, (intValue5 & 19) != 18)) {
                    Deferred.codeFence(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.code, null, composer13, 0);
                } else {
                    composer13.skipGroup();
                }
                break;
            case 13:
                ((RenderInput) obj).getClass();
                DefaultComposer composer14 = (DefaultComposer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer14.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer14.shouldRender(intValue6 & 1, (intValue6 & 19) != 18)) {
                    Deferred.codeBlock(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.code, null, composer14, 0);
                } else {
                    composer14.skipGroup();
                }
                break;
            // Cases 14 to 17, 19 and 20 pass the heading styles h1 to h6 with a null decoration
            // and a final 8. Cases 18 and 21 instead pass h1 or h2 with HeadingDefaults.UNDERLINED
            // and a final 0.
            case 14:
                ((RenderInput) obj).getClass();
                DefaultComposer composer15 = (DefaultComposer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer15.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer15.shouldRender(intValue7 & 1, (intValue7 & 19) != 18)) {
                    Deferred.heading(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.h1, null, composer15, 0, 8);
                } else {
                    composer15.skipGroup();
                }
                break;
            case 15:
                ((RenderInput) obj).getClass();
                DefaultComposer composer16 = (DefaultComposer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer16.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer16.shouldRender(intValue8 & 1, (intValue8 & 19) != 18)) {
                    Deferred.heading(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.h2, null, composer16, 0, 8);
                } else {
                    composer16.skipGroup();
                }
                break;
            case 16:
                ((RenderInput) obj).getClass();
                DefaultComposer composer17 = (DefaultComposer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer17.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer17.shouldRender(intValue9 & 1, (intValue9 & 19) != 18)) {
                    Deferred.heading(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.h3, null, composer17, 0, 8);
                } else {
                    composer17.skipGroup();
                }
                break;
            case 17:
                ((RenderInput) obj).getClass();
                DefaultComposer composer18 = (DefaultComposer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer18.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer18.shouldRender(intValue10 & 1, (intValue10 & 19) != 18)) {
                    Deferred.heading(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.h4, null, composer18, 0, 8);
                } else {
                    composer18.skipGroup();
                }
                break;
            case 18:
                ((RenderInput) obj).getClass();
                DefaultComposer composer19 = (DefaultComposer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer19.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer19.shouldRender(intValue11 & 1, (intValue11 & 19) != 18)) {
                    // This case reuses styles.h1, so changing that style affects both this case
                    // and case 14.
                    Deferred.heading(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.h1, HeadingDefaults.UNDERLINED, composer19, 0, 0);
                } else {
                    composer19.skipGroup();
                }
                break;
            case 19:
                ((RenderInput) obj).getClass();
                DefaultComposer composer20 = (DefaultComposer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer20.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer20.shouldRender(intValue12 & 1, (intValue12 & 19) != 18)) {
                    Deferred.heading(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.h5, null, composer20, 0, 8);
                } else {
                    composer20.skipGroup();
                }
                break;
            case 20:
                ((RenderInput) obj).getClass();
                DefaultComposer composer21 = (DefaultComposer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer21.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer21.shouldRender(intValue13 & 1, (intValue13 & 19) != 18)) {
                    Deferred.heading(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.h6, null, composer21, 0, 8);
                } else {
                    composer21.skipGroup();
                }
                break;
            case 21:
                ((RenderInput) obj).getClass();
                DefaultComposer composer22 = (DefaultComposer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer22.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer22.shouldRender(intValue14 & 1, (intValue14 & 19) != 18)) {
                    // This mirrors case 18 for the h2 style, so it shares styles.h2 with case 15.
                    Deferred.heading(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.h2, HeadingDefaults.UNDERLINED, composer22, 0, 0);
                } else {
                    composer22.skipGroup();
                }
                break;
            case 22:
                ((RenderInput) obj).getClass();
                DefaultComposer composer23 = (DefaultComposer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if ((intValue15 & 6) == 0) {
                    intValue15 |= composer23.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer23.shouldRender(intValue15 & 1, (intValue15 & 19) != 18)) {
                    // The quote case passes the quote style and no optional arguments.
                    AppUtils2.quote(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.quote, composer23, 0);
                } else {
                    composer23.skipGroup();
                }
                break;
            case 23:
                ((RenderInput) obj).getClass();
                DefaultComposer composer24 = (DefaultComposer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer24.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer24.shouldRender(intValue16 & 1, (intValue16 & 19) != 18)) {
                    // The table case leaves both optional arguments null and supplies only the
                    // table style.
                    Deferred.table(((RenderInput) obj).text, ((RenderInput) obj).node, null, ((RenderInput) obj).styles.table, null, composer24, 0);
                } else {
                    composer24.skipGroup();
                }
                break;
            case 24:
                ((RenderInput) obj).getClass();
                DefaultComposer composer25 = (DefaultComposer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer25.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer25.shouldRender(intValue17 & 1, (intValue17 & 19) != 18)) {
                    String str2 = ((RenderInput) obj).text;
                    ChartBinding chartBinding4 = ((RenderInput) obj).node;
                    TextStyle3 textStyle32 = ((RenderInput) obj).styles.orderedList;
                    // The depth is optional metadata. A missing key, or a value that is not an
                    // Integer such as the String "2", yields depth 0, while the Integer 2 is
                    // passed on as 2.
                    Object depth = ((RenderInput) obj).extras.get("markdown_list_depth");
                    num = depth instanceof Integer ? (Integer) depth : null;
                    // The resolved depth goes to AppHelpers.orderedList. The bullet-list case
                    // below reads the same extras key.
                    AppHelpers.orderedList(str2, chartBinding4, textStyle32, num != null ? num.intValue() : 0, null, null, composer25, 0);
                } else {
                    composer25.skipGroup();
                }
                break;
            case 25:
                ((RenderInput) obj).getClass();
                DefaultComposer composer26 = (DefaultComposer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer26.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer26.shouldRender(intValue18 & 1, (intValue18 & 19) != 18)) {
                    String str3 = ((RenderInput) obj).text;
                    ChartBinding chartBinding5 = ((RenderInput) obj).node;
                    TextStyle3 textStyle33 = ((RenderInput) obj).styles.bulletList;
                    Object depth2 = ((RenderInput) obj).extras.get("markdown_list_depth");
                    num = depth2 instanceof Integer ? (Integer) depth2 : null;
                    // Same depth rule as case 24, but with the bullet-list style and
                    // AppHelpers.bulletList.
                    AppHelpers.bulletList(str3, chartBinding5, textStyle33, num != null ? num.intValue() : 0, null, null, composer26, 0);
                } else {
                    composer26.skipGroup();
                }
                break;
            // Raw cases 26 and 27 pass only the text and the node, with no style from the bundle.
            case 26:
                ((RenderInput) obj).getClass();
                DefaultComposer composer27 = (DefaultComposer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if ((intValue19 & 6) == 0) {
                    intValue19 |= composer27.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer27.shouldRender(intValue19 & 1, (intValue19 & 19) != 18)) {
                    LicenseManager.rawBlock(((RenderInput) obj).text, ((RenderInput) obj).node, composer27, 0);
                } else {
                    composer27.skipGroup();
                }
                break;
            case 27:
                ((RenderInput) obj).getClass();
                DefaultComposer composer28 = (DefaultComposer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if ((intValue20 & 6) == 0) {
                    intValue20 |= composer28.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer28.shouldRender(intValue20 & 1, (intValue20 & 19) != 18)) {
                    ComposeHelpers2.rawElement(((RenderInput) obj).text, ((RenderInput) obj).node, composer28, 0);
                } else {
                    composer28.skipGroup();
                }
                break;
            case 28:
                ((RenderInput) obj).getClass();
                DefaultComposer composer29 = (DefaultComposer) obj2;
                int flags9 = ((Integer) obj3).intValue();
                if (composer29.shouldRender(flags9 & 1, (flags9 & 17) != 16)) {
                    // The modifier comes from LayoutModifiers.fillWidth with fraction 1.0f; the
                    // other numeric arguments are constants.
                    AppHelpers.divider(0.0f, 6, 6, 0L, composer29, LayoutModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f));
                } else {
                    composer29.skipGroup();
                }
                break;
            // Any selector outside 0 to 28 lands here, so an unexpected byte renders the text
            // plainly with the paragraph style instead of failing.
            default:
                ((RenderInput) obj).getClass();
                DefaultComposer composer30 = (DefaultComposer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if ((intValue21 & 6) == 0) {
                    intValue21 |= composer30.changed((RenderInput) obj) ? 4 : 2;
                }
                if (composer30.shouldRender(intValue21 & 1, (intValue21 & 19) != 18)) {
                    AppHelpers.plainText(((RenderInput) obj).text, ((RenderInput) obj).node, ((RenderInput) obj).styles.paragraph, composer30, 0);
                } else {
                    composer30.skipGroup();
                }
                break;
        }
        // Every branch breaks to here, so invoke always returns Unit.INSTANCE whether it rendered
        // or skipped.
        return Unit.INSTANCE;
    }
}
