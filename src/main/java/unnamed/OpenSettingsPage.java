/*
 * A click or back action of the settings pages: opens one SettingsPage through the nav host's
 * onNavigate (the root list's entry cards open their sub-page, a sub-page's back action opens
 * ROOT).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** 设置页跳转：打开指定子页面（返回即打开 ROOT）。 */
public final class OpenSettingsPage implements Function0<Unit> {
    public final Function1 navigate;
    public final SettingsPage page;

    public OpenSettingsPage(Function1 navigate, SettingsPage page) {
        this.navigate = navigate;
        this.page = page;
    }

    @Override
    public Unit invoke() {
        this.navigate.invoke(this.page);
        return Unit.INSTANCE;
    }
}
