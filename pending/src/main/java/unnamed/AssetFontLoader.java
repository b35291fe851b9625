/*
 * Holds loosely typed `Object` fields that are filled in two different ways. The first constructor
 * stores measurement inputs, which `rebuild` uses to keep one `VideoTranscoder` cached per
 * `TextDirection`. The second constructor stores an `Executor`, an `ItemSink`, a path and a
 * `File`, and picks a `CanvasUtil` array by SDK level. `openFdStream` and `notifyResult` cast
 * fields to the second layout and `rebuild` to the first, so each works only on an instance built
 * by the matching constructor; any other pairing fails with `ClassCastException`.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetFontLoader {

    /**
     * Holds a `ScanRequest` with the first constructor and an `Executor` with the second; each
     * method casts it to the type it expects.
     */
    public final Object executor;
    public final Object callback;
    public boolean isFrozen;
    public final Object fontSettings;
    public Object variationSettings;
    public final Object fallbacks;
    /**
     * `rebuild` keeps its cached `VideoTranscoder` here, while the second constructor stores the
     * path string in it.
     */
    public Object cachedTask;
    /**
     * Holds the `TextDirection` the cached measurer was built for; `rebuild` compares against it
     * by identity.
     */
    public Serializable result;

    public AssetFontLoader(ScanRequest evaluator, Measurable config, StyleSettings style, TextStyle3 quotaConfig, List snapshots, boolean enableDebug) {
        this.executor = evaluator;
        this.callback = quotaConfig;
        this.isFrozen = enableDebug;
        this.fontSettings = config;
        this.variationSettings = style;
        this.fallbacks = snapshots;
    }

    public AssetFontLoader(AssetManager assets, Executor executor, ItemSink callback, String summaryPath, File fallbackLog) {
        byte[] schema;
        this.isFrozen = false;
        this.executor = executor;
        this.callback = callback;
        this.cachedTask = summaryPath;
        this.fallbacks = fallbackLog;
        // API 31 and above share one array, and 28 through 30 share another. Example: SDK 29
        // selects `DATA_API28_30`, while SDK 25 or lower leaves the schema null.
        if (Build.VERSION.SDK_INT >= 31) {
            schema = CanvasUtil.DATA_API31;
        } else {
            switch (Build.VERSION.SDK_INT) {
                case 26:
                    schema = CanvasUtil.DATA_API26;
                    break;
                case 27:
                    schema = CanvasUtil.DATA_API27;
                    break;
                case 28:
                case 29:
                case 30:
                    schema = CanvasUtil.DATA_API28_30;
                    break;
                default:
                    schema = null;
                    break;
            }
        }
        this.fontSettings = schema;
    }

    public void rebuild(TextDirection state) {
        VideoTranscoder candidate = (VideoTranscoder) this.cachedTask;
        // Rebuilds when there is no cache, when the direction is a different object, or when the
        // cached measurer reports overflow; otherwise the existing instance is kept.
        if (candidate == null || state != (TextDirection) this.result || candidate.hasOverflow()) {
            this.result = state;
            ScanRequest evaluator = (ScanRequest) this.executor;
            TextStyle3 config = (TextStyle3) this.callback;
            TextStyle3 resolvedConfig = AppUtils.resolveTextStyle(config, state);
            Measurable measurable = (Measurable) this.fontSettings;
            StyleSettings resolver = (StyleSettings) this.variationSettings;
            List snapshots = (List) this.fallbacks;
            candidate = new VideoTranscoder(evaluator, measurable, resolver, resolvedConfig, snapshots, this.isFrozen);
        }
        this.cachedTask = candidate;
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened as a file descriptor. If
     * the error message mentions "compressed", the callback sink is flushed first. Other
     * `IOException`s propagate to the caller.
     */
    public FileInputStream openFdStream(AssetManager assets, String assetPath) throws IOException {
        try {
            return assets.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                ((ItemSink) this.callback).flush();
                return null;
            }
            return null;
        }
    }

    /**
     * Wraps this loader, the code and the payload in a `DispatchRunnable3` and hands it to the
     * executor, so when it runs depends on that executor.
     */
    public void notifyResult(int fallbackCode, Serializable fallbackPayload) {
        ((Executor) this.executor).execute(new DispatchRunnable3(this, fallbackCode, fallbackPayload));
    }
}
