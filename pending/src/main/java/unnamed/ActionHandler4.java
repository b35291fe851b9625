/*
 * Packs many small, unrelated transforms into one Transformer, choosing one by the id byte fixed
 * at construction. transform casts its input to the type its case expects and usually null-checks
 * it with getClass. A wrong type therefore fails with ClassCastException and a null with
 * NullPointerException. The cases range from pure formatting and sort keys to side effects on
 * loggers, node owners and dispatchers. Many of them just return VoidResult.INSTANCE.
 */
package unnamed;

import cn.fenvedor.live.LiveCameraService;

import java.util.List;
import java.util.Map;

public final class ActionHandler4 implements Transformer {
    public final byte id;

    public ActionHandler4(byte b) {
        this.id = b;
    }

    /**
     * Both arguments are ignored; this constructor always builds the id 1 handler.
     */
    public ActionHandler4(int i, CameraSettings2 cameraSettings2) {
        this.id = 1;
    }

    @Override
    public final Object transform(Object obj) {
        byte id = this.id;
        RegisteredNode registered = null;
        StringBuilder sb;
        switch (id) {
            case 0:
                // Reads the first two elements as numbers; a list shorter than two throws
                // IndexOutOfBoundsException.
                List list = (List) obj;
                return new SlotStorage(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            // Ids 1 to 4 only cast the input and return VoidResult.INSTANCE.
            case 1:
                EventPayload event = (EventPayload) obj;
                return VoidResult.INSTANCE;
            case 2:
                UpdatePayload update = (UpdatePayload) obj;
                return VoidResult.INSTANCE;
            case 3:
                List ignoredList = (List) obj;
                return VoidResult.INSTANCE;
            case 4:
                StatePayload state = (StatePayload) obj;
                return VoidResult.INSTANCE;
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                LicenseGrant licenseGrant = (LicenseGrant) entry.getValue();
                // Enabled grants are formatted as key=1:expiry and disabled ones as key=0:0.
                // Example: key a with expiry 500 gives a=1:500.
                if (licenseGrant.enabled) {
                    long expiry = licenseGrant.expiry;
                    sb = new StringBuilder();
                    sb.append(key);
                    sb.append("=1:");
                    sb.append(expiry);
                } else {
                    sb = new StringBuilder();
                    sb.append(key);
                    sb.append("=0:0");
                }
                return sb.toString();
            case 6:
                Map.Entry entry2 = (Map.Entry) obj;
                AppHelpers appHelpers = LiveCameraService.screenStopper;
                entry2.getClass();
                Object value = entry2.getValue();
                value.getClass();
                // True when the session is no longer running. Id 8 repeats the same test.
                return Boolean.valueOf(!((RemoteLiveSession) value).running);
            case 7:
                String str = (String) obj;
                AppHelpers appHelpers2 = LiveCameraService.screenStopper;
                str.getClass();
                AppLogger.log("I", "远程影像", str, null);
                return VoidResult.INSTANCE;
            case 8:
                Map.Entry entry3 = (Map.Entry) obj;
                AppHelpers appHelpers3 = LiveCameraService.screenStopper;
                entry3.getClass();
                Object value2 = entry3.getValue();
                value2.getClass();
                return Boolean.valueOf(!((RemoteLiveSession) value2).running);
            case 9:
                OverlayItem overlayItem = (OverlayItem) obj;
                overlayItem.getClass();
                // Formats as label(detail). A null label or detail prints as null.
                return String.valueOf(overlayItem.label) + '(' + overlayItem.detail + ')';
            case 10:
                LocationCandidate locationCandidate = (LocationCandidate) obj;
                locationCandidate.getClass();
                float accuracy = locationCandidate.accuracyMeters;
                // Non-positive accuracy becomes Float.MAX_VALUE, so in an ascending sort unknown
                // accuracy ranks after every real reading.
                return Float.valueOf(accuracy > 0.0f ? accuracy : Float.MAX_VALUE);
            case 11:
                LocationCandidate locationCandidate2 = (LocationCandidate) obj;
                locationCandidate2.getClass();
                // Negating the timestamp makes an ascending sort put the newest candidate first.
                // Example: 2000 and 1000 become -2000 and -1000.
                return Long.valueOf(-locationCandidate2.timestampMs);
            case 12:
                Applied applied = (Applied) obj;
                applied.getClass();
                // Text of the form propId:before.
                return applied.propId + ":" + applied.before;
            case 13:
                long bytes = (Long) obj;
                AppLogger.log("I", "日志", AppUtils2.joinLong("日志落盘已生效：watch.log 首次写入（", bytes, " 字节）"), null);
                return VoidResult.INSTANCE;
            case 14:
                NodeHolder holder = (NodeHolder) obj;
                // Acts only for an attached holder whose owner is not disposed.
                if (holder.isAttached()) {
                    NodeOwner owner = holder.owner;
                    if (!owner.disposed) {
                        Transformer handler = holder.spec.getHandler();
                        // With a target, the owner just refreshes. Otherwise the cached result and
                        // key are cleared first. With no handler, the owner's handler is dropped
                        // and it refreshes; with a handler, the holder is scheduled and the new
                        // handler is stored.
                        if (holder.spec.getTarget() != null) {
                            owner.refresh();
                        } else if (handler == null) {
                            owner.cachedResult = null;
                            owner.cachedKey = null;
                            owner.handler = null;
                            owner.refresh();
                        } else {
                            owner.cachedResult = null;
                            owner.cachedKey = null;
                            owner.schedule(holder, 9223372034707292159L, 0L);
                            owner.handler = handler;
                        }
                    }
                }
                return VoidResult.INSTANCE;
            case 15:
                NodeHolder holder2 = (NodeHolder) obj;
                if (holder2.isAttached()) {
                    // Looks up the holder's key in the owner's registry. A node that is found is
                    // removed from the tracker, attached to the owner and then started, in that
                    // order.
                    NodeKey nodeKey = holder2.key;
                    if (nodeKey != null) {
                        NodeOwner owner2 = holder2.owner;
                        NodeRegistry registry = owner2.registry;
                        if (registry != null) {
                            registered = (RegisteredNode) registry.get(nodeKey);
                        }
                        if (registered != null) {
                            KeyTracker tracker = owner2.tracker;
                            if (tracker != null) {
                                tracker.remove(nodeKey);
                            }
                            owner2.attach(registered);
                            registered.start();
                        }
                    }
                }
                return VoidResult.INSTANCE;
            case 16:
                ((Long) obj).getClass();
                return VoidResult.INSTANCE;
            // Ids 17 to 19 build short labels from the given text: "Code block, X", "Language: X"
            // and "X alert".
            case 17:
                String language = (String) obj;
                language.getClass();
                return "Code block, ".concat(language);
            case 18:
                String language2 = (String) obj;
                language2.getClass();
                return "Language: ".concat(language2);
            case 19:
                String alertType = (String) obj;
                alertType.getClass();
                return alertType.concat(" alert");
            case 20:
                ChainStep chainStep = (ChainStep) obj;
                chainStep.getClass();
                // Delegates to StepUtils.normalize after the null check.
                return StepUtils.normalize(chainStep);
            case 21:
                Dispatcher dispatcher = (Dispatcher) obj;
                dispatcher.getClass();
                return VoidResult.INSTANCE;
            case 22:
                Dispatcher dispatcher2 = (Dispatcher) obj;
                dispatcher2.getClass();
                PropertyRef[] properties = PropertyAccess.PROPERTIES;
                PropertyKey propertyKey = PropertyKeys.DEFAULT;
                VoidResult done = VoidResult.INSTANCE;
                // Dispatches PropertyKeys.DEFAULT with VoidResult.INSTANCE as the value and
                // returns that same instance.
                dispatcher2.dispatch(propertyKey, done);
                return done;
            case 23:
                Dispatcher dispatcher3 = (Dispatcher) obj;
                dispatcher3.getClass();
                PropertyAccess.applyDefaults(dispatcher3);
                return VoidResult.INSTANCE;
            // Ids 24 to 27 ignore the context after the null check and all return
            // ModifierCompanion.INSTANCE.
            case 24:
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                return ModifierCompanion.INSTANCE;
            case 25:
                ActionContext actionContext2 = (ActionContext) obj;
                actionContext2.getClass();
                return ModifierCompanion.INSTANCE;
            case 26:
                ActionContext actionContext3 = (ActionContext) obj;
                actionContext3.getClass();
                return ModifierCompanion.INSTANCE;
            case 27:
                ActionContext actionContext4 = (ActionContext) obj;
                actionContext4.getClass();
                return ModifierCompanion.INSTANCE;
            case 28:
                ((Dispatcher) obj).getClass();
                return VoidResult.INSTANCE;
            // Every other id, including 29 and up and negative ones, behaves like 23 and applies
            // PropertyAccess defaults to the dispatcher.
            default:
                Dispatcher dispatcher4 = (Dispatcher) obj;
                dispatcher4.getClass();
                PropertyAccess.applyDefaults(dispatcher4);
                return VoidResult.INSTANCE;
        }
    }
}
