/*
 * Routes one incoming value into two shared MutableState holders, with the mode byte fixed at
 * construction choosing the behaviour, so one class serves nine different callbacks. Every branch
 * writes the first holder, usually writes the second, and returns Unit.INSTANCE. The settings
 * modes pair a SettingsPage with a section label. Mode 1 turns a free-text query into that pair
 * through a keyword table, and modes 0 and 2 set the pair directly. The other modes feed preview,
 * screensaver, selection and telemetry holders, and the cast in each branch fixes which argument
 * type that mode accepts.
 */
package unnamed;

import android.util.Size;

import java.util.Locale;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;

public final class SettingsActionHandler implements Transformer {
    /**
     * Selects the branch in transform: 0 to 7 have their own cases, and any other value falls to
     * the telemetry-index branch.
     */
    public final byte mode;
    /**
     * Written first in every branch. The settings modes store a SettingsPage here; other modes
     * store a preview state, a string, a flag, a formatted source or null.
     */
    public final MutableState stateFlow;
    /**
     * Written second. The settings modes store the section label here; other modes store a size, a
     * selection, a counter or a metric.
     */
    public final MutableState valueFlow;

    public SettingsActionHandler(MutableState mutableState, MutableState mutableState2, byte b) {
        this.mode = b;
        this.stateFlow = mutableState;
        this.valueFlow = mutableState2;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.mode;
        MutableState mutableState = this.stateFlow;
        MutableState mutableState2 = this.valueFlow;

        switch (i) {
            // Opens the root page and uses the given string unchanged as the label, with no
            // trimming or lower-casing.
            case 0:
                mutableState.setValue(SettingsPage.ROOT);
                mutableState2.setValue((String) obj);
                return Unit.INSTANCE;
            case 1:
                return new PageDeepLink(mutableState, mutableState2).transform(obj);
            case 2:
                return new SettingsPageNavigator(mutableState, mutableState2).transform(obj);
            // Stores the string and resets the flag holder to false.
            case 3:
                mutableState.setValue((String) obj);
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Clears the flag before publishing the selected entry. A null entry throws at
            // getClass before either write happens.
            case 4:
                SelectedEntry entry = (SelectedEntry) obj;
                entry.getClass();
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(entry);
                return Unit.INSTANCE;
            // The preview state is always published. The size holder changes only for
            // PreviewReady, so for any other state it keeps the last ready size.
            case 5:
                SizeSource state = (SizeSource) obj;
                mutableState.setValue(state);
                if (state instanceof Opened) {
                    mutableState2.setValue(((Opened) state).size);
                }
                return Unit.INSTANCE;
            // Same as mode 5, but stores the size as a width-height Pair: a 1920 by 1080 Size
            // becomes Pair(1920, 1080).
            case 6:
                SizeSource previewState = (SizeSource) obj;
                mutableState.setValue(previewState);
                if (previewState instanceof Opened) {
                    Size size = ((Opened) previewState).size;
                    mutableState2.setValue(new Pair(size.getWidth(), size.getHeight()));
                }
                return Unit.INSTANCE;
            // Publishes the item's formatted source, built from its key and value, and resets the
            // counter holder to 0.
            case 7:
                MaterialFile item = (MaterialFile) obj;
                item.getClass();
                mutableState.setValue(ScreensaverUi.formatSource(new ImportedMedia(item.path(), item.isVideo)));
                mutableState2.setValue(0);
                return Unit.INSTANCE;
            // The argument is treated as an index into the TelemetryMetric entries. When
            // CollectionUtils.getOrNull returns null, neither holder is written. Otherwise the
            // first holder is cleared to null and the metric is stored.
            default:
                return new TripMetricSelect(mutableState, mutableState2).transform(obj);
        }
    }
}
