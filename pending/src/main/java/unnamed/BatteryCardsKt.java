/*
 * Builds Compose-style UI blocks for a trip's battery screen: metric cards, icon-and-label tiles,
 * a row of such tiles, a stat card with an optional progress bar, a summary of four battery
 * metrics, a chart grid and a labelled row with a colour marker. Every composable follows the same
 * protocol on the shared Composer. It opens a restart group, packs change flags for its
 * arguments into an int, and then either emits nodes or skips to the group end. It ends by
 * registering a listener that can re-run the same call with the same arguments. The rest are
 * helpers: copying a vector spec tree into mutable nodes, remembering a ChartState per icon and
 * density, finding a tagged owner up the view tree, caching a built icon, and recoding int words
 * into small signed digits.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.core.viewtree.ViewTree;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members, so it is never instantiated; the composables below are called with a
 * composer and a flags int that callers pass through unchanged.
 */
public abstract class BatteryCardsKt {

    /**
     * Filled on the first call to verifiedUserIcon and returned on every later call, so the path
     * data is built only once.
     */
    public static ImageVector verifiedUserIconCache;
    public static ImageVector placeholderIcon;

    /**
     * Re-provides a new DensityValues for the icon content, built from the current density and
     * font scale each multiplied by size, so everything composed inside is scaled by that factor.
     */
    public static final void SizedIcon(float size, Function2 icon, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1828384106);
        // Only the float size has a slot here; the icon wrapper is never compared, so a change to
        // it alone does not force the body to run.
        int bits = (impl.changed(size) ? 4 : 2) | i;
        if (impl.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            ProvidableCompositionLocal local = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) impl.consume(local);
            // For example, size 1.5 with density 2.0 and font scale 1.0 gives DensityValues(3.0,
            // 1.5).
            float widthDp = size * density.getDensity();
            float heightDp = size * density.getFontScale();
            Density sizeDp = DensityKt.Density(widthDp, heightDp);
            CompositionLocalKt.CompositionLocalProvider(local.provides(sizeDp), icon, impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope((c, n) -> { SizedIcon(size, icon, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a clickable card that centres a column holding an accent-tinted icon above a label in
     * the caption style. The detail action is attached to the card's modifier chain, so the whole
     * card reacts to it.
     */
    public static final void IconTextRow(ImageVector icon, String label, Function0 detail, Modifier modifier, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1961983784);
        boolean changed = impl.changed(icon);
        // Four 3-bit slots: icon (4/2), label (32/16), detail compared by reference (256/128) and
        // modifier (2048/1024). Skipping needs all four reported unchanged with bit 0 clear: 2 +
        // 16 + 128 + 1024 = 1170, which is what (bits & 0x493) must equal.
        int bits = i | (changed ? 4 : 2) | (impl.changed(label) ? 32 : 16) | (impl.changed(detail) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);
        if (impl.shouldExecute((bits & 0x493) != 1170, bits & 1)) {
            Callback4 colors = ThemeColors.getColors(impl);
            Modifier card = ClipKt.clip(modifier, ComposeInterop.roundedCornerShape(14.0F));
            Modifier shaded = ComposeInterop.background(card, colors.cardBackground, RectangleShapeKt.getRectangleShape());
            // The detail action goes into the border/click modifier after the shadowed background,
            // so the click area matches the padded, rounded card.
            Modifier border = ComposeInterop.clickable(shaded, true, detail);
            Modifier padded = LayoutModifiers.paddingHorizontalVertical(border, 8.0F, 8.0F);
            MeasurePolicy centered = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int id = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap local = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 init = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            Function2 mb = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(impl, centered, mb);
            Function2 mb2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(impl, local, mb2);
            Integer persistent = id;
            Function2 mb3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), persistent)) {
                impl.updateRememberedValue(persistent);
                impl.apply(persistent, mb3);
            }
            Function2 mb4 = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(impl, composed, mb4);
            Alignment.Horizontal vertical = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical arrangementSpec = LayoutModifiers.spacedBy(2.0F);
            MeasurePolicy row = ColumnKt.columnMeasurePolicy(arrangementSpec, vertical, impl, 54);
            int compositeHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap rowLocal = impl.getCurrentCompositionLocalMap();
            Modifier empty = Modifier.Companion;
            Modifier rowComposed = ComposedModifierKt.materializeModifier(impl, empty);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            ComposeInterop.setNodeValue(impl, row, mb);
            ComposeInterop.setNodeValue(impl, rowLocal, mb2);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(compositeHash))) {
                impl.updateRememberedValue(Integer.valueOf(compositeHash));
                impl.apply(Integer.valueOf(compositeHash), mb3);
            }
            ComposeInterop.setNodeValue(impl, rowComposed, mb4);
            long iconColor = colors.accent;
            Modifier iconModifier = LayoutModifiers.size(empty, 17.0F);
            // bits & 0xe forwards the icon's own change slot unchanged to Icon, while 0x1b0 adds
            // fixed flags for the other arguments.
            IconComposables.icon(icon, null, iconModifier, iconColor, impl, bits & 0xe | 0x1b0, 0);
            Typography typography = (Typography) impl.consume(TypographyKt.getLocalTypography());
            TextStyle labelSmall = typography.getLabelSmall();
            long labelColor = colors.textPrimary;
            String labelText = label;
            int overflow = 1;
            // bits >> 3 & 0xe moves the label's slot (bits 4-6) down into the first slot (bits
            // 1-3), because the label is the first argument of Text.
            TextComposables.text(labelText, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, overflow, 0, labelSmall, impl, bits >> 3 & 0xe, 24576, 114682);
            // The two closes match the column node and the box node, innermost first.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope(new ComposableBlock((byte) 12, i, icon, label, detail, modifier));
        }
    }

    /**
     * Lays out the given entries in a top-aligned row with 8-unit gaps, one IconTextRow per entry;
     * an empty list still emits the row node, with no children.
     */
    public static final void InfoRowList(List rows, Modifier modifier, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-775441125);
        int bits = (impl.changed(rows) ? 4 : 2) | i | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            Arrangement.HorizontalOrVertical arrangementSpec = LayoutModifiers.spacedBy(8.0F);
            MeasurePolicy horizontal = RowKt.rowMeasurePolicy(arrangementSpec, Alignment.Companion.getTop(), impl, 0);
            int id = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap local = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            Function0 init = ComposeUiNode.Companion.getConstructor();
            if (impl.getInserting()) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            Function2 mb = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(impl, horizontal, mb);
            Function2 mb2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(impl, local, mb2);
            Integer persistent = id;
            Function2 mb3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), persistent)) {
                impl.updateRememberedValue(persistent);
                impl.apply(persistent, mb3);
            }
            Function2 mb4 = ComposeUiNode.Companion.getSetModifier();
            int j = 305938930;
            // The loop helper applies the resolved modifier to the row node and opens a keyed
            // group for the items; the iterator then walks the list in order.
            Iterator iterator = ComposeSupport.startListLoop(impl, composed, mb4, j, rows);
            while (iterator.hasNext()) {
                // Each entry must be an IconLabelValue whose icon, label and value fields hold a
                // VectorIcon, a String and a ClickAction; any other type fails the cast and
                // throws.
                IconLabelValue entry = (IconLabelValue) iterator.next();
                ImageVector icon = (ImageVector) entry.icon;
                String label = (String) entry.label;
                ClickAction detail = (ClickAction) entry.value;
                // Every tile gets weight 1, so n entries split the row width into n equal parts.
                Modifier rowModifier = SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F);
                BatteryCardsKt.IconTextRow(icon, label, detail, rowModifier, impl, 0);
            }
            // Closes the loop group (false) and then the row node (true), in the reverse order of
            // opening.
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope(new BinaryAction(rows, modifier, i, (byte) 0));
        }
    }

    /**
     * Builds a column box whose content is a remembered holder of the eight actions and two flags.
     * The actions are not invoked here; they are stored for the content lambda to use.
     */
    public static final void ColoredPanel(ClickAction impl, ClickAction contentMaxWidth, ClickAction contentMaxHeight, ClickAction titleBar, ClickAction maxWidth, ClickAction largeText, ClickAction normalText, ClickAction smallText, boolean showIndicator, boolean useAutoSize, Modifier modifier, Composer composer, int i) {
        // getClass on each action throws NullPointerException for a null argument, so nulls are
        // rejected before any group is opened.
        impl.getClass();
        contentMaxWidth.getClass();
        contentMaxHeight.getClass();
        titleBar.getClass();
        maxWidth.getClass();
        largeText.getClass();
        normalText.getClass();
        smallText.getClass();
        Composer impl2 = (Composer) composer;
        impl2.startRestartGroup(1103258724);
        boolean changedW = impl2.changed(impl);
        // Ten arguments fill slots of 3 bits from bit 1 up to bit 29, with the changed values
        // ranging from 4 to 536870912, so the int has no room left for the modifier.
        int bits = i | (changedW ? 4 : 2) | (impl2.changed(contentMaxWidth) ? 32 : 16) | (impl2.changed(contentMaxHeight) ? 256 : 128) | (impl2.changed(titleBar) ? 2048 : 1024) | (impl2.changed(maxWidth) ? 16384 : 8192) | (impl2.changed(largeText) ? 131072 : 65536) | (impl2.changed(normalText) ? 1048576 : 524288) | (impl2.changed(smallText) ? 8388608 : 4194304) | (impl2.changed(showIndicator) ? 67108864 : 33554432) | (impl2.changed(useAutoSize) ? 536870912 : 268435456);
        boolean changedModifier = impl2.changed(modifier);
        // The modifier therefore starts a second flags word, in slot bits 1-2.
        int bits2 = changedModifier ? 4 : 2;
        // 306783378 equals 0x12492492: every slot of the first word reports unchanged and bit 0 is
        // clear. The body may be skipped only when that holds and the modifier's slot in the
        // second word is also 2.
        if (impl2.shouldExecute((0x12492493 & bits) != 306783378 || (bits2 & 3) != 2, bits & 1)) {
            // All captured values go into one content holder, so the content sees the arguments of
            // the latest composition.
            StackedListContentHolder effect = new StackedListContentHolder(impl, contentMaxWidth, contentMaxHeight, titleBar, maxWidth, showIndicator, largeText, normalText, useAutoSize, smallText);
            int key = 453554084;
            // The content is remembered under a fixed key; bits2 & 0xe forwards the modifier's
            // change slot, and 0x6000 adds fixed flags for the other parameters.
            SettingsCards.settingsCard(modifier, false, null, null, (Function3) CarHelper.rememberTaskState(key, effect, impl2), impl2, bits2 & 0xe | 0x6000, 14);
        } else {
            impl2.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = impl2.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope(new ContentInvoker3(impl, contentMaxWidth, contentMaxHeight, titleBar, maxWidth, largeText, normalText, smallText, showIndicator, useAutoSize, modifier, i, (byte) 0));
        }
    }

    /**
     * Copies a vector spec tree into mutable nodes, depth first. Each path spec becomes a
     * TrimPathNode and each group spec a VectorGroup2 that is filled by recursion; other child
     * types are skipped. Each node is inserted at the same index its spec has in spec.children.
     */
    public static final void copyTreeNodes(VectorGroup2 group, GroupSpec spec) {
        ArrayList children = spec.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            BaseContent child = (BaseContent) children.get(i);
            // Path specs are matched first; a child that is neither a path spec nor a group spec
            // adds no node at all.
            if (child instanceof TextStyle2) {
                // Path data, stroke settings and trim values each raise their own dirty flag, so
                // the node rebuilds only the part that changed; notifyChanged is called after
                // every assignment.
                TrimPathNode pathNode = new TrimPathNode();
                TextStyle2 pathSpec = (TextStyle2) child;
                pathNode.pathNodes = pathSpec.pathData;
                pathNode.isPathDirty = true;
                pathNode.notifyChanged();
                int fillType = pathSpec.fillType;
                // The fill type is set straight on the node's path object and is not marked dirty,
                // unlike the path data above it.
                pathNode.path.setFillType(fillType);
                pathNode.notifyChanged();
                pathNode.notifyChanged();
                pathNode.fill = pathSpec.fill;
                pathNode.notifyChanged();
                pathNode.fillAlpha = pathSpec.fillAlpha;
                pathNode.notifyChanged();
                pathNode.stroke = pathSpec.stroke;
                pathNode.notifyChanged();
                pathNode.strokeAlpha = pathSpec.strokeAlpha;
                pathNode.notifyChanged();
                pathNode.strokeWidth = pathSpec.strokeWidth;
                pathNode.isStrokeDirty = true;
                pathNode.notifyChanged();
                pathNode.strokeLineCap = pathSpec.strokeLineCap;
                pathNode.isStrokeDirty = true;
                pathNode.notifyChanged();
                pathNode.strokeLineJoin = pathSpec.strokeLineJoin;
                pathNode.isStrokeDirty = true;
                pathNode.notifyChanged();
                pathNode.strokeLineMiter = pathSpec.strokeLineMiter;
                pathNode.isStrokeDirty = true;
                pathNode.notifyChanged();
                pathNode.trimPathStart = pathSpec.trimPathStart;
                pathNode.isTrimPathDirty = true;
                pathNode.notifyChanged();
                pathNode.trimPathEnd = pathSpec.trimPathEnd;
                pathNode.isTrimPathDirty = true;
                pathNode.notifyChanged();
                pathNode.trimPathOffset = pathSpec.trimPathOffset;
                pathNode.isTrimPathDirty = true;
                pathNode.notifyChanged();
                // The index is taken from the spec list, so the spec's child order is kept.
                group.insertChild(i, pathNode);
            } else if (child instanceof GroupSpec) {
                VectorGroup2 childGroup = new VectorGroup2();
                GroupSpec groupSpec = (GroupSpec) child;
                // Setting any transform field raises dirty; the clip path has its own
                // clipPathDirty flag.
                childGroup.name = groupSpec.name;
                childGroup.notifyChanged();
                childGroup.rotation = groupSpec.rotation;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.scaleX = groupSpec.scaleX;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.scaleY = groupSpec.scaleY;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.translateX = groupSpec.translateX;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.translateY = groupSpec.translateY;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.pivotX = groupSpec.pivotX;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.pivotY = groupSpec.pivotY;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.clipPathData = groupSpec.clipPathData;
                childGroup.clipPathDirty = true;
                childGroup.notifyChanged();
                // The child group is filled before it is attached, so the parent receives a
                // complete subtree.
                copyTreeNodes(childGroup, groupSpec);
                group.insertChild(i, childGroup);
            }
        }
    }

    /**
     * Returns the first ViewTreeOwner found on the given view or its ancestors, or null once the
     * walk runs out of View parents.
     */
    public static final ViewTreeOwner findTagHolder(View view) {
        // A null view throws NullPointerException here rather than returning null.
        view.getClass();
        while (view != null) {
            // the owner is stored as a tag on the view or one of its ancestors
            Object tag = view.getTag(2131034220);
            ViewTreeOwner holder = tag instanceof ViewTreeOwner ? (ViewTreeOwner) tag : null;
            if (holder != null) {
                return holder;
            }
            // A parent that is not a View, such as the root's view-root parent, ends the walk.
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Recodes the words of arr, lowest word first, into signed digits written into array at bit
     * positions. Each written digit is odd, has width log2 and is sign-extended, so the sum of
     * array[k]·2^k equals the value read from arr. Example: arr = {11}, log2 = 4 writes array[0] =
     * −5 and array[4] = 1, since −5 + 16 = 11. arr must be non-empty and array needs at least
     * 32·arr.length entries; positions with no digit are not written and keep their old contents.
     */
    public static void unpackBits(int[] arr, int log2, byte[] array) {
        int byteBlocks = arr.length * 2;
        int[] unpacked = new int[byteBlocks];
        // The first carry is the sign extension of the top word, 0 or −1, so bits read past the
        // top word repeat its sign.
        int carry = arr[arr.length - 1] >> 31;
        int ofs = byteBlocks;
        // split every word into two 16-bit blocks
        for (int i = arr.length; --i >= 0; carry = arr[i]) {
            // Odd blocks hold the high 16 bits of arr[i] with the next word's bits above them, so
            // a window can run past a block's 16 bits without losing data; the even block just
            // below takes the full word arr[i].
            unpacked[ofs - 1] = (carry << 16) | (arr[i] >>> 16);
            ofs -= 2;
            unpacked[ofs] = arr[i];
        }
        // Shifting left by 32 − log2 and then arithmetically right by the same amount keeps the
        // low log2 bits as a signed value.
        int bits = 32 - log2;
        int mask = 0;
        int maskOffset = 0;
        int block = 0;
        while (block < byteBlocks) {
            int word = unpacked[block];
            while (maskOffset < 16) {
                // mask is the top bit of the previous digit: after a negative digit, runs of 1
                // bits are skipped instead of runs of 0 bits, which accounts for the borrow that
                // digit took.
                if (((word >>> maskOffset) & 1) == mask) {
                    maskOffset++;
                    continue;
                }
                // ORing in 1 makes every digit odd. In the example, offset 0 gives 1011 binary,
                // which is −5 as a 4-bit signed value.
                int shifted = ((word >>> maskOffset) | 1) << bits;
                array[(block << 4) + maskOffset] = (byte) (shifted >> bits);
                maskOffset += log2;
                // The unsigned shift leaves only the sign of the stored digit, 1 if it was
                // negative.
                mask = shifted >>> 31;
            }
            block++;
            // A window that ran past bit 15 carries its overshoot into the next block; for
            // example, offset 18 becomes 2.
            maskOffset -= 16;
        }
    }

    /**
     * Builds the icon as two closed subpaths on a 24×24 viewport, filled in black, and caches the
     * result in verifiedUserIconCache; later calls return the cached instance.
     */
    public static final ImageVector verifiedUserIcon() {
        ImageVector cached = verifiedUserIconCache;
        if (cached != null) {
            return cached;
        } else {
            ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, false);
            int defaultFill = VectorKt.getDefaultFillType();
            SolidColor fill = ComposeInterop.solidColor(ColorKt.Color(0xFF000000L));
            PathBuilder path = new PathBuilder();
            // The moveTo and lineTo calls use absolute coordinates, while the Relative calls are
            // offsets from the current point.
            path.moveTo(12.0F, 1.0F);
            path.lineTo(3.0F, 5.0F);
            path.verticalLineToRelative(6.0F);
            path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
            path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
            path.lineTo(21.0F, 5.0F);
            path.lineToRelative(-9.0F, -4.0F);
            path.close();
            path.moveTo(10.0F, 17.0F);
            path.lineToRelative(-4.0F, -4.0F);
            path.lineToRelative(1.41F, -1.41F);
            path.lineTo(10.0F, 14.17F);
            path.lineToRelative(6.59F, -6.59F);
            path.lineTo(18.0F, 9.0F);
            path.lineToRelative(-8.0F, 8.0F);
            path.close();
            // Both subpaths are in one path-command list, so they are added as a single path with
            // the same fill.
            ComposeInterop.addFilledPath(builder, path.getNodes(), fill);
            cached = builder.build();
            verifiedUserIconCache = cached;
            return cached;
        }
    }

    /**
     * Returns the ChartState remembered at this position, rebuilding it when the icon's cache key
     * or the current density changes. The state's node tree is copied from the icon and its sizes
     * are converted to pixels.
     */
    public static final ChartState rememberChartState(ImageVector icon, Composer composer) {
        ProvidableCompositionLocal densityKey = CompositionLocalsKt.getLocalDensity();
        Composer impl = (Composer) composer;
        Density density = (Density) impl.consume(densityKey);
        float cacheKey = icon.cacheKey;
        float densityValue = density.getDensity();
        long keyBits = Float.floatToRawIntBits(cacheKey);
        // Both floats are packed into one long, the key in the high 32 bits and the density in the
        // low 32 bits, so a single changedLong call notices a change in either.
        boolean changed = impl.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object value = impl.rememberedValue();
        // The default-kind value means nothing has been remembered yet, so the first composition
        // always builds the state.
        if (changed || value == Composer.Companion.getEmpty()) {
            VectorGroup2 root = new VectorGroup2();
            // A fresh tree is copied from the icon's spec for each rebuild, so remembered states
            // never share nodes.
            copyTreeNodes(root, icon.getRoot());
            float width = icon.getDefaultWidth();
            float height = icon.getDefaultHeight();
            float right = density.toPixels(width);
            float bottom = density.toPixels(height);
            // The pixel width sits in the high 32 bits and the pixel height in the low 32 bits of
            // one long.
            long defaultSize = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
            float viewportWidth = icon.getViewportWidth();
            float viewportHeight = icon.getViewportHeight();
            // a missing viewport falls back to the pixel size
            float rightSize = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (defaultSize >> 32)) : viewportWidth;
            float bottomSize = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL)) : viewportHeight;
            // A NaN viewport side takes the matching pixel size instead; for example, a NaN
            // viewport width with a 48-pixel default width gives a viewport width of 48.
            long bounds = (long) Float.floatToRawIntBits(rightSize) << 32 | 0xffffffffL & Float.floatToRawIntBits(bottomSize);
            ChartState state = new ChartState(root);
            String label = icon.getName();
            long tint = icon.getTintColor();
            int blendMode = icon.getTintBlendMode();
            // A tint filter is created only when tintColor differs from 16; otherwise the filter
            // is null.
            BlendColorFilter colorFilter = tint != 16L ? new BlendColorFilter(blendMode, tint) : null;
            boolean autoMirror = icon.getAutoMirror();
            PackedColor sizeValue = new PackedColor(defaultSize);
            state.intrinsicSize.setValue(sizeValue);
            state.autoMirror.setValue(autoMirror);
            StyleHolder holder = state.styleHolder;
            holder.tintFilter.setValue(colorFilter);
            holder.viewportSize.setValue(new PackedColor(bounds));
            holder.name = label;
            // The new state is stored before it is returned, so later compositions with the same
            // key reuse it.
            impl.updateRememberedValue(state);
            value = state;
        }
        return (ChartState) value;
    }
}
