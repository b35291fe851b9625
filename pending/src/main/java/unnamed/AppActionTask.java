/*
 * Wraps one of five UI actions in a single object whose a() returns Unit.INSTANCE. The actions are saving
 * and uploading entered text, a device action, downloading an online material, closing or freezing
 * a set of packages in bulk, and stopping, uninstalling, freezing or unfreezing one app. Each
 * constructor stores its arguments in the shared Object fields, in its own slot order, and fixes
 * the mode. a() switches on the mode and casts the fields back, so each constructor and its case
 * must agree on which field holds which value. The two package modes report through a
 * SystemStatusUiState kept in state, and always reset the loading state when they end, even if a
 * step throws.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AppActionTask implements Function0 {
    /**
     * Chooses the branch of a(). Only the constructors set it, to a value from 0 to 4, and 4 is
     * handled by the default branch.
     */
    public final byte mode;
    public final Object context;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object option;
    public final MutableState state;
    public final MutableState loading;

    /**
     * Mode 0 keeps the scope in source, the item in option and three more states in loading,
     * target and extra. The state argument must hold a String, because a() reads it as one.
     */
    public AppActionTask(CoroutineScope coroutineScope, MutableState mutableState, FeedbackDetail itemDetail, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = (byte) 0;
        this.source = coroutineScope;
        this.state = mutableState;
        this.option = itemDetail;
        this.context = context;
        this.loading = mutableState2;
        this.target = mutableState3;
        this.extra = mutableState4;
    }

    /**
     * Mode 1 fields are only passed on to ObjectUtils.handleDeviceAction, in the same order as
     * these parameters.
     */
    public AppActionTask(DeviceState deviceState, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState cameraController) {
        this.mode = (byte) 1;
        this.option = deviceState;
        this.source = coroutineScope;
        this.state = mutableState;
        this.loading = mutableState2;
        this.target = mutableState3;
        this.extra = mutableState4;
        this.context = cameraController;
    }

    /**
     * In mode 2, state later receives the material id and loading receives the progress text, so
     * both must accept those values.
     */
    public AppActionTask(OnlineMaterial onlineMaterial, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Transformer transformer, Context context, MutableIntState cameraController) {
        this.mode = (byte) 2;
        this.target = onlineMaterial;
        this.source = coroutineScope;
        this.state = mutableState;
        this.loading = mutableState2;
        this.extra = transformer;
        this.context = context;
        this.option = cameraController;
    }

    /**
     * In mode 3, source must hold a Set of package-name Strings. state holds a
     * SystemStatusUiState, and loading holds the flag that is reset to Boolean.FALSE.
     */
    public AppActionTask(Context context, Set set, OptimizeAction optimizeAction, SystemStatsReader systemStatsReader, AdbManager adbManager, MutableState mutableState, MutableState mutableState2) {
        this.mode = (byte) 3;
        this.context = context;
        this.source = set;
        this.target = optimizeAction;
        this.extra = systemStatsReader;
        this.option = adbManager;
        this.state = mutableState;
        this.loading = mutableState2;
    }

    /**
     * In mode 4, target holds the AdbManager, which may be null. loading is set to null when the
     * action ends.
     */
    public AppActionTask(ProcessAction processAction, AdbManager adbManager, AppEntry appEntry, Context context, SystemStatsReader systemStatsReader, MutableState mutableState, MutableState mutableState2) {
        this.mode = (byte) 4;
        this.source = processAction;
        this.target = adbManager;
        this.extra = appEntry;
        this.context = context;
        this.option = systemStatsReader;
        this.state = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke() {
        String str;
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.source;
                MutableState mutableState = this.state;
                FeedbackDetail itemDetail = (FeedbackDetail) this.option;
                Context context = (Context) this.context;
                MutableState mutableState2 = this.loading;
                MutableState mutableState3 = (MutableState) this.target;
                MutableState mutableState4 = (MutableState) this.extra;
                Unit unit = Unit.INSTANCE;
                // The text goes through t53.b1 and then toString. If the result is empty, nothing
                // is launched, and the call still returns Unit.INSTANCE.
                String obj = StringsKt.trim((CharSequence) (String) mutableState.getValue()).toString();
                if (obj.length() != 0) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAndUploadCoroutine(itemDetail, context, mutableState2, obj, mutableState3, mutableState, coroutineScope, mutableState4, null));
                }
                return unit;
            case 1:
                ObjectUtils.handleDeviceAction((DeviceState) this.option, (CoroutineScope) this.source, this.state, this.loading, (MutableState) this.target, (MutableState) this.extra, (MutableIntState) this.context);
                return Unit.INSTANCE;
            case 2:
                OnlineMaterial onlineMaterial = (OnlineMaterial) this.target;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.source;
                MutableState mutableState5 = this.state;
                MutableState mutableState6 = this.loading;
                Transformer transformer = (Transformer) this.extra;
                Context context2 = (Context) this.context;
                MutableIntState cameraController = (MutableIntState) this.option;
                // The selected id and the progress text are set before the launch, so the pending
                // download shows right away, not only once the coroutine runs.
                mutableState5.setValue(onlineMaterial.id);
                mutableState6.setValue("正在下载 " + onlineMaterial.name + "…");
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSyncCoroutine(transformer, context2, onlineMaterial, mutableState5, mutableState6, cameraController, null));
                return Unit.INSTANCE;
            case 3:
                return new OptimizeAppsTask((Context) this.context, (Set) this.source, (OptimizeAction) this.target, (SystemStatsReader) this.extra, (AdbManager) this.option, this.state, this.loading).invoke();
            default:
                return new AppProcessActionTask((ProcessAction) this.source, (AdbManager) this.target, (AppEntry) this.extra, (Context) this.context, (SystemStatsReader) this.option, this.state, this.loading).invoke();
        }
    }
}
