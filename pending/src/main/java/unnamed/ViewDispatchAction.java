/*
 * Runs one of five actions on a StateMachine view, chosen by mode. Mode 0 lays out embedded holder
 * children, mode 1 registers the view in a shared set once it is attached, and mode 2 reads
 * flagState. Mode 3 builds a LocaleGroup from the configuration's locales. Any other mode may
 * repost a hover-style event and always flushes pending work.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewDispatchAction implements ValueSource {
    public final byte mode;
    public final StateMachine view;

    public ViewDispatchAction(StateMachine view, byte mode) {
        this.mode = mode;
        this.view = view;
    }
    @Override
    public Object get2() {
        switch (this.mode) {
            case 0: {
                int index;

                ViewGroup viewGroup = this.view.viewsHandler;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    // Only EmbeddedViewHolder children with a pending layout request are laid out,
                    // and they keep their current bounds.
                    for (index = 0; index < childCount; ++index) {
                        View child = viewGroup.getChildAt(index);
                        EmbeddedViewHolder holder = null;
                        if (child instanceof EmbeddedViewHolder) {
                            holder = (EmbeddedViewHolder) child;
                        }
                        if (holder != null && holder.isLayoutRequested()) {
                            holder.layout(holder.getLeft(), holder.getTop(), holder.getRight(), holder.getBottom());
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                BackgroundTask2 backgroundTask2;
                ViewSet viewSet;
                // Registration happens only above API 28 and only while the view is attached;
                // otherwise the call does nothing.
                if (Build.VERSION.SDK_INT > 28 && this.view.isAttachedToWindow()) {
                    // Because propertiesCallback is assigned before the reflective block, that
                    // block runs at most once even when the lookup fails.
                    if (StateMachine.propertiesCallback == null) {
                        StateMachine.propertiesCallback = backgroundTask2 = new BackgroundTask2((byte) 0);
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        // Registers the callback for system property changes through the hidden SystemProperties API
                        try {
                            if (StateMachine.systemPropertiesClass == null) {
                                StateMachine.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method addChangeCallback = StateMachine.addChangeCallbackMethod;
                            if (addChangeCallback == null) {
                                // StrictMode is relaxed around the reflective lookup, and the
                                // saved policy is restored after it, since the catch swallows
                                // every Throwable.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class systemPropertiesClass = StateMachine.systemPropertiesClass;
                                addChangeCallback = systemPropertiesClass != null ? systemPropertiesClass.getDeclaredMethod("addChangeCallback", new Class[]{Runnable.class}) : null;
                                StateMachine.addChangeCallbackMethod = addChangeCallback;
                            }
                            if (addChangeCallback != null) {
                                addChangeCallback.invoke(null, new Object[]{backgroundTask2});
                            }
                        }
                        catch (Throwable throwable) {}
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    // Additions are synchronized on the shared set itself.
                    Object lock = viewSet = StateMachine.attachedViews;
                    synchronized (lock) {
                        viewSet.add(this.view);
                        return UnitResult.INSTANCE;
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                Boolean b = (Boolean)this.view.flagState.getValue();
                return b;
            }
            case 3: {
                LocaleListWrapper wrapper = new LocaleListWrapper(new LocaleListHolder(this.view.getConfiguration().getLocales()));
                // An empty configuration locale list falls back to LocaleList.getDefault().
                if(wrapper.holder.locales.isEmpty()) {
                    wrapper = new LocaleListWrapper(new LocaleListHolder(LocaleList.getDefault()));
                }
                LocaleList localeList = wrapper.holder.locales;
                int size = localeList.size();
                ArrayList locales = new ArrayList(size);
                for(int index = 0; index < size; ++index) {
                    locales.add(new LanguageTagKey(Objects.requireNonNull(localeList.get(index))));
                }
                return new LocaleGroup(locales);
            }
            default: {
                StateMachine view = this.view;
                MotionEvent motionEvent = this.view.lastMotionEvent;
                if(motionEvent != null) {
                    // Action codes 7, 8 and 9 are MotionEvent's ACTION_HOVER_MOVE, ACTION_SCROLL
                    // and ACTION_HOVER_ENTER. The event qualifies only when no button is pressed.
                    boolean isHoverEvent = SharedHelpers.listOf(new Integer[]{9, 7, 8}).contains(motionEvent.getActionMasked());
                    MotionEvent motionEvent1 = view.lastMotionEvent;
                    if (motionEvent1 == null || motionEvent1.getButtonState() != 0) {
                        isHoverEvent = false;
                    }
                    if(isHoverEvent) {
                        // The resend time is stamped before posting, so resendRunnable runs later
                        // on the view's queue.
                        view.lastResendTime = SystemClock.uptimeMillis();
                        view.post(view.resendRunnable);
                    }
                }
                // Pending work is flushed whether or not an event was reposted.
                view.pendingWork.flush();
                return UnitResult.INSTANCE;
            }
        }
    }
}
