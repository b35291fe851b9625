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

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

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
                String file = (String) obj;
                // Throws NullPointerException when the query is null, before either holder is
                // written.
                file.getClass();
                // Matching runs on the trimmed text lower-cased with Locale.ROOT, so "CarPlay" and
                // " CARPLAY " both reach the "carplay" case. Locale.ROOT keeps Latin casing
                // independent of the device locale, and lower-casing leaves the Chinese keys as
                // they are.
                String asLower = StringsKt.trim(file).toString().toLowerCase(Locale.ROOT);
                asLower.getClass();
                switch (asLower) {
                    // Privacy, update, feedback and license keys open their SettingsPage under the
                    // "应用设置" label. The Car Play and screensaver keys stay on ROOT and change only
                    // the label. Spelling variants, such as with and without a space before
                    // carplay, each need their own case because matching is exact.
                    case "隐私与采集":
                        mutableState.setValue(SettingsPage.PRIVACY);
                        mutableState2.setValue("应用设置");
                        break;
                    case "无线 carplay":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    case "carplay-new":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    case "update":
                        mutableState.setValue(SettingsPage.UPDATE);
                        mutableState2.setValue("应用设置");
                        break;
                    case "privacy":
                        mutableState.setValue(SettingsPage.PRIVACY);
                        mutableState2.setValue("应用设置");
                        break;
                    case "feedback":
                        mutableState.setValue(SettingsPage.MY_FEEDBACK);
                        mutableState2.setValue("应用设置");
                        break;
                    case "car play":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    case "反馈":
                        mutableState.setValue(SettingsPage.MY_FEEDBACK);
                        mutableState2.setValue("应用设置");
                        break;
                    case "屏保":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("系统屏保");
                        break;
                    case "投屏":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    case "授权":
                        mutableState.setValue(SettingsPage.LICENSE);
                        mutableState2.setValue("应用设置");
                        break;
                    case "许可":
                        mutableState.setValue(SettingsPage.LICENSE);
                        mutableState2.setValue("应用设置");
                        break;
                    case "隐私":
                        mutableState.setValue(SettingsPage.PRIVACY);
                        mutableState2.setValue("应用设置");
                        break;
                    case "carplay2":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    case "许可证":
                        mutableState.setValue(SettingsPage.LICENSE);
                        mutableState2.setValue("应用设置");
                        break;
                    case "license":
                        mutableState.setValue(SettingsPage.LICENSE);
                        mutableState2.setValue("应用设置");
                        break;
                    case "carplay":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    case "应用更新":
                        mutableState.setValue(SettingsPage.UPDATE);
                        mutableState2.setValue("应用设置");
                        break;
                    case "我的反馈":
                        mutableState.setValue(SettingsPage.MY_FEEDBACK);
                        mutableState2.setValue("应用设置");
                        break;
                    case "授权许可":
                        mutableState.setValue(SettingsPage.LICENSE);
                        mutableState2.setValue("应用设置");
                        break;
                    case "无线投屏":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    case "无线carplay":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    case "版本更新":
                        mutableState.setValue(SettingsPage.UPDATE);
                        mutableState2.setValue("应用设置");
                        break;
                    case "系统屏保":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("系统屏保");
                        break;
                    case "隐私设置":
                        mutableState.setValue(SettingsPage.PRIVACY);
                        mutableState2.setValue("应用设置");
                        break;
                    case "帮助与反馈":
                        mutableState.setValue(SettingsPage.MY_FEEDBACK);
                        mutableState2.setValue("应用设置");
                        break;
                    case "新carplay":
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue("Car Play");
                        break;
                    // An unknown query stays on ROOT and uses the query itself as the label. The
                    // label is re-trimmed from the original text, so its case is kept: " Foo "
                    // becomes "Foo", not "foo".
                    default:
                        mutableState.setValue(SettingsPage.ROOT);
                        mutableState2.setValue(StringsKt.trim(file).toString());
                        break;
                }
                return Unit.INSTANCE;
            // Jumps to the given page and always uses the fixed "应用设置" label.
            case 2:
                mutableState.setValue((SettingsPage) obj);
                mutableState2.setValue("应用设置");
                return Unit.INSTANCE;
            // Stores the string and resets the flag holder to false.
            case 3:
                mutableState.setValue((String) obj);
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Clears the flag before publishing the selected entry. A null entry throws at
            // getClass before either write happens.
            case 4:
                Object entry = (Object) obj;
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
            // The argument is treated as an index into the TripTrendMetric entries. When
            // CollectionsKt.getOrNull returns null, neither holder is written. Otherwise the
            // first holder is cleared to null and the metric is stored.
            default:
                Integer num = (Integer) obj;
                TripTrendMetric metric = (TripTrendMetric) CollectionsKt.getOrNull(TripTrendMetric.getEntries(), num);
                if (metric != null) {
                    mutableState.setValue(null);
                    mutableState2.setValue(metric);
                }
                return Unit.INSTANCE;
        }
    }
}
