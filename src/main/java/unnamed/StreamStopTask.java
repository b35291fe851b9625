/*
 * A Runnable for a RemoteLiveSession whose behaviour depends on kind. Kind 0 and any unknown kind
 * run the session's main loop. Kind 1 watches a direct ("raw") push: it keeps polling while the
 * session is running and the push is active, and calls RemoteLiveSession.stop once the push ends.
 */
package unnamed;

/** 会话的后台任务；kind 1 监视直连推流，停止后收尾 */
public final class StreamStopTask implements Runnable {
    public final byte kind;
    public final RemoteLiveSession owner;

    public StreamStopTask(RemoteLiveSession remoteLiveSession, byte b) {
        this.kind = b;
        this.owner = remoteLiveSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        RemoteLiveSession remoteLiveSession = this.owner;
        switch (b) {
            case 0:
                remoteLiveSession.runLoop();
                return;
            case 1:
                // 编码器仍在运行时每 500ms 复查一次，否则收尾
                while (remoteLiveSession.running && remoteLiveSession.rawActive) {
                    // A pending raw push, or an encoder that is missing or not running, ends the
                    // wait and triggers cleanup.
                    if (!remoteLiveSession.rawPending) {
                        VideoEncoder videoEncoder = remoteLiveSession.encoder;
                        if (videoEncoder != null && videoEncoder.running) {
                            try {
                                Thread.sleep(500L);
                                continue;
                            } catch (InterruptedException unused) {
                                // Interruption ends the watcher without stopping the session.
                                return;
                            }
                        }
                    }
                    AppLogger.log("I", "远程影像", String.join("", "会话 ", remoteLiveSession.sessionId, " 直连推流停止，收尾"), null);
                    remoteLiveSession.stop();
                    break;
                }
                return;
            default:
                remoteLiveSession.runLoop();
                return;
        }
    }
}
