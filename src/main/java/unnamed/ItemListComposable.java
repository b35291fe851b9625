/*
 * Composes one entry of a lazy list: a row of 我的反馈. It reads the element (a FeedbackInfo) at the
 * given index from items and wraps that element's tile content (TitledContent) in a clickable
 * settings card. Its click action is a remembered StartupRunner, built from the downloader, the
 * context, the item and pendingRequest, which loads the item's detail into pendingRequest. The
 * composer's change flags decide whether the body runs again or skips to the end of its group.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/** Renders one feedback tile of the list; the tile fills the row width and runs its click action. */
public final class ItemListComposable implements Function4 {
    public final List items;
    public final CoroutineScope downloader;
    public final Context context;
    public final MutableState pendingRequest;
    public final Callback4 strings;

    public ItemListComposable(
            List items,
            CoroutineScope downloader,
            Context context,
            MutableState pendingRequest,
            Callback4 strings
    ) {
        this.items = items;
        this.downloader = downloader;
        this.context = context;
        this.pendingRequest = pendingRequest;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int itemIndex = ((Number) index).intValue();
        Composer hostComposer = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int flags;
        // When the caller left the scope bits unset, the composer is asked whether itemScope
        // changed and answers with 4 for changed or 2 for the same.
        if ((changedFlags & 6) == 0) {
            flags = (((Composer) hostComposer).changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The index bits are filled the same way, with 32 for changed and 16 for the same.
        if ((changedFlags & 0x30) == 0) {
            flags |= ((Composer) hostComposer).changed(itemIndex) ? 32 : 16;
        }
        // The body may be skipped only when the masked flags equal 146. For example, flags of 18
        // (scope and index unchanged, bit 128 clear) give 18, which is not 146, so the body runs.
        boolean paramsChanged = (flags & 0x93) != 146;
        int skipBit = flags & 1;
        Composer slots = (Composer) hostComposer;
        if (slots.shouldExecute(paramsChanged, skipBit)) {
            FeedbackInfo item = (FeedbackInfo) items.get(itemIndex);
            slots.startReplaceGroup(1649886291);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            CoroutineScope downloader = this.downloader;
            boolean scopeChanged = slots.changedInstance(downloader);
            Context context = this.context;
            boolean invalid = scopeChanged | slots.changedInstance(context) | slots.changedInstance(item);
            Object onClick = slots.rememberedValue();
            // The click action is rebuilt only when the downloader, context or item instance has
            // changed, or when no value has been remembered yet.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new StartupRunner(downloader, context, item, this.pendingRequest);
                slots.updateRememberedValue(onClick);
            }
            SettingsCards.settingsCard(ComposeInterop.clickable(modifier, true, (Function0) onClick), false, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1509241566, true, new TitledContent(item, this.strings), slots, 54), slots,
                    24576, 14);
            // Closes the replace group opened above, so the slot table stays balanced.
            slots.endReplaceGroup();
        } else {
            slots.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
