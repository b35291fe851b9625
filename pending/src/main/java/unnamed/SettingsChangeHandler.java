/*
 * Applies one settings change chosen by kind. Each case writes the new value to persistent storage
 * and to related subsystems, then pushes it into the shared MutableState. Case 0 switches the
 * telematics backend URL: it saves the current registration under a per-environment key and
 * restores any registration saved earlier for the target environment. Cases 1 to 5 toggle auto
 * start, camera yield, camera preemption, dashcam crop usage and key capture. Cases 6 to 9 store
 * clamped HUD percentages and refresh both overlays. Any other kind returns a CleanupTask, and any
 * Throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * kind picks the branch in transform, so a given instance always performs the same action.
 */
public final class SettingsChangeHandler implements Transformer {
    public final byte kind;
    public final Context context;
    public final MutableState state;

    public SettingsChangeHandler(Context context, MutableState state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    /**
     * Has the same fields as the other constructor with the first two parameters swapped; both
     * build an identical handler.
     */
    public SettingsChangeHandler(MutableState state, Context context, byte kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object transform(Object value) {
        try {
            Object result;
            // Each branch casts value to its own type: String for 0, Boolean for 1 to 5, Float for
            // 6 to 9, and DisposableScope otherwise. A wrong type fails with ClassCastException,
            // which the outer catch rethrows.
            switch (this.kind) {
                case 0:
                    Context context = this.context;
                    MutableState state = this.state;
                    String newUrl = (String) value;
                    newUrl.getClass();
                    ArrangementServices services = ConfigStore2.defaultLock;
                    context.getClass();
                    Context applicationContext = context.getApplicationContext();
                    AtomicLong seqCounter = TelematicsStore.seqCounter;
                    applicationContext.getClass();
                    String baseUrl = TelematicsStore.getBaseUrl(applicationContext);
                    // Choosing the URL already stored skips every storage and registration step,
                    // and only state is updated.
                    if (!baseUrl.equals(newUrl)) {
                        // Save the registration of the current backend before switching.
                        if (TelematicsStore.isRegistered(applicationContext) && TelematicsStore.getDeviceId(applicationContext) > 0) {
                            // The snapshot gathers every registration field from TelematicsStore,
                            // plus the session key read straight from the store. This lets the
                            // environment be restored later without registering again.
                            JSONObject snapshot = new JSONObject();
                            snapshot.put("deviceId", TelematicsStore.getDeviceId(applicationContext));
                            snapshot.put("kid", TelematicsStore.getKid(applicationContext));
                            snapshot.put("sessionKey", services.getStore(applicationContext).getString("telematics", "sessionKey", ""));
                            snapshot.put("backendPub", TelematicsStore.getBackendPub(applicationContext));
                            snapshot.put("wsPath", TelematicsStore.getWsPath(applicationContext));
                            // getString may return null here, so the app version falls back to
                            // empty before it goes into the snapshot.
                            String appVersion = services.getStore(applicationContext).getString("telematics", "registeredAppVersion", "");
                            if (appVersion == null) {
                                appVersion = "";
                            }
                            snapshot.put("registeredAppVersion", appVersion);
                            snapshot.put("certValidUntil", TelematicsStore.getCertValidUntil(applicationContext));
                            // seqCounter is read only after loadSeq, so the saved seq reflects
                            // whatever loadSeq put into the counter.
                            TelematicsStore.loadSeq(applicationContext);
                            snapshot.put("seq", TelematicsStore.seqCounter.get());
                            // Snapshots are keyed as session_ followed by resolveEnvironment of
                            // the old URL. Each environment therefore keeps at most one saved
                            // registration, and a later save overwrites it.
                            services.getStore(applicationContext).putString("telematics", "session_" + TelematicsStore.resolveEnvironment(baseUrl), snapshot.toString());
                            AppLogger.log("I", "会话", "已保存 " + TelematicsStore.resolveEnvironment(baseUrl) + " 环境的注册快照：deviceId=" + TelematicsStore.getDeviceId(applicationContext), null);
                        }
                        // The new URL is stored trimmed before the saved session for its
                        // environment is looked up.
                        services.getStore(applicationContext).putString("telematics", "baseUrl", StringUtils2.trim(newUrl).toString());
                        String savedSession = services.getStore(applicationContext).getString("telematics", "session_" + TelematicsStore.resolveEnvironment(newUrl), "");
                        // A missing or blank entry means there is no saved registration. JSON that
                        // fails to parse becomes a Failure and is likewise treated as none.
                        if (savedSession == null || StringUtils2.isBlank(savedSession)) {
                            result = null;
                        } else {
                            try {
                                result = new JSONObject(savedSession);
                            } catch (Throwable e) {
                                result = new Failure(e);
                            }
                            if (result instanceof Failure) {
                                result = null;
                            }
                        }
                        JSONObject restored = (JSONObject) result;
                        boolean reused = false;
                        if (restored != null) {
                            long deviceId = restored.optLong("deviceId", 0);
                            // A snapshot whose deviceId is missing or not positive is ignored,
                            // which leaves reused false and leads to the reset below.
                            if (deviceId > 0) {
                                ConfigStore2 store = services.getStore(applicationContext);
                                store.putString("telematics", "deviceId", String.valueOf(deviceId));
                                String kid = restored.optString("kid");
                                // optString returns an empty string for a missing key, so these
                                // null checks pass and absent fields are stored as empty strings.
                                kid.getClass();
                                store.putString("telematics", "kid", kid);
                                String sessionKey = restored.optString("sessionKey");
                                sessionKey.getClass();
                                store.putString("telematics", "sessionKey", sessionKey);
                                String backendPub = restored.optString("backendPub");
                                backendPub.getClass();
                                store.putString("telematics", "backendPub", backendPub);
                                String wsPath = restored.optString("wsPath");
                                wsPath.getClass();
                                store.putString("telematics", "wsPath", wsPath);
                                String registeredAppVersion = restored.optString("registeredAppVersion");
                                registeredAppVersion.getClass();
                                store.putString("telematics", "registeredAppVersion", registeredAppVersion);
                                store.putString("telematics", "certValidUntil", String.valueOf(restored.optLong("certValidUntil", 0)));
                                store.putString("telematics", "seq", String.valueOf(restored.optLong("seq", 0)));
                                // The flag is marked registered, and the in-memory seqCounter is
                                // set to the same seq just written to the store, so memory and
                                // storage agree.
                                store.putString("telematics", "registered", String.valueOf(true));
                                TelematicsStore.seqCounter.set(restored.optLong("seq", 0));
                                TextFormat.logWithSuffix(MessageBuilder.ofLong("已恢复 ", TelematicsStore.resolveEnvironment(newUrl), " 环境的注册快照：deviceId=", deviceId), "（不重新注册）", "I", "会话", null);
                                reused = true;
                            }
                        }
                        // Without a usable snapshot the telematics registration is reset, and the
                        // new backend then counts as a first registration in the log below.
                        if (!reused) {
                            TelematicsStore.reset(applicationContext);
                        }
                        try {
                            // Getting DeviceState may throw; any Throwable becomes a Failure and
                            // is treated as not initialized. In that case only the stored URL
                            // changes, and the warning says it takes effect after a restart.
                            result = DeviceState.provider.getInstance(applicationContext, new CarPlayCast(applicationContext, '\0'));
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        DeviceState deviceState = (DeviceState) (result instanceof Failure ? null : result);
                        if (deviceState == null) {
                            AppLogger.log("W", "启动", "切换后端：车联网尚未初始化，已保存地址，重启 App 后生效", null);
                        } else {
                            // The follow-up task runs on the device executor only when the device
                            // has started, and it is given reused.
                            if (deviceState.started) {
                                deviceState.executor.execute(new AppUpdateTask((byte) 3, deviceState, reused));
                            }
                            String mode = reused ? "复用已有注册" : "首次注册";
                            AppLogger.log("I", "启动", TextFormat.concat(MessageBuilder.ofStrings("后端环境已切换：", baseUrl, " → ", newUrl, "（"), mode, "）"), null);
                        }
                    }
                    // This line runs on every path of case 0 that does not throw, including when
                    // the URL was unchanged or DeviceState was unavailable.
                    state.setValue(newUrl);
                    return Unit.INSTANCE;
                case 1:
                    Context autoStartContext = this.context;
                    MutableState autoStartState = this.state;
                    Boolean autoStart = (Boolean) value;
                    // applyAutoStart runs before state changes, so state shows the new value only
                    // after the call returned.
                    CarHelper.applyAutoStart(autoStartContext, autoStart);
                    autoStartState.setValue(autoStart);
                    return Unit.INSTANCE;
                case 2:
                    Context yieldContext = this.context;
                    MutableState yieldState = this.state;
                    Boolean yieldValue = (Boolean) value;
                    boolean yieldEnabled = yieldValue.booleanValue();
                    CopyOnWriteArrayList yieldListeners = CameraYieldController.listeners;
                    yieldContext.getClass();
                    ConfigStore2.defaultLock.getStore(yieldContext).putString("camera_guard", "yield_to_oem", String.valueOf(yieldEnabled));
                    AppLogger.log("I", "相机让路", "原车影像优先（让路）已" + (yieldEnabled ? "开启" : "关闭"), null);
                    // Disabling yield also clears any active route yield; enabling it only stores
                    // the flag.
                    if (!yieldEnabled) {
                        CameraYieldController.setRouteYield(null, false);
                    }
                    yieldState.setValue(yieldValue);
                    return Unit.INSTANCE;
                case 3:
                    Context preemptContext = this.context;
                    MutableState preemptState = this.state;
                    Boolean preemptValue = (Boolean) value;
                    boolean preemptEnabled = preemptValue.booleanValue();
                    List suppressed = CameraGuard.suppressedPackages;
                    preemptContext.getClass();
                    ConfigStore2.defaultLock.getStore(preemptContext).putString("camera_guard", "preempt_occupant", String.valueOf(preemptEnabled));
                    AppLogger.log("I", "相机抢占", "相机抢占已" + (preemptEnabled ? "开启" : "关闭"), null);
                    // Turning preemption off restores the packages that were suppressed; turning
                    // it on only stores the flag.
                    if (!preemptEnabled) {
                        CameraGuard.restoreSuppressedPackages(preemptContext);
                    }
                    preemptState.setValue(preemptValue);
                    return Unit.INSTANCE;
                case 4:
                    Context cropContext = this.context;
                    MutableState cropState = this.state;
                    Boolean cropValue = (Boolean) value;
                    boolean cropEnabled = cropValue.booleanValue();
                    FeatureGate gate = FeatureGate.holder.forContext(cropContext);
                    CameraMode cameraMode = CameraMode.DASHCAM;
                    cameraMode.getClass();
                    ConfigStore2 cropStore = gate.store;
                    // The key is the enum name lowercased with Locale.ROOT, so DASHCAM becomes
                    // dashcam whatever the device language.
                    String lowerCase = cameraMode.name().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    cropStore.putString("camera_crop_usage", lowerCase, String.valueOf(cropEnabled));
                    cropState.setValue(cropValue);
                    return Unit.INSTANCE;
                case 5:
                    Context captureContext = this.context;
                    MutableState captureState = this.state;
                    Boolean captureValue = (Boolean) value;
                    boolean captureEnabled = captureValue.booleanValue();
                    // Unlike the other toggles, state changes before the value is stored, and the
                    // value is stored as a boolean rather than a string.
                    captureState.setValue(captureValue);
                    captureContext.getClass();
                    ConfigStore2.defaultLock.getStore(captureContext).putBoolean("swkey_capture", "enabled", captureEnabled);
                    return Unit.INSTANCE;
                case 6:
                    MutableState sizeState = this.state;
                    Context sizeContext = this.context;
                    // The slider Float is truncated toward zero, so 57.9 becomes 57. state keeps
                    // the unclamped integer while storage gets it clamped to 40 to 100, so an
                    // input of 30 is stored as 40 but state still holds 30.
                    sizeState.setValue(Integer.valueOf((int) ((Float) value).floatValue()));
                    float[] sizePresets = DrivingAssistConfigLoader.presets;
                    int sizePercent = ((Number) sizeState.getValue()).intValue();
                    sizeContext.getClass();
                    float[] sizeDefaults = OverlaySettingsLoader.defaults;
                    ConfigStore2.defaultLock.getStore(sizeContext).putInt("driveassist_overlay", DashcamUtils.coerceInInt(sizePercent, 40, 100), "hud_size_percent");
                    ArrangementServices sizeOverlays = AssistOverlay.instances;
                    // Both overlay instances, 0 and 1, are told to update their HUD after every
                    // size change.
                    sizeOverlays.getOverlay(sizeContext, 0).updateHud();
                    sizeOverlays.getOverlay(sizeContext, 1).updateHud();
                    return Unit.INSTANCE;
                case 7:
                    MutableState yState = this.state;
                    Context yContext = this.context;
                    yState.setValue(Integer.valueOf((int) ((Float) value).floatValue()));
                    float[] yPresets = DrivingAssistConfigLoader.presets;
                    int yPercent = ((Number) yState.getValue()).intValue();
                    yContext.getClass();
                    float[] yDefaults = OverlaySettingsLoader.defaults;
                    // Vertical position accepts the full 0 to 100 range, unlike size, and state
                    // again holds the unclamped value.
                    ConfigStore2.defaultLock.getStore(yContext).putInt("driveassist_overlay", DashcamUtils.coerceInInt(yPercent, 0, 100), "hud_y_percent");
                    ArrangementServices yOverlays = AssistOverlay.instances;
                    yOverlays.getOverlay(yContext, 0).updateHud();
                    yOverlays.getOverlay(yContext, 1).updateHud();
                    return Unit.INSTANCE;
                case 8:
                    MutableState xState = this.state;
                    Context xContext = this.context;
                    xState.setValue(Integer.valueOf((int) ((Float) value).floatValue()));
                    float[] xPresets = DrivingAssistConfigLoader.presets;
                    int xPercent = ((Number) xState.getValue()).intValue();
                    xContext.getClass();
                    float[] xDefaults = OverlaySettingsLoader.defaults;
                    // Horizontal position is clamped to 0 to 100 before storing, the same as
                    // vertical position.
                    ConfigStore2.defaultLock.getStore(xContext).putInt("driveassist_overlay", DashcamUtils.coerceInInt(xPercent, 0, 100), "hud_x_percent");
                    ArrangementServices xOverlays = AssistOverlay.instances;
                    xOverlays.getOverlay(xContext, 0).updateHud();
                    xOverlays.getOverlay(xContext, 1).updateHud();
                    return Unit.INSTANCE;
                case 9:
                    MutableState alphaState = this.state;
                    Context alphaContext = this.context;
                    alphaState.setValue(Integer.valueOf((int) ((Float) value).floatValue()));
                    float[] alphaPresets = DrivingAssistConfigLoader.presets;
                    int alphaPercent = ((Number) alphaState.getValue()).intValue();
                    alphaContext.getClass();
                    float[] alphaDefaults = OverlaySettingsLoader.defaults;
                    // Opacity has a floor of 20, so an input of 5 is stored as 20 and this setting
                    // never makes the HUD fully transparent.
                    ConfigStore2.defaultLock.getStore(alphaContext).putInt("driveassist_overlay", DashcamUtils.coerceInInt(alphaPercent, 20, 100), "hud_alpha_percent");
                    ArrangementServices alphaOverlays = AssistOverlay.instances;
                    alphaOverlays.getOverlay(alphaContext, 0).updateHud();
                    alphaOverlays.getOverlay(alphaContext, 1).updateHud();
                    return Unit.INSTANCE;
                default:
                    MutableState cleanupState = this.state;
                    Context cleanupContext = this.context;
                    ((DisposableScope) value).getClass();
                    // Any kind outside 0 to 9 returns a CleanupTask of kind 5 bound to the same
                    // state and context, instead of Unit. value is only cast here, and a null
                    // value throws from getClass.
                    return new CleanupTask(cleanupState, cleanupContext, (byte) 5);
            }
        } catch (Throwable thrown) {
            // This catch covers every branch, so a JSONException from JSONObject and any runtime
            // error reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call, so this unchecked cast never fails and the original Throwable
        // itself is thrown.
        throw (T) thrown;
    }
}
