/*
 * Composes one entry of a lazy list. It reads the element at the given index from items and wraps
 * that element's tile content in a clickable container. Its click action is a remembered
 * ItemClickAction, built from the downloader, the context, the item and pendingRequest. The
 * composer's change flags decide whether the body runs again or skips to the end of its group.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** Renders one screensaver tile of the list; the tile fills the row width and runs its click action. */
public final class ItemListComposable implements Lambda4 {
    public final List items;
    public final CoroutineScope2 downloader;
    public final Context context;
    public final MutableState pendingRequest;
    public final AppTheme strings;

    public ItemListComposable(
            List items,
            CoroutineScope2 downloader,
            Context context,
            MutableState pendingRequest,
            AppTheme strings
    ) {
        this.items = items;
        this.downloader = downloader;
        this.context = context;
        this.pendingRequest = pendingRequest;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        ItemScope itemScope = (ItemScope) scope;
        int itemIndex = ((Number) index).intValue();
        Composer hostComposer = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int flags;
        // When the caller left the scope bits unset, the composer is asked whether itemScope
        // changed and answers with 4 for changed or 2 for the same.
        if ((changedFlags & 6) == 0) {
            flags = (((SlotComposer) hostComposer).changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The index bits are filled the same way, with 32 for changed and 16 for the same.
        if ((changedFlags & 0x30) == 0) {
            flags |= ((SlotComposer) hostComposer).changed(itemIndex) ? 32 : 16;
        }
        // The body may be skipped only when the masked flags equal 146. For example, flags of 18
        // (scope and index unchanged, bit 128 clear) give 18, which is not 146, so the body runs.
        boolean paramsChanged = (flags & 0x93) != 146;
        int skipBit = flags & 1;
        SlotComposer slots = (SlotComposer) hostComposer;
        if (slots.shouldExecute(skipBit, paramsChanged)) {
            ScreensaverRequest item = (ScreensaverRequest) items.get(itemIndex);
            slots.startReplaceGroup(1649886291);
            Modifier2 modifier = SizeModifiersKt.fillMaxWidth(Modifier.Companion, 1.0F);
            CoroutineScope2 downloader = this.downloader;
            boolean scopeChanged = slots.changedInstance(downloader);
            Context context = this.context;
            boolean invalid = scopeChanged | slots.changedInstance(context) | slots.changedInstance(item);
            Object onClick = slots.rememberedValue();
            // The click action is rebuilt only when the downloader, context or item instance has
            // changed, or when no value has been remembered yet.
            if (invalid || onClick == SlotSentinel.EMPTY) {
                onClick = new ItemClickAction(downloader, context, item, this.pendingRequest);
                slots.updateRememberedValue(onClick);
            }
            Closeables.container(Clickables.clickable(modifier, false, null, (Action) onClick, 15), false, null, null,
                    ComposableLambdas.remember(1509241566, new ItemTileContent(item, this.strings), slots), slots,
                    24576, 14);
            // Closes the replace group opened above, so the slot table stays balanced.
            slots.end(false);
        } else {
            slots.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
