/*
 * The labels of the Car Play connection card's 重试 / 放弃 / 断开连接 buttons (the first commit's
 * ConnectionPanel passes them as ComposableSingletons.LAMBDA_Q / LAMBDA_R / LAMBDA_S). Button
 * content (row scope, composer, change mask). Moved verbatim out of ContentRenderer3 (cases 27,
 * 28 and default). DashcamUtils.refreshIcon is the library's
 * Icons.Filled.Refresh; the emitLocalKey gap is a Spacer 6 dp wide.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LinkOffKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConnectionActionLabel implements Function3 {
    /** 27 = 重试, 28 = 放弃, any other = 断开连接 (ContentRenderer3's case numbers). */
    public final byte variant;

    public ConnectionActionLabel(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 27: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Emits the icon with size 18, then calls emitLocalKey with a 6-unit
                    // horizontal modifier, then the label. The default case uses the same
                    // three-step order.
                    IconComposables.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, LayoutModifiers.size(modifierCompanion, 18.0F), 0L, composerImpl, 432, 8);
                    SpacerKt.Spacer(LayoutModifiers.width(modifierCompanion, 6.0F), composerImpl, 0);
                    TextComposables.text("\u91cd\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Same button-row shape, with a distinct label.
                    TextComposables.text("\u653e\u5f03", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // The same icon, spacer and label order as case 27, but with disconnectIcon in
                    // place of refreshIcon.
                    // Key3.disconnectIcon's builder is in no file: Icons.Filled.LinkOff is the
                    // plainest fitting library icon (a guess, not the first commit's vector).
                    IconComposables.icon(LinkOffKt.getLinkOff(Icons.Filled.INSTANCE), null, LayoutModifiers.size(modifierCompanion, 18.0F), 0L, composerImpl, 432, 8);
                    SpacerKt.Spacer(LayoutModifiers.width(modifierCompanion, 6.0F), composerImpl, 0);
                    TextComposables.text("\u65ad\u5f00\u8fde\u63a5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
