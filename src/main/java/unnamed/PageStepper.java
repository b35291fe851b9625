/*
 * Moves the selected page one step backward or forward through the list held in pageState. The
 * direction comes from kind: 0 steps back and any other value steps forward. Each get call reads
 * the list afresh, and the result is always Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.State;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageStepper implements Function0 {
    public final byte kind;
    public final int delta;
    public final MutableState pageState;
    public final MutableState selectedPage;

    public PageStepper(int i, MutableState pageState, MutableState selectedPage, byte kind) {
        this.kind = kind;
        this.delta = i;
        this.pageState = pageState;
        this.selectedPage = selectedPage;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selectedPage;
        State stateFlowWrapper = this.pageState;
        switch (this.kind) {
            case 0:
                // With delta 4, kind 0 looks up index 3 and any other kind looks up index 5.
                ScreenshotItem screenshotItem = (ScreenshotItem) CollectionsKt.getOrNull((List) stateFlowWrapper.getValue(), this.delta - 1);
                // When itemOrNull yields null, the current selection is left unchanged.
                if (screenshotItem != null) {
                    mutableState.setValue(screenshotItem);
                }
                return unit;
            default:
                ScreenshotItem screenshotItem2 = (ScreenshotItem) CollectionsKt.getOrNull((List) stateFlowWrapper.getValue(), this.delta + 1);
                if (screenshotItem2 != null) {
                    mutableState.setValue(screenshotItem2);
                }
                return unit;
        }
    }
}
