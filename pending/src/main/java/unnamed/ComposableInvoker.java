/*
 * Captures every argument of one renderEntry call so the call can be replayed later as a Function2
 * that takes a composer. Each invoke reruns renderEntry with the stored values and ignores its
 * second argument.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ComposableInvoker implements Function2 {
    public final String title;
    public final String subtitle;
    public final EntryDescriptor descriptor;
    public final List items;
    public final Map attributes;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function2 trailing;
    public final ChainStep modifier;
    /**
     * These are the changed bits given at capture time. invoke derives fresh flags from them on
     * every replay.
     */
    public final int changedFlags;

    public ComposableInvoker(
            String title, String subtitle, EntryDescriptor descriptor, List items, Map attributes,
            Function1 onSelect, boolean enabled, Function2 trailing, ChainStep modifier, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.descriptor = descriptor;
        this.items = items;
        this.attributes = attributes;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.trailing = trailing;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        // Bit 0 is forced on before interleaveBits transforms the stored flags.
        int flags = AppUtils.interleaveBits(changedFlags | 1);
        ObjectUtils.renderEntry(
                title, subtitle, descriptor, items,
                attributes, onSelect, enabled, trailing, modifier,
                composer1, flags);
        return Unit.INSTANCE;
    }
}
