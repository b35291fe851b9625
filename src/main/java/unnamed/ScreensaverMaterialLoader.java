/*
 * A suspend lambda whose mode byte selects one of four background loads keyed by context and
 * modelCode. apply makes a fresh copy bound to the completion through q, then runs it with s,
 * which checks the resumed value and does the work in one step. Modes 0 and 1 load a cached
 * thumbnail for the file at modelCode, and mode 2 queries feedback detail. Any other mode fetches
 * the online screensaver material list from the configured backend, and its failures come back as
 * LoadFailed values, not exceptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScreensaverMaterialLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Context context;
    public final String modelCode;

    public ScreensaverMaterialLoader(final Context context, final String modelCode, final Continuation completion, final byte mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
        this.modelCode = modelCode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation completion = (Continuation) o2;
        // Every mode takes the same path: a fresh instance for this completion, started with the
        // unit value.
        switch (mode) {
            default: {
                final ScreensaverMaterialLoader lambda = (ScreensaverMaterialLoader) this.create(scope, completion);
                return lambda.invokeSuspend(instance);
            }
            case 2: {
                final ScreensaverMaterialLoader lambda2 = (ScreensaverMaterialLoader) this.create(scope, completion);
                return lambda2.invokeSuspend(instance);
            }
            case 1: {
                final ScreensaverMaterialLoader lambda3 = (ScreensaverMaterialLoader) this.create(scope, completion);
                return lambda3.invokeSuspend(instance);
            }
            case 0: {
                final ScreensaverMaterialLoader lambda4 = (ScreensaverMaterialLoader) this.create(scope, completion);
                return lambda4.invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        final byte mode = this.mode;
        final String modelCode = this.modelCode;
        final Context context = this.context;
        switch (mode) {
            // Any mode other than 0, 1 or 2 is normalized to 3 in the copy. All four branches keep
            // the same context and modelCode.
            default: {
                return new ScreensaverMaterialLoader(context, modelCode, completion, (byte) 3);
            }
            case 2: {
                return new ScreensaverMaterialLoader(context, modelCode, completion, (byte) 2);
            }
            case 1: {
                return new ScreensaverMaterialLoader(context, modelCode, completion, (byte) 1);
            }
            case 0: {
                return new ScreensaverMaterialLoader(context, modelCode, completion, (byte) 0);
            }
        }
    }

    /**
     * Each branch first passes the resumed value to Errors.rethrowFailure, so a failed resume
     * surfaces before any work is done.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        final byte mode = this.mode;
        final String modelCode = this.modelCode;
        final Context context = this.context;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {

            case 0: {
                ResultKt.throwOnFailure(o);
                final ThumbnailCache loader = ThumbnailCache.shared;
                final String path = modelCode;
                // Here modelCode is used as a file path. Its last-modified time goes to
                // loadThumbnail along with the path, and a missing bitmap gives null rather than a
                // wrapper.
                final Bitmap bitmap = ThumbnailCache.loadThumbnail(context, path, new File(path).lastModified());
                if (bitmap != null) {
                    return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                }
                return null;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                final ThumbnailCache loader2 = ThumbnailCache.shared;
                final String path2 = modelCode;
                final Bitmap bitmap2 = ThumbnailCache.loadThumbnail(context, path2, new File(path2).lastModified());
                if (bitmap2 != null) {
                    return AndroidImageBitmap_androidKt.asImageBitmap(bitmap2);
                }
                return null;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                return FeedbackApi.queryFeedbackDetail(context, modelCode);
            }
            default: {
                ResultKt.throwOnFailure(o);
                Object baseUrlResult;
                // Any exception from reading the base URL is caught and wrapped in im2. That case
                // is treated as an empty address, so the blank check below rejects it.
                try {
                    baseUrlResult = TelematicsStore.getBaseUrl(context);
                } catch (Throwable e) {
                    baseUrlResult = ResultKt.createFailure(e);
                }
                final String baseUrl = (String) (baseUrlResult instanceof kotlin.Result.Failure ? "" : baseUrlResult);
                if (StringsKt.isBlank(baseUrl)) {
                    return new LoadFailed("\u8fd8\u6ca1\u914d\u7f6e\u540e\u7aef\u5730\u5740\uff0c\u65e0\u6cd5\u62c9\u53d6\u5728\u7ebf\u7d20\u6750");
                }
                final StringBuilder sb = new StringBuilder();
                // Trailing slashes are trimmed before the fixed path is appended, so a base ending
                // in '/' does not produce a doubled separator. modelCode is added as a URI-encoded
                // query parameter only when it is non-blank.
                sb.append(StringsKt.trimEnd(baseUrl, new char[]{'/'}));
                sb.append("/car/app/screensaver/materials");
                final String code = modelCode;
                if (code != null && !StringsKt.isBlank(code)) {
                    sb.append("?modelCode=");
                    sb.append(Uri.encode(code));
                }
                final String string = sb.toString();
                Object response;
                try {
                    // Sends a GET with 15000 as the timeout argument. A thrown error is wrapped in
                    // im2 and becomes a null jsonObject, which is reported as LoadFailed.
                    response = JsonHttp.request(string, 15000, "GET", null);
                } catch (Throwable e) {
                    response = ResultKt.createFailure(e);
                }
                final JSONObject jsonObject = (JSONObject) (response instanceof kotlin.Result.Failure ? null : response);
                if (jsonObject == null) {
                    return new LoadFailed("\u7f51\u7edc\u4e0d\u53ef\u8fbe\u6216\u540e\u7aef\u672a\u54cd\u5e94");
                }
                // A missing code reads as -1 and fails. When the message is blank, it falls back
                // to code= plus optInt("code"), which is 0 when the key is absent, so such a reply
                // reports code=0.
                if (jsonObject.optInt("code", -1) != 200) {
                    String message = jsonObject.optString("message");
                    if (StringsKt.isBlank(message)) {
                        message = "code=" + jsonObject.optInt("code");
                    }
                    return new LoadFailed("\u540e\u7aef\u8fd4\u56de\uff1a".concat(message));
                }
                final JSONArray data = jsonObject.optJSONArray("data");
                // A missing data array is treated as success with an empty list, not as an error.
                if (data == null) {
                    return new LoadSucceeded(EmptyList.INSTANCE);
                }
                final ArrayList<OnlineMaterial> list = new ArrayList<OnlineMaterial>(data.length());
                // Entries that are not JSON objects are skipped, as are entries whose id is
                // missing or not positive. Each kept entry becomes an OnlineMaterial.
                for (int length = data.length(), i = 0; i < length; ++i) {
                    final JSONObject item = data.optJSONObject(i);
                    if (item != null) {
                        final long id = item.optLong("id", 0L);
                        OnlineMaterial onlineMaterial = null;
                        OnlineMaterial onlineMaterial2;
                        if (id <= 0L) {
                            onlineMaterial2 = onlineMaterial;
                        } else {
                            String url = item.optString("url");
                            String name = item.optString("name");
                            // A blank name becomes a fixed label ending in '#' followed by the id,
                            // so id 42 gives a name ending in #42.
                            if (StringsKt.isBlank(name)) {
                                final StringBuilder sb3 = new StringBuilder();
                                sb3.append("\u7d20\u6750 #");
                                sb3.append(id);
                                name = sb3.toString();
                            }
                            final String fileName = item.optString("fileName");
                            // Only a mediaType of 1 counts as video; a missing or different value
                            // gives false.
                            final boolean isVideo = item.optInt("mediaType", 0) == 1;
                            final long sizeBytes = item.optLong("sizeBytes", 0L);
                            final String md5 = item.optString("md5");
                            // relative paths are resolved against the backend address
                            if (!StringsKt.startsWith(url, "http", true)) {
                                final String base = StringsKt.trimEnd(baseUrl, new char[]{'/'});
                                final char[] separators = {'/'};
                                final int urlLength = url.length();
                                int start = 0;
                                // Every leading '/' is skipped so that the join adds exactly one
                                // separator: //media/a.mp4 becomes the trimmed base plus
                                // /media/a.mp4. A missing url reads as an empty string and becomes
                                // the base followed by '/'.
                                while (start < urlLength && ArraysKt.contains(separators, url.charAt(start))) {
                                    start++;
                                }
                                final CharSequence rest = start < urlLength ? url.subSequence(start, url.length()) : "";
                                url = base + "/" + rest.toString();
                            }
                            onlineMaterial = new OnlineMaterial(id, name, fileName, isVideo, sizeBytes, md5, url);
                            onlineMaterial2 = onlineMaterial;
                        }
                        if (onlineMaterial2 != null) {
                            list.add((OnlineMaterial) onlineMaterial2);
                        }
                    }
                }
                final AppLogger logger = AppLogger.instance;
                // Logs how many materials remained after filtering, then returns them.
                AppLogger.log("I", "\u5c4f\u4fdd\u5728\u7ebf\u7d20\u6750", "\u5728\u7ebf\u7d20\u6750\u5217\u8868\uff1a" + list.size() + " \u9879", null);
                return new LoadSucceeded(list);
            }
        }
    }
}
