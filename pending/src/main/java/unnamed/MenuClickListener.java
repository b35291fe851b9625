/*
 * Handles a menu item click according to kind. Kind 0 passes the entry's id to the registry's item
 * handler, and any other kind launches the TextClassification's intent as an activity
 * PendingIntent created from the owner context.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;

    public final Object owner;

    public final Object data;

    public MenuClickListener(Object owner, Object data, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte kind = this.kind;
        Object data = this.data;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Registry registry = (Registry) owner;
                MenuEntry entry = (MenuEntry) data;
                registry.itemHandler.handle(entry.id);
                break;
            default:
                TextClassification textClassification = (TextClassification) data;
                // The request code is the text's hash, or 0 when there is no text, so texts with
                // different hashes get separate PendingIntents.
                int requestCode = 0;
                String text = textClassification.getText();
                if (text != null) {
                    requestCode = text.hashCode();
                }
                // 201326592 = FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                Key3.launchIntent(PendingIntent.getActivity((Context) owner, requestCode, textClassification.getIntent(), 201326592));
                break;
        }
        // Returning true marks the click as consumed for both kinds.
        return true;
    }
}
