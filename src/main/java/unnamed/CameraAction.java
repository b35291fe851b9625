/*
 * Kind 3: picking a material row on the screensaver crop page (cropEditorPanel's material list):
 * the page's material index takes the picked index.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class CameraAction implements Transformer {
    public final MutableIntState index;
    public final byte kind;

    public CameraAction(MutableIntState index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object picked) {
        index.setIntValue(((Number) picked).intValue());
        return Unit.INSTANCE;
    }
}
