/*
 * Runs one teardown or dispatch action on target, chosen by id, with target cast to the type that
 * id expects. Most branches stop, cancel or close something and then clear the reference that held
 * it. The server branches lower running before closing the socket, and they swallow any close
 * error.
 */
package unnamed;

import android.view.ActionMode;

import java.net.ServerSocket;

public final class DispatchRunnable2 implements Task {
    public final byte id;
    public final Object target;

    public DispatchRunnable2(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (this.id) {
            case 0:
                // With no launcher bound yet, this logs an error instead of dispatching.
                ItemBinding itemBinding = ((LauncherHolder) this.target).launcher;
                if (itemBinding != null) {
                    itemBinding.source.dispatch(itemBinding.label);
                    return;
                } else {
                    Log2.error("Launcher has not been initialized");
                    return;
                }
            case 1:
                PopupDialog popupDialog = (PopupDialog) this.target;
                // The popup is dismissed before its controller is released.
                popupDialog.dismiss();
                popupDialog.controller.release();
                return;
            case 2:
                AttachedView attachedView = (AttachedView) this.target;
                // The view is detached and its tag is cleared before removeViewImmediate takes it
                // out of the window manager.
                attachedView.detach();
                attachedView.setTag(R.id.power_on_status, null);
                attachedView.windowManager.removeViewImmediate(attachedView);
                return;
            case 3:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                Store store = actionModeHolder.store;
                Logger logger = store.logger;
                // The logger is flushed before the store is cleared, and actionMode is cleared
                // even when no mode was open.
                if (logger != null) {
                    logger.flush();
                }
                store.clear();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            case 4:
                // Only the current value held by the flow host is closed; a null value is ignored.
                ClosableHandle closableHandle = (ClosableHandle) ((ComposableFlowHost) this.target).latestValue.getValue();
                if (closableHandle != null) {
                    closableHandle.close();
                    return;
                }
                return;
            case 5:
                PendingJob pendingJob = ((LoadingStateHolder) this.target).job;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                    return;
                }
                return;
            case 6:
                ScreensaverStore screensaverStore = (ScreensaverStore) this.target;
                // fetchJob is cancelled if it exists and set to null either way; then the whole
                // store scope is cancelled.
                FetchJob fetchJob = screensaverStore.fetchJob;
                if (fetchJob != null) {
                    fetchJob.cancel(null);
                }
                screensaverStore.fetchJob = null;
                CredentialParser.cancelScope(screensaverStore.scope, null);
                return;
            case 7:
                ((Stoppable) this.target).stop();
                return;
            case 8:
                FeedbackServer feedbackServer = (FeedbackServer) this.target;
                // running is already false by the time the socket is closed. Any error from close
                // is ignored, so the socket field and drafts are always cleared.
                feedbackServer.running = false;
                try {
                    ServerSocket serverSocket = feedbackServer.serverSocket;
                    if (serverSocket != null) {
                        serverSocket.close();
                    }
                } catch (Throwable unused) {
                }
                feedbackServer.serverSocket = null;
                feedbackServer.drafts.clear();
                return;
            case 9:
                MutableState mutableState = (MutableState) this.target;
                // The file server is stopped if one is present, and the state is reset to null
                // either way.
                FileServer fileServer = (FileServer) mutableState.getValue();
                if (fileServer != null) {
                    fileServer.stop();
                }
                mutableState.setValue(null);
                return;
            case 10:
                ((ItemState) this.target).data = null;
                return;
            case 11:
                LazyPrefetcher lazyPrefetcher = (LazyPrefetcher) this.target;
                PrefetchHandle prefetchHandle = lazyPrefetcher.composition;
                // The prefetch handle is marked inactive before the reference to it is dropped.
                if (prefetchHandle != null) {
                    prefetchHandle.active = false;
                }
                lazyPrefetcher.composition = null;
                return;
            case 12:
                PinnedReference pinnedReference = (PinnedReference) this.target;
                // The reference is marked disposed with pinCount 0 and removed from the pool's
                // slots. It then releases its parent once and unlinks it.
                pinnedReference.disposed = true;
                pinnedReference.pinCount = 0;
                pinnedReference.pool.slots.remove(pinnedReference);
                PinnedReference pinnedReference2 = pinnedReference.parent;
                if (pinnedReference2 != null) {
                    pinnedReference2.release();
                }
                pinnedReference.parent = null;
                return;
            case 13:
                LicenseActivationServer licenseActivationServer = (LicenseActivationServer) this.target;
                // Same shutdown as the feedback server, except there are no drafts to clear.
                licenseActivationServer.running = false;
                try {
                    ServerSocket serverSocket2 = licenseActivationServer.serverSocket;
                    if (serverSocket2 != null) {
                        serverSocket2.close();
                    }
                } catch (Throwable unused2) {
                }
                licenseActivationServer.serverSocket = null;
                return;
            case 14:
                UploadServer uploadServer = (UploadServer) this.target;
                // Same shutdown as the feedback server, followed by an info log that the import
                // service has stopped.
                uploadServer.running = false;
                try {
                    ServerSocket serverSocket3 = uploadServer.serverSocket;
                    if (serverSocket3 != null) {
                        serverSocket3.close();
                    }
                } catch (Throwable unused3) {
                }
                uploadServer.serverSocket = null;
                Logger2 logger2 = Logger2.instance;
                Logger2.log("I", "屏保素材导入", "扫码导入弹窗关闭，服务已停", null);
                return;
            default:
                // Any id above 14 lands here and treats target as a SyncSource.
                SyncSource syncSource = (SyncSource) this.target;
                syncSource.detach();
                syncSource.running.setValue(Boolean.FALSE);
                return;
        }
    }
}
