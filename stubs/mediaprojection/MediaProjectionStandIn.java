/*
 * Stand-in for the system's media projection service behind the screen-capture consent dialog
 * (MediaProjectionManagerService and the IMediaProjection token it hands out). When the user
 * grants consent, the system's dialog answers the app's createScreenCaptureIntent() request with
 * RESULT_OK and an Intent that carries this token under MediaProjectionManager.EXTRA_MEDIA_PROJECTION;
 * grantIntent() builds that Intent. The app's MediaProjectionManager.getMediaProjection turns it
 * into a MediaProjection, which calls start(callback) here. The token stays valid from start until
 * stop() (the app's own stop) or revoke() (the system ends the capture, e.g. the user pulls the
 * consent back); either one tells every registered callback onStop, as the service does. Like the
 * service for a whole-screen capture, applyVirtualDisplayFlags drops OWN_CONTENT_ONLY and adds
 * AUTO_MIRROR | PUBLIC, so the virtual display mirrors the default display.
 */
package mediaprojection;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.PermissionEnforcer;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MediaProjectionStandIn extends IMediaProjection.Stub {
    private final List<IMediaProjectionCallback> callbacks = new ArrayList<>();
    private volatile boolean started;
    private volatile boolean stopped;
    private volatile int startCount;
    private volatile int lastVirtualDisplayId = -1;
    private ActivityOptions.LaunchCookie launchCookie;
    private int taskId = -1;

    /** The service checks its callers' permissions in the system's context; here, the given one. */
    public MediaProjectionStandIn(Context context) {
        super(new PermissionEnforcer(context));
    }

    /** The consent dialog's answer: the Intent the app gets back with RESULT_OK. */
    public Intent grantIntent() {
        return new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, asBinder());
    }

    public boolean isStarted() {
        return started && !stopped;
    }

    public int startCount() {
        return startCount;
    }

    public boolean isStopped() {
        return stopped;
    }

    public int lastVirtualDisplayId() {
        return lastVirtualDisplayId;
    }

    /** The system ends the capture (consent revoked, another projection took over). */
    public void revoke() {
        endProjection();
    }

    @Override
    public void start(IMediaProjectionCallback callback) throws RemoteException {
        if (stopped) throw new IllegalStateException("the projection was already stopped");
        if (started) throw new IllegalStateException("the projection was already started");
        started = true;
        startCount++;
        registerCallback(callback);
    }

    @Override
    public void stop() {
        endProjection();
    }

    private void endProjection() {
        List<IMediaProjectionCallback> toTell;
        synchronized (callbacks) {
            if (stopped) return;
            stopped = true;
            toTell = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (IMediaProjectionCallback c : toTell) {
            try {
                c.onStop();
            } catch (RemoteException ignored) {
                // The app side is gone.
            }
        }
    }

    @Override
    public boolean canProjectAudio() {
        return false;
    }

    @Override
    public boolean canProjectVideo() {
        return true;
    }

    @Override
    public boolean canProjectSecureVideo() {
        return false;
    }

    @Override
    public int applyVirtualDisplayFlags(int flags) {
        flags &= ~DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY;
        return flags | DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR | DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
    }

    @Override
    public void registerCallback(IMediaProjectionCallback callback) {
        if (callback == null) throw new IllegalArgumentException("callback must not be null");
        synchronized (callbacks) {
            if (!callbacks.contains(callback)) callbacks.add(callback);
        }
    }

    @Override
    public void unregisterCallback(IMediaProjectionCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    @Override
    public ActivityOptions.LaunchCookie getLaunchCookie() {
        return launchCookie;
    }

    @Override
    public int getTaskId() {
        return taskId;
    }

    @Override
    public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) {
        this.launchCookie = cookie;
    }

    @Override
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public boolean isValid() {
        return started && !stopped;
    }

    @Override
    public void notifyVirtualDisplayCreated(int displayId) {
        lastVirtualDisplayId = displayId;
    }
}
