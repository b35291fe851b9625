/*
 * A clickable 16:9 overlay card of the recording list: an optional thumbnail filling the card, a
 * centred play icon, a top-start row with the content slot and up to two tag chips, a top-end
 * label chip and a bottom shaded bar with title and status. isActive selects the icon and its
 * size. Moved verbatim out of VideoPlayerUi.drawTitledCard (H93), which delegates here.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.PlayCircleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledCard {

    private TitledCard() {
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

}
