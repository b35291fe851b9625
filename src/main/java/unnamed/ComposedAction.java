/*
 * Captures the arguments of a StorageStatusSection call so it can be replayed later. apply takes a
 * Composer and a change value and forwards every stored field unchanged to
 * RecordingPanelsKt.StorageStatusSection, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ComposedAction implements Function2 {
    public final long config;
    public final Long listener;
    public final boolean lock;
    public final DashcamState mapping;
    public final Function0 message;
    public final Transformer onEnabledChanged;
    public final Transformer onKey;
    public final boolean onQuickHide;
    public final String outputPath;
    public final short scroll;
    public final Transformer scrollone;
    public final Modifier selection;
    public final boolean style;
    public final String tag;

    /**
     * The int scroll is narrowed to a short, so out-of-range values wrap; e.g. 40000 is stored as
     * -25536.
     */
    public ComposedAction(DashcamState mapping, String outputPath, long config, Long listener, Transformer onEnabledChanged, boolean onQuickHide, boolean lock, boolean style, String tag, Transformer onKey, Transformer scrollone, Function0 message, Modifier selection, int flags, int scroll) {
        this.config = config;
        this.onQuickHide = onQuickHide;
        this.style = style;
        this.tag = tag;
        this.scrollone = scrollone;
        this.mapping = mapping;
        this.outputPath = outputPath;
        this.lock = lock;
        this.message = message;
        this.listener = listener;
        this.onEnabledChanged = onEnabledChanged;
        this.onKey = onKey;
        this.selection = selection;
        this.scroll = (short) scroll;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        RecordingPanelsKt.StorageStatusSection(this.mapping, this.outputPath, this.config, this.listener, this.onEnabledChanged, this.onQuickHide, this.lock, this.style, this.tag, this.onKey, this.scrollone, this.message, this.selection, composer, changed, this.scroll);
        return Unit.INSTANCE;
    }
}
