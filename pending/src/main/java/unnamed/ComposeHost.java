/*
 * Android view hosting composable content that can be swapped at runtime. setContent stores the
 * lambda in observable state and starts the composition once the view can have one. Content then
 * renders whatever lambda that state holds at the time.
 */
package unnamed;

import android.content.Context;

public final class ComposeHost extends AbstractComposeView {
    public boolean shouldCreateComposition;
    public final ParcelableMutableState contentState;

    public ComposeHost(Context context) {
        super(context);
        this.contentState = Key3.createState(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(420213850);
        // Bit 4 marks this view as changed and 2 as unchanged, and the caller's flags are OR'd in;
        // shouldExecute uses them to run the body or keep the previous output.
        int dirty = (composer2.changed(this) ? 4 : 2) | i;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Function2 function2 = (Function2) this.contentState.getValue();
            // When no content has been set yet, an empty replace group is still emitted, so the
            // group structure stays the same.
            if (function2 == null) {
                composer2.startReplaceGroup(-1238823553);
            } else {
                composer2.startReplaceGroup(98585282);
                function2.invoke(composer2, 0);
            }
            composer2.end(false);
        } else {
            composer2.skipToGroupEnd();
        }
        DispatchHolder scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.listener = new RecomposeCallback(this, i, (byte) 10);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHost.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 content) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        // Otherwise creation waits; the flag set above is what
        // getShouldCreateCompositionOnAttachedToWindow reports.
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
