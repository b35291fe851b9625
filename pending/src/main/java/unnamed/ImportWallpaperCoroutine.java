/*
 * Bundles five unrelated actions behind one Function0. Each constructor stores its arguments in
 * the shared arg and state fields and fixes label, and get2 switches on label to cast those fields
 * back and run the matching action. Labels 0, 1, 2 and 4 build a camera config, launch a coroutine
 * or start an app action. Label 3 copies a picked file into the screensaver material directory,
 * checks limits and adds the file to the playlist. Field roles differ per label, so a field must
 * be read only with the casts of the label that filled it.
 */
package unnamed;

import android.graphics.Rect;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImportWallpaperCoroutine implements Function0 {
    /**
     * Selects the branch in get2. The constructors set 0 to 4, and any value outside 0 to 3 runs
     * the default branch.
     */
    public final byte label;
    /**
     * Untyped slots whose meaning depends on label. For example, arg2 is a Context for label 2 but
     * a MutableIntState for labels 0, 1 and 3.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * State holders used by every branch; label 4, for instance, clears stateA and uses stateB as
     * its busy marker.
     */
    public final MutableState stateA;
    public final MutableState stateB;

    public ImportWallpaperCoroutine (CoroutineScope coroutineScope,
                                     MutableState state1, MutableState state2, MutableState inputState,
                                     Context context, ResultLauncher launcher, MutableState state3,
                                     MutableState updateCount

                                      ) {
        // Label 2: get2 launches a LauncherCoroutine in coroutineScope with both states and the
        // remaining arguments.
        this.label = 2;
        this.arg0 = coroutineScope;
        this.stateA = state1;
        this.stateB = state2;
        this.arg1 = inputState;
        this.arg2 = context;
        this.arg3 = launcher;
        this.arg4 = state3;
        this.arg5 = updateCount;
    }

    public ImportWallpaperCoroutine (CoroutineScope coroutineScope,
                                     MutableState uriState, Context context2,
                                     LimitShrinkRequest limitShrinkRequest,
                                     MutableState nameState, RecordingStorage recordingStorage,
                                     MutableState saveLocationUri,
                                     MutableIntState updateCount) {

        // Label 1: get2 clears uriState, then launches a ConfigSyncCoroutine that receives
        // nameState and the rest.
        this.label = 1;
        this.arg0 = coroutineScope;
        this.stateA = uriState;
        this.arg1 = context2;
        this.arg3 = limitShrinkRequest;
        this.stateB = nameState;
        this.arg4 = recordingStorage;
        this.arg5 = saveLocationUri;
        this.arg2 = updateCount;
    }

    public ImportWallpaperCoroutine (final ScreensaverLibrary library,
                                     final Context context, final Uri uri, final MutableState builder,
                                     final ScreensaverSettingsLoader controller, final MutableState state,
                                     final MutableState comp, final MutableIntState captureState) {
        // Label 3 is the file-import branch. builder must hold ScreensaverSettings, state receives
        // the status text, comp the loading flag, and captureState a counter bumped at the end.
        this.label = 3;
        this.arg0 = library;
        this.arg1 = context;
        this.arg3 = uri;
        this.stateA = builder;
        this.arg4 = controller;
        this.stateB = state;
        this.arg5 = comp;
        this.arg2 = captureState;
    }

    public ImportWallpaperCoroutine (String value,
                                     Function0 source, MutableState error,
                                     MutableState result, MutableIntState sourceId,
                                     MutableIntState width, CropResolver height, MutableIntState state
                                      ) {
        // Label 0: error must hold a CameraId and result a CropRect by the time get2 runs.
        this.label = 0;
        this.arg0 = value;
        this.arg1 = source;
        this.stateA = error;
        this.stateB = result;
        this.arg2 = sourceId;
        this.arg3 = width;
        this.arg5 = height;
        this.arg4 = state;

    }

    public ImportWallpaperCoroutine (SaveSettingsTask currentPageIndex,
                                     ProcessAction onAction, MutableState nextPage,
                                     MutableState pageCount, ScreensaverRepository useWallpaper,
                                     Context imeVisible, CounterToggleAction focusManager,
                                     MutableState composer) {
        // Label 4: nextPage is cleared, and pageCount guards against starting a second
        // AppActionTask.
        this.label = 4;
        this.arg0 = currentPageIndex;
        this.arg1 = onAction;
        this.stateA = nextPage;
        this.stateB = pageCount;
        this.arg2 = useWallpaper;
        this.arg3 = imeVisible;
        this.arg4 = focusManager;
        this.arg5 = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                String zipPage = (String)this.arg0;
                Function0 action = (Function0)this.arg1;
                MutableIntState nextPage = (MutableIntState)this.arg2;
                MutableIntState zip = (MutableIntState)this.arg3;
                CropResolver pageCount = (CropResolver)this.arg5;
                MutableIntState ime = (MutableIntState)this.arg4;
                // The config takes the current values of both states, the string and both
                // controllers' ints, with the last flag always true.
                CameraConfig3 file = new CameraConfig3(
                        (CameraId) stateA.getValue(),
                        zipPage, (Rect) stateB.getValue(),
                        nextPage.getIntValue(), zip.getIntValue(), true
                );
                BackgroundTasks.submit(new ReceiverTask(pageCount, file, (byte) 19)::invoke);
                ime.setIntValue(ime.getIntValue() + 1);
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineScope resetState = (CoroutineScope)this.arg0;
                Context file1 = (Context)this.arg1;
                LimitShrinkRequest nextPage2 = (LimitShrinkRequest)this.arg3;
                RecordingStorage zip2 = (RecordingStorage)this.arg4;
                MutableState pageCount2 = (MutableState)this.arg5;
                MutableIntState ime1 = (MutableIntState)this.arg2;
                // stateA is cleared before the launch, so it is already null when the coroutine is
                // started.
                stateA.setValue(null);
                BuildersKt.launch(resetState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSyncCoroutine(file1, nextPage2, stateB, zip2, pageCount2, ime1, null));
                return Unit.INSTANCE;
            case 2:
                CoroutineScope resetState2 = (CoroutineScope)this.arg0;
                MutableState state1 = (MutableState)this.arg1;
                Context state2 = (Context)this.arg2;
                ResultLauncher inputState = (ResultLauncher)this.arg3;
                MutableState context2 = (MutableState)this.arg4;
                MutableState nextPage3 = (MutableState)this.arg5;
                BuildersKt.launch(resetState2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LauncherCoroutine(stateA, stateB, state1, state2, inputState, context2, nextPage3, null));
                return Unit.INSTANCE;
            case 3:
                // The picked-file import moved to LocalMaterialImport.
                return new LocalMaterialImport((ScreensaverLibrary) this.arg0, (Context) this.arg1, (Uri) this.arg3, (androidx.compose.runtime.MutableState) stateA, (ScreensaverSettingsLoader) this.arg4, (androidx.compose.runtime.MutableState) stateB, (androidx.compose.runtime.MutableState) this.arg5, (androidx.compose.runtime.MutableIntState) this.arg2).invoke();
            default:
                SaveSettingsTask next2 = (SaveSettingsTask)this.arg0;
                ProcessAction nextPage5 = (ProcessAction)this.arg1;
                ScreensaverRepository selectedAppIndex = (ScreensaverRepository)this.arg2;
                Context category = (Context)this.arg3;
                CounterToggleAction selectedApp = (CounterToggleAction)this.arg4;
                MutableState zipPage3 = (MutableState)this.arg5;
                // stateA is cleared on every call, even when no task starts.
                stateA.setValue(null);
                MutableState pageCount3 = stateB;
                String msg = (String)pageCount3.getValue();
                // stateB acts as a busy marker. A null value means idle, so only then is it set to
                // the task's key and the AppActionTask started; a second call while it is set does
                // nothing.
                boolean isLoading = msg == null;
                if (isLoading) {
                    pageCount3.setValue(next2.key);
                    BackgroundTasks.submit(new AppActionTask(nextPage5, selectedAppIndex, next2, category, selectedApp, zipPage3, pageCount3)::invoke);
                }
                return Unit.INSTANCE;
        }
    }
}
