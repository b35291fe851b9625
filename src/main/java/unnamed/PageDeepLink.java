/*
 * Opens an app page from free text (SettingsActionHandler mode 1, moved here verbatim): the main
 * screen installs it as NoticeStore.pendingDialog, so a notice's "open_page" button (and any other
 * caller of pendingDialog) can name a page. Privacy, update, feedback and licence words open that
 * SettingsPage under 应用设置; Car Play and screensaver words switch to those pages; any other
 * text is used as the page label itself. stateFlow holds the SettingsPage, valueFlow the page
 * label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PageDeepLink implements Transformer {
    public final MutableState stateFlow;
    public final MutableState valueFlow;

    public PageDeepLink(MutableState mutableState, MutableState mutableState2) {
        this.stateFlow = mutableState;
        this.valueFlow = mutableState2;
    }

    @Override
    public final Object transform(Object obj) {
        MutableState mutableState = this.stateFlow;
        MutableState mutableState2 = this.valueFlow;
        String file = (String) obj;
        // Throws NullPointerException when the query is null, before either holder is
        // written.
        file.getClass();
        // Matching runs on the trimmed text lower-cased with Locale.ROOT, so "CarPlay" and
        // " CARPLAY " both reach the "carplay" case. Locale.ROOT keeps Latin casing
        // independent of the device locale, and lower-casing leaves the Chinese keys as
        // they are.
        String asLower = StringsKt.trim((CharSequence) file).toString().toLowerCase(Locale.ROOT);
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
                mutableState2.setValue(StringsKt.trim((CharSequence) file).toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
