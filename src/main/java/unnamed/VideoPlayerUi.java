/*
 * Draws the video player's composable pieces and provides two plain helpers, one that crops a
 * texture with a matrix and one that turns seconds into mm:ss text. The composable pieces are
 * selectable cards, overlay cards, a scrollable filter bar with a picker dialog, a selection
 * sheet, a bottom control bar with a speed menu, a weighted grid, and an interop view bound to
 * player effects. Every draw method follows one protocol: open a restart group, fold each
 * argument's change state into a bitmask, run the body only when the mask shows a change, build
 * layout nodes in matched start/end pairs, then give the restart scope a block that carries its
 * own arguments. Remembered values are read in a fixed order, so any branch that reads them sits
 * inside its own replace group. drawTimeSeekBar nests drawSpeedSelector and formatTime.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Matrix;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.VideocamOffKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import android.content.Context;
import android.media.MediaPlayer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import android.graphics.Bitmap;
import androidx.compose.material.icons.filled.PlayCircleKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only static members are declared, and the class is abstract, so it cannot be instantiated and
 * serves purely as a namespace.
 */
public abstract class VideoPlayerUi {

    // 可选播放倍率
    public static final List speedOptions = CollectionsKt.listOf(new Float[]{0.5F, 1.0F, 1.5F, 2.0F, 2.5F, 3.0F});

