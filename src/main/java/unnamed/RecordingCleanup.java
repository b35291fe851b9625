/*
 * The 清理 dialog of the 行车记录 page (录像文件): deletes the drive recordings that the chosen
 * LockFilter picks (全部录像 / 7 天前的录像 / 未锁定的录像; only the last spares locked clips),
 * skipping segments younger than 30 s (the one being written), puts the freed size (or the
 * nothing-to-clean text) into the page's message state, clears the running and dialog flags and
 * then calls the page's onDeleted. Moved verbatim out of TaskAction (type 0).
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingCleanup implements Function0 {
    public final Context source;
    public final LockFilter mode;
    public final Function0 resultState;
    public final MutableState flagState;
    public final MutableState listener;
    public final MutableState completion;

    // TaskAction's argument order: context, policy, onDeleted, message state, then the two flags
    // that are set false.
    public RecordingCleanup(Context source, LockFilter mode, Function0 resultState, MutableState flagState, MutableState listener, MutableState completion) {
        this.source = source;
        this.mode = mode;
        this.resultState = resultState;
        this.flagState = flagState;
        this.listener = listener;
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
                Context context = (Context) source;
                LockFilter snapshot2 = (LockFilter) mode;
                Function0 valueSource = (Function0) resultState;
                MutableState mutableState = (MutableState) flagState;
                MutableState mutableState2 = (MutableState) listener;
                MutableState completionState = (MutableState) completion;
                // All three policies keep only DRIVE records and skip any created within the last
                // 30000 ms; freed sums bytes only for files whose deleteWithLock returned true.
                RecordingStorage storage = RecordingStorage.provider.getInstance(context);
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
                    // An unhandled policy throws NoWhenBranchMatchedException, leaving the states
                    // and the callback untouched.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                RecordingIndex.sharedHelper.getInstance(context).close();

                StringBuilder sb = new StringBuilder("用户清理录像：");
                sb.append(snapshot2.getLabel());
                sb.append("；释放 ");
                sb.append(freed);
                AppLogger.log("I", "行车记录页", sb.append("B").toString(), null);
                // With freed = 0, for example when every candidate was too recent or failed to
                // delete, the fallback text is shown instead of a formatted size.
                mutableState.setValue(freed > 0 ? "已清理，释放 ".concat(LicenseManager.INSTANCE.formatBytes(freed)) : "没有可清理的片段（正在录制的分段会自动跳过）");
                // Both flag states are set false before the callback runs, so valueSource.invoke
                // sees them updated; its return value is discarded.
                Boolean valueOf = Boolean.FALSE;
                mutableState2.setValue(valueOf);
                completionState.setValue(valueOf);
                valueSource.invoke();
                return unit;
    }
}
