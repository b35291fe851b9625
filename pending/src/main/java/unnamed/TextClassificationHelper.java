/*
 * Feeds platform text classification into a menu of event entries. rememberClassifier creates a
 * ClassifierHolder on API 28 and newer and keeps it across recompositions.
 * appendClassificationActions later reads that holder's pending result and places the classifier's
 * actions around the entries that the transformer adds. When no result matches the current text
 * and range, only the transformer's entries are added. Every path with non-null text and range
 * ends by passing them to Errors.applyClassification.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

public abstract class TextClassificationHelper {
    /**
     * Composition-local key that rememberClassifier reads with composerImpl.j to get the
     * ModifierChain handed to each new holder.
     */
    public static final NodeFactory classificationSpec = new NodeFactory(new LazyProvider((byte) 23), (byte) 1);
    public static final ScreenContentLambda noOpCallback = new ScreenContentLambda((byte) 2);

    public static final void appendClassificationActions(EventChannels eventChannels, Context context, boolean z, CharSequence charSequence, PackedRange packedRange, ClassifierHandle classifierHandle, Transformer transformer) {
        // Falls back to the transformer's plain entries below API 28, when text or range is
        // missing, or when the handle is not a ClassifierHolder.
        if (Build.VERSION.SDK_INT < 28 || charSequence == null || packedRange == null || classifierHandle == null || !(classifierHandle instanceof ClassifierHolder)) {
            transformer.transform(eventChannels);
            // Without both text and range the method returns here, before applyClassification,
            // which reads packedRange.packed.
            if (charSequence == null || packedRange == null) {
                return;
            }
        } else {
            ClassifierHolder classifierHolder = (ClassifierHolder) classifierHandle;
            long j = packedRange.packed;
            Object edit = classifierHolder.owner;
            PendingState pendingState = classifierHolder.pendingState;
            ClassificationResult r0 = null;
            // A stored result is used only if it was made for exactly this range and this text.
            // The pending result is cleared either way, so each result is consumed at most once.
            if (pendingState.isPending()) {
                ClassificationResult classificationResult = (ClassificationResult) classifierHolder.resultState.getValue();
                r0 = (classificationResult != null && PackedRange.areEqual(j, classificationResult.range) && ObjectUtils.contentEquals(charSequence, classificationResult.text)) ? classificationResult : null;
                pendingState.setResult(null);
            }
            if (r0 == null) {
                transformer.transform(eventChannels);
            } else {
                ArrayList arrayList2 = r0.icons;
                TextClassification textClassification = r0.classification;
                // The first action goes before the transformer's entries. With no actions, an
                // entry with index -1 is built from the classification's own icon, but only when
                // it has an icon or label and also an intent or click listener to run.
                if (!textClassification.getActions().isEmpty()) {
                    eventChannels.first.dispatch(new ActionEntry(edit, textClassification, 0, (Drawable) arrayList2.get(0)));
                } else if (textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) {
                    if (textClassification.getIntent() != null || textClassification.getOnClickListener() != null) {
                        eventChannels.first.dispatch(new ActionEntry(edit, textClassification, -1, textClassification.getIcon()));
                    }
                }
                // Actions from index 1 onward follow the transformer's entries. Each takes the
                // icon at the same index, so the icon list must be at least as long as the action
                // list.
                transformer.transform(eventChannels);
                List<RemoteAction> actions = textClassification.getActions();
                int size = actions.size();
                for (int i = 0; i < size; i++) {
                    RemoteAction remoteAction = actions.get(i);
                    if (i > 0) {
                        eventChannels.first.dispatch(new ActionEntry(edit, textClassification, i, (Drawable) arrayList2.get(i)));
                    }
                }
            }
        }
        Errors.applyClassification(eventChannels, context, z, charSequence, packedRange.packed);
    }

    public static final ClassifierHandle rememberClassifier(ContentScope contentScope, RecompositionCoroutine recompositionCoroutine, x80 composer, int i) {
        b61 composerImpl = (b61) composer;
        // The group opened with W is closed by p(false) on both return paths, including the early
        // return below API 28.
        composerImpl.W(430530635);
        if (Build.VERSION.SDK_INT < 28) {
            composerImpl.p(false);
            return null;
        }
        Context context = (Context) composerImpl.j(CompositionLocals.localLayout);
        ModifierChain modifierChain = (ModifierChain) composerImpl.j(classificationSpec);
        boolean changed = composerImpl.f(modifierChain) | composerImpl.f(context);
        // Bits masked by 48 carry the caller's change state for recompositionCoroutine. If i & 48
        // equals 32, the holder is rebuilt without consulting f. If (i & 112) ^ 48 exceeds 32, the
        // coroutine is compared through f instead.
        boolean changed2 = (((i & 112) ^ 48) > 32 && composerImpl.f(recompositionCoroutine) || (i & 48) == 32) | changed;
        Object rememberedValue = composerImpl.K();
        // A new holder is built when the modifier chain, context or coroutine changed, or when the
        // slot still holds SharedKinds.DEFAULT_KIND on first composition; f0 stores it for later
        // recompositions.
        if (changed2 || rememberedValue == SharedKinds.DEFAULT_KIND) {
            noOpCallback.getClass();
            rememberedValue = new ClassifierHolder(modifierChain, context, contentScope, recompositionCoroutine);
            composerImpl.f0(rememberedValue);
        }
        ClassifierHandle classifierHolder = (ClassifierHandle) rememberedValue;
        composerImpl.p(false);
        return classifierHolder;
    }
}
