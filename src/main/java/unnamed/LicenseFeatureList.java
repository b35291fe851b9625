/*
 * The licence page's 功能清单 section (ContentLambda2 case 3, moved verbatim): a header with the
 * feature count, then one clickable row per feature (group icon, name, the first line of its
 * description, a 基础功能 / 已开通 / 未开通 label) and the note on base features. A click writes the
 * feature key into the selection state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** 授权许可页「功能清单」分组内容（ColumnScope 内容）。 */
public final class LicenseFeatureList implements Function3 {
    public final Object payload;
    public final Object items;
    public final Object context;
    public final Object extra;
    public final Object state;

    /**
     * Same slots as ContentLambda2's kind-3 constructor: the feature keys, the palette, the base
     * features, the enabled features and the state a clicked feature key is written into.
     */
    public LicenseFeatureList(List list, Callback4 expandedSection, Set expandedValues, Set onToggleSection, MutableState unit) {
        this.payload = list;
        this.items = expandedSection;
        this.context = expandedValues;
        this.extra = onToggleSection;
        this.state = unit;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object payload = this.payload;
        Object items = this.items;
        Object context = this.context;
        Object extra = this.extra;
        Object state = this.state;
            {
                List features = (List) payload;
                Callback4 palette = (Callback4) items;
                Set baseFeatures = (Set) context;
                Set enabledFeatures = (Set) extra;
                MutableState selectedState = (MutableState) state;
                int changed = (Integer) changedObj;
                // Same skip rule as kinds 1 and 2.
                boolean shouldRender = (changed & 0x11) != 16;
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    ComposeRenderKt.sectionHeader("功能清单", LicenseManager.INSTANCE.getInfoIcon(), null, null, composer, 6, 12);
                    // The summary embeds features.size(). Five feature ids give a count of 5, even
                    // if some of them share metadata.
                    String summary = "共 " + features.size() + " 项；点任意一项可查看完整说明与开通途径。";
                    TextStyle summaryStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposables.text(summary, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    composer.startReplaceGroup(-164887126);
                    for (String featureId : (List<String>) features) {
                        LicenseFeatureMeta meta = LicenseManager2.describeFeature(featureId);
                        boolean isBase = baseFeatures.contains(featureId);
                        // A base feature counts as enabled even when it is missing from
                        // enabledFeatures. The label and color checks test isBase first. Example:
                        // an id in both sets shows the base label and the accent colour. An id in
                        // neither set shows the third label and the muted colour.
                        boolean isEnabled = isBase || enabledFeatures.contains(featureId);
                        String statusLabel = isBase ? "基础功能"
                                : isEnabled ? "已开通" : "未开通";
                        long statusColor = isBase ? palette.accent : isEnabled ? palette.success : palette.textMuted;
                        Modifier itemModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // The click callback stores this item's featureId into selectedState. It
                        // is rebuilt when composer.changed reports the id changed, so a reused slot
                        // never selects a different feature.
                        boolean idChanged = composer.changed(featureId);
                        Object rememberedClick = composer.rememberedValue();
                        if (idChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = (Function0) () -> {
                                selectedState.setValue(featureId);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Modifier clickable = ComposeInterop.clickable(itemModifier, true, (Function0) rememberedClick);
                        Arrangement.Vertical itemSpacing = LayoutModifiers.spacedBy(8.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        // Each item nests three nodes: a clickable column, a row inside it, and a
                        // weighted text column inside the row. The three endNode calls after the
                        // headline text close them innermost first, before the divider is drawn.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(itemSpacing, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeInterop.setNodeValue(composer, locals, setLocalMap);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxedHash)) {
                            composer.updateRememberedValue(boxedHash);
                            composer.apply(boxedHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeInterop.setNodeValue(composer, materialized, setModifier);
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composer, rowLocals, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                        }
                        ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
                        // The icon is chosen from meta.group and drawn at size 32, to the left of
                        // the text column.
                        ComposeRenderKt.iconTile(LicenseWidgets.featureGroupIcon(meta.group), null, 0L, 32.0F, null, composer, 3072, 54);
                        // Weight 1 lets the text column take the row width left over by the icon
                        // and the status label.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, textPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composer, textLocals, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(textKeyHash));
                            composer.apply(Integer.valueOf(textKeyHash), setKeyHash);
                        }
                        ComposeInterop.setNodeValue(composer, textMaterialized, setModifier);
                        String featureName = meta.name;
                        TextStyle nameStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                        TextComposables.text(featureName, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
                        String descMd = meta.descMd;
                        // First non-blank line of the markdown description
                        Iterator lines = StringsKt.lines(descMd).iterator();
                        String firstLine;
                        // Walks the description's lines, trimming each and skipping blank ones.
                        // Example: a description starting with an empty line and then "##
                        // Title" stops at "## Title". A description with no qualifying line ends
                        // with firstLine null.
                        do {
                            if (!lines.hasNext()) {
                                firstLine = null;
                                break;
                            }
                            String line = (String) lines.next();
                            line.getClass();
                            firstLine = StringsKt.trim((CharSequence) line).toString();
                        } while (StringsKt.isBlank(firstLine));
                        // Strip markdown markers and cap at 60 characters
                        String headline = "";
                        // Leading "#", "-" and "*" are stripped in that order, with a trim after
                        // each. Then every "**", "__" and "`" is removed, and the result is cut to
                        // 60 characters. A null firstLine leaves the headline empty rather than
                        // skipping the text node.
                        if (firstLine != null) {
                            headline = StringsKt.take(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.trim((CharSequence) StringsKt.removePrefix(StringsKt.trim((CharSequence) StringsKt.removePrefix(StringsKt.trim((CharSequence) StringsKt.removePrefix(firstLine, "#"))
                                    .toString(), "-")).toString(), "*")).toString(), "**", "", false), "__", "", false), "`", "", false),
                                    60);
                        }
                        TextStyle headlineStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        TextComposables.text(headline, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        ComposeRenderKt.statusChip(statusLabel, statusColor, false, false, composer, 0, 12);
                        composer.endNode();
                        composer.endNode();
                        // A divider in outlineVariant follows every item, the last one included.
                        MaterialComposables.horizontalDivider(null, 0.0F, palette.outlineVariant, composer, 0, 3);
                    }
                    // Closes the loop group opened before the first item. The explanatory note is
                    // always drawn after the list, even when features is empty.
                    composer.endReplaceGroup();
                    ComposeRenderKt.hintText("基础功能由运营在平台上勾选（本期默认不送）；本车许可以「已开通」为准，到期时间见顶部状态卡。",
                            composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }
}
