/*
 * Supplies default values for many locals from one class: the byte kind chosen at construction
 * picks a branch in get2, and every call runs that branch again. Kinds 0 to 3 act on shared static
 * handles and return Unit; the others return a constant, a newly built default object or null, or
 * throw when a local has no default.
 */
package unnamed;

import android.app.Activity;

import cn.fenvedor.app.ui.cast.CarPlayPassengerActivity;
import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.lang.ref.Reference;

public final class LocalDefaultsSupplier implements ValueSource {
    /**
     * Fixed for the life of the instance; values 0 to 28 have their own branches, and any other
     * value, negatives included, falls to the default branch.
     */
    public final byte kind;

    public LocalDefaultsSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get2() {
        // Branches that build objects run on every call, so they return a new instance each time
        // rather than a cached one.
        switch (kind) {
            case 0:
                // The static handle is read once into a local so that the null check and the call
                // see the same value; when it is null the call is skipped and Unit is still
                // returned.
                TaskDispatcher2 taskDispatcher2 = ScreenManager.mainScreenHandle;
                if (taskDispatcher2 != null) {
                    taskDispatcher2.get2();
                }
                return Unit.INSTANCE;
            case 1:
                // Finishes the video activity first, then the passenger activity; each step is
                // skipped when its static reference is null or its referent is gone, so this is
                // harmless when neither activity is open.
                Reference reference = CarPlayWindowManager.videoActivityRef;
                if (reference != null) {
                    Activity carPlayVideoActivity = (CarPlayVideoActivity) reference.get();
                    if (carPlayVideoActivity != null) {
                        carPlayVideoActivity.finish();
                    }
                }
                Reference reference2 = CarPlayWindowManager.passengerActivityRef;
                if (reference2 != null) {
                    Activity carPlayPassengerActivity = (CarPlayPassengerActivity) reference2.get();
                    if (carPlayPassengerActivity != null) {
                        carPlayPassengerActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 each finish only one of the two activities that case 1 closes
                // together.
                Reference reference3 = CarPlayWindowManager.videoActivityRef;
                if (reference3 != null) {
                    Activity carPlayVideoActivity2 = (CarPlayVideoActivity) reference3.get();
                    if (carPlayVideoActivity2 != null) {
                        carPlayVideoActivity2.finish();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Reference reference4 = CarPlayWindowManager.passengerActivityRef;
                if (reference4 != null) {
                    Activity carPlayPassengerActivity2 = (CarPlayPassengerActivity) reference4.get();
                    if (carPlayPassengerActivity2 != null) {
                        carPlayPassengerActivity2.finish();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                return ComposeHelpers2.createColorScheme2(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 5:
                return Boolean.TRUE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new DefaultFactory((byte) 0);
            case 8:
                throw new IllegalStateException("No local MarkdownTypography");
            case 9:
                throw new IllegalStateException("No local Padding");
            case 10:
                throw new IllegalStateException("No local MarkdownDimens");
            case 11:
                throw new IllegalStateException("No local ImageTransformer");
            case 12:
                return new DefaultExtension();
            case 13:
                return ImageDimension.IMAGE_WIDTH;
            case 14:
                return new ValueWrapper(new ConstantKey());
            case 15:
                return new DefaultRenderer();
            case 16:
                return MarkdownDefaults.createDefaultTheme(8388607);
            case 17:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 18:
                return new MarkdownA11yLabels();
            case 19:
                // The five styles are read in note, tip, important, warning, caution order and
                // passed positionally in that same order.
                StyleSpec styleSpec = (StyleSpec) AlertIconStyles.noteStyle.getValue();
                StyleSpec styleSpec2 = (StyleSpec) AlertIconStyles.tipStyle.getValue();
                StyleSpec styleSpec3 = (StyleSpec) AlertIconStyles.importantStyle.getValue();
                StyleSpec styleSpec4 = (StyleSpec) AlertIconStyles.warningStyle.getValue();
                StyleSpec styleSpec5 = (StyleSpec) AlertIconStyles.cautionStyle.getValue();
                return new MarkdownAlertIcons(styleSpec, styleSpec2, styleSpec3, styleSpec4, styleSpec5);
            case 20:
                return new DefaultFactory((byte) 1);
            case 21:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 22:
                throw new IllegalStateException("No local MarkdownColors");
            case 23:
                return new Anchor(2);
            case 24:
            // Three kinds share a null default, so code reading these values must handle null.
            case 25:
            case 26:
                return null;
            case 27:
                // If reportMissing returns instead of throwing, the throw null raises a
                // NullPointerException, so this branch never yields a value.
                CompositionLocalErrors.reportMissing("LocalViewConfiguration");
                throw null;
            case 28:
                CompositionLocalErrors.reportMissing("LocalWindowInfo");
                throw null;
            default:
                return new FallbackLocal();
        }
    }
}
