/*
 * Loads one 我的反馈 feedback's detail with its replies into the page's state (moved verbatim out of
 * MultiTaskCoroutine, its job 16, which StartupRunner launches on a row's tap; that file is
 * decompiled Kotlin that passes its continuation by hand, so the job is written here as the Java
 * suspend lambda it compiles to). The loader runs on the IO dispatcher and its FeedbackDetail, or
 * null when the detail can't be had, becomes the state's value. The job's loader (IoWork kind 10,
 * in no file) is ScreensaverMaterialLoader mode 2, FeedbackApi.queryFeedbackDetail, which takes
 * the item's feedback number.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class FeedbackDetailLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The target state, stored here before suspending so the resumed call can set the detail. */
    public Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public boolean resumed;

    /** slot1 is left null; the job stores its target state there before suspending. */
    public FeedbackDetailLoad(Object second, Object third, Object fourth, Continuation completion) {
        super(2, completion);
        this.slot2 = second;
        this.slot3 = third;
        this.slot4 = fourth;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FeedbackDetailLoad(slot2, slot3, slot4, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FeedbackDetailLoad) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MutableState target;
        Object loaded;

        if (resumed) {
            if (!resumed) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            target = (MutableState) slot1;
            ResultKt.throwOnFailure(result);
            loaded = result;
        } else {
            ResultKt.throwOnFailure(result);
            target = (MutableState) slot4;

            ScreensaverMaterialLoader detailWork = new ScreensaverMaterialLoader(
                    (Context) slot2,
                    ((FeedbackInfo) slot3).getFeedbackNo(),
                    null,
                    (byte) 2
            );

            // The target state is stored in slot1 before suspending so the resumed branch can set
            // the detail.
            slot1 = target;
            resumed = true;
            loaded = BuildersKt.withContext(Dispatchers.getIO(), (Function2) detailWork, this);

            if (loaded == suspended) return suspended;
        }

        FeedbackDetail detail = (FeedbackDetail) loaded;

        target.setValue(detail);

        return Unit.INSTANCE;
    }
}
