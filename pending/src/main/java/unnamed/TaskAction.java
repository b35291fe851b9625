/*
 * Wraps one of several deferred UI actions as a ValueSource whose get2 runs it. The type byte
 * picks the branch, and the six Object fields are cast back to that branch's argument types on
 * every call. Type 0 deletes drive recordings by a chosen policy, reports the freed bytes and
 * resets dialog state. Type 1 and the default branch launch coroutines. Type 2 updates a
 * RecordFormatter. Type 3 deletes a screensaver file. The fields are final, so an instance serves
 * one branch but can run repeatedly.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskAction implements ValueSource {
    /**
     * Branch selector read by get2: 0 to 3 pick explicit cases, and any other value, including the
     * 4 set by the screenshot constructor, falls to the default branch.
     */
    public final byte type;
    public final Object completion;
    public final Object flagState;
    public final Object listener;
    public final Object mode;
    public final Object resultState;
    public final Object source;

    /**
     * This is the only constructor that can build types 0 and 2; the arguments must match the
     * casts of the chosen branch, or get2 throws ClassCastException.
     */
    public TaskAction(Object source, Object mode, Object resultState, Object flagState, Object listener, Object completion, byte type) {
        this.type = type;
        this.source = source;
        this.mode = mode;
        this.resultState = resultState;
        this.flagState = flagState;
        this.listener = listener;
        this.completion = completion;
    }

    @Override // unnamed.ValueSource
    public final Object get2() {
        // The same field plays a different role per type; for example, mode is a cleanup policy in
        // type 0 but a Preset in type 1.
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        Object completion = this.completion;
        Object flagState = this.flagState;
        Object listener = this.listener;
        Object mode = this.mode;
        Object resultState = this.resultState;
        Object source = this.source;
        switch (type) {
            case 0:
                Context context = (Context) source;
                Snapshot2 snapshot2 = (Snapshot2) mode;
                ValueSource valueSource = (ValueSource) resultState;
                MutableState mutableState = (MutableState) flagState;
                MutableState mutableState2 = (MutableState) listener;
                MutableState completionState = (MutableState) completion;
                // All three policies keep only DRIVE records and skip any created within the last
                // 30000 ms; freed sums bytes only for files whose deleteWithLock returned true.
                RecordingStorage storage = RecordingStorage.defaultOptions.getInstance(context);
                long freed = 0;
                switch (snapshot2) {
                    case ALL: {
                        RecordKind recordKind = RecordKind.DRIVE;
                        recordKind.getClass();
                        long durationMillis = 30000L;
                        // Example: at now = 1,000,000 the cutoff is 970,000, so records created at
                        // 969,999 or exactly 970,000 are deleted and one at 975,000 is kept;
                        // protected records are not spared here.
                        long cutoff = System.currentTimeMillis() - durationMillis;
                        ArrayList records = storage.collectRecords();

                        ArrayList driveRecords = new ArrayList();
                        for (Object record : records) {
                            if (((RecordingFile) record).category == recordKind) {
                                driveRecords.add(record);
                            }
                        }
                        ArrayList candidates = new ArrayList();
                        for (Object record : driveRecords) {
                            if (((RecordingFile) record).createdAt <= cutoff) {
                                candidates.add(record);
                            }
                        }
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            RecordingFile info = (RecordingFile) it.next();
                            if (RecordingStorage.deleteWithLock(new File(info.path))) {
                                freed += info.bytes;
                            }
                        }
                        break;
                    }
                    case OLDER: {
                        RecordKind recordKind = RecordKind.DRIVE;
                        long weekStartMillis = RecordingPanelsKt.weekStartMillis();
                        recordKind.getClass();
                        // The bound is the earlier of the week start and now minus 30000 ms; e.g.
                        // week start 990,000 with now 1,000,000 becomes 970,000.
                        weekStartMillis = Math.min(weekStartMillis, System.currentTimeMillis() - 30000L);
                        ArrayList records = storage.collectRecords();

                        ArrayList driveRecords = new ArrayList();
                        for (Object record : records) {
                            if (((RecordingFile) record).category == recordKind) {
                                driveRecords.add(record);
                            }
                        }
                        ArrayList candidates = new ArrayList();
                        for (Object record : driveRecords) {
                            RecordingFile recordingFile = (RecordingFile) record;
                            // The lower bound of 1 excludes createdAt values of 0 or below, and
                            // the strict upper bound keeps a record created exactly at the bound.
                            if (1 <= recordingFile.createdAt && recordingFile.createdAt < weekStartMillis) {
                                candidates.add(record);
                            }
                        }
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            RecordingFile info = (RecordingFile) it.next();
                            if (RecordingStorage.deleteWithLock(new File(info.path))) {
                                freed += info.bytes;
                            }
                        }
                        break;
                    }
                    case UNLOCKED: {
                        RecordKind recordKind = RecordKind.DRIVE;
                        long cutoff = System.currentTimeMillis() - 30000L;
                        ArrayList records = storage.collectRecords();

                        ArrayList driveRecords = new ArrayList();
                        for (Object record : records) {
                            if (((RecordingFile) record).category == recordKind) {
                                driveRecords.add(record);
                            }
                        }
                        ArrayList unprotectedRecords = new ArrayList();
                        for (Object record : driveRecords) {
                            // Only this policy spares records whose protectedFlag is set.
                            if (!((RecordingFile) record).protectedFlag) {
                                unprotectedRecords.add(record);
                            }
                        }
                        ArrayList candidates = new ArrayList();
                        for (Object record : unprotectedRecords) {
                            if (((RecordingFile) record).createdAt <= cutoff) {
                                candidates.add(record);
                            }
                        }
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            RecordingFile info = (RecordingFile) it.next();
                            if (RecordingStorage.deleteWithLock(new File(info.path))) {
                                freed += info.bytes;
                            }
                        }
                        break;
                    }
                    // An unhandled policy logs through Log2 and returns null, leaving the states
                    // and the callback untouched.
                    default:
                        Log2.noWhenBranchMatched();
                        return null;
                }
                LocalApkServer.sharedHelper.helperFor(context).close();

                AppLogger logger = AppLogger.instance;
                StringBuilder sb = new StringBuilder("用户清理录像：");
                sb.append(snapshot2.getLabel());
                sb.append("；释放 ");
                sb.append(freed);
                TextFormat.logError(sb.toString(), "B", "I", "行车记录页", null);
                // With freed = 0, for example when every candidate was too recent or failed to
                // delete, the fallback text is shown instead of a formatted size.
                mutableState.setValue(freed > 0 ? "已清理，释放 ".concat(LicenseManager.formatSize(freed)) : "没有可清理的片段（正在录制的分段会自动跳过）");
                // Both flag states are set false before the callback runs, so valueSource.get2
                // sees them updated; its return value is discarded.
                Boolean valueOf = Boolean.FALSE;
                mutableState2.setValue(valueOf);
                completionState.setValue(valueOf);
                valueSource.get2();
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) source;
                MutableState mutableState3 = (MutableState) flagState, mutableState4 = (MutableState) listener;
                Preset preset = (Preset) mode;
                MutableState mutableState5 = (MutableState) completion, mutableState6 = (MutableState) resultState;
                // Arguments are reordered for PresetTask as flagState, listener, preset,
                // completion, resultState, and get2 returns Unit right after the launch call.
                ImageVectors.launch(coroutineScope, null, null, new PresetTask(mutableState3, mutableState4, preset, mutableState5, mutableState6, null, (byte) 4), 3);
                return unit;
            case 2:
                Transformer2 transformer2 = (Transformer2) mode;
                ConfigStore configStore = (ConfigStore) resultState;
                // changed stays 1 when the text differs and otherwise takes configChanged, so it
                // is nonzero if either the config reference (compared by identity) or the text
                // changed.
                int changed = 1;
                String str = (String) flagState;
                Object[] args = (Object[]) completion;
                RecordFormatter formatter = (RecordFormatter) source;
                int configChanged;
                if (formatter.config != configStore) {
                    formatter.config = configStore;
                    configChanged = 1;
                } else {
                    configChanged = 0;
                }
                if (!ObjectUtils.equal(formatter.text, str)) {
                    formatter.text = str;
                } else {
                    changed = configChanged;
                }
                formatter.transformer = transformer2;
                formatter.options = listener;
                formatter.args = args;
                // With nothing pending, the new values are only stored; with pending work and a
                // change, the job is cancelled and cleared before refresh.
                if (formatter.pending != null && changed != 0) {
                    ((PendingJob) formatter.pending).cancel();
                    formatter.pending = null;
                    formatter.refresh();
                }
                return unit;
            case 3:
                ScreensaverLibrary screensaverLibrary = (ScreensaverLibrary) source;
                MaterialFile file = (MaterialFile) mode;
                MutableState resultWriter = (MutableState) flagState, settings = (MutableState) listener;
                ScreensaverSettingsLoader widget = (ScreensaverSettingsLoader) resultState;
                CameraController controller = (CameraController) completion;
                screensaverLibrary.getClass();
                boolean deleted;
                // Any Throwable from delete is logged as a warning and counted as a failed delete,
                // so the message and finish steps still run.
                try {
                    deleted = file.file.delete();
                } catch (Throwable error) {
                    AppLogger logger2 = AppLogger.instance;
                    AppLogger.log("W", "ScreensaverLib", "删除屏保素材失败", error);
                    deleted = false;
                }
                resultWriter.setValue((deleted ? "已删除：" : "删除失败：").concat(file.displayName()));
                if (deleted) {
                    // Settings change only after a successful delete: the current value is passed
                    // through withImport with the file's path and video flag and written via
                    // MathUtil.update.
                    MathUtil.update(widget, settings, ((ScreensaverSettings) settings.getValue()).withImport(new ImportedMedia(file.path(), file.video)));
                }
                // Runs on both outcomes.
                TextFormat.finish(1, controller);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) source;
                MutableState partnumber = (MutableState) flagState;
                ScreenshotItem item = (ScreenshotItem) mode;
                ScreenshotStore screenshotStore = (ScreenshotStore) resultState;
                MutableState mutableState7 = (MutableState) listener;
                CameraController cameraController = (CameraController) completion;
                // The state is cleared before the launch, so it is already null when the
                // MultiTaskCoroutine starts.
                partnumber.setValue(null);
                ImageVectors.launch(coroutineScope2, null, null, new MultiTaskCoroutine(item, screenshotStore, mutableState7, cameraController, null, (byte) 17), 3);
                return unit;
        }
    }

    /**
     * Type 3 constructor: mutableState becomes flagState, used for the status message, and
     * mutableState2 becomes listener, holding the ScreensaverSettings.
     */
    public TaskAction(ScreensaverLibrary source, MaterialFile file, MutableState mutableState, MutableState mutableState2, ScreensaverSettingsLoader widget, CameraController controller) {
        this.type = 3;
        this.source = source;
        this.mode = file;
        this.flagState = mutableState;
        this.listener = mutableState2;
        this.resultState = widget;
        this.completion = controller;
    }

    public TaskAction(CoroutineScope coroutineScope, MutableState mutableState, ScreenshotItem item, ScreenshotStore screenshotStore, MutableState mutableState2, CameraController cameraController) {
        this.type = 4;
        this.source = coroutineScope;
        this.flagState = mutableState;
        this.mode = item;
        this.resultState = screenshotStore;
        this.listener = mutableState2;
        this.completion = cameraController;
    }

    /**
     * Type 1 constructor: the states land in flagState, listener, completion and resultState,
     * which get2 passes to PresetTask in a different order.
     */
    public TaskAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Preset preset, MutableState mutableState3, MutableState mutableState4) {
        this.type = 1;
        this.source = coroutineScope;
        this.flagState = mutableState;
        this.listener = mutableState2;
        this.mode = preset;
        this.completion = mutableState3;
        this.resultState = mutableState4;
    }
}
