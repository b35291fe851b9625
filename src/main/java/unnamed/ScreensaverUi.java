/*
 * Screensaver building blocks: composables for a clock-and-date column, a black-transparent-black
 * gradient scrim and an animated preset-scene canvas, plus helpers that turn a source key into its
 * stored string and back and check that the source can still be shown. The stored forms are
 * "clock", "preset:" followed by an id, and "file:" followed by a path. Each composable follows
 * one pattern: it opens a restart group, skips when the composer reports nothing changed,
 * otherwise emits its content, and then registers a restart lambda that carries the same arguments
 * so the call can be rerun alone.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ScreensaverUi {
    /**
     * ARGB constants used for the time text and the date text respectively.
     */
    public static final long clockColor = ColorKt.Color(4293322988L);
    public static final long dateColor = ColorKt.Color(4288324012L);

    /**
     * Column with the current time and the localized date below it.
     */
    public static final void ClockDateText(int changed, int defaults, long timeMs, Composer composer, Modifier modifier, boolean compact) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-354426044);
        // The low bits record whether timeMs changed (4) or not (2); 48 is ORed in for the
        // modifier slot without comparing it.
        int p = changed | (composerImpl.changed(timeMs) ? 4 : 2);
        int withModifier = p | 48;
        int compactDefault = defaults & 4;
        int flags;
        // When bit 4 of defaults is set, compact is not compared and its slot takes the fixed 432
        // pattern; otherwise 256 or 128 records whether it changed.
        if (compactDefault != 0) {
            flags = p | 432;
        } else {
            flags = withModifier | (composerImpl.changed(compact) ? 256 : 128);
        }
        Modifier restartModifier;
        // The body runs when N allows it; otherwise Q skips the group and the caller's modifier is
        // kept for the restart lambda.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Compact mode tightens the gap between time and date from 6 to 4.
            float spacing = compact ? 4.0f : 6.0f;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(spacing), alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier empty = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            composerImpl.startReusableNode();
            // S chooses between creating a new layout node and reusing the current one; the
            // updaters below then apply the policy, locals, key hash and materialized modifier to
            // that node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxedKeyHash)) {
                composerImpl.updateRememberedValue(boxedKeyHash);
                composerImpl.apply(boxedKeyHash, setKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The time always uses the 24-hour HH:mm pattern in the default locale, for example
            // 14:05, and is recomputed from timeMs on every recomposition.
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMs));
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle timeStyle = ((Typography) composerImpl.consume(typographyKey)).getDisplayLarge();
            // The clock's own weight and letter spacing (light, -1sp) keep the large digits slim.
            FontWeight weight = FontWeight.Companion.getLight();
            long timeSize;
            // Compact uses a fixed 56sp time size; otherwise the size comes from the large
            // typography style. Each branch opens and closes its own group with W and p.
            if (compact) {
                composerImpl.startReplaceGroup(-2101812784);
                composerImpl.endReplaceGroup();
                timeSize = TextUnitKt.getSp(56);
            } else {
                composerImpl.startReplaceGroup(-2101811306);
                timeSize = ScreensaverDrawing.fontSize(((Typography) composerImpl.consume(typographyKey)).getDisplayLarge());
                composerImpl.endReplaceGroup();
            }
            long letterSpacing = TextUnitKt.getSp(-1);
            long timeColor = ScreensaverUi.clockColor;
            // Once the body has run, the restart lambda gets the empty modifier rather than the
            // caller's.
            restartModifier = empty;
            TextComposables.text(time, null, timeColor, timeSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, timeStyle, composerImpl, 102236544, 0, 130730);
            // The date uses a fixed pattern of numeric month, day and full weekday name with
            // literal characters in between, formatted in the default locale.
            String date = new SimpleDateFormat("M \u6708 d \u65e5 EEEE", Locale.getDefault()).format(new Date(timeMs));
            TextStyle dateStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyLarge();
            long dateSize;
            // The same split as for the time: a fixed 15sp when compact, otherwise the body
            // typography size.
            if (compact) {
                composerImpl.startReplaceGroup(-2101802224);
                composerImpl.endReplaceGroup();
                dateSize = TextUnitKt.getSp(15);
            } else {
                composerImpl.startReplaceGroup(-2101800778);
                dateSize = ScreensaverDrawing.fontSize(((Typography) composerImpl.consume(typographyKey)).getBodyLarge());
                composerImpl.endReplaceGroup();
            }
            TextComposables.text(date, null, ScreensaverUi.dateColor, dateSize, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composerImpl, 384, 0, 131050);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        // When r returns a holder, a restart lambda with the current arguments is attached so that
        // this call alone can be recomposed.
        ScopeUpdateScope v2 = composerImpl.endRestartGroup();
        if (v2 != null) {
            final Modifier finalModifier = restartModifier;
            final boolean finalCompact = compact;
            v2.updateScope((c, n) -> {
                ClockDateText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, timeMs, c, finalModifier, finalCompact);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A full-size box painted with a three-stop gradient: black at 45% alpha, transparent, then
     * black at 55% alpha.
     */
    public static final void GradientBackground(Modifier modifier, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-607560822);
        int p = i | 6;
        if (composerImpl.shouldExecute((p & 3) != 2, p & 1)) {
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Object[] colors = new Object[]{ComposeInterop.boxColor(ComposeInterop.withAlpha(0.45f, ComposeInterop.COLOR_BLACK)), ComposeInterop.boxColor(ComposeInterop.COLOR_TRANSPARENT), ComposeInterop.boxColor(ComposeInterop.withAlpha(0.55f, ComposeInterop.COLOR_BLACK))};
            BoxKt.Box(BackgroundKt.background(fill, ScreensaverDrawing.verticalGradient((List) CollectionsKt.listOf(colors)), RectangleShapeKt.getRectangleShape(), 1.0f), composerImpl, 0);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope v2 = composerImpl.endRestartGroup();
        if (v2 != null) {
            final Modifier finalModifier = modifier;
            v2.updateScope((c, n) -> {
                GradientBackground(finalModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A clock source is always available; a preset only while its id still resolves to a scene;
     * imported media only while its file exists on disk at call time. Any other Key2 type reaches
     * AssertUtils.unreachable.
     */
    public static final boolean isAvailable(Key2 key2) {
        if (key2.equals(ClockSource.INSTANCE)) {
            return true;
        }
        if (key2 instanceof Preset) {
            return StateLookup.findById(((Preset) key2).id) != null;
        }
        if (!(key2 instanceof ImportedMedia)) {
            throw new NoWhenBranchMatchedException();
        }
        return new File(((ImportedMedia) key2).path).exists();
    }

    /**
     * Turns a stored string back into a key. Unknown prefixes, preset ids that resolve to no scene
     * and blank file paths all yield null; for example "file:" followed only by spaces gives null.
     */
    public static final Key2 parseSource(String str) {
        if (str.equals("clock")) {
            return ClockSource.INSTANCE;
        }
        if (StringsKt.startsWith(str, "preset:", false)) {
            PresetScene scene = StateLookup.findById(StringsKt.removePrefix(str, "preset:"));
            if (scene != null) {
                // The key is rebuilt from scene.getId() and not from the raw suffix.
                return new Preset(scene.getId());
            }
        } else if (StringsKt.startsWith(str, "file:", false)) {
            Key2 importedMedia = null;
            String path = StringsKt.removePrefix(str, "file:");
            if (!StringsKt.isBlank(path)) {
                // The second argument records whether the path's name passes
                // InstallerProvider.isSupportedName; a path that fails that check is still
                // returned as ImportedMedia.
                importedMedia = new ImportedMedia(path, ScreensaverLibrary.isVideoFileName(path));
            }
            return importedMedia;
        }
        return null;
    }

    /**
     * The inverse of parseSource: a Preset with id x becomes "preset:x" and an ImportedMedia
     * becomes "file:" plus its path, which parseSource maps back while the scene still exists or
     * the path is non-blank.
     */
    public static final String formatSource(Key2 key2) {
        if (key2.equals(ClockSource.INSTANCE)) {
            return "clock";
        }
        if (key2 instanceof Preset) {
            return "preset:".concat(((Preset) key2).id);
        }
        if (key2 instanceof ImportedMedia) {
            return "file:".concat(((ImportedMedia) key2).path);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Full-size canvas drawing the preset scene with a slow, reversing drift animation.
     */
    public static final void PresetSceneBackground(final PresetScene scene, Modifier modifier, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1997095846);
        int p = (composerImpl.changed(scene.ordinal()) ? 4 : 2) | i | 48;
        if (composerImpl.shouldExecute((p & 19) != 18, p & 1)) {
            // The drift value moves from 0 to 1 over 60000 ms and then reverses, so one full
            // back-and-forth takes 120 seconds.
            State drift = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("presetScene", composerImpl, 0, 0), 0.0f, 1.0f, ScreensaverDrawing.repeatReverse(AnimationSpecKt.tween(60000, 0, EasingKt.getFastOutSlowInEasing())), "drift", composerImpl, 29112, 0);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // (p & 14) == 4 means the scene was reported changed; either that or a changed drift
            // state forces a new draw lambda, otherwise the remembered one is reused.
            boolean sceneChanged = (p & 14) == 4;
            boolean invalid = composerImpl.changed(drift) | sceneChanged;
            Object drawer = composerImpl.rememberedValue();
            // RememberSentinel.EMPTY marks that nothing has been remembered yet, as on the first
            // composition.
            if (invalid || drawer == Composer.Companion.getEmpty()) {
                drawer = (Function1<DrawScope, Unit>) scope -> {
                    ScreensaverDrawing.drawScene(scope, scene.topColor, scene.bottomColor, ((Float) drift.getValue()).floatValue());
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(drawer);
            }
            CanvasKt.Canvas(fill, (Function1) drawer, composerImpl, 0);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope v2 = composerImpl.endRestartGroup();
        if (v2 != null) {
            final Modifier finalModifier = modifier;
            v2.updateScope((c, n) -> {
                PresetSceneBackground(scene, finalModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
