package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class BoundFunction implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int count;
    public final boolean flagF;
    public final boolean flagG;

    public BoundFunction(boolean flagF, boolean flagG, int count, String first, Function0 second, Function0 third, Function0 fourth, int ignoredFlags) {
        this.kind = (byte) 0;
        this.flagF = flagF;
        this.flagG = flagG;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public BoundFunction(Modifier chainStep, boolean flagF, boolean flagG, ColorPalette colorPalette, InteractionSource eventChannel, Shape textLayoutFactory, int count) {
        this.kind = (byte) 1;
        this.first = chainStep;
        this.flagF = flagF;
        this.flagG = flagG;
        this.second = colorPalette;
        this.third = eventChannel;
        this.fourth = textLayoutFactory;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String text = (String) this.first;
                Function0 valueSource = (Function0) this.second;
                Function0 valueSource2 = (Function0) this.third;
                Function0 valueSource3 = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                ObjectUtils.composeRow(this.flagF, this.flagG, this.count, text, valueSource, valueSource2, valueSource3, composer, flags);
                return unit;
            default:
                Modifier chainStep = (Modifier) this.first;
                ColorPalette colorPalette = (ColorPalette) this.second;
                InteractionSource eventChannel = (InteractionSource) this.third;
                Shape textLayoutFactory = (Shape) this.fourth;
                Composer composerForToggle = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int toggleFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                ToggleSetting.compose(chainStep, this.flagF, this.flagG, colorPalette, eventChannel, textLayoutFactory, composerForToggle, toggleFlags);
                return unit;
        }
    }
}
