/*
 * Bundles three input handlers behind one Transformer, chosen by the mode each constructor fixes:
 * 0 validates typed digits against a pattern and parses them, 1 starts an import for a picked Uri,
 * and 2 starts the LAN upload server and publishes its URL. The two MutableState fields and the
 * five Object slots mean different things in each mode, and transform casts them back to the types
 * the matching constructor stored. Modes 0 and 1 return Unit. Mode 2 returns an object wrapping
 * the server, or a ConstantTransformer when the channel is not ready.
 */
package unnamed;

import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.ui.text.input.TextFieldValue;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.net.ServerSocket;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LanImportHandler implements Transformer {
    public final byte mode;
    public final Object first, second, third, fourth, fifth;
    public final MutableState status;
    public final MutableState message;

    public LanImportHandler(DateInputFormat datePickerState, MutableState mutableState, Transformer transformer, CalendarModel calendarHelper, Locale locale, SizeLabelFormatter dateFormatter, MutableState locale2)
    {
        mode = 0;
        first = datePickerState;
        status = mutableState;
        second = transformer;
        third = calendarHelper;
        fourth = locale;
        fifth = dateFormatter;
        message = locale2;
    }

    public LanImportHandler(MutableState customLabel, ScreensaverLibrary screensaverLibrary, Context uploadProgress, MutableState showUploadDialog, ScreensaverSettingsLoader uploadedUri, MutableState importProgress, androidx.compose.runtime.MutableIntState showImportDialog)
    {
        mode = 1;
        status = customLabel;
        first = screensaverLibrary;
        second = uploadProgress;
        message = showUploadDialog;
        third = uploadedUri;
        fourth = importProgress;
        fifth = showImportDialog;
    }

    public LanImportHandler(Context fileUri, String activeUploads, MutableState wantToConfirmActiveScreensaver, Handler serverIp, MutableState onStart, Transformer onDeleteItem, MutableState onGotoStep)
    {
        mode = 2;
        this.first = fileUri;
        this.third = activeUploads;
        this.status = wantToConfirmActiveScreensaver;
        fourth = serverIp;
        this.message = onStart;
        second = onDeleteItem;
        fifth = onGotoStep;
    }

    @Override
    public final Object transform(Object input) {
        switch (mode) {
            case 0: {
                DateInputFormat dialogMessage = (DateInputFormat) first;
                MutableState showConfirmDismiss = status;
                Transformer context = (Transformer) second;
                CalendarModel uploadProgress = (CalendarModel) third;
                Locale showUploadDialog = (Locale) fourth;
                SizeLabelFormatter uploadedUri = (SizeLabelFormatter) fifth;
                MutableState showImportDialog = message;
                TextFieldValue ctx = (TextFieldValue) input;
                String text = ctx.getText();
                String raw = ctx.getText();
                // Text longer than the pattern, or text holding any non-digit, is ignored
                // outright: neither the state nor the callback is touched.
                if (text.length() <= dialogMessage.getPatternWithoutDelimiters().length()) {
                    int i = 0;
                    boolean digitsOnly = true;
                    while (i < raw.length()) {
                        if (!Character.isDigit(raw.charAt(i))) {
                            digitsOnly = false;
                            break;
                        }
                        i++;
                    }
                    if (digitsOnly) {
                        // Accepted raw input is stored before any parsing, so it is kept even when
                        // it is incomplete.
                        showImportDialog.setValue(ctx);
                        String text2 = StringsKt.trim((CharSequence) raw).toString();
                        // Parsing happens only once the trimmed text is at least as long as the
                        // pattern. With an 8-character pattern, 4 digits fall through to clearing
                        // the status and sending null, and an empty string does the same.
                        if (text2.length() != 0) {
                            if (text2.length() >= dialogMessage.getPatternWithoutDelimiters().length()) {
                                CalendarDate parsed = uploadProgress.parseDate(text2, dialogMessage.getPatternWithoutDelimiters(), showUploadDialog);
                                String formatted = uploadedUri.format(parsed, showUploadDialog);
                                showConfirmDismiss.setValue(formatted);
                                Long onRecheck = null;
                                // The callback receives the parsed millis only when the formatter
                                // output is empty and parsing produced a value; otherwise it
                                // receives null.
                                if (((CharSequence) showConfirmDismiss.getValue()).length() == 0 && parsed != null) {
                                    onRecheck = Long.valueOf(parsed.getUtcTimeMillis());
                                }
                                context.transform(onRecheck);
                                break;
                            }
                        }
                        showConfirmDismiss.setValue("");
                        context.transform(null);
                        break;
                    }
                }
                break;
            }
            case 1: {
                // The picked-file import start moved to LocalMaterialPick.
                return new LocalMaterialPick(status, (ScreensaverLibrary) first, (Context) second, message, (ScreensaverSettingsLoader) third, (MutableState) fourth, (androidx.compose.runtime.MutableIntState) fifth).transform(input);
            }
            default: {
                // The LAN upload dialog's effect moved to LanUploadEffect.
                return new LanUploadEffect((Context) first, (String) third, status, (Handler) fourth, message, (Transformer) second, (MutableState) fifth).transform(input);
            }
        }
        return Unit.INSTANCE;
    }
}
