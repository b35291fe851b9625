/*
 * Builds several Compose-style UI pieces from one class: a controller host with a shared per-view
 * service, a Wi-Fi hotspot card, a labeled control, a carousel settings card with a playlist
 * summary, a text selection modifier, a four-channel meter panel and a grid of option chips. The
 * byte tag picks which piece invoke builds, and the four captured objects are cast to that piece's
 * inputs. Every branch follows the same protocol on UiComposerImpl. It reads remembered slots in a
 * fixed order, opens and closes matching groups, and creates or reuses layout nodes before setting
 * their measure policy, locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material.icons.filled.WifiKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.SlideshowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * One TriFunction whose behaviour is chosen by the byte tag. The meaning of the three invoke
 * arguments also changes by tag: the first is a scope or modifier for some tags, the second is
 * always the composer, and the third is an Integer of changed flags for tags 1, 2, 3, 5 and the
 * default branch.
 */
public final class WifiComposableLambda implements Function3 {
    /**
     * Selects the branch in invoke. 0 to 5 each have their own case, and any other value, 6
     * included, runs the option-grid default branch.
     */
    public final byte tag;
    /**
     * first through fourth hold the captured inputs of the selected branch. They are typed Object
     * and cast inside invoke, so a mismatch between tag and argument types only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the caller must pair the tag with arguments whose runtime types match
     * the casts of that tag's branch in invoke.
     */
    public WifiComposableLambda(Object first, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes the tag to 2, the labeled-control branch. That branch reads labelProvider, content and
     * onClick, and calls the label provider on every run that is not skipped.
     */
    public WifiComposableLambda(Function2 labelProvider, CallbackSpec spec, Function3 content, Function0 onClick) {
        this.tag = 2;
        this.first = labelProvider;
        this.second = spec;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Builds or skips the UI for the branch chosen by tag. Tag 4 returns a UiModifier. Every other
     * branch returns Unit, except tag 3, which returns null only if the no-match call inside it
     * returns normally.
     */
    @Override
    public final Object invoke(Object composer, Object active, Object changedInstance) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // rememberedValue returns this sentinel for a slot that has never been written, so each
        // remember block below compares against it by identity before creating a value.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch ((int) this.tag) {
            // Controller host branch. The first invoke argument is a TaskScope here and the third
            // argument is not read.
            case 0: {
                ModifierController controller = (ModifierController) first;
                Modifier modifier = (Modifier) second;
                SessionListener listener = (SessionListener) third;
                TextFieldValue state = (TextFieldValue) fourth;
                CoroutineScope scope = (CoroutineScope) composer;
                Composer composerImpl = (Composer) active;
                // The session and the controller built from it are remembered with no keys. They
                // are created on the first composition and kept for as long as this group stays in
                // the composition, even if state or scope change later.
                Object rememberedSession = composerImpl.rememberedValue();
                if (rememberedSession == empty) {
                    StateLambda stateLambda = new StateLambda(state, (byte) 10);
                    rememberedSession = new ScopedSession(scope, stateLambda);
                    composerImpl.updateRememberedValue(rememberedSession);
                }
                ScopedSession session = (ScopedSession) rememberedSession;
                Object rememberedController = composerImpl.rememberedValue();
                if (rememberedController == empty) {
                    // The holder is filled with the session and a fresh ItemRegistry before the
                    // SessionController wraps it, so the controller never sees a holder without a
                    // session.
                    SessionHolder holder = new SessionHolder();
                    holder.session = session;
                    ItemRegistry emptyRegistry = EmptyRegistries.EMPTY;
                    holder.registry = new ItemRegistry();
                    rememberedController = new SessionController(holder);
                    composerImpl.updateRememberedValue(rememberedController);
                }
                SessionController sessionController = (SessionController) rememberedController;
                // Each arm of this if opens its own replace group with a distinct key. Remembered
                // slots read under a non-null controller are therefore never reused by the null
                // arm, and switching between the two does not misread slots.
                if (controller != null) {
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    // Build.FINGERPRINT is null-checked before equals, so a missing fingerprint
                    // falls through to the real-view path.
                    String fingerprint = Build.FINGERPRINT;
                    ViewAttachedService service;
                    // Robolectric has no real view to attach the service to
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composerImpl.startReplaceGroup(1345548711);
                        Object rememberedService = composerImpl.rememberedValue();
                        if (rememberedService == empty) {
                            rememberedService = new TestViewAttachedService();
                            composerImpl.updateRememberedValue(rememberedService);
                        }
                        service = (TestViewAttachedService) rememberedService;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1345729441);
                        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        // The service is looked up again when the local view changes, not only on
                        // first run, so moving to another view picks up or creates that view's
                        // service.
                        boolean viewChanged = composerImpl.changed(view);
                        Object rememberedService = composerImpl.rememberedValue();
                        if (viewChanged || rememberedService == empty) {
                            // One service instance is shared per view through its tag
                            Object viewTag = view.getTag(2131034162);
                            ViewAttachedService existing;
                            if (viewTag instanceof ViewAttachedService) {
                                existing = (ViewAttachedService) viewTag;
                            } else {
                                existing = null;
                            }
                            // The first composition for a given view creates the ViewBackedService
                            // and stores it in the tag. Later compositions, including other
                            // callers on the same view, reuse that tagged instance instead of
                            // making a second one.
                            if (existing == null) {
                                rememberedService = new ViewBackedService(view);
                                view.setTag(2131034162, rememberedService);
                            } else {
                                rememberedService = existing;
                            }
                            composerImpl.updateRememberedValue(rememberedService);
                        }
                        service = (ViewAttachedService) rememberedService;
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    // The effect is keyed on the controller, session, session controller and
                    // service. If any of them changes, both the remembered EffectLambda and the
                    // disposable effect are rebuilt. The changed check on controller uses
                    // equality, while the other three are compared as instances.
                    Object[] keys = {controller, session, sessionController, service};
                    boolean keysChanged = composerImpl.changed(controller) | composerImpl.changedInstance(session)
                            | composerImpl.changedInstance(sessionController) | composerImpl.changedInstance(service);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        rememberedEffect = new EffectLambda(controller, session, sessionController, service, (byte) 7);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    EffectsKt.DisposableEffect(keys, (Function1) rememberedEffect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // The null-controller arm opens and closes an empty group, so the group
                    // structure stays balanced whatever the controller value is.
                    composerImpl.startReplaceGroup(1744076749);
                    composerImpl.endReplaceGroup();
                }
                int defaultFlags = ControllerDefaults.DEFAULT_FLAGS;
                // The controller element is appended to the caller's modifier only when a
                // controller exists. If then returns null, the original modifier is kept.
                if (controller != null) {
                    Modifier combined = modifier.then(new ControllerModifierElement(controller));
                    if (combined != null) {
                        modifier = combined;
                    }
                }
                // The content lambda passed to the host is rebuilt only when the session or the
                // listener changes, so the host sees a stable lambda instance between those
                // changes.
                boolean lambdaChanged = composerImpl.changed(session) | composerImpl.changed(listener);
                Object rememberedLambda = composerImpl.rememberedValue();
                if (lambdaChanged || rememberedLambda == empty) {
                    rememberedLambda = new SessionLambda(session, listener, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedLambda);
                }
                ComposeHelpers.controllerHost(sessionController, modifier, (Function2) rememberedLambda, composerImpl, 8);
                return unit;
            }
            // Wi-Fi hotspot card. first is the hotspot data, second the colors, third the status
            // model and fourth a boolean state that controls whether the password is shown.
            case 1:
                return new CarPlayHotspotCard(first, second, third, fourth).invoke(composer, active, changedInstance);
            // Labeled control. Its scope comes in as the first invoke argument, and its label is
            // computed by the captured provider.
            case 2: {
                Function2 labelProvider = (Function2) first;
                Function3 content = (Function3) third;
                Function0 onClick = (Function0) fourth;
                ControlScope scope = (ControlScope) composer;
                Composer composerImpl = (Composer) active;
                int changedFlags = (Integer) changedInstance;
                // When bits 1 and 2 are both clear, the scope's change state is worked out here: 4
                // if it changed, 2 if not. The skip test then needs bits 0, 1 and 4 to equal 18.
                // For example, flags 16 become 18 after an unchanged scope and the body is
                // skipped. A changed scope gives 20 and the body runs.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int skipBit = changedFlags & 1;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The label is computed on each non-skipped run. A blank label goes to
                    // throwIllegalArgument before render is reached.
                    String label = (String) labelProvider.invoke(composerImpl, 0);
                    if (StringsKt.isBlank(label)) {
                        throw new IllegalArgumentException("Label must not be blank");
                    }
                    // Shifting left by 9 and masking with 0x1c00 moves flag bits 1 to 3 into bits
                    // 10 to 12. For example, 4 becomes 0x800, which is how the scope's change bit
                    // reaches the parameter position render expects.
                    LabeledControls.DEFAULT.render(label, Boolean.TRUE, scope, content, onClick, composerImpl, changedFlags << 9 & 0x1c00);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Carousel settings card. The third argument is read as a List of media items, and
            // settings changes go out through the captured callback.
            case 3: {
                Callback4 colors = (Callback4) first;
                CarouselSettings settings = (CarouselSettings) second;
                Iterable mediaItems = (List) third;
                Function1 onSettingsChange = (Function1) fourth;
                Composer composerImpl = (Composer) active;
                int changedFlags = (Integer) changedInstance;
                int minCapacity = 16;
                boolean shouldRun = (changedFlags & 0x11) != 16;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Header of the carousel card, with a section action and a header lambda over
                    // settings and colors.
                    ComposeRenderKt.sectionCard("\u8f6e\u64ad", SlideshowKt.getSlideshow(Icons.Filled.INSTANCE), ComposeHelpers.SECTION_ACTION,
                            CarHelper.rememberTaskState(-2140817065, new CarouselHeaderLambda(settings, colors, (byte) 0), composerImpl),
                            composerImpl, 3462, 0);
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle labelStyle = ((Typography) composerImpl.consume(typographyKey)).getLabelMedium();
                    TextComposables.text("\u5207\u6362\u65b9\u5f0f", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl,
                            6, 0, 131066);
                    Modifier modeModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    Arrangement.HorizontalOrVertical modeHorizontal = LayoutModifiers.spacedBy(8.0F);
                    Arrangement.HorizontalOrVertical modeVertical = LayoutModifiers.spacedBy(8.0F);
                    // Both flow rows use 8 dp spacing in both directions and build their options
                    // from CarouselOptionsLambda with selector 1 or 2. They share the same
                    // callback and settings.
                    Function3 modeOptions = CarHelper.rememberTaskState(698208693, new CarouselOptionsLambda((byte) 1, onSettingsChange, settings), composerImpl);
                    Composer flowComposer = composerImpl;
                    FlowLayoutKt.FlowRow(modeModifier, modeHorizontal, modeVertical, null, 0, 0, modeOptions, flowComposer, 1572870, 56);
                    TextStyle intervalStyle = ((Typography) composerImpl.consume(typographyKey)).getLabelMedium();
                    TextComposables.text("\u5207\u6362\u95f4\u9694", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, intervalStyle,
                            composerImpl, 6, 0, 131066);
                    Modifier intervalModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    Arrangement.HorizontalOrVertical intervalHorizontal = LayoutModifiers.spacedBy(8.0F);
                    FlowLayoutKt.FlowRow(intervalModifier, intervalHorizontal, LayoutModifiers.spacedBy(8.0F), null, 0, 0,
                            CarHelper.rememberTaskState(-1070339106, new CarouselOptionsLambda((byte) 2, onSettingsChange, settings), composerImpl), flowComposer, 1572870, 56);
                    List playlist = settings.playlist;
                    String summary;
                    // An empty playlist gets a fixed summary and skips building the length map
                    // altogether.
                    if (playlist.isEmpty()) {
                        summary = "\u4ec5\u65f6\u949f\u753b\u9762";
                    } else {
                        // Map capacity is derived from the media item count but never below 16. If
                        // the computed capacity is below 16, minCapacity is used.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
                        int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                        LinkedHashMap lengths = new LinkedHashMap<>(initialCapacity);
                        // Maps each media key to its length for the lookups below. If two items
                        // share a key, put keeps the later item's length.
                        for (LibraryItem item : (Iterable<LibraryItem>) mediaItems) {
                            lengths.put(item.key(), item.length);
                        }
                        // Describe each playlist entry as "<position> <description>"
                        ArrayList parts = new ArrayList<>();
                        // position is 1-based and is advanced for every playlist string, including
                        // ones that fail to parse. For example, a playlist of valid, unparseable,
                        // valid gives the parts "1 …" and "3 …", so the numbers keep matching the
                        // original positions.
                        Iterator iterator = playlist.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int position = index + 1;
                            // index only goes negative after int overflow, and then
                            // throwIndexOverflow is called instead of producing a wrong position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // A string that parse turns into null adds no part, but it still uses
                            // up its position number.
                            PlaylistEntry entry = PlaylistEntries.parse((String) next);
                            String part;
                            if (entry == null) {
                                part = null;
                            } else {
                                String description;
                                // ClockEntry is compared with equals against its singleton, while
                                // scenes and media are matched by type.
                                if (entry.equals(ClockEntry.INSTANCE)) {
                                    description = "\u65f6\u949f";
                                } else if (entry instanceof SceneEntry) {
                                    String sceneId = ((SceneEntry) entry).sceneId;
                                    // A scene whose id is unknown and a known scene with a null
                                    // label both fall back to the same generic scene text.
                                    PresetScene scene = PresetSceneCompanion.fromId(sceneId);
                                    if (scene != null) {
                                        description = scene.getLabel();
                                        if (description == null) {
                                            description = "\u9884\u7f6e\u573a\u666f";
                                        }
                                    } else {
                                        description = "\u9884\u7f6e\u573a\u666f";
                                    }
                                } else {
                                    // Any entry that is not clock, scene or media goes to
                                    // throwNoWhenBranchMatched. If that call returns, invoke
                                    // itself returns null.
                                    if (!(entry instanceof MediaEntry)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    MediaEntry media = (MediaEntry) entry;
                                    // The description starts with a video or image word. The
                                    // formatted length is appended after a space only when the
                                    // media id is found in the length map.
                                    String kind = media.isVideo ? "\u89c6\u9891" : "\u56fe\u7247";
                                    StringBuilder builder = new StringBuilder(kind);
                                    Number length = (Long) lengths.get(media.mediaId);
                                    if (length != null) {
                                        long lengthValue = length.longValue();
                                        builder.append(" ");
                                        builder.append(Formatters.formatLength(lengthValue));
                                    }
                                    description = builder.toString();
                                }
                                part = position + " " + description;
                            }
                            if (part != null) {
                                parts.add(part);
                            }
                            index = position;
                        }
                        // The parts are joined with a middle-dot separator into the single summary
                        // line shown under the playlist label.
                        summary = CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null);
                    }
                    SectionCards.labeledValue(6, 0L, composerImpl, "\u64ad\u653e\u5217\u8868", summary);
                    // The playlist button exists only for a non-empty playlist. Its click lambda
                    // is rebuilt when the callback or the settings instance changes.
                    if (!playlist.isEmpty()) {
                        composerImpl.startReplaceGroup(209497460);
                        boolean actionChanged = composerImpl.changed(onSettingsChange) | composerImpl.changedInstance(settings);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new PlaylistActionLambda(onSettingsChange, settings, (byte) 19);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        ButtonKt.TextButton((Function0) rememberedAction, null, false, null, null, null, null, null, null, ComposeHelpers.PLAYLIST_BUTTON_CONTENT, composerImpl, 805306368, 510);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(209639688);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Text selection modifier. The first invoke argument is the base Modifier, and the
            // result is a modifier rather than Unit. The whole branch is wrapped in a replace
            // group that the final endGroup closes.
            case 4: {
                ColorHolder color = (ColorHolder) first;
                SelectionManager selection = (SelectionManager) second;
                TextValue textValue = (TextValue) third;
                LayoutState layoutState = (LayoutState) fourth;
                Modifier modifier = (Modifier) composer;
                Composer composerImpl = (Composer) active;
                composerImpl.startReplaceGroup(-84507373);
                // The holder is recreated whenever the setting flag from the composition local
                // changes, so later lambdas see the current flag through it.
                boolean settingEnabled = (Boolean) composerImpl.consume(UiLocals.LOCAL_SETTING_ENABLED);
                boolean settingChanged = composerImpl.changed(settingEnabled);
                Object rememberedHolder = composerImpl.rememberedValue();
                if (settingChanged || rememberedHolder == empty) {
                    rememberedHolder = new FlagHolder(settingEnabled);
                    composerImpl.updateRememberedValue(rememberedHolder);
                }
                FlagHolder holder = (FlagHolder) rememberedHolder;
                // 16L marks an unspecified color
                int colorSpecified = color.value == 16L ? 0 : 1;
                Modifier result;
                // The block modifier is added only when four things all hold: the window is
                // focused, the selection manager is active, the selection range is collapsed, and
                // the color is specified. If any of them fails, the base modifier is returned and
                // the input modifier is dropped.
                if (((WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused() && selection.isActive()
                        && SelectionRange.isCollapsed(textValue.selection) && colorSpecified != 0) {
                    composerImpl.startReplaceGroup(-707487962);
                    AnnotatedText text = textValue.text;
                    long range = textValue.selection;
                    SelectionRange rangeKey = new SelectionRange(range);
                    boolean holderChanged = composerImpl.changedInstance(holder);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (holderChanged || rememberedEffect == empty) {
                        // The effect body captures only the holder, so it is rebuilt only when the
                        // holder instance changes.
                        rememberedEffect = new EffectBodyLambda(holder, null, (byte) 8);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    // The effect is restarted whenever the text or the selection range changes.
                    // Wrapping the packed long in a SelectionRange gives it an object key.
                    EffectsKt.LaunchedEffect(text, rangeKey, (Function2) rememberedEffect, composerImpl, 0);
                    // The block is rebuilt if any of its five captured inputs change: the holder,
                    // layout state, text value, selection manager or color.
                    boolean inputsChanged = composerImpl.changedInstance(holder) | composerImpl.changedInstance(layoutState)
                            | composerImpl.changed(textValue) | composerImpl.changedInstance(selection) | composerImpl.changed(color);
                    Object rememberedBlock = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedBlock == empty) {
                        ModifierBlockLambda block = new ModifierBlockLambda(holder, layoutState, textValue, selection, color, (byte) 10);
                        composerImpl.updateRememberedValue(block);
                        rememberedBlock = block;
                    }
                    result = ComposeHelpers.modifierWithBlock(modifier, (Function1) rememberedBlock);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.endReplaceGroup();
                    result = baseModifier;
                }
                // Closes the replace group opened at the start of this branch, on both the active
                // and the inactive path.
                composerImpl.endReplaceGroup();
                return result;
            }
            // Four-channel meter panel. The constraints scope supplies the width, the two state
            // lists each need at least four entries, and the values and levels lists may be null.
            case 5: {
                ArrayList primaryStates = (ArrayList) first;
                List values = (List) second;
                List levels = (List) third;
                ArrayList secondaryStates = (ArrayList) fourth;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) composer;
                Composer composerImpl = (Composer) active;
                int changedFlags = (Integer) changedInstance;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    boolean wide;
                    // Width of 440 dp or more counts as wide. For example, 440 dp gives a graphic
                    // of 80 by 104, while 439 dp gives 64 by 84. The wide flag is also passed to
                    // every meter cell.
                    if (Float.compare(ComposeInterop.maxWidth(scope), 440.0F) >= 0) {
                        wide = true;
                    } else {
                        wide = false;
                    }
                    float graphicWidth = wide ? 80.0F : 64.0F;
                    float graphicHeight = wide ? 104.0F : 84.0F;
                    Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composerImpl, rowLocals, setLocals);
                    Integer rowKeyHashBoxed = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.setNodeValue(composerImpl, rowKeyHashBoxed, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composerImpl, rowMaterialized, setModifier);
                    // Weight check and clamp before building each weight modifier. With the
                    // literal 1.0 the check passes and the weight stays 1.0, so both side columns
                    // split the space left by the graphic equally.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    float leftWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    LayoutWeightElement leftColumnModifier = new LayoutWeightElement(leftWeight, true);
                    Arrangement.HorizontalOrVertical leftArrangement = LayoutModifiers.spacedBy(8.0F);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy leftPolicy = ColumnKt.columnMeasurePolicy(leftArrangement, start, composerImpl, 0);
                    int leftKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap leftLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composerImpl, leftColumnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, leftPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, leftLocals, setLocals);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(leftKeyHash), setKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, leftMaterialized, setModifier);
                    // The label list and both state lists are read at indexes 0 to 3. Fewer than
                    // four entries in any of them makes get throw. For null values or levels, each
                    // cell gets null for that entry.
                    List labels = ChannelLabels.LABELS;
                    // Entries 0 and 2 go in the left column, 1 and 3 in the right one
                    PanelWidgets.meterCell((String) labels.get(0), values != null ? (Float) CollectionsKt.getOrNull(values, 0) : null,
                            levels != null ? (Integer) CollectionsKt.getOrNull(levels, 0) : null, (ChannelState) primaryStates.get(0),
                            (ChannelState) secondaryStates.get(0), wide, true, composerImpl, 1572864, 0);
                    PanelWidgets.meterCell((String) labels.get(2), values != null ? (Float) CollectionsKt.getOrNull(values, 2) : null,
                            levels != null ? (Integer) CollectionsKt.getOrNull(levels, 2) : null, (ChannelState) primaryStates.get(2),
                            (ChannelState) secondaryStates.get(2), wide, true, composerImpl, 1572864, 0);
                    composerImpl.endNode();
                    // The fixed-size graphic sits between the two weighted columns and receives
                    // the whole primary state list.
                    PanelWidgets.meterGraphic(primaryStates, SizeModifiers.height(LayoutModifiers.width(baseModifier, graphicWidth), graphicHeight), composerImpl, 0);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    float rightWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    LayoutWeightElement rightColumnModifier = new LayoutWeightElement(rightWeight, true);
                    MeasurePolicy rightPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F), start, composerImpl, 0);
                    int rightKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rightLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rightColumnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, rightPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, rightLocals, setLocals);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(rightKeyHash), setKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, rightMaterialized, setModifier);
                    // The right-column cells pass false where the left ones pass true, and use
                    // different flag arguments.
                    PanelWidgets.meterCell((String) labels.get(1), values != null ? (Float) CollectionsKt.getOrNull(values, 1) : null,
                            levels != null ? (Integer) CollectionsKt.getOrNull(levels, 1) : null, (ChannelState) primaryStates.get(1),
                            (ChannelState) secondaryStates.get(1), wide, false, composerImpl, 0, 64);
                    PanelWidgets.meterCell((String) labels.get(3), values != null ? (Float) CollectionsKt.getOrNull(values, 3) : null,
                            levels != null ? (Integer) CollectionsKt.getOrNull(levels, 3) : null, (ChannelState) primaryStates.get(3),
                            (ChannelState) secondaryStates.get(3), wide, false, composerImpl, 0, 64);
                    // The first endGroup(true) closes the right column node and the second closes
                    // the outer row node.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Option grid, used for any tag not handled above. The first argument is the option
            // list, the third is the selected option, and a tap is reported through the fourth.
            default: {
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                List options = (List) first;
                Callback4 colors = (Callback4) second;
                DisplayOption selected = (DisplayOption) third;
                Function1 onSelect = (Function1) fourth;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) composer;
                Composer composerImpl = (Composer) active;
                int changedFlags = (Integer) changedInstance;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int skipBit = changedFlags & 1;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // Options per row depend on the available width
                    int columns;
                    // Columns per row come from the maximum width: 832 dp or more gives 8, 416 dp
                    // or more gives 4, anything less gives 2. For example, 500 dp gives 4.
                    if (Float.compare(ComposeInterop.maxWidth(scope), 832.0F) >= 0) {
                        columns = 8;
                    } else if (Float.compare(ComposeInterop.maxWidth(scope), 416.0F) >= 0) {
                        columns = 4;
                    } else {
                        columns = 2;
                    }
                    int size = options.size();
                    // Columns are capped at the option count. For example, 3 options at 500 dp
                    // give 3 columns instead of 4, so a single row has no padding spacers.
                    if (columns > size) {
                        columns = size;
                    }
                    Modifier panelModifier = LayoutModifiers.paddingAll(ComposeInterop.background(
                            ClipKt.clip(SizeKt.fillMaxWidth(baseModifier, 1.0F), ComposeInterop.roundedCornerShape(14.0F)), colors.cardBackground,
                            RectangleShapeKt.getRectangleShape()), 4.0F);
                    MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(4.0F), Alignment.Companion.getStart(), composerImpl, 0);
                    int panelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap panelLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, panelPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, panelLocals, setLocals);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(panelKeyHash), setKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, panelMaterialized, setModifier);
                    composerImpl.startReplaceGroup(1609957427);
                    // Splits the options into rows of the column count. Each row becomes its own
                    // full-width row node with 4 dp spacing, aligned to the top.
                    List rows = CollectionsKt.chunked(options, columns);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object rowItem = rows.get(rowIndex);
                        rowIndex++;
                        List rowOptions = (List) rowItem;
                        Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(4.0F), Alignment.Companion.getTop(), composerImpl, 0);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composerImpl, rowLocals, setLocals);
                        ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(rowKeyHash), setKeyHash);
                        // Sets the row modifier and returns an iterator over that row's options.
                        // The group it opens, keyed 1113630038, is closed by the endGroup(false)
                        // after the loop.
                        ComposeInterop.setNodeValue(composerImpl, rowMaterialized, setModifier); composerImpl.startReplaceGroup(1113630038); Iterator iterator = rowOptions.iterator();
                        while (iterator.hasNext()) {
                            DisplayOption option = (DisplayOption) iterator.next();
                            String label = option.getLabel();
                            // Selection is tested by reference, so only the same option object as
                            // selected is highlighted.
                            boolean isSelected = option == selected;
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            float chipWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            LayoutWeightElement chipModifier = new LayoutWeightElement(chipWeight, true);
                            // The click lambda is rebuilt when onSelect changes or when the option
                            // at this slot has a different ordinal.
                            boolean clickChanged = composerImpl.changed(onSelect) | composerImpl.changed(option.ordinal());
                            Object rememberedClick = composerImpl.rememberedValue();
                            if (clickChanged || rememberedClick == empty) {
                                rememberedClick = new OptionSelectLambda(onSelect, option, (byte) 4);
                                composerImpl.updateRememberedValue(rememberedClick);
                            }
                            PanelWidgets.optionChip(label, isSelected, chipModifier, (Function0) rememberedClick, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(1113643114);
                        // Pad the last row so its chips keep the same width
                        int emptySlots = columns - rowOptions.size();
                        // For example, 5 options in 4 columns give rows of 4 and 1. The second row
                        // gets 4 - 1 = 3 weighted spacers, so its one chip keeps a quarter of the
                        // width.
                        for (int slot = 0; slot < emptySlots; slot++) {
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            float spacerWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            SpacerKt.Spacer(new LayoutWeightElement(spacerWeight, true), composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the row node. After the loop, the next two calls close the rows
                        // group and then the panel column node.
                        composerImpl.endNode();
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
