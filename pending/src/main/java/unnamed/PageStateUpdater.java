/*
 * Bound to one TextLayoutNode, with the mode byte choosing among three text-layout callbacks. Mode
 * 0 rebuilds a TextBlock from the node's layout cache and appends it to a caller's list. Mode 1
 * installs or updates substitute text that has its own layout cache, and any other mode sets
 * whether that substitution is showing. Modes 1 and 2 end by disposing node state and invalidating
 * its layout and subtree, so the text is measured and drawn again.
 */
package unnamed;

import java.util.List;

public final class PageStateUpdater implements Transformer {
    public final byte mode;
    public final TextLayoutNode page;

    public PageStateUpdater(final TextLayoutNode page, final byte mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final Object transform(final Object o) {
        final byte mode = this.mode;
        final boolean handled = true;
        final TextLayoutNode page = this.page;
        switch (mode) {
            case 0: {
                final List list = (List) o;
                final TextLayoutCache cache = page.layoutCache();
                final TextStyle3 style = page.style;
                final LongProvider colorProducer = page.colorProducer;
                // The node's style is copied with the colour taken from colorProducer when one is
                // present, otherwise with ColorValue.NONE.
                final TextStyle3 mergedStyle = TextStyle3.copyWith(style, (colorProducer != null) ? colorProducer.provide() : ColorValue.NONE, 0L, null, null, 0L, 0, 0L, 16777214);
                final TextDirection direction = cache.layoutDirection;
                TextBlock textBlock = null;
                // A block is built only when the cache holds a layout direction, a density, a
                // layout state and a measure state. Otherwise nothing is added and the callback
                // returns false.
                if (direction != null) {
                    final Measurable density = cache.density;
                    if (density != null) {
                        final String text = cache.text;
                        final ScanRequest scanRequest = new ScanRequest(text);
                        if (cache.layoutState != null && cache.measureState != null) {
                            // clears bits 2 to 32 of the stored constraints
                            final long constraints = cache.lastConstraints & 0xFFFFFFFE00000003L;
                            final LayoutInput layoutInput = new LayoutInput(scanRequest, mergedStyle, EmptyItems.LIST, cache.maxLines, cache.softWrap, cache.overflow, density, direction, cache.fontResolver, constraints);
                            // The block reuses the cache's text, line limit, soft wrap, overflow,
                            // font resolver and last layout size, but applies the merged style.
                            textBlock = new TextBlock(layoutInput, new ParagraphSet(new VideoTranscoder(scanRequest, density, cache.fontResolver, mergedStyle, EmptyItems.LIST, cache.softWrap), constraints, cache.maxLines, cache.overflow), cache.layoutSize);
                        }
                    }
                }
                TextBlock added;
                if (textBlock != null) {
                    added = textBlock;
                } else {
                    added = null;
                }
                if (added != null) {
                    list.add(added);
                }
                if (added == null) {
                    return false;
                }
                return handled;
            }
            case 1: {
                final String text = ((ScanRequest) o).text;
                final TextSubstitution substitution = page.substitution;
                if (substitution != null) {
                    // An existing substitution is updated only when the text actually changes. Its
                    // cache then takes the node's current style and line settings and is
                    // invalidated.
                    if (!ObjectUtils.equal(text, substitution.substitute)) {
                        substitution.substitute = text;
                        final TextLayoutCache cache = substitution.layoutCache;
                        if (cache != null) {
                            final TextStyle3 style = page.style;
                            final FontResolver fontResolver = page.fontResolver;
                            final int overflow = page.overflow;
                            final boolean softWrap = page.softWrap;
                            final int maxLines = page.maxLines;
                            final int minLines = page.minLines;
                            cache.text = text;
                            cache.style = style;
                            cache.fontResolver = fontResolver;
                            cache.overflow = overflow;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            // Shifts the previous invalidation bits up by two and records 2 in the
                            // low bits, so a previous value of 1 becomes 6.
                            cache.invalidationBits = cache.invalidationBits << 2 | 2L;
                            cache.invalidate();
                        }
                    }
                } else {
                    // On the first substitution, a fresh cache is created and given the density of
                    // the node's own layout cache.
                    final TextSubstitution created = new TextSubstitution(page.text, text);
                    final TextLayoutCache cache = new TextLayoutCache(text, page.style, page.fontResolver, page.overflow, page.softWrap, page.maxLines, page.minLines);
                    cache.updateDensity(page.layoutCache().density);
                    created.layoutCache = cache;
                    page.substitution = created;
                }
                // These calls run even when the text was unchanged, so this mode always returns
                // true.
                DriveRecordKt.dispose(page);
                DefaultImageVector.invalidateLayout(page);
                AppUtils2.invalidateSubtree(page);
                return Boolean.TRUE;
            }
            default: {
                final boolean booleanValue = (boolean) o;
                final TextSubstitution substitution = page.substitution;
                // Without a substitution there is nothing to show or hide, so the call returns
                // false and nothing is invalidated.
                if (substitution != null) {
                    substitution.showing = booleanValue;
                    DriveRecordKt.dispose(page);
                    DefaultImageVector.invalidateLayout(page);
                    AppUtils2.invalidateSubtree(page);
                    return handled;
                }
                return false;
            }
        }
    }
}
