/*
 * Two composable text-field entry points that fill in defaults, track which arguments changed, and
 * hand everything to Checks.render. Each call opens a restart group and packs a change state for
 * each argument into dirty and dirty1. It then either runs its body or skips it when nothing
 * changed, and on the way out it registers a restart object that repeats the call with the same
 * arguments. valueInputField renders a ValueState owned by the caller. textInputField keeps its
 * own remembered ValueState built from a plain String label and reports edits through
 * launcherLabelProvider. Both depend on the composer's remembered slots, so the rememberedValue
 * calls must stay in the same order on every pass.
 */
package unnamed;

public abstract class DesktopAppEntries {
    static {
        SizeSpecs.setDefaultSize(40.0f, 40.0f);
    }

    /**
     * Renders a field bound to an external ValueState, with launcherLabelProvider receiving edits.
     * The caller's onTextLayout is replaced by a remembered default unless the defaults group is
     * skipped. changed carries the caller's change bits.
     */
    public static final void valueInputField(final ValueState launchArgs, final Transformer launcherLabelProvider, ChainStep modifier, boolean enabled, TextStyle3 style, InputOptions keyboardOptions, ColorPalette colors, boolean singleLine, int maxLines, int minLines, ElementFactory visualTransformation, Transformer onTextLayout, EventChannel interactionSource, PaintSource cursorBrush, ComposeWrapper decorationBox, ComposeContext composer, final int changed) {
        Transformer transformer;
        int iChangedInstance = changed;
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(-971111025);
        // Each argument owns a three-bit group, and each group sits eight times higher than the
        // one before. launchArgs adds 4 when the composer reports it changed and 2 when it did
        // not, launcherLabelProvider adds 32 or 16, modifier adds 256 or 128, and so on. The
        // constant false argument is still compared, so the layout matches textInputField.
        int dirty = iChangedInstance | (composerImpl.changed(launchArgs) ? 4 : 2) | (composerImpl.changedInstance(launcherLabelProvider) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(enabled) ? 2048 : 1024) | (composerImpl.changed(false) ? 16384 : 8192) | (composerImpl.changed(style) ? 131072 : 65536) | (composerImpl.changed(keyboardOptions) ? 1048576 : 524288) | (composerImpl.changed(colors) ? 8388608 : 4194304) | (composerImpl.changed(singleLine) ? 67108864 : 33554432) | (composerImpl.changed(maxLines) ? 536870912 : 268435456);
        // dirty1 continues the groups for minLines, visualTransformation, onTextLayout,
        // interactionSource, cursorBrush and decorationBox. 384 and 196608 fill the onTextLayout
        // and decorationBox groups as fixed values, so those two are never compared here.
        int dirty1 = 196608 | (composerImpl.changed(minLines) ? 4 : 2) | (composerImpl.changed(visualTransformation) ? 32 : 16) | 384 | (composerImpl.changed(interactionSource) ? 2048 : 1024) | (composerImpl.changed(cursorBrush) ? 16384 : 8192);
        // The masks keep the middle bit of each group and compare the result with the pattern
        // where every argument reads "same". Any group that reads "changed" (for example 4 for
        // launchArgs) breaks the match and lets the body run.
        if (composerImpl.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 74899) != 74898)) {
            composerImpl.startDefaults();
            Object obj = SlotDefaults.Empty;
            // Defaults are recomputed on a fresh pass or while skipping. Otherwise the stored
            // defaults group is skipped and the caller's onTextLayout is kept.
            if ((iChangedInstance & 1) == 0 || composerImpl.getSkipping()) {
                Object objRememberedValue = composerImpl.rememberedValue();
                // SlotDefaults.Empty marks a slot that was never written, so the SwitchFunction is
                // created once for this call site and reused on later passes.
                if (objRememberedValue == obj) {
                    objRememberedValue = new SwitchFunction((byte) 0);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                transformer = (Transformer) objRememberedValue;
            } else {
                composerImpl.skipToGroupEnd();
                transformer = onTextLayout;
            }
            composerImpl.endDefaults();
            // With singleLine both line limits collapse to 1, whatever was passed. For example,
            // singleLine=false with minLines=2 and maxLines=5 passes 2 and 5 unchanged.
            EditorOptions imeOptions = keyboardOptions.toImeOptions(singleLine);
            boolean multiLine = !singleLine;
            int minLinesUsed = singleLine ? 1 : minLines;
            int maxLinesUsed = singleLine ? 1 : maxLines;
            // The change-callback wrapper is rebuilt only when launchArgs's group reads 4 or
            // launcherLabelProvider's group reads 32. On otherwise identical passes the same
            // instance is reused.
            boolean zChanged = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue2 == obj) {
                objRememberedValue2 = new ContinuationDispatcher(launchArgs, launcherLabelProvider, (byte) 7);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // Shifting dirty1 left by 9 moves its groups into the positions that render expects in
            // its first flag word. The masked pieces copy each argument's existing bits into its
            // new slot instead of asking the composer again.
            int shifted = dirty1 << 9;
            Checks.render(launchArgs, (Transformer) objRememberedValue2, modifier, style, visualTransformation, transformer, interactionSource, cursorBrush, multiLine, maxLinesUsed, minLinesUsed, imeOptions, colors, enabled, decorationBox, composerImpl, (dirty & 910) | ((dirty >> 6) & 7168) | (shifted & 57344) | 196608 | (shifted & 3670016) | (shifted & 29360128), (dirty & 7168) | ((dirty >> 15) & 896) | (dirty & 57344) | 196608);
        } else {
            composerImpl.skipToGroupEnd();
            transformer = onTextLayout;
        }
        // A non-null holder means the composer may re-run this group on its own. The listener
        // stores every argument, including the resolved onTextLayout, so that re-run repeats this
        // exact call.
        DispatchHolder dispatchHolderEndRestartGroup = composerImpl.endRestartGroup();
        if (dispatchHolderEndRestartGroup != null) {
            dispatchHolderEndRestartGroup.listener = new DesktopAppEntryRestart(launchArgs, launcherLabelProvider, modifier, enabled, style, keyboardOptions, colors, singleLine, maxLines, minLines, visualTransformation, transformer, interactionSource, cursorBrush, decorationBox, changed);
        }
    }

    /**
     * Same field as valueInputField, but driven by a plain String. It keeps its own remembered
     * ValueState and only pushes label changes into it. defaults is a bitmask of arguments that
     * were omitted and should take default values, and changed and changed1 carry the caller's
     * change bits.
     */
    public static final void textInputField(final String label, final Transformer launcherLabelProvider, ChainStep modifier, boolean enabled, TextStyle3 style, InputOptions keyboardOptions, ColorPalette colors, boolean singleLine, int maxLines, int minLines, ElementFactory visualTransformation, Transformer onTextLayout, EventChannel interactionSource, PaintSource cursorBrush, TriFunction decorationBox, ComposeContext composer, int changed, int changed1, int defaults) {
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(2026950908);
        int dirty;
        // If the caller already settled label's group (bits 1–2 non-zero), those bits are trusted
        // and the composer is not asked. The same pattern repeats for each argument below.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(launcherLabelProvider) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        ChainStep modifier2 = modifier;
        // An omitted modifier sets both bits of its group (384, which is 6 in group terms). The
        // skip check reads the middle bit, so 6 counts as "same" and a defaulted argument never
        // forces the body to run.
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int defaultEnabled = defaults & 8;
        if (defaultEnabled != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(false) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(style) ? 131072 : 65536;
        }
        int defaultOptions = defaults & 64;
        InputOptions keyboardOptions2 = keyboardOptions;
        if (defaultOptions != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(keyboardOptions) ? 1048576 : 524288;
        }
        int defaultColors = defaults & 128;
        ColorPalette colors2 = colors;
        if (defaultColors != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(colors) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            // maxLines is compared only when it was supplied. An omitted maxLines is marked
            // 268435456, and its group is cleared again once its default is chosen.
            dirty |= (defaults & 512) == 0 && composerImpl.changed(maxLines) ? 536870912 : 268435456;
        }
        int defaultMinLines = defaults & 1024;
        int dirty1;
        if (defaultMinLines != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composerImpl.changed(minLines) ? 4 : 2);
        }
        int defaultTransformation = defaults & 2048;
        if (defaultTransformation != 0) {
            dirty1 |= 48;
        } else {
            dirty1 |= composerImpl.changed(visualTransformation) ? 32 : 16;
        }
        int defaultInteraction = defaults & 8192;
        // An omitted interactionSource fills its own group and the fixed onTextLayout group in one
        // step (3456 = 384 | 3072). Otherwise onTextLayout is fixed at 384 and interactionSource
        // is compared. cursorBrush is always compared.
        dirty1 = (defaultInteraction != 0 ? dirty1 | 3456 : dirty1 | 384 | (composerImpl.changed(interactionSource) ? 2048 : 1024)) | (composerImpl.changed(cursorBrush) ? 16384 : 8192);
        int defaultDecoration = defaults & 32768;
        if (defaultDecoration != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= composerImpl.changedInstance(decorationBox) ? 131072 : 65536;
        }
        ElementFactory visualTransformation2;
        Transformer transformer;
        EventChannel channel;
        TriFunction decorationBox2;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 74899) != 74898)) {
            composerImpl.startDefaults();
            Object obj = SlotDefaults.Empty;
            // Defaults are substituted only on a fresh pass or while skipping. Otherwise the
            // stored defaults group is skipped and the arguments are used as passed.
            if ((changed & 1) == 0 || composerImpl.getSkipping()) {
                if (defaultModifier != 0) {
                    modifier2 = ChainSteps.INSTANCE;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultOptions != 0) {
                    keyboardOptions2 = InputOptions.Default;
                }
                if (defaultColors != 0) {
                    colors2 = ColorPalette.DEFAULT;
                }
                // An omitted maxLines depends on singleLine: 1 when it is true, Integer.MAX_VALUE
                // when it is false. The mask -1879048193 clears bits 28–30, which removes the
                // maxLines group from dirty.
                if ((defaults & 512) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= -1879048193;
                }
                if (defaultMinLines != 0) {
                    minLines = 1;
                }
                visualTransformation2 = defaultTransformation != 0 ? AltKeyOnPack.ALT_STYLE : visualTransformation;
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == obj) {
                    objRememberedValue = new SwitchFunction((byte) 1);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                transformer = (Transformer) objRememberedValue;
                // An omitted interactionSource becomes null rather than a new channel.
                channel = defaultInteraction != 0 ? null : interactionSource;
                decorationBox2 = defaultDecoration != 0 ? DecorationDefaults.DEFAULT_CONTENT : decorationBox;
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 512) != 0) {
                    dirty &= -1879048193;
                }
                visualTransformation2 = visualTransformation;
                transformer = onTextLayout;
                channel = interactionSource;
                decorationBox2 = decorationBox;
            }
            composerImpl.endDefaults();
            // textState is created once, from the label seen on the first pass, and is kept across
            // later label changes. Later passes only read its bits and range.
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == obj) {
                objRememberedValue2 = HelperUtils.copyTextLayoutResult(new ValueState(label, 6, 0L));
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ValueHolder textState = (StateCell) objRememberedValue2;
            ValueState current = (ValueState) textState.getValue();
            long bits = current.bits;
            RangeValue range = current.range;
            // Each pass rebuilds the shown value from the current label but keeps bits and range
            // from textState. If label goes from "ab" to "abc", the text becomes "abc" while bits
            // and range stay as last stored.
            ValueState fieldValue = new ValueState(new ScanRequest(label), bits, range);
            boolean zChanged3 = composerImpl.changed(fieldValue);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue3 == obj) {
                // The ReceiverTask that pairs fieldValue with textState is rebuilt whenever
                // fieldValue compares as changed, then bound through ScreenBridgeUi for this
                // composition.
                objRememberedValue3 = new ReceiverTask(fieldValue, textState, (byte) 11);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            ScreenBridgeUi.bind((ValueSource) objRememberedValue3, composerImpl);
            // labelState follows label and is recreated only when label's group reads 4, meaning
            // changed.
            boolean labelChanged = (dirty & 14) == 4;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (labelChanged || objRememberedValue4 == obj) {
                objRememberedValue4 = HelperUtils.copyTextLayoutResult(label);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            StateCell labelState = (StateCell) objRememberedValue4;
            EditorOptions imeOptions = keyboardOptions2.toImeOptions(singleLine);
            boolean multiLine = !singleLine;
            int minLinesUsed = singleLine ? 1 : minLines;
            int maxLinesUsed = singleLine ? 1 : maxLines;
            // The edit callback is rebuilt when launcherLabelProvider's group reads 32 or when
            // labelState itself changed, so it always refers to the current state cells.
            boolean zChanged4 = (dirty & 112) == 32 | composerImpl.changed(labelState);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged4 || objRememberedValue5 == obj) {
                objRememberedValue5 = new ToggleLambda(launcherLabelProvider, textState, labelState, (byte) 2);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            Transformer transformer3 = (Transformer) objRememberedValue5;
            int shifted = dirty1 << 9;
            // Unlike valueInputField, the second flag word forwards the real decorationBox group
            // (dirty1 & 458752) instead of a fixed 196608.
            Checks.render(fieldValue, transformer3, modifier2, style, visualTransformation2, transformer, channel, cursorBrush, multiLine, maxLinesUsed, minLinesUsed, imeOptions, colors2, enabled, decorationBox2, composerImpl, (dirty & 896) | ((dirty >> 6) & 7168) | (shifted & 57344) | 196608 | (shifted & 3670016) | (shifted & 29360128), ((dirty >> 15) & 896) | (dirty & 7168) | (dirty & 57344) | (dirty1 & 458752));
        } else {
            composerImpl.skipToGroupEnd();
            channel = interactionSource;
            visualTransformation2 = visualTransformation;
            transformer = onTextLayout;
            decorationBox2 = decorationBox;
        }
        // The restart object stores the resolved values, such as modifier2 and colors2, together
        // with the original changed, changed1 and defaults.
        DispatchHolder dispatchHolderEndRestartGroup = composerImpl.endRestartGroup();
        if (dispatchHolderEndRestartGroup == null) {
            return;
        }
        dispatchHolderEndRestartGroup.listener = new TextParagraphInvoker(label, launcherLabelProvider, modifier2, enabled, style, keyboardOptions2, colors2, singleLine, maxLines, minLines, visualTransformation2, transformer, channel, cursorBrush, decorationBox2, changed, changed1, defaults);
    }
}
