/*
 * Draws one text line from a TireWarning holder as a two-argument composable lambda that takes a
 * composer and change flags. The id chosen at construction picks the field: 0 draws the holder's
 * title and any other value draws its detail (the tyre alarm dialog's title and text). Both
 * branches follow the same skip check, so only the text source differs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StorageBarPainter implements Function2
{
    /**
     * Selects which holder field is rendered; only 0 is special-cased.
     */
    public final byte id;

    public final TireWarning holder;

    public StorageBarPainter(TireWarning holder, byte id)
    {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        byte id = this.id;

        switch (id)
        {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                // The body runs unless bit 0 of the flags allows skipping and the low two bits
                // equal 2. When it is skipped, skipToGroupEnd keeps the earlier output.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1))
                {
                    TextComposables.text(holder.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                }
                else
                {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1))
                {
                    TextComposables.text(holder.detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                }
                else
                {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
