/*
 * Implements many two-argument conversions in one class, and the kind byte given at construction
 * picks which one runs. Most kinds take a RecordFormatter context and a typed value and turn the
 * value into a plain list, string, number or Boolean. Nested values are converted by calling
 * ConverterTable.resolveOrFalse with the matching converter and the same context, so one call can
 * fan out through several kinds. A few kinds combine their two arguments instead: they build a
 * selection, concatenate lists, keep the first value or refuse to merge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValueConverter implements Function2 {
    /**
     * Selects the conversion that apply performs. It is fixed at construction, so an instance
     * always does the same conversion.
     */
    public final byte kind;

    public ValueConverter(byte b) {
        kind = b;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        // Holds the result of the annotation case. It is also returned as null by the selection
        // case when there is no selection, and on the unmatched-branch exit.
        Object stdLibResult = null;
        // Loop index shared by the two list-building cases. It starts at zero on every call
        // because it is a local.
        int i = 0;
        switch (this.kind) {
            case 0: {
                RecordFormatter builder = (RecordFormatter) arg1;
                ClickableLink link = (ClickableLink) arg2;
                // Two-element list holding the link tag unchanged, then the listener converted
                // with the same context.
                return Lists.newMutableList(
                    link.tag, 
                    ConverterTable.resolveOrFalse(link.listener, ConverterTable.listenerConverter, builder)
                );
            }
            case 1: {
                RecordFormatter context = (RecordFormatter) arg1;
                long unitType = ((TextUnitType) arg2).packedValue;
                // One fixed packed value maps to 0, the other to 1, and any other value gives
                // Boolean.FALSE, so the result is never null.
                return TextUnitType.areEqual(unitType, 8589934592L) 
                    ? Integer.valueOf(0) 
                    : (TextUnitType.areEqual(unitType, 4294967296L) 
                        ? (Object) Integer.valueOf(1) 
                        : Boolean.FALSE);
            }
            case 2: {
                RecordFormatter context = (RecordFormatter) arg1;
                LongMath cells = (LongMath) arg2;
                // A packed value equal to the fixed constant gives Boolean.FALSE. Any other value
                // is split into two floats, high 32 bits first and low 32 bits second, each
                // reinterpreted bit for bit through Float.intBitsToFloat.
                if (!(cells != null && LongMath.areEqual(cells.packedValue, 9205357640488583168L))) {
                    return Lists.newMutableList(new Float[]{
                        Float.valueOf(Float.intBitsToFloat((int) (cells.packedValue >> 32))), 
                        Float.valueOf(Float.intBitsToFloat((int) (cells.packedValue & 0xffffffffL)))
                    });
                }
                return Boolean.FALSE;
            }
            case 3: {
                RecordFormatter context = (RecordFormatter) arg1;
                AnnotationRange entry = (AnnotationRange) arg2;
                Object element = entry.item;
                AnnotationType field;
                // Chooses the annotation kind from the runtime class of the item, testing classes
                // in this order so the first match wins. An item of any other class throws
                // UnsupportedOperationException.
                if (element instanceof ParagraphNode) {
                    field = AnnotationType.Paragraph;
                } else if (element instanceof SpanNode) {
                    field = AnnotationType.Span;
                } else if (element instanceof VerbatimTtsNode) {
                    field = AnnotationType.VerbatimTts;
                } else if (element instanceof UrlNode) {
                    field = AnnotationType.Url;
                } else if (element instanceof LinkNode) {
                    field = AnnotationType.Link;
                } else if (element instanceof ClickableLink) {
                    field = AnnotationType.Clickable;
                } else if (element instanceof StringAnnotation) {
                    field = AnnotationType.String;
                } else {
                    throw new UnsupportedOperationException();
                }
                Object converted;
                // Each kind converts the item with its own converter and the same context. String
                // is the exception: its value is stored directly.
                switch (field) {
                    case Paragraph:
                        element.getClass();
                        converted = ConverterTable.resolveOrFalse((ParagraphNode) element, ConverterTable.paragraphConverter, context);
                        break;
                    case Span:
                        element.getClass();
                        converted = ConverterTable.resolveOrFalse((SpanNode) element, ConverterTable.spanConverter, context);
                        break;
                    case VerbatimTts:
                        element.getClass();
                        converted = ConverterTable.resolveOrFalse((VerbatimTtsNode) element, ConverterTable.verbatimTtsConverter, context);
                        break;
                    case Url:
                        element.getClass();
                        converted = ConverterTable.resolveOrFalse((UrlNode) element, ConverterTable.urlConverter, context);
                        break;
                    case Link:
                        element.getClass();
                        converted = ConverterTable.resolveOrFalse((LinkNode) element, ConverterTable.linkConverter, context);
                        break;
                    case Clickable:
                        element.getClass();
                        converted = ConverterTable.resolveOrFalse((ClickableLink) element, ConverterTable.clickableConverter, context);
                        break;
                    case String:
                        element.getClass();
                        converted = ((StringAnnotation) element).value;
                        break;
                    // field is always one of the seven kinds assigned above, so this branch is not
                    // reached from here. If it were, it would log through Log2 and return null.
                    default:
                        Log2.noBranchMatched();
                        return stdLibResult;
                }
                // Five-element list in fixed order: kind, converted item, range start, range end
                // and tag.
                stdLibResult = Lists.newMutableList(field, converted, entry.start, entry.end, entry.tag);
                return stdLibResult;
            }
            case 4: {
                RecordFormatter context = (RecordFormatter) arg1;
                List components = ((LocaleListValue) arg2).locales;
                // Presized to the input and filled in the same order, one converted entry per
                // locale, so an empty locale list gives an empty list.
                ArrayList output = new ArrayList<>(components.size());
                int length = components.size();
                while (i < length) {
                    output.add(ConverterTable.resolveOrFalse((LanguageTagKey) components.get(i), ConverterTable.localeConverter, context));
                    i++;
                }
                return output;
            }
            case 5: {
                RecordFormatter context = (RecordFormatter) arg1;
                // Only the language-tag string of the wrapped locale is kept.
                return ((LanguageTagKey) arg2).locale.toLanguageTag();
            }
            case 6: {
                RecordFormatter context = (RecordFormatter) arg1;
                LineHeightSpec spacing = (LineHeightSpec) arg2;
                // Each field is first wrapped in its own value type so it can go through the
                // matching converter. The resulting list order is alignment, trim, mode.
                return Lists.newMutableList(
                    ConverterTable.resolveOrFalse(new LineAlignment(spacing.alignment), ConverterTable.alignmentConverter, context),
                    ConverterTable.resolveOrFalse(new LineTrim(spacing.trim), ConverterTable.trimConverter, context),
                    ConverterTable.resolveOrFalse(new LineMode(spacing.mode), ConverterTable.modeConverter, context)
                );
            }
            case 7: {
                RecordFormatter context = (RecordFormatter) arg1;
                // Returns the single value held by the wrapper. The trim, mode, emoji-match,
                // line-break and IntBox cases do the same for their own wrapper types.
                return ((LineAlignment) arg2).value;
            }
            case 8: {
                RecordFormatter context = (RecordFormatter) arg1;
                return ((LineTrim) arg2).value;
            }
            case 9: {
                RecordFormatter context = (RecordFormatter) arg1;
                return ((LineMode) arg2).value;
            }
            case 10: {
                RecordFormatter context = (RecordFormatter) arg1;
                return ((VerbatimTtsNode) arg2).verbatim;
            }
            case 11: {
                RecordFormatter context = (RecordFormatter) arg1;
                ParagraphNode paragraph = (ParagraphNode) arg2;
                // Nine slots in a fixed order, and a slot is identified only by its position.
                // Reordering or inserting entries therefore changes the shape of every saved
                // paragraph.
                return Lists.newMutableList(
                    ConverterTable.resolveOrFalse(new TextAlignValue(paragraph.textAlign), ConverterTable.textAlignConverter, context),
                    ConverterTable.resolveOrFalse(new TextDirectionValue(paragraph.textDirection), ConverterTable.textDirectionConverter, context),
                    ConverterTable.resolveOrFalse(new TextUnitValue(paragraph.lineHeight), ConverterTable.textUnitConverter, context),
                    ConverterTable.resolveOrFalse(paragraph.textIndent, ConverterTable.textIndentConverter, context),
                    ConverterTable.resolveOrFalse(paragraph.platformStyle, AppScreens.platformStyleConverter, context),
                    ConverterTable.resolveOrFalse(paragraph.lineHeightStyle, ConverterTable.lineHeightStyleConverter, context),
                    ConverterTable.resolveOrFalse(new LineBreakValue(paragraph.lineBreak), AppScreens.lineBreakConverter, context),
                    ConverterTable.resolveOrFalse(new HyphensValue(paragraph.hyphens), ConverterTable.hyphensConverter, context),
                    ConverterTable.resolveOrFalse(paragraph.textMotion, AppScreens.textMotionConverter, context)
                );
            }
            case 12: {
                RecordFormatter context = (RecordFormatter) arg1;
                return ((UrlNode) arg2).url;
            }
            case 13: {
                RecordFormatter context = (RecordFormatter) arg1;
                SpanNode span = (SpanNode) arg2;
                // Fourteen slots identified by position. Slot six is always -1 and the font
                // feature settings go in unconverted. Foreground and background both use the
                // colour converter, font size and letter spacing share the text-unit converter,
                // and every value uses the same context.
                return Lists.newMutableList(
                    ConverterTable.resolveOrFalse(new ColorValue(span.textForeground.color()), ConverterTable.colorConverter, context),
                    ConverterTable.resolveOrFalse(new TextUnitValue(span.fontSize), ConverterTable.textUnitConverter, context),
                    ConverterTable.resolveOrFalse(span.fontWeight, ConverterTable.fontWeightConverter, context),
                    ConverterTable.resolveOrFalse(span.fontStyle, ConverterTable.fontStyleConverter, context),
                    ConverterTable.resolveOrFalse(span.fontSynthesis, ConverterTable.fontSynthesisConverter, context),
                    -1,
                    span.fontFeatureSettings,
                    ConverterTable.resolveOrFalse(new TextUnitValue(span.letterSpacing), ConverterTable.textUnitConverter, context),
                    ConverterTable.resolveOrFalse(span.baselineShift, ConverterTable.baselineShiftConverter, context),
                    ConverterTable.resolveOrFalse(span.geometricTransform, ConverterTable.geometricTransformConverter, context),
                    ConverterTable.resolveOrFalse(span.localeList, ConverterTable.localeListConverter, context),
                    ConverterTable.resolveOrFalse(new ColorValue(span.background), ConverterTable.colorConverter, context),
                    ConverterTable.resolveOrFalse(span.textDecoration, ConverterTable.textDecorationConverter, context),
                    ConverterTable.resolveOrFalse(span.shadow, ConverterTable.shadowConverter, context)
                );
            }
            case 14: {
                RecordFormatter context = (RecordFormatter) arg1;
                LinkStyleSet spanInfo = (LinkStyleSet) arg2;
                // Default, focused, hovered and pressed styles, in that order, all saved with the
                // span converter.
                return Lists.newMutableList(
                    ConverterTable.resolveOrFalse(spanInfo.style, ConverterTable.spanConverter, context),
                    ConverterTable.resolveOrFalse(spanInfo.focusedStyle, ConverterTable.spanConverter, context),
                    ConverterTable.resolveOrFalse(spanInfo.hoveredStyle, ConverterTable.spanConverter, context),
                    ConverterTable.resolveOrFalse(spanInfo.pressedStyle, ConverterTable.spanConverter, context)
                );
            }
            case 15: {
                RecordFormatter context = (RecordFormatter) arg1;
                PlatformParagraphStyle paragraphStyle = (PlatformParagraphStyle) arg2;
                // The font-padding flag is kept as it is, then the emoji match mode is wrapped and
                // converted.
                return Lists.newMutableList(
                    paragraphStyle.includeFontPadding,
                    ConverterTable.resolveOrFalse(new EmojiSupportMatch(paragraphStyle.emojiSupportMatch), AppScreens.emojiSupportMatchConverter, context)
                );
            }
            case 16: {
                RecordFormatter context = (RecordFormatter) arg1;
                return ((EmojiSupportMatch) arg2).value;
            }
            case 17: {
                RecordFormatter context = (RecordFormatter) arg1;
                return ((LineBreakValue) arg2).value;
            }
            case 18: {
                RecordFormatter context = (RecordFormatter) arg1;
                TextMotionValue pair = (TextMotionValue) arg2;
                // Linearity is boxed in an IntBox before conversion, and the subpixel flag is
                // stored unchanged.
                return Lists.newMutableList(
                    ConverterTable.resolveOrFalse(new IntBox(pair.linearity), AppScreens.linearityConverter, context),
                    pair.subpixelPositioning
                );
            }
            case 19: {
                RecordFormatter context = (RecordFormatter) arg1;
                return ((IntBox) arg2).value;
            }
            case 20: {
                RecordFormatter context = (RecordFormatter) arg1;
                return ((TextHolder) arg2).content.snapshot();
            }
            case 21: {
                // Unlike the other conversion cases, the first argument is a layout cursor and the
                // second is a Boolean, not a context.
                TextLayoutCursor controller = (TextLayoutCursor) arg1;
                boolean isEditable = (Boolean) arg2;
                Selection selection = controller.createSelection();
                // No selection gives null. For an editable cursor, a new Selection is built with
                // start and end exchanged and true as its third argument; otherwise the cursor's
                // selection is returned as it is.
                if (selection != null) {
                    if (isEditable) {
                        return new Selection(selection.end, selection.start, true);
                    }
                    return selection;
                }
                return stdLibResult;
            }
            case 22: {
                RecordFormatter context = (RecordFormatter) arg1;
                // Saves the value the reference holds at the moment of the call.
                return ((ValueHolder) arg2).reference.get();
            }
            case 23: {
                RecordFormatter context = (RecordFormatter) arg1;
                StatusHolder holder = (StatusHolder) arg2;
                // Each request is saved in list order with ScanRequest's own save function and the
                // same context.
                List actions = (List) holder.defaultState.getValue();
                ArrayList actionList = new ArrayList<>(actions.size());
                int size = actions.size();
                while (i < size) {
                    ScanRequest action = (ScanRequest) actions.get(i);
                    actionList.add(((Function2) ScanRequest.SAVER.saveFunction).apply(context, action));
                    i++;
                }
                // Each handle field comes from its own getStatus call. A null selection or missing
                // handle makes that slot null, and so does a missing direction; a present
                // direction is saved by its enum name.
                Selection selection = holder.getStatus();
                Integer startHandleWidth = (selection != null && (selection.start) != null) 
                    ? selection.start.offset 
                    : null;
                    
                Selection selectionDupe = holder.getStatus();
                Long startHandleHeight = (selectionDupe != null && (selectionDupe.start) != null) 
                    ? selectionDupe.start.selectableId 
                    : null;
                    
                Selection selectionDupe2 = holder.getStatus();
                String startHandleDirection = (selectionDupe2 != null && (selectionDupe2.start) != null && (selectionDupe2.start.direction) != null) 
                    ? selectionDupe2.start.direction.name() 
                    : null;
                    
                Selection selectionDupe3 = holder.getStatus();
                Integer endHandleWidth = (selectionDupe3 != null && (selectionDupe3.end) != null) 
                    ? selectionDupe3.end.offset 
                    : null;
                    
                Selection selectionDupe4 = holder.getStatus();
                Long endHandleHeight = (selectionDupe4 != null && (selectionDupe4.end) != null) 
                    ? selectionDupe4.end.selectableId 
                    : null;
                    
                Selection selectionDupe5 = holder.getStatus();
                String endHandleDirection = (selectionDupe5 != null && (selectionDupe5.end) != null && (selectionDupe5.end.direction) != null) 
                    ? selectionDupe5.end.direction.name() 
                    : null;
                    
                Selection selectionDupe6 = holder.getStatus();
                // Null when there is no selection, otherwise the handlesCrossed flag.
                Boolean isCollapsed = (selectionDupe6 != null) ? Boolean.valueOf(selectionDupe6.handlesCrossed) : null;
                
                // Eight slots: the saved requests, then the offset, selectable id and direction
                // name of the start handle, the same three for the end handle, and the crossed
                // flag.
                return Lists.listOf(
                    actionList, 
                    startHandleWidth, 
                    startHandleHeight, 
                    startHandleDirection, 
                    endHandleWidth, 
                    endHandleHeight, 
                    endHandleDirection, 
                    isCollapsed
                );
            }
            case 24: {
                List first = (List) arg1;
                List second = (List) arg2;
                // A null first list counts as empty, so the result holds only the second list's
                // elements.
                if (first == null) first = EmptyList.INSTANCE;
                return CollectionExt.concat(first, second);
            }
            case 25: {
                List first = (List) arg1;
                List second = (List) arg2;
                // A null first list returns the second list object itself. Otherwise a new list
                // holds the first list's elements followed by the second's, and neither input is
                // modified.
                if (first == null) return second;
                ArrayList combined = new ArrayList<>(first);
                combined.addAll(second);
                return combined;
            }
            case 26: {
                // The second value is only checked for null; the first value is returned.
                Float value = (Float) arg1;
                ((Float) arg2).getClass();
                return value;
            }
            case 27: {
                // This case and the next always throw, so merging two values of these properties
                // fails whatever the values are.
                Unit first = (Unit) arg1;
                Unit second = (Unit) arg2;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 28: {
                Unit first = (Unit) arg1;
                Unit second = (Unit) arg2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            default: {
                PropertyValue first = (PropertyValue) arg1;
                PropertyValue second = (PropertyValue) arg2;
                // Any other kind keeps the first value and ignores the second.
                return first;
            }
        }
    }
}