    /**
     * Draws one playback entry as a column: a clickable card with a thumbnail box (image, play
     * icon, tag chip) followed by a caption line. isSelected drives three things: the card tint,
     * the thumbnail border and the tag colour. onClick covers the whole card.
     */
    public static final void drawPlaybackItem(
            FileItem item,
            boolean isSelected,
            Function0 onClick,
            Composer composerApi,
            final int $changed
    ) {
        Composer composer = composerApi;
        // The key identifies this call site's group. The group must be closed by the
        // endRestartGroup call at the end, whichever branch runs.
        composer.startRestartGroup(-819023978);
        // Each argument owns a three-bit slot: item at bits 1–3, isSelected at 4–6, onClick at
        // 7–9. A slot is set to 4/32/256 when the composer reports a change and to 2/16/128
        // otherwise. Example with nothing changed and $changed 0: 2 | 16 | 128 = 146.
        int dirty = $changed | (composer.changed(item) ? 4 : 2)
                | (composer.changed(isSelected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low bit of each slot. The body runs when the result
        // differs from 146, meaning bit 0 is set or some argument was reported changed (its slot
        // then holds 4, 32 or 256, which clears the low bit). Otherwise the composer skips to the
        // group end.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // 回放播放项：缩略图卡片加下方标签
            Callback4 palette = ThemeColors.getColors(composer);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Clipping to the 10dp rounded shape comes before the background, so the selection
            // tint follows the rounded outline rather than a square one.
            Modifier clippedCard = ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    ComposeInterop.roundedCornerShape(10.0F));
            // Only the selected card gets a visible fill, the primary colour at 10% alpha.
            // Unselected cards stay transparent.
            long cardBackground = isSelected ? ComposeInterop.withAlpha(0.1F, palette.accent) : ComposeInterop.COLOR_TRANSPARENT;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The click handler is layered over the clipped background, and the 6dp padding comes
            // after it in the chain. The whole tinted area therefore reacts to taps while the
            // content is inset.
            Modifier cardModifier = LayoutModifiers.paddingAll(
                    ComposeInterop.clickable(
                            ComposeInterop.background(clippedCard, cardBackground, rectangle),
                            true, onClick),
                    6.0F);
            // The column stacks its children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The compound key hash, current locals and materialised modifier are captured before
            // the node starts. They describe this position in the tree and are written into the
            // node by the setters below.
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            // Opens a node that must be closed by a matching end(true). For the column that is the
            // end(true) after the caption text.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created. On later runs the existing node
            // is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Every node in this file runs the setters in the same order: measure policy, locals,
            // key hash, modifier. Keeping this order consistent matters because each node repeats
            // the same sequence.
            ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, columnModifier, setModifier);

            // 缩略图（16:9，圆角 10dp，选中时加边框）
            Modifier thumbnailClip = ClipKt.clip(
                    AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 1.7777778F, false),
                    ComposeInterop.roundedCornerShape(10.0F));
            // The colours are read once from the palette, so the thumbnail, play icon and tag chip
            // agree within a single pass.
            long thumbnailBg = palette.cardBackground;
            long inactiveColor = palette.textMuted;
            long primary = palette.accent;
            // The base modifier already carries the 1.7777778 ratio (16/9, so a 320-unit-wide
            // thumbnail is 180 tall), the rounded clip and the card background colour.
            Modifier thumbnailBase = ComposeInterop.background(thumbnailClip, thumbnailBg, rectangle);
            Modifier border;
            // The 2dp border uses the primary colour and the same 10dp corner radius as the clip.
            // Unselected items chain the empty modifier, which adds nothing.
            if (isSelected) {
                BorderStroke borderStroke = ComposeInterop.borderStroke(2.0F, primary);
                Shape borderShape = ComposeInterop.roundedCornerShape(10.0F);
                border = BorderKt.border(emptyModifier, borderStroke, borderShape);
            } else {
                border = emptyModifier;
            }
            // then appends the border after the background, so the border is drawn on top of the
            // filled, clipped thumbnail.
            Modifier thumbnailModifier = thumbnailBase.then(border);
            // Children of the thumbnail box are centred by default, which puts the play icon in
            // the middle. The tag overlay sets its own alignment instead.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, thumbnailModifier);
            composer.startReusableNode();
            // The same create-or-reuse step as for the column, this time for the thumbnail box
            // node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, boxLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, boxModifier, setModifier);
            // boxScope supplies align, which is used below to pin the tag box to a corner of the
            // thumbnail.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            ImageBitmap thumbnail = item.poster;
            boolean playing = item.playable;
            // The two branches use different replace-group keys. Switching between having and not
            // having a thumbnail therefore replaces the image subtree instead of mismatching
            // slots.
            if (thumbnail == null) {
                composer.startReplaceGroup(286137312);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(286137313);
                // The bitmap fills the box and is cropped to keep its aspect. With no thumbnail,
                // only the card background colour shows behind the icon.
                PlayerUi.image(thumbnail, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), composer,
                        25008);
                composer.endReplaceGroup();
            }

            // 播放图标
            ImageVector playIcon = playing ? PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE) : VideocamOffKt.getVideocamOff(Icons.Filled.INSTANCE);
            // Over a thumbnail the icon is white at 0.92 alpha for contrast. Without one it uses
            // the palette's active colour while playing and the inactive colour otherwise.
            long iconTint = item.poster != null
                    ? ComposeInterop.withAlpha(0.92F, ComposeInterop.COLOR_WHITE)
                    : playing ? palette.accent : inactiveColor;
            // The icon is 22dp and has no content description.
            IconComposables.icon(playIcon, null, LayoutModifiers.size(emptyModifier, 22.0F), iconTint, composer, 432, 0);

            // 左上角标记
            Alignment topStart = Alignment.Companion.getTopStart();
            // The tag box sits in the thumbnail's top-start corner, inset 6dp.
            Modifier tagModifier = LayoutModifiers.paddingAll(boxScope.align(emptyModifier, topStart), 6.0F);
            MeasurePolicy tagPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int tagKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap tagLocals = composer.getCurrentCompositionLocalMap();
            Modifier tagContent = ComposedModifierKt.materializeModifier(composer, tagModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, tagPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, tagLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(tagKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, tagContent, setModifier);
            // The chip text is item.tag, coloured primary when selected and with the inactive
            // colour otherwise.
            ComposeRenderKt.statusChip(item.title, isSelected ? primary : inactiveColor, false, false, composer, 0, 12);
            // Closes the tag box node.
            composer.endNode();

            // Closes the thumbnail box node. The caption that follows is a sibling of the
            // thumbnail inside the column.
            composer.endNode();

            // 标签文本
            String label = item.subtitle;
            // The caption style comes from the typography local that is current at this point in
            // the tree.
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long textColor = palette.textSecondary;
            // The caption is item.label in the secondary text colour, with 4dp of top padding to
            // separate it from the thumbnail.
            TextComposables.text(
                    label,
                    LayoutModifiers.paddingEachDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 0, 131064
            );
            // Closes the card column node opened at the start of the body.
            composer.endNode();
        } else {
            // No argument changed, so the content emitted on the previous run is kept unchanged.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can request a rerun of this group, so no block is stored.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block keeps the same arguments and $changed, so the scope can rerun this method
            // on its own when state it read changes.
            recomposeScope.updateScope((c, x) -> { drawPlaybackItem(item, isSelected, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a clickable 16:9 overlay card. It holds an optional badge image filling the card and a
     * centred play icon. A top-start row carries the content slot and up to two tag chips, and a
     * top-end label chip sits opposite. A bottom gradient bar shows title and status. isActive
     * selects the icon and its size.
     */
    public static final void drawTitledCard(
            final String title,
            final String status,
            final String label,
            final boolean isActive,
            Bitmap badge,
            final Function0 onClick,
            final Function2 content,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment topStart = Alignment.Companion.getTopStart();
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Calling getClass on a null onClick throws NullPointerException, so the method fails at
        // entry rather than later inside the click modifier.
        onClick.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(-1294948938);
        // The slots are title (4/2), status (32/16), label (256/128), isActive (16384/8192), badge
        // (131072/65536) and onClick (1048576/524288). 0x30c00000 sets fixed bits for the later
        // slots instead of asking the composer.
        int finalChanged = $changed | (composer.changed(title) ? 4 : 2)
                | (composer.changed(status) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128)
                | (composer.changed(isActive) ? 16384 : 8192)
                | (composer.changed(badge) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288)
                | 0x30c00000;
        Modifier restartModifier;
        // The body runs when the masked value differs from 306783378 (0x12492492), meaning bit 0
        // is set or an inspected slot lacks its low "unchanged" bit.
        if (composer.shouldExecute((finalChanged & 0x12492493) != 306783378, finalChanged & 1)) {
            Callback4 palette = ThemeColors.getColors(composer);
            Modifier.Companion emptyModifier = Modifier.Companion;

            // 卡片修饰符（16:9，圆角 10dp，背景色，点击事件）
            Modifier cardModifier = ComposeInterop.clickable(
                    ComposeInterop.background(
                            ClipKt.clip(
                                    RecordingCardUi.aspectRatio(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                                            1.7777778F),
                                    ComposeInterop.roundedCornerShape(10.0F)),
                            palette.cardBackground,
                            RectangleShapeKt.getRectangleShape()),
                    true, onClick);
            // The card box centres its children, which places the play icon in the middle. The
            // corner overlays use align to override this.
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int cardKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardContent = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, cardPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, cardLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(cardKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, cardContent, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // 背景图
            if (badge != null) {
                // The image and no-image cases use separate replace-group keys, so switching
                // between them swaps subtrees cleanly.
                composer.startReplaceGroup(1346559978);
                // finalChanged >> 15 & 0xe moves badge's slot (bits 16–18) down to the first slot
                // position, so the image call learns whether its bitmap argument changed.
                RecordingCardUi.bitmapImage(badge, SizeKt.fillMaxSize(emptyModifier, 1.0F), composer,
                        finalChanged >> 15 & 0xe | 0x61b0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1346762098);
                composer.endReplaceGroup();
            }

            // Active cards show the active icon and others the idle icon.
            ImageVector cardIcon = isActive ? PlayCircleKt.getPlayCircle(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            // The tint follows the same rule as the playback item: white at 0.92 over an image,
            // otherwise the palette's active or inactive colour depending on isActive.
            long iconTint = badge != null
                    ? ComposeInterop.withAlpha(0.92F, RecordingCardUi.WHITE)
                    : isActive ? palette.accent : palette.textMuted;
            // The active icon is drawn larger than the idle one, 26dp against 22dp.
            IconComposables.icon(cardIcon, null, LayoutModifiers.size(emptyModifier, isActive ? 26.0F : 22.0F), iconTint,
                    composer, 48, 0);

            // 左上角：附加内容与标记
            Modifier topStartModifier = LayoutModifiers.paddingAll(boxScope.align(emptyModifier, topStart), 8.0F);
            // The top-start row spaces its children 4dp apart and centres them vertically. The row
            // itself is inset 8dp from the card corner.
            MeasurePolicy topStartPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(4.0F), centerVertically, composer, 48);
            int topStartKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topStartLocals = composer.getCurrentCompositionLocalMap();
            Modifier topStartContent = ComposedModifierKt.materializeModifier(composer, topStartModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, topStartPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, topStartLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(topStartKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, topStartContent, setModifier);
            // A null content slot emits nothing. A non-null one is invoked inside its own replace
            // group, so its slots never shift the chips that follow.
            if (content == null) {
                composer.startReplaceGroup(-1767148499);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1858120108);
                content.invoke(composer, 6);
                composer.endReplaceGroup();
            }
            // take(…, 2) caps the chip list at two entries; a shorter list yields fewer chips and
            // an empty one yields none. Each pair supplies the chip text (first) and a colour
            // value (second).
            composer.startReplaceGroup(-1858118868);
            for (Object item : (List) CollectionsKt.take(CollectionsKt.emptyList(), 2)) {
                kotlin.Pair pair = (kotlin.Pair) item;
                ComposeRenderKt.statusChip((String) pair.getFirst(), (Long) pair.getSecond(), false, false, composer,
                        0, 12);
            }
            composer.endReplaceGroup();
            // Closes the top-start row node.
            composer.endNode();

            // 右上角标签
            Modifier topEndModifier = LayoutModifiers.paddingAll(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()), 8.0F);
            // The top-end box is positioned by its modifier's TOP_END alignment. Its own policy
            // only places the single chip inside it.
            MeasurePolicy topEndPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int topEndKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topEndLocals = composer.getCurrentCompositionLocalMap();
            Modifier topEndContent = ComposedModifierKt.materializeModifier(composer, topEndModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, topEndPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, topEndLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(topEndKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, topEndContent, setModifier);
            // The label chip uses the primary colour. finalChanged >> 6 & 0xe hands label's change
            // slot (bits 7–9) to the chip as its first-argument slot.
            ComposeRenderKt.statusChip(label, palette.accent, true, true, composer, finalChanged >> 6 & 0xe | 0xd80, 0);
            composer.endNode();
            // An empty replace group is still emitted here, so the slot layout stays identical
            // across runs.
            composer.startReplaceGroup(1347998439);
            composer.endReplaceGroup();

            // 底部渐变条：标题与状态
            Modifier bottomModifier = SizeKt.fillMaxWidth(
                    boxScope.align(emptyModifier, Alignment.Companion.getBottomCenter()), 1.0F);
            // A two-stop vertical gradient runs from transparent to black at 72% alpha. It darkens
            // the card's lower edge so the white texts stay readable over a badge image.
            // The bar receives 8dp and 6dp of symmetric padding on top of its full-width,
            // bottom-centre placement.
            Modifier bottomBarModifier = LayoutModifiers.paddingHorizontalVertical(
                    RecordingCardUi.bottomShade(
                            bottomModifier),
                    8.0F, 6.0F);
            // SPACE_BETWEEN pushes the title row to the start of the bar and the status text to
            // its end.
            MeasurePolicy bottomBarPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically,
                    composer, 54);
            int bottomBarKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap bottomBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomBarContent = ComposedModifierKt.materializeModifier(composer, bottomBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, bottomBarPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, bottomBarLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(bottomBarKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, bottomBarContent, setModifier);

            Arrangement.HorizontalOrVertical textSpacing = LayoutModifiers.spacedBy(4.0F);
            // The title row is weighted 1, so it takes the width the status text does not need.
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, false);
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(textSpacing, centerVertically, composer, 48);
            int textRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap textRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier textRowContent = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, textRowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, textRowLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(textRowKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, textRowContent, setModifier);
            long titleColor = RecordingCardUi.WHITE;
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            // The title is white, 12sp, in strong weight. finalChanged & 0xe forwards title's own
            // change slot to the text call.
            TextComposables.text(
                    title, null, titleColor, TextUnitKt.getSp(12),
                    titleWeight, null, 0L, null, 0L,
                    0, false, 1, 0, null, composer,
                    finalChanged & 0xe | 0x186180, 24576, 245674
            );

            // 状态文本
            composer.startReplaceGroup(-119274608);
            composer.endReplaceGroup();
            // Closes the title row, so the status text below becomes the bottom bar's second
            // child.
            composer.endNode();
            // The status uses the same 12sp size in white at 82% alpha. finalChanged >> 3 & 0xe
            // forwards status's slot (bits 4–6).
            TextComposables.text(
                    status, null,
                    ComposeInterop.withAlpha(0.82F, titleColor), TextUnitKt.getSp(12),
                    null, null, 0L, null, 0L,
                    0, false, 1, 0, null, composer,
                    finalChanged >> 3 & 0xe | 0x6180, 24576, 245738
            );
            // The first end closes the bottom bar and the second closes the card box.
            composer.endNode();
            composer.endNode();
            // After a full run the restart block receives the empty modifier. When the body is
            // skipped it receives the caller's modifier instead.
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block stores all arguments and the original $changed, so a rerun repeats the
            // same comparisons.
            Modifier finalModifier = restartModifier;
            recomposeScope.updateScope((c, x) -> {
                drawTitledCard(title, status, label, isActive, badge,
                        onClick, content, finalModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width row holding a horizontally scrolling strip of filter chips, headed by an
     * "__ALL__" chip, and a trailing icon button that shows a picker dialog. onSelect receives
     * chip choices and is also passed to the dialog's confirm lambda.
     */
    public static final void drawFilterChips(
            final List options,
            final String selected,
            final Transformer onSelect,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // 过滤标签：可横向滚动的标签栏，右侧按钮打开选择对话框
        selected.getClass();
        // Both selected and onSelect are null-checked up front through getClass, which throws on
        // null.
        onSelect.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(84091006);
        // options, selected and onSelect use the usual 4/2, 32/16 and 256/128 slot values. 0xc00
        // fixes the modifier slot.
        int finalChanged = $changed | (composer.changed(options) ? 4 : 2)
                | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128)
                | 0xc00;
        Modifier restartModifier;
        // 9362 is 0x2492. The body runs unless bit 0 is clear and all four inspected slots read
        // unchanged.
        if (composer.shouldExecute((finalChanged & 0x2493) != 9362, finalChanged & 1)) {
            // The dialog flag is remembered once, starts false and survives recompositions. It is
            // the first remembered slot this method reads.
            Object rememberedDialog = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedDialog == empty) {
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState dialogVisible = (MutableState) rememberedDialog;

            // 当前选中项不在列表中时补到最前
            List shownOptions = !selected.equals("__ALL__") && !options.contains(selected)
                    ? CollectionsKt.plus(CollectionsKt.listOf(selected), options)
                    : options;

            // The outer row fills the width. Its scrolling child is weighted, so the trailing
            // button keeps its own space at the end.
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children sit 8dp apart and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(8.0F), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
            Integer boxedKeyHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, rowContent, setModifier);

            // 可滚动的标签行
            Modifier scrollModifier = DayPickerUi.horizontalScroll(
                    new LayoutWeightElement(1.0F, true),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false);
            // Chips are laid out left to right, 8dp apart, aligned to the top. The scroll state is
            // remembered, so the strip keeps its position across recompositions.
            MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 0);
            int chipsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipsContent = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, chipsPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, chipsLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(chipsKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, chipsContent, setModifier);

            // The chip loop reads one remembered slot per chip, and the number of chips varies
            // with the list. The loop is therefore wrapped in its own replace group.
            composer.startReplaceGroup(-1695641325);

            // 渲染标签
            List allEntries = CollectionsKt.plus(CollectionsKt.listOf("__ALL__"), shownOptions);
            // Example: options [a, b] with selected "c" give shownOptions [c, a, b] and entries
            // [__ALL__, c, a, b]. Selecting "__ALL__" or "a" leaves options unchanged, giving
            // [__ALL__, a, b].
            int size = allEntries.size();
            int index = 0;
            while (index < size) {
                Object option = allEntries.get(index);
                index++;
                String label = (String) option;
                // Each label is compared with selected, so the chip equal to selected is
                // highlighted. With duplicate labels, every copy is highlighted.
                boolean isOptionSelected = Intrinsics.areEqual(label, selected);
                // (finalChanged & 0x380) == 256 is true when onSelect was reported changed. That,
                // or a change in the label, forces a fresh click lambda; otherwise the remembered
                // one is reused.
                boolean changeTarget = (finalChanged & 0x380) == 256 | composer.changed(label);
                Object onChipSelect = composer.rememberedValue();
                if (changeTarget || onChipSelect == empty) {
                    // The lambda captures onSelect and this chip's own label.
                    onChipSelect = (Function0) () -> {
                        onSelect.transform(label);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onChipSelect);
                }
                // The label content is wrapped in remember under a fixed key, so its composable
                // lambda is not rebuilt on every pass.
                DayPickerUi.filterChip(isOptionSelected, (Function0) onChipSelect,
                        label.equals("__ALL__") ? "全部" : label, composer, 384);
            }

            // Closes the chip loop's replace group and then the scrolling strip node.
            composer.endReplaceGroup();
            composer.endNode();

            // 打开选择对话框的按钮
            composer.startReplaceGroup(-760664531);
            // The button handler is built once around the dialog flag. It never needs rebuilding
            // because dialogVisible is the same remembered object on every run.
            Object overflowClickHandler = composer.rememberedValue();
            if (overflowClickHandler == empty) {
                overflowClickHandler = (Function0) () -> {
                    dialogVisible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(overflowClickHandler);
            }
            // The button has a 10dp rounded shape, and its content is
            // InteractionModifiers.FILTER_BUTTON_CONTENT.
            DayPickerUi.pickerButton((Function0) overflowClickHandler, 10.0F, composer, 0);
            // Closes the button's replace group and then the outer row node. The dialog is emitted
            // after the row.
            composer.endReplaceGroup();
            composer.endNode();

            // 选择对话框
            if ((Boolean) dialogVisible.getValue()) {
                // The picker subtree exists only while the flag is true. The else branch emits an
                // empty group under a different key.
                composer.startReplaceGroup(1191088195);
                // The date picker (its remembered state, confirm and dismiss buttons): confirming
                // hands the picked day to onSelect and closes the dialog, dismissing closes it.
                DayPickerUi.dayPickerDialog(dialogVisible, onSelect, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1191642692);
                composer.endReplaceGroup();
            }
            // The restart modifier follows the same rule as drawTitledCard: the empty modifier
            // after a full run, the caller's modifier when skipped.
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            Modifier finalModifier = restartModifier;
            recomposeScope.updateScope((c, x) -> {
                drawFilterChips(options, selected, onSelect, finalModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a modal sheet whose body is SelectionDialogContent. This method owns the sheet's
     * state: the selected index plus a set of states that reset whenever enableSwitchDialog or the
     * selected index changes. It passes all of that state to the content together with the
     * callbacks.
     */
    public static final void drawSelectionDialog(
            final String title,
            final String label,
            final ArrayList items,
            final Function0 onDismiss,
            final List actions,
            final Function5 selectedIndicator,
            final Label isLoading,
            final Label hasMore,
            final Function0 loadMore,
            final Function0 clearLoadingMore,
            final Boolean isClearButtonVisible,
            final Transformer onClear,
            final Function0 clearButtonDescription,
            final Object enableSwitchDialog,
            Composer composerApi,
            final int $changed
    ) {
        // 选择对话框，内容由 SelectionDialogContent 绘制
        onDismiss.getClass();
        Composer composer = composerApi;
        composer.startRestartGroup(-189294648);
        // The first mask holds the slots for title, label, items, actions, isLoading, hasMore,
        // loadMore and clearLoadingMore. Bit positions skip the slots of arguments not folded in
        // here.
        int changedSum = $changed | (composer.changed(title) ? 4 : 2)
                | (composer.changed(label) ? 32 : 16)
                | (composer.changed(items) ? 256 : 128)
                | (composer.changed(actions) ? 16384 : 8192)
                | (composer.changedInstance(isLoading) ? 1048576 : 524288)
                | (composer.changedInstance(hasMore) ? 8388608 : 4194304)
                | (composer.changedInstance(loadMore) ? 67108864 : 33554432)
                | (composer.changedInstance(clearLoadingMore) ? 536870912 : 268435456);
        // The second mask holds the last four arguments. The clearButtonDescription ternary is
        // written inverted but still yields 256 when changed and 128 otherwise.
        int changedSum1 = (composer.changed(isClearButtonVisible) ? 4 : 2)
                | (composer.changedInstance(onClear) ? 32 : 16)
                | (!composer.changedInstance(clearButtonDescription) ? 128 : 256)
                | (composer.changedInstance(enableSwitchDialog) ? 2048 : 1024);
        // This flag is always true. It serves as the initial detail flag whenever the current item
        // has a detail.
        boolean detailAvailable = true;
        // The body runs when bit 0 is set, or when either mask has a slot not matching its
        // all-unchanged pattern (306783378 for the first mask, 1170 for the second).
        if (composer.shouldExecute((0x12492493 & changedSum) != 306783378 || (changedSum1 & 0x493) != 1170,
                changedSum & 1)) {
            Callback4 palette = ThemeColors.getColors(composer);
            Object rememberedIndex = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The selected index starts at 0 and is not keyed, so it survives changes to
            // enableSwitchDialog.
            MutableIntState selectedIndex = (MutableIntState) (rememberedIndex == empty
                    ? VideoPlayerUi.rememberIntState(composer)
                    : rememberedIndex);
            // getOrNull yields null when the index is outside items, for example when items is
            // empty. The content then receives a null selectedItem.
            FileItem selectedItem = (FileItem) CollectionsKt.getOrNull(items, selectedIndex.getIntValue());

            // 以下状态随 enableSwitchDialog 与选中下标重置
            int indexKey = selectedIndex.getIntValue();
            // From here through the busy flag, each state is rebuilt when enableSwitchDialog or
            // the selected index reports a change. Moving to another item therefore returns all of
            // them to their initial values.
            boolean keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedDetail = composer.rememberedValue();
            if (keysChanged || rememberedDetail == empty) {
                FileItem currentItem = (FileItem) CollectionsKt.getOrNull(items, selectedIndex.getIntValue());
                // The detail flag starts true only when the item at the selected index exists and
                // has a non-null detail. Moving to an item without a detail starts it false.
                rememberedDetail = SnapshotStateKt.mutableStateOf(
                        (currentItem != null ? currentItem.path : null) == null ? false : detailAvailable, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDetail);
            }
            MutableState detailState = (MutableState) rememberedDetail;

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedExpanded = composer.rememberedValue();
            if (keysChanged || rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expandedState = (MutableState) rememberedExpanded;

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedOffset = composer.rememberedValue();
            if (keysChanged || rememberedOffset == empty) {
                // The offset starts at 0 and resets with the same keys.
                rememberedOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableFloatState offsetState = (MutableFloatState) rememberedOffset;

            // The scale starts at 1 and is not keyed, so it persists across item and dialog
            // changes.
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == empty) {
                rememberedScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedScale);
            }
            MutableFloatState scaleState = (MutableFloatState) rememberedScale;

            indexKey = selectedIndex.getIntValue();
            boolean dialogKeyChanged = composer.changed(enableSwitchDialog);
            // The same two keys are checked here in the opposite order. The | operator on booleans
            // evaluates both sides, so both comparisons still run.
            keysChanged = composer.changed(indexKey) | dialogKeyChanged;
            Object rememberedPending = composer.rememberedValue();
            if (keysChanged || rememberedPending == empty) {
                // The pending value starts null after every reset.
                rememberedPending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedFirstIndex = composer.rememberedValue();
            // Both integer indices start at 0 and reset with the keys.
            MutableIntState firstIndexState = (MutableIntState) (keysChanged || rememberedFirstIndex == empty
                    ? VideoPlayerUi.rememberIntState(composer)
                    : rememberedFirstIndex);

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedSecondIndex = composer.rememberedValue();
            MutableIntState secondIndexState = (MutableIntState) (keysChanged || rememberedSecondIndex == empty
                    ? VideoPlayerUi.rememberIntState(composer)
                    : rememberedSecondIndex);

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedMenu = composer.rememberedValue();
            // The menu flag starts false after every reset.
            if (keysChanged || rememberedMenu == empty) {
                rememberedMenu = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMenu);
            }
            MutableState menuState = (MutableState) rememberedMenu;

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedBusy = composer.rememberedValue();
            // The busy flag starts false after every reset. It is also a key of the effect below.
            if (keysChanged || rememberedBusy == empty) {
                rememberedBusy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busyState = (MutableState) rememberedBusy;

            Object rememberedTick = composer.rememberedValue();
            // The tick starts at 0 and is not keyed. Its current value is an effect key, so
            // changing it restarts the effect.
            MutableIntState tickState = (MutableIntState) (rememberedTick == empty
                    ? VideoPlayerUi.rememberIntState(composer)
                    : rememberedTick);

            // 副作用
            Boolean value = (Boolean) detailState.getValue();
            // The effect keys must be non-null Booleans; getClass throws if either state holds
            // null.
            value.getClass();
            Boolean value2 = (Boolean) busyState.getValue();
            value2.getClass();
            Integer tick = tickState.getIntValue();
            // The effect block captures the state objects rather than their values. It only needs
            // rebuilding when those objects are replaced, which happens on each key reset above.
            boolean effectKeysChanged = composer.changed(detailState) | composer.changed(busyState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectKeysChanged || rememberedEffect == empty) {
                rememberedEffect = PlayerUi.autoHideControls(detailState, busyState);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect restarts whenever the detail flag, the busy flag or the tick value
            // changes.
            EffectsKt.LaunchedEffect(value, value2, tick, (Function2) rememberedEffect, composer, 0);

            // onDismiss closes the sheet. The content lambda is remembered under a fixed key and
            // receives every state built above.
            AndroidDialog_androidKt.Dialog(
                    onDismiss,
                    new DialogProperties(true, true, false),
                    (Function2) CarHelper.rememberTaskState(
                            1706649887,
                            new CameraPreviewOverlay(
                                    palette, actions, onDismiss,
                                    title, label, items,
                                    isClearButtonVisible, onClear,
                                    clearButtonDescription, selectedIndex,
                                    selectedItem, selectedIndicator, firstIndexState,
                                    menuState, pendingState,
                                    secondIndexState, offsetState,
                                    expandedState,
                                    enableSwitchDialog, busyState,
                                    isLoading, hasMore, detailState,
                                    loadMore, clearLoadingMore,
                                    scaleState, tickState
                            ),
                            composer
                    ),
                    composer, 438, 0
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, x) -> { drawSelectionDialog(
                    title, label, items, onDismiss, actions,
                    selectedIndicator, isLoading, hasMore,
                    loadMore, clearLoadingMore, isClearButtonVisible,
                    onClear, clearButtonDescription, enableSwitchDialog,
                    (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
            ); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the bottom control bar: a gradient column with a button row above a full-width slider.
     * The button row holds an optional text button, a play button, a second optional text button,
     * elapsed and total time, and the speed selector. Times are shown as mm:ss from whole seconds.
     */
    public static final void drawTimeSeekBar(
            final boolean isPlaying,
            final boolean isResizing,
            final float controlSize,
            final int duration,
            final float progress,
            final Function0 onPlayPause,
            final Function0 onResizeToggle,
            final Transformer onProgressChange,
            final Transformer onResizeChange,
            final String onToggleFullscreen,
            final String currentTimeText,
            final Function0 toggleFullscreenDescription,
            final Function0 currentTimeState,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // 底部控制栏：按钮行、时间标签、倍率选择与进度滑块
        Composer composer = composerApi;
        composer.startRestartGroup(452472794);
        // The slots folded in are isPlaying, isResizing, controlSize, duration, progress,
        // onResizeToggle, onProgressChange and onToggleFullscreen, at the usual changed/unchanged
        // values.
        int changedSum = $changed | (composer.changed(isPlaying) ? 4 : 2)
                | (composer.changed(isResizing) ? 32 : 16)
                | (composer.changed(controlSize) ? 256 : 128)
                | (composer.changed(duration) ? 2048 : 1024)
                | (composer.changed(progress) ? 16384 : 8192)
                | (composer.changedInstance(onResizeToggle) ? 1048576 : 524288)
                | (composer.changedInstance(onProgressChange) ? 8388608 : 4194304)
                | (composer.changed(onToggleFullscreen) ? 536870912 : 268435456);
        // The second mask holds currentTimeText, toggleFullscreenDescription, currentTimeState and
        // modifier.
        int changedSum1 = (composer.changed(currentTimeText) ? 4 : 2)
                | (composer.changedInstance(toggleFullscreenDescription) ? 32 : 16)
                | (composer.changedInstance(currentTimeState) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);

        // The body runs when bit 0 is set, or when either mask differs from its all-unchanged
        // pattern.
        if (composer.shouldExecute((changedSum & 0x12492493) != 306783378
                || (changedSum1 & 0x493) != 1170, changedSum & 1)) {
            int clampedDuration;
            // Negative durations are treated as 0, so the total then shows "00:00".
            if (duration < 0) {
                clampedDuration = 0;
            } else {
                clampedDuration = duration;
            }
            // The slider value is clamped to 0..1, scaled by the duration and truncated to whole
            // seconds. Duration 200 with controlSize 0.25 gives 50, shown as "00:50 / 03:20". A
            // controlSize of 1.4 is clamped and gives 200.
            int progressRatio = (int) (clampedDuration * RangesKt.coerceIn(controlSize, 0.0F, 1.0F));

            // 背景渐变
            Modifier backgroundModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The two gradient stops run from transparent to black at 62% alpha, shading the bar's
            // bottom.
            Long[] listOfColors = new Long[2];
            long transparent = CurveDrawing.TRANSPARENT;
            listOfColors[0] = Long.valueOf(transparent);
            long shade = ComposeInterop.withAlpha(0.62F, CurveDrawing.BLACK);
            listOfColors[1] = Long.valueOf(shade);
            // The column gets 16, 20, 16 and 8dp of padding on its four sides, on top of the
            // full-width caller modifier.
            Modifier padModifier = LayoutModifiers.paddingEach(
                    PlayerUi.gradientBackground(
                            backgroundModifier,
                            PlayerUi.verticalGradient(CollectionsKt.listOf(listOfColors)),
                            null, 6),
                    16.0F, 20.0F, 16.0F, 8.0F);

            // 主列布局
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier column = ComposedModifierKt.materializeModifier(composer, padModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            Integer tail = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, tail, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, column, setModifier);

            // 按钮行
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The buttons, time and selector are spaced 12dp apart and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(12.0F), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, rowContent, setModifier);

            // The first text button appears only when onToggleFullscreen is non-null. Its text is
            // that string, and its click goes to toggleFullscreenDescription.
            if (onToggleFullscreen != null) {
                composer.startReplaceGroup(1541960179);
                VehicleScreenBody.iconButton(toggleFullscreenDescription, Modifier.Companion, false, null, null,
                        (Function2) CarHelper.rememberTaskState(1740593261, PlayerUi.textContent(onToggleFullscreen),
                                composer),
                        composer, changedSum1 >> 3 & 0xe | 0x180000, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1542324398);
                composer.endReplaceGroup();
            }
            // The play icon content depends on isResizing and isPlaying and is remembered under a
            // fixed key.
            ComposableLambdaImpl playIcon = CarHelper.rememberTaskState(1694739538,
                    PlayerUi.playIcon(isResizing, isPlaying), composer);
            // changedSum >> 18 moves onResizeToggle's slot (bits 19–21) to the first slot position
            // for the button. Its next slot holds onProgressChange's bits, which the slider call
            // uses.
            int shiftedChanged = changedSum >> 18;
            // The button is enabled only while isPlaying is true. changedSum << 6 & 0x380 moves
            // isPlaying's slot into the button's third slot.
            VehicleScreenBody.iconButton(onResizeToggle, Modifier.Companion, isPlaying, null, null, (Function2) playIcon, composer,
                    shiftedChanged & 0xe | 0x180000 | changedSum << 6 & 0x380, 58);
            // The second optional text button is shown only for a non-null currentTimeText, and
            // its click goes to currentTimeState.
            if (currentTimeText != null) {
                composer.startReplaceGroup(1542800279);
                VehicleScreenBody.iconButton(currentTimeState, Modifier.Companion, false, null, null,
                        (Function2) CarHelper.rememberTaskState(441514148, PlayerUi.textContent(currentTimeText),
                                composer),
                        composer, changedSum1 >> 6 & 0xe | 0x180000, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1543160654);
                composer.endReplaceGroup();
            }

            // Example: progressRatio 65 with duration 3600 gives "01:05 / 60:00".
            String timeText = String.join("", formatTime(progressRatio), " / ", formatTime(clampedDuration));
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long white = RecordingCardUi.WHITE;
            TextComposables.text(
                    timeText, null,
                    ComposeInterop.withAlpha(0.85F, white),
                    0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, textStyle, composer,
                    384, 0, 131066
            );

            // The weighted spacer takes the remaining width, pushing the speed selector to the
            // row's end.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // The selector receives progress as its speed, isPlaying as its active flag,
            // onResizeChange as the speed callback and onPlayPause as the toggle. The mask moves
            // progress's slot (bits 13–15) and isPlaying's slot into its first two slots.
            drawSpeedSelector(
                    progress, isPlaying, onResizeChange, onPlayPause, composer,
                    changedSum >> 12 & 0xe | changedSum << 3 & 0x70 | 0xd80
            );
            // Closes the button row, so the slider becomes the column's second child.
            composer.endNode();

            // 进度滑块
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            // The thumb and active track are white, and the inactive track is white at 30%.
            SliderColors colors = PlayerUi.sliderColors(
                    white, white,
                    0L, ComposeInterop.withAlpha(0.3F, white),
                    0L, 0L, 0L, 0L, composer, 1012
            );
            // The slider shows controlSize, reports changes through onProgressChange and is
            // enabled only while playing.
            PlayerUi.slider(
                    controlSize,
                    onProgressChange,
                    SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    isPlaying, null, colors, null,
                    composer,
                    changedSum >> 6 & 0xe | 0x180 | shiftedChanged & 0x70 | changedSum << 9 & 0x1c00
            );
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, x) -> { drawTimeSeekBar(
                    isPlaying, isResizing, controlSize, duration, progress,
                    onPlayPause, onResizeToggle, onProgressChange, onResizeChange,
                    onToggleFullscreen, currentTimeText, toggleFullscreenDescription,
                    currentTimeState, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
            ); return Unit.INSTANCE; });
        }
    }

    /**
     * Splits items into rows of `columns` cells, each cell taking an equal weighted share of the
     * row width. A short last row is padded with empty weighted boxes so its cells line up with
     * those above. renderer draws each item inside its cell.
     */
    public static final void drawRowGrid(
            final List items,
            final int columns,
            Modifier modifier,
            float rowSpacing,
            float colSpacing,
            final Function3 renderer,
            Composer composerApi,
            final int $changed
    ) {
        // 将条目按列数分行排成网格，末行不足时用等宽空白补齐
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composer = composerApi.startRestartGroup(1982082914);
        // items and columns use the usual slot values. 0x2580 sets fixed bits for the later slots
        // instead of asking the composer.
        int finalChanged = $changed
                | (composer.changed(items) ? 4 : 2)
                | (composer.changed(columns) ? 32 : 16)
                | 0x2580;
        Modifier gridModifier;
        // 74898 is 0x12492. The body runs unless bit 0 is clear and every inspected slot reads
        // unchanged.
        if (composer.shouldExecute((0x12493 & finalChanged) != 74898, finalChanged & 1)) {
            // The defaults block decides whether the passed modifier and spacings or the defaults
            // are used.
            composer.startDefaults();
            Modifier.Companion defaultModifier = Modifier.Companion;
            // When the caller's bit 0 is set and the composer reports valid defaults, the passed
            // modifier and spacings are kept.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                gridModifier = modifier;
            } else {
                // 默认间距 12dp
                rowSpacing = 12.0F;
                // On this path both spacings become 12 and the modifier becomes empty, whatever
                // values were passed.
                colSpacing = 12.0F;
                gridModifier = defaultModifier;
            }
            composer.endDefaults();

            // 外层列
            Modifier outerColumn = SizeKt.fillMaxWidth(gridModifier, 1.0F);
            // colSpacing separates rows vertically in the outer column. rowSpacing, used below,
            // separates the cells within each row.
            MeasurePolicy outerCol = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(colSpacing), Alignment.Companion.getStart(),
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = ComposedModifierKt.materializeModifier(composer, outerColumn);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, outerCol, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            setKeyHash(columnKeyHash, composer, setKeyHash);
            ComposeInterop.setNodeValue(composer, columnContent, setModifier);

            // The row loop emits a varying number of nodes, so it sits in its own replace group.
            composer.startReplaceGroup(1831464247);

            // 按列数分组
            List packedItems = CollectionsKt.chunked(items, columns < 1 ? 1 : columns);
            // chunked groups consecutive items, and a columns value below 1 is treated as 1. For
            // example, 7 items with 3 columns give rows of 3, 3 and 1; an empty list gives no rows
            // at all.
            int rowCount = packedItems.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object chunkObj = packedItems.get(rowIndex);
                rowIndex++;
                List cells = (List) chunkObj;
                // Every row fills the width and starts from the default modifier, not the
                // caller's.
                Modifier outerRow = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
                MeasurePolicy innerRow = RowKt.rowMeasurePolicy(
                        LayoutModifiers.spacedBy(rowSpacing), Alignment.Companion.getTop(),
                        composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowContent = ComposedModifierKt.materializeModifier(composer, outerRow);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, innerRow, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
                setKeyHash(rowKeyHash, composer, setKeyHash);
                // Writes the row's modifier and yields an iterator over this row's cells.
                ComposeInterop.setNodeValue(composer, rowContent, setModifier);
                composer.startReplaceGroup(1197897476);
                Iterator cellIterator = cells.iterator();
                while (cellIterator.hasNext()) {
                    Object cellData = cellIterator.next();
                    // The weight is the constant 1, so this check and the clamp on the next line
                    // leave it at 1. Every cell therefore gets the same share of the row.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement cellWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // Each cell is a box that aligns its content to the top-start corner.
                    MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int cellKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cellContent = ComposedModifierKt.materializeModifier(composer, cellWeight);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, cellPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composer, cellLocals, setLocals);
                    setKeyHash(cellKeyHash, composer, setKeyHash);
                    ComposeInterop.setNodeValue(composer, cellContent, setModifier);
                    // renderer receives the item and the composer, with 48 as a fixed flag value.
                    renderer.invoke(cellData, composer, 48);
                    // Closes the cell box.
                    composer.endNode();
                }
                composer.endReplaceGroup();

                // 用空白单元补齐末行
                composer.startReplaceGroup(1197901625);
                // Full rows give 0. The last row of 7 items in 3 columns holds 1 cell and gives 2.
                // When columns is below 1, the result is negative and the loop below does not run.
                int missingCells = columns - cells.size();
                for (int j = 0; j < missingCells; j++) {
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Each filler is an empty box with the same weight 1, so the real cells keep
                    // the width they would have in a full row.
                    BoxKt.Box(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the row node.
                composer.endNode();
            }

            // Closes the row loop's replace group and then the outer column.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept. The spacings stay as received.
            gridModifier = modifier;
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block receives the spacing values held after the defaults block, so a run that
            // applied defaults passes 12 and 12.
            final Modifier restartModifier = gridModifier;
            final float restartRowSpacing = rowSpacing;
            final float restartColSpacing = colSpacing;
            recomposeScope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                drawRowGrid(
                        items, columns, restartModifier, restartRowSpacing,
                        restartColSpacing, renderer, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                );
                return Unit.INSTANCE;
            });
        }
    }

    /** Writes the node's compound key hash when it is new or changed. */
    private static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
    }

    /**
     * Draws a rounded speed chip showing the speed as "N.Nx" beside an expand icon, with a
     * dropdown menu inside the same box. Chip clicks go through SpeedClickLambda, built from
     * toggleActive and the menu flag. The menu content receives onSpeedChange, the current speed,
     * the palette and the flag.
     */
    public static final void drawSpeedSelector(
            final float speed,
            final boolean isActive,
            final Transformer onSpeedChange,
            final Function0 toggleActive,
            Composer composerApi,
            final int $changed
    ) {
        // 播放倍率选择：点击显示倍率，展开下拉菜单
        Composer composer = composerApi;
        composer.startRestartGroup(1712782325);
        int changedSum;
        // Each argument is compared only when the caller's slot for it is 0. A caller that already
        // knows the state passes it in $changed, and the composer check is skipped.
        if (($changed & 6) == 0) {
            changedSum = (composer.changed(speed) ? 4 : 2) | $changed;
        } else {
            changedSum = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedSum |= composer.changed(isActive) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedSum |= composer.changedInstance(onSpeedChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedSum |= composer.changedInstance(toggleActive) ? 2048 : 1024;
        }

        // 1170 is 0x492, the all-unchanged pattern for four slots.
        if (composer.shouldExecute((changedSum & 0x493) != 1170, changedSum & 1)) {
            // The palette is used only by the menu content.
            Callback4 palette = ThemeColors.getColors(composer);

            // 控制下拉菜单可见性
            Object rememberedSwitch = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The menu flag is remembered once and starts closed.
            if (rememberedSwitch == empty) {
                rememberedSwitch = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSwitch);
            }
            MutableState menuExpanded = (MutableState) rememberedSwitch;

            // 文字颜色（可用 / 不可用）
            long baseColor;
            float alpha;
            // Both branches use white and differ only in alpha: 0.92 when active and 0.35 when
            // not. The text and icon therefore look dimmed while inactive.
            if (isActive) {
                baseColor = RecordingCardUi.WHITE;
                alpha = 0.92F;
            } else {
                baseColor = RecordingCardUi.WHITE;
                alpha = 0.35F;
            }
            long textColor = ComposeInterop.withAlpha(alpha, baseColor);

            // The outer box holds both the chip and the dropdown menu, stacked from the top-start
            // corner.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The box itself has no modifier. The chip inside carries the background and the click
            // handler.
            Modifier boxContent = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, boxLocals, setLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, boxContent, setModifier);

            // 倍率按钮
            Modifier chipBackground = ComposeInterop.background(
                    ClipKt.clip(emptyModifier, ComposeInterop.roundedCornerShape(10.0F)),
                    ComposeInterop.withAlpha(isActive ? 0.14F : 0.06F, baseColor),
                    RectangleShapeKt.getRectangleShape());
            // This is true when toggleActive's slot reads changed (2048), which rebuilds the click
            // lambda. Otherwise the remembered lambda is reused.
            boolean clickChanged = (changedSum & 0x1c00) == 2048;
            Object switchClicker = composer.rememberedValue();
            if (clickChanged || switchClicker == empty) {
                // Counts as an interaction, then opens or closes the menu.
                switchClicker = (Function0) () -> {
                    toggleActive.invoke();
                    menuExpanded.setValue(!(Boolean) menuExpanded.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(switchClicker);
            }
            // Clicks are enabled only when isActive is true. The chip background is white at 14%
            // alpha when active and 6% otherwise, and the content is padded 12, 6, 8 and 6dp.
            Modifier touchTarget = LayoutModifiers.paddingEach(
                    ComposeInterop.clickable(chipBackground, isActive, (Function0) switchClicker),
                    12.0F, 6.0F, 8.0F, 6.0F);
            // The text and icon sit 2dp apart and are centred vertically.
            MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(2.0F), Alignment.Companion.getCenterVertically(),
                    composer, 54);
            int chipKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipContent = ComposedModifierKt.materializeModifier(composer, touchTarget);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, chipPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, chipLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(chipKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, chipContent, setModifier);

            // The speed is shown with one decimal and a trailing x: 1.5 gives "1.5x" and 2.0 gives
            // "2.0x". Locale.CHINA uses a dot as the decimal separator.
            String text = String.format(Locale.CHINA, "%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1));
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            // The speed text uses the small style in strong weight and the same colour as the
            // icon.
            TextComposables.text(
                    text, null, textColor, 0L, FontWeight.Companion.getSemiBold(),
                    null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer,
                    1572864, 0, 131002
            );
            // The expand icon is 20dp in the same colour as the text.
            IconComposables.icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), "\u9009\u62e9\u500d\u7387", LayoutModifiers.size(emptyModifier, 20.0F),
                    textColor, composer, 432, 0);
            composer.endNode();

            // 倍率下拉菜单
            boolean expanded = (Boolean) menuExpanded.getValue();
            // The menu's dismiss handler is built once around the menu flag.
            Object onDismissMenu = composer.rememberedValue();
            if (onDismissMenu == empty) {
                onDismissMenu = (Function0) () -> {
                    menuExpanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onDismissMenu);
            }
            // The menu's visibility follows the flag. The menu content is remembered under a fixed
            // key.
            TripUi.dropdownMenu(expanded, (Function0) onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, null,
                    (Function3) CarHelper.rememberTaskState(-1146035744,
                            PlayerUi.speedMenuContent(speedOptions, onSpeedChange, speed, palette, menuExpanded), composer),
                    composer, 48, 2044);
            // Closes the outer box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, x) -> { drawSpeedSelector(speed, isActive, onSpeedChange, toggleActive, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Hosts an interop Android view created by SurfaceFactory and keeps a player in step with it
     * through effects. One effect applies onStateChange to the view whenever its size or surface
     * changes. Another creates and disposes the player as title or texture change. Three more push
     * isEnabled, currentValue and maxValue to the current player.
     */
    public static final void drawSliderSetting(
            final String title,
            final boolean isEnabled,
            final float currentValue,
            Integer maxValue,
            final Function0 onSliderChange,
            final Function2 currentValueLabel,
            final Function0 onValueChange,
            final Transformer minValue,
            final VideoCropFraction onStateChange,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // 视频画面：嵌入 TextureView，并把各参数同步给播放器
        Composer composer = composerApi;
        composer.startRestartGroup(-839010807);
        // The slots folded in are title, isEnabled, currentValue, maxValue, onSliderChange,
        // currentValueLabel, onValueChange, minValue and onStateChange, each at its usual
        // changed/unchanged value.
        int changedSum = $changed | (composer.changed(title) ? 4 : 2)
                | (composer.changed(isEnabled) ? 32 : 16)
                | (composer.changed(currentValue) ? 256 : 128)
                | (composer.changed(maxValue) ? 2048 : 1024)
                | (composer.changedInstance(onSliderChange) ? 16384 : 8192)
                | (composer.changedInstance(currentValueLabel) ? 131072 : 65536)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288)
                | (composer.changedInstance(minValue) ? 8388608 : 4194304)
                | (composer.changed(onStateChange) ? 67108864 : 33554432);
        // This zero is the "not changed" result in the max-effect test below.
        int unchanged = 0;

        if (composer.shouldExecute((changedSum & 0x12492493) != 306783378, changedSum & 1)) {
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The surface, size, player and texture states are each remembered once. Surface,
            // player and texture start null, and size starts as a packed 0.
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState surfaceState = (MutableState) rememberedState;

            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                rememberedSize = SnapshotStateKt.mutableStateOf(Long.valueOf(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState sizeState = (MutableState) rememberedSize;

            Object rememberedPlayer = composer.rememberedValue();
            if (rememberedPlayer == empty) {
                rememberedPlayer = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPlayer);
            }
            MutableState playerState = (MutableState) rememberedPlayer;

            Object rememberedTexture = composer.rememberedValue();
            if (rememberedTexture == empty) {
                rememberedTexture = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTexture);
            }
            MutableState textureState = (MutableState) rememberedTexture;

            // rememberUpdatedState keeps the latest onStateChange in a stable holder. The view
            // factory can then read the current value without being rebuilt when it changes.
            State cropState = SnapshotStateKt.rememberUpdatedState(onStateChange, composer, 0);
            boolean cropChanged = composer.changed(cropState);
            Object rememberedFactory = composer.rememberedValue();
            if (cropChanged || rememberedFactory == empty) {
                // The factory captures the surface, texture and crop states. It is rebuilt only if
                // the crop holder object itself changes.
                // The view goes into surfaceState; its listener puts the Surface into textureState
                // and applies the current crop.
                rememberedFactory = (Transformer) context -> {
                    TextureView textureView = new TextureView((Context) context);
                    textureView.setSurfaceTextureListener(new SurfaceTextureHandler(textureView, textureState, cropState));
                    surfaceState.setValue(textureView);
                    return textureView;
                };
                composer.updateRememberedValue(rememberedFactory);
            }
            Transformer viewFactory = (Transformer) rememberedFactory;
            Object onSizeChanged = composer.rememberedValue();
            if (onSizeChanged == empty) {
                // The size callback is built once around sizeState.
                onSizeChanged = (Transformer) size -> {
                    sizeState.setValue(size);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onSizeChanged);
            }
            // The size-change callback is attached on top of the caller's modifier, and the
            // factory creates the hosted view.
            PlayerUi.androidView(viewFactory, PlayerUi.onSizeChanged(modifier, (Transformer) onSizeChanged), null,
                    composer, 0, 4);

            // 尺寸、画面或裁剪区域变化时重新应用变换
            Long viewSize = (Long) sizeState.getValue();
            long packedSize = viewSize;
            // Reading the size and surface states here makes this method recompose when either one
            // changes. Both values serve as effect keys below.
            Object surface = surfaceState.getValue();
            // This is true when onStateChange's slot (bits 25–27) reads changed, which rebuilds
            // the transform block.
            boolean cropKeyChanged = (0xe000000 & changedSum) == 67108864;
            Object transformEffect = composer.rememberedValue();
            if (cropKeyChanged || transformEffect == empty) {
                // Width in the high 32 bits of the packed size, height in the low 32 bits.
                Function2 block = (scope, continuation) -> {
                    TextureView textureView = (TextureView) surfaceState.getValue();
                    long packed = (Long) sizeState.getValue();
                    if (textureView != null) {
                        applyVideoTransform(textureView, onStateChange, (int) (packed >> 32), (int) packed);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(block);
                transformEffect = block;
            }
            // The transform effect restarts whenever onStateChange, the view size or the surface
            // changes. Its block captures the surface and size states and the current
            // onStateChange.
            EffectsKt.LaunchedEffect(onStateChange, viewSize, surface, (Function2) transformEffect, composer, 0);

            // 创建与释放播放器
            Object texture = textureState.getValue();
            int enabledBits = changedSum & 0x70;
            int valueBits = changedSum & 0x380;
            // playerInvalid is 1 when any of title, currentValueLabel, minValue, onValueChange,
            // isEnabled or currentValue reports a change. Each is tested by comparing its slot
            // with its "changed" value; for title that is changedSum & 0xe equal to 4.
            int playerInvalid = ((changedSum & 0xe) == 4 ? 1 : 0) | ((0x70000 & changedSum) == 131072 ? 1 : 0)
                    | ((0x1c00000 & changedSum) == 8388608 ? 1 : 0) | ((0x380000 & changedSum) == 1048576 ? 1 : 0)
                    | (enabledBits == 32 ? 1 : 0) | (valueBits == 256 ? 1 : 0);
            Object rememberedPlayerEffect = composer.rememberedValue();
            Object playerEffect;
            // The remembered effect is reused only when one exists and none of those arguments
            // changed.
            if (playerInvalid == 0 && rememberedPlayerEffect != empty) {
                playerEffect = rememberedPlayerEffect;
            } else {
                playerEffect = new PlayerSetupEffect(textureState, title, currentValueLabel, minValue, onValueChange,
                        isEnabled, currentValue, playerState);
                composer.updateRememberedValue(playerEffect);
            }
            // This disposable effect is keyed on title and the texture. A new title or a new
            // texture disposes the previous run and starts the player setup again.
            EffectsKt.DisposableEffect(title, texture, (Function1) playerEffect, composer, 0);

            Boolean enabledKey = isEnabled;
            MediaPlayer enabledPlayer = (MediaPlayer) playerState.getValue();
            // The same slot test as in playerInvalid, here isEnabled's slot against 32.
            boolean enabledChanged = enabledBits == 32;
            Object enabledEffect = composer.rememberedValue();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = (Function2) (scope, continuation) -> {
                    MediaPlayer player = (MediaPlayer) playerState.getValue();
                    if (player != null) {
                        if (isEnabled) {
                            PlayerSetupEffect.play(player, currentValue);
                        } else if (player.isPlaying()) {
                            player.pause();
                        }
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(enabledEffect);
            }
            // Reruns when isEnabled or the player instance changes, so a newly created player also
            // receives the current flag.
            EffectsKt.LaunchedEffect(enabledKey, enabledPlayer, (Function2) enabledEffect, composer, 0);

            Float valueKey = currentValue;
            MediaPlayer valuePlayer = (MediaPlayer) playerState.getValue();
            boolean valueChanged = valueBits == 256;
            Object valueEffect = composer.rememberedValue();
            if (valueChanged || valueEffect == empty) {
                valueEffect = (Function2) (scope, continuation) -> {
                    MediaPlayer player = (MediaPlayer) playerState.getValue();
                    if (player != null && player.isPlaying()) {
                        PlayerSetupEffect.applySpeed(player, currentValue);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(valueEffect);
            }
            // Reruns when currentValue or the player changes, in the same way as the enabled
            // effect.
            EffectsKt.LaunchedEffect(valueKey, valuePlayer, (Function2) valueEffect, composer, 0);

            MediaPlayer maxPlayer = (MediaPlayer) playerState.getValue();
            // The block is rebuilt when maxValue's slot reads 2048 or onSliderChange's slot reads
            // 16384.
            int maxChanged = ((changedSum & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & changedSum) == 16384 ? 1 : unchanged);
            Object maxEffect = composer.rememberedValue();
            if (maxChanged != 0 || maxEffect == empty) {
                // A seek request (ms) goes to the player, then onSliderChange clears it.
                Function2 block = (scope, continuation) -> {
                    MediaPlayer player = (MediaPlayer) playerState.getValue();
                    if (maxValue != null && player != null) {
                        player.seekTo(maxValue);
                        onSliderChange.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(block);
                maxEffect = block;
            }
            // This effect is keyed on maxValue and the player. Its block also captures
            // onSliderChange.
            EffectsKt.LaunchedEffect(maxValue, maxPlayer, (Function2) maxEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, x) -> { drawSliderSetting(
                    title, isEnabled, currentValue, maxValue, onSliderChange,
                    currentValueLabel, onValueChange, minValue, onStateChange,
                    modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
            ); return Unit.INSTANCE; });
        }
    }

    /**
     * Crops the texture view to a fractional rectangle. It scales the chosen region up to the full
     * view and shifts the region's top-left corner to the origin. cropWidth scales the horizontal
     * offset and fullWidth the vertical one.
     */
    public static final void applyVideoTransform(
            TextureView textureView,
            VideoCropFraction boundsRange,
            int cropWidth,
            int fullWidth
    ) {
        // Despite its name, this holds boundsRange.top, and top below holds boundsRange.left.
        float bottom;
        // 根据裁剪范围对视频纹理应用缩放与平移
        if (cropWidth <= 0 || fullWidth <= 0) {
            // Non-positive sizes leave the view's current transform untouched.
            return;
        }

        // A null range clears any earlier crop by setting a null transform.
        if (boundsRange == null) {
            // 重置变换
            textureView.setTransform(null);
            return;
        }

        // 由归一化裁剪坐标计算宽高比例
        bottom = boundsRange.top;
        float top = boundsRange.left;
        float scaleInBuffer = boundsRange.right;
        // The crop width, taken as a fraction of the view from right minus left.
        float innerWidth = scaleInBuffer - top;
        // Widths below 0.02, including reversed edges where right is less than left, are raised to
        // 0.02. This caps the zoom at 50x and avoids dividing by zero.
        if (innerWidth < 0.02F) {
            // 最小裁剪尺寸 0.02
            innerWidth = 0.02F;
        }
        float scaleOutBuffer = boundsRange.bottom;
        // The crop height, taken from boundsRange.bottom minus boundsRange.top, with the same 0.02
        // floor.
        float innerHeight = scaleOutBuffer - bottom;
        if (innerHeight < 0.02F) {
            innerHeight = 0.02F;
        }

        // Example: left 0.25, right 0.75, top 0, bottom 1, cropWidth 1000 and fullWidth 500 give a
        // scale of 2 by 1 and a translation of -500, 0. Then x = 250 maps to 0 and x = 750 maps to
        // 1000, so the middle half fills the view.
        Matrix matrix = new Matrix();
        // Scale to fit
        matrix.setScale(1.0F / innerWidth, 1.0F / innerHeight);
        // Offset to crop top-left
        matrix.postTranslate(
                -top / innerWidth * cropWidth,
                -bottom / innerHeight * fullWidth
        );

        // The matrix replaces any earlier transform rather than adding to it.
        textureView.setTransform(matrix);
    }

    /** 格式化以秒为单位的时间为 mm:ss */
    public static final String formatTime(int seconds) {
        // Negative input is shown as "00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 125 seconds gives 2 minutes and 5 seconds, "02:05". Hours are not split out, so
        // 3725 gives "62:05" and 6000 gives "100:00".
        int minutes = seconds / 60;
        int secs = seconds % 60;
        // %02d pads each part to at least two digits.
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }


    // The outlined remember of the int states above: a new state at 0, stored in the slot.
    private static MutableIntState rememberIntState(Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);
        composer.updateRememberedValue(state);
        return state;
    }
}
