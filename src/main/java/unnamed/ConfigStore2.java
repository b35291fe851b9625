/*
 * The app's settings store. Every value lives under a section and a key and is kept as text in
 * one private SharedPreferences file, so a flag written with putString(String.valueOf(true)) reads
 * back through getBoolean, and a number through getInt. Writes go to memory at once and reach the
 * disk in the background; flush blocks until everything written so far is on disk. Each write or
 * removal is then reported to the listeners with its section and key. One instance serves the
 * whole process and is built on the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;

/**
 * 应用配置：按“段/键”保存字符串值，内存中立即生效，后台落盘，flush 时同步写入磁盘。
 */
public final class ConfigStore2 {

    public static final Companion Companion = new Companion();

    private static volatile ConfigStore2 instance;

    public final SharedPreferences prefs;

    // Held by callers around load, so one warm-up read runs at a time.
    public final Object lock = new Object();

    // Called with (section, key) after each write or removal, on the writing thread; a listener
    // that throws does not stop the others.
    public final List<Function2<String, String, ?>> listeners = new CopyOnWriteArrayList<>();

    private ConfigStore2(Context context) {
        this.prefs = context.getSharedPreferences("fenvedor_config", Context.MODE_PRIVATE);
    }

    public static ConfigStore2 getInstance(Context context) {
        ConfigStore2 store = instance;
        if (store == null) {
            synchronized (ConfigStore2.class) {
                store = instance;
                if (store == null) {
                    Context app = context.getApplicationContext();
                    store = new ConfigStore2(app != null ? app : context);
                    instance = store;
                }
            }
        }
        return store;
    }

    /**
     * Reads the whole settings file into memory now. SharedPreferences loads it on a background
     * thread and the first read waits for that, so calling this off the main thread keeps later
     * reads on the main thread from waiting for the disk.
     */
    public void load() {
        this.prefs.getAll();
    }

    // The stored key is "section/key"; a section never contains '/'.
    private static String keyOf(String section, String key) {
        return section + "/" + key;
    }

    public String getString(String section, String key, String defaultValue) {
        return this.prefs.getString(keyOf(section, key), defaultValue);
    }

    // Only "true" and "false" (any case) count; any other stored text gives the default.
    public boolean getBoolean(String section, String key, boolean defaultValue) {
        String value = this.prefs.getString(keyOf(section, key), null);
        if (value == null) {
            return defaultValue;
        }
        String text = value.trim();
        if (text.equalsIgnoreCase("true")) {
            return true;
        }
        if (text.equalsIgnoreCase("false")) {
            return false;
        }
        return defaultValue;
    }

    // Argument order is section, default, key. Missing or unparsable text gives the default.
    public int getInt(String section, int defaultValue, String key) {
        String value = this.prefs.getString(keyOf(section, key), null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void putString(String section, String key, String value) {
        this.prefs.edit().putString(keyOf(section, key), value).apply();
        notifyChanged(section, key);
    }

    public void putBoolean(String section, String key, boolean value) {
        putString(section, key, String.valueOf(value));
    }

    // Argument order is section, value, key, the same order getInt reads with.
    public void putInt(String section, int value, String key) {
        putString(section, key, String.valueOf(value));
    }

    public void putInt(String section, String key, int value) {
        putString(section, key, String.valueOf(value));
    }

    public void remove(String section, String key) {
        this.prefs.edit().remove(keyOf(section, key)).apply();
        notifyChanged(section, key);
    }

    private void notifyChanged(String section, String key) {
        for (Function2<String, String, ?> listener : this.listeners) {
            try {
                listener.invoke(section, key);
            } catch (Throwable e) {
                AppLogger.log("W", "配置", "配置变更监听失败：" + section + "/" + key, e);
            }
        }
    }

    /** 把尚未落盘的配置同步写入磁盘；失败时抛出异常。 */
    public void flush() {
        // An empty commit waits for the background writes queued before it.
        if (!this.prefs.edit().commit()) {
            throw new IllegalStateException("配置落盘失败");
        }
    }

    /** Kotlin-style companion, so callers can write ConfigStore2.Companion.getInstance(context). */
    public static final class Companion {
        private Companion() {}

        public ConfigStore2 getInstance(Context context) {
            return ConfigStore2.getInstance(context);
        }
    }
}
