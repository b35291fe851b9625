/*
 * Holds one download's fixed source, target, length and url, plus its own chunks object and
 * mutable progress fields.
 */
package unnamed;

public final class DownloadTask {
    public final ResultCallback source;
    public final android.graphics.Rect target;
    public final long totalLength;
    public final String url;

    public final YuvFrameConverter2 chunks;
    public long downloadedBytes;
    public SerialTaskRunner listener;
    /**
     * Volatile, so a pause set on one thread is seen by others.
     */
    public volatile boolean paused;
    public long lastUpdateTime;

    public DownloadTask(ResultCallback source, android.graphics.Rect target, long length, String url) {
        this.source = source;
        this.target = target;
        this.totalLength = length;
        this.url = url;
        this.chunks = new YuvFrameConverter2();
    }
}
