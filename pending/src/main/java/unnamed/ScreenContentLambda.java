/*
 * Runs one of three behaviours picked by the byte id given at construction. With id 0 it renders
 * the content for a screen title and a ScreenState (the page router; its body now lives in
 * PageRouter). With id 1 it renders a toggle for a boolean
 * and a Modifier2. Any other id builds a ComposeLauncher from the four arguments. In the id 0
 * path, a camera-unavailable event derived from CameraManager2's session states may first raise a
 * dialog, unless the event's camera id is in a remembered set. The title is then mapped to feature
 * keys, and the branches are tried in order: a camera capability message, a maintenance notice
 * when every key is overridden, a blocked-feature view when no key is allowed, and finally the
 * screen for that title. Each branch opens with a W call carrying its own constant and closes with
 * p(false); keep them paired when adding a branch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function4 {

    /**
     * Fixed at construction. p branches on it: 0 and 1 are the two rendering cases, and every
     * other value goes to the ComposeLauncher factory.
     */
    public final byte id;

    public ScreenContentLambda(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Used only by the id 1 branch. There it drops to 0 unless the bits of i3 under mask 14
        // equal 4. While it is 1, a fresh ToggleAction replaces any stored one.
        int i2 = 1;
        switch (this.id) {
            case 0:
                return new PageRouter().invoke(obj, obj2, obj3, obj4);
            case 1: {
                final boolean z2 = ((Boolean) obj).booleanValue();
                Modifier modifier2 = (Modifier) obj2;
                Composer composer22 = (Composer) obj3;
                int i3 = ((Integer) obj4).intValue();
                modifier2.getClass();
                // Same bit filling as id 0, using g on the boolean and f on the modifier.
                if ((i3 & 6) == 0) {
                    i3 |= ((Composer) composer22).changed(z2) ? 4 : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= ((Composer) composer22).changed(modifier2) ? 32 : 16;
                }
                if (((Composer) composer22).shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    if ((i3 & 14) != 4) {
                        i2 = 0;
                    }
                    Object rememberedValue6 = ((Composer) composer22).rememberedValue();
                    if (i2 != 0 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ToggleAction((byte) 0, z2);
                        ((Composer) composer22).updateRememberedValue(rememberedValue6);
                    }
                    // The toggle gets the modifier wrapped with the stored ToggleAction, and the
                    // bits under 14 combined with 48.
                    CredentialParser.showToggle(z2, null, SemanticsModifierKt.semantics(modifier2, false, (Function1) rememberedValue6), false, null, (Composer) composer22, (i3 & 14) | 48, 56);
                    return Unit.INSTANCE;
                }
                ((Composer) composer22).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default:
                // Any id other than 0 and 1 casts the four arguments and builds a ComposeLauncher.
                // An argument of another type throws ClassCastException.
                return new ComposeLauncher((CoroutineContext) obj, (Context) obj2, (ComposeOwner) obj3, (sr1) obj4);
        }
    }
}
