/*
 * The material card's file-picker result (the first commit's LanImportHandler mode 1): a null Uri
 * (nothing picked) is ignored; otherwise the loading flag is raised and LocalMaterialImport copies
 * the file into the library off the main thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class LocalMaterialPick implements Transformer {
    public final Object first, second, third, fourth, fifth;
    public final MutableState status;
    public final MutableState message;

    public LocalMaterialPick(MutableState customLabel, ScreensaverLibrary screensaverLibrary, Context uploadProgress, MutableState showUploadDialog, ScreensaverSettingsLoader uploadedUri, MutableState importProgress, MutableIntState showImportDialog)
    {
        status = customLabel;
        first = screensaverLibrary;
        second = uploadProgress;
        message = showUploadDialog;
        third = uploadedUri;
        fourth = importProgress;
        fifth = showImportDialog;
    }

    @Override
    public final Object transform(Object input) {
                MutableState dialogMessage = status;
                ScreensaverLibrary context = (ScreensaverLibrary) first;
                Context uploadProgress = (Context) second;
                MutableState showUploadDialog = message;
                ScreensaverSettingsLoader uploadedUri = (ScreensaverSettingsLoader) third;
                MutableState importProgress = (MutableState) fourth;
                MutableIntState showImportDialog = (MutableIntState) fifth;
                Uri result = (Uri) input;

                // A null Uri is ignored; otherwise the status flag is raised before the import
                // starts, and the same state object is handed to the import.
                if (result == null) {
                    return Unit.INSTANCE;
                }
                dialogMessage.setValue(Boolean.TRUE);
                LocalMaterialImport task = new LocalMaterialImport(context, uploadProgress, result, showUploadDialog, uploadedUri, importProgress, dialogMessage, showImportDialog);
                BackgroundTasks.submit(task::invoke);
                return Unit.INSTANCE;
    }
}
