/*
 * Shows the VIN visibility icon and label. When hidden is true it uses Icons.Filled.VisibilityOff
 * (the first commit built the same vector "Filled.VisibilityOff" inline and cached it in zj3.e);
 * otherwise Icons.Filled.Visibility (jl3.d()). The icon, a matching label, a 16 dp size modifier
 * and tagId (the packed tint) then go to the material3 Icon (ab1.a). When the composer skips, it
 * calls skipToGroupEnd instead and nothing is drawn; both paths return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlin.Unit;

public final class VinVisibilityLambda implements Function2 {
    public final boolean hidden;
    public final long tagId;

    public VinVisibilityLambda(long tagId, boolean hidden) {
        this.hidden = hidden;
        this.tagId = tagId;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        int changed = (Integer) flags;
        // The second argument is true unless the low two bits of flags equal 2. For example, flags
        // 2 gives false, while flags 0, 1 or 3 give true. Bit 0 is passed on separately.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean hidden = this.hidden;
            ImageVector visibilityIcon;
            if (hidden) {
                visibilityIcon = VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
            } else {
                visibilityIcon = VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
            }
            // The label reads "hide full VIN" when hidden and "show full VIN" otherwise, so label
            // and icon always switch on the same flag.
            IconComposables.icon(visibilityIcon, hidden ? "隐藏完整 VIN" : "显示完整 VIN", LayoutModifiers.size(Modifier.Companion, 16.0f), this.tagId, composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
