/*
 * Draws the vehicle-information UI: a status card that reloads vehicle and control state on a 250
 * ms timestamp bucket, a titled info card, a light-status card, icon tiles drawn from path data,
 * and a temperature row. Every function follows the same pattern. It builds a dirty bitmask from
 * $changed and composer.changed checks, and skips to the group end when nothing differs. Otherwise
 * it caches derived values through paired rememberedValue/updateRememberedValue calls, emits
 * layout nodes, and registers a restart block that holds its arguments. LightStatusCard nests
 * ProgressBarRow, which nests ChartBars; TemperatureCard nests TemperatureGauge; all text styles
 * go through applyTextStyle.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// 车辆信息相关的界面组件
public abstract class CarInfoComposables {

    // ======== 颜色常量 ========
    public static final long colorTitle = Closeables.colorOf(4281319281L);
    public static final long colorWarning = Closeables.colorOf(4293216333L);
    public static final long colorBackground = Closeables.colorOf(4294288676L);
    public static final long colorText = Closeables.colorOf(4282285050L);
    /**
     * colorGrey is the ringColor that LightStatusCard substitutes when bit 0x10 of $default marks
     * that argument as omitted.
     */
    public static final long colorGrey = Closeables.colorOf(4288323750L);

    // ======== 尺寸常量 ========
    public static final CornerShape paddingLarge = DpFactory.of(16.0f);
    /**
     * paddingSmall is the corner shape of the 32 dp icon tiles in ProgressBarRow and
     * TemperatureCard; paddingLarge above is the clip and border shape of the InfoCard.
     */
    public static final CornerShape paddingSmall = DpFactory.of(9.0f);
    /**
     * rowHeight is both the minimum InfoCard content-row height and the side length of every icon
     * tile.
     */
    public static final float rowHeight = 32.0f;
    public static final float spacingSmall = 8.0f;
    /**
     * spacingTiny is the gap between children in both InfoCard rows.
     */
    public static final float spacingTiny = 6.0f;

    // 每个线程各自的时间格式，SimpleDateFormat 本身不是线程安全的
    public static final ThreadLocal timeFormat = ThreadLocal.withInitial(new DateFormatSupplier((byte) 1));
    /**
     * dateFormat produces dateText and timeFormat produces timeText in VehicleStatusItem; the
     * ThreadLocals are raw, so each get() result is cast to SimpleDateFormat where it is used.
     */
    public static final ThreadLocal dateFormat = ThreadLocal.withInitial(new DateFormatSupplier((byte) 2));

    // =========================
    // VehicleStatusItem 车机状态
    // 时间戳按 250ms 取整后触发刷新，并读取车架号
    // =========================
    public static final void VehicleStatusItem(int lastUpdatedMs, int $changed, long baseTimestampMs, UiComposer $composer,
            Modifier2 modifier, boolean isMoving) {
        // The dirty mask gives each parameter a 3-bit slot: baseTimestampMs in bits 1-2 (2
        // unchanged, 4 changed), lastUpdatedMs in bits 4-5, isMoving in bits 7-8, and the modifier
        // slot fixed by 0xc00. A slot is compared only when the caller's $changed leaves it zero,
        // so certainty already supplied by the caller is reused instead of recomputed.
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(1145667271);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(baseTimestampMs) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(lastUpdatedMs) ? 32 : 16;
        }
        int dirty2 = (($changed & 0x180) == 0 ? dirty | (composer.changed(isMoving) ? 256 : 128) : dirty) | 0xc00;
        Modifier2 modifier2;
        // The body is skipped only when bit 0 is clear and the masked bits equal 1170 (2 + 16 +
        // 128 + 1024), the pattern every slot holds when nothing reported a change; a skip keeps
        // the incoming modifier for the restart block.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // Integer division floors to a 250 ms bucket: 1234 gives 1000, 1249 gives 1000, 1250
            // gives 1250. Updates inside one bucket therefore produce the same key and do not
            // relaunch the loader effect.
            int bucket = lastUpdatedMs / 250 * 250;
            long refreshTimestampMs;
            if (baseTimestampMs > 0L) {
                refreshTimestampMs = bucket + baseTimestampMs;
            } else {
                refreshTimestampMs = 0L;
            }
            // Slot value 4 means baseTimestampMs changed; both state holders below are then
            // recreated empty, so values loaded for the previous base are dropped.
            int timestampBits = dirty2 & 0xe;
            int timestampChanged = timestampBits == 4 ? 1 : 0;
            // Each rememberedValue read here is paired with the update that follows it, and the
            // pairs run in the same fixed order on every pass; keep that order when adding,
            // removing or moving cached values.
            Object remembered = composer.rememberedValue();
            EmptyValue empty = Composables.EMPTY;
            if (timestampChanged != 0 || remembered == empty) {
                remembered = RegexMatcher.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            ParameterizedExpressionTracker vehicleState = (ParameterizedExpressionTracker) remembered;
            int timestampChanged2 = timestampBits == 4 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (timestampChanged2 != 0 || remembered2 == empty) {
                remembered2 = RegexMatcher.mutableStateOf(null);
                composer.updateRememberedValue(remembered2);
            }
            ParameterizedExpressionTracker controlState = (ParameterizedExpressionTracker) remembered2;
            // The effect is keyed on the raw base and the bucket, not on lastUpdatedMs, so it
            // restarts only when one of those two values moves.
            Long timestampKey = baseTimestampMs;
            Integer bucketKey = bucket;
            // The loader block is rebuilt when the base changed, the refresh timestamp changed, or
            // either state holder instance changed, so it always captures the current holders and
            // times; otherwise the cached loader is reused. timestampMs gets the same
            // refreshTimestampMs on both paths.
            boolean effectChanged = timestampBits == 4 | composer.changed(refreshTimestampMs) | composer.changed(vehicleState)
                    | composer.changed(controlState);
            Object effect = composer.rememberedValue();
            long timestampMs;
            ParameterizedExpressionTracker stateHolder;
            if (!effectChanged && effect != empty) {
                timestampMs = refreshTimestampMs;
                stateHolder = vehicleState;
            } else {
                // The two state holders are handed only to this loader; the composition itself
                // only reads them through getValue below.
                VehicleStatusLoader loader = new VehicleStatusLoader(baseTimestampMs, timestampMs = refreshTimestampMs,
                        stateHolder = vehicleState, controlState, null);
                composer.updateRememberedValue(loader);
                effect = loader;
            }
            LayoutUtils.LaunchedEffect(timestampKey, bucketKey, (SuspendBlock) effect, composer);
            // Both values are null while the holders are empty; a null status drives every flag
            // below to its off value and alertCount to 0.
            VehicleStatus status = (VehicleStatus) stateHolder.getValue();
            VehicleControlStatus controlStatus = (VehicleControlStatus) controlState.getValue();
            // The VIN is read on the first pass only, because this cache is filled only while
            // empty; later changes to the system property are not picked up.
            Object vinValue = composer.rememberedValue();
            if (vinValue == empty) {
                Object result;
                // Any Throwable from the property read is wrapped in FailureResult instead of
                // propagating, so a failed read cannot abort this composition.
                try {
                    result = SystemPropertyReader.get("ro.hozon.car.vin");
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                // 读取失败时车架号为 null
                vinValue = (String) (!(result instanceof FailureResult) ? result : null);
                composer.updateRememberedValue(vinValue);
            }
            String vin = (String) vinValue;
            // driving is 1 when speed exceeds 0.5; otherwise it is 1 only when gear is present and
            // not 1, and a null speed counts as 0. Examples: speed 3.0 gives 1; speed 0.2 with
            // gear 1 gives 0; speed 0.2 with gear 4 gives 1; speed 0.2 with null gear gives 0.
            int driving;
            if (status != null) {
                Float speed = status.speed;
                if (!((speed != null ? speed.floatValue() : 0.0F) > 0.5F)) {
                    Integer gear = status.gear;
                    if (gear == null || gear.intValue() == 1) {
                        driving = 0;
                    } else {
                        driving = 1;
                    }
                } else {
                    driving = 1;
                }
            } else {
                driving = 0;
            }
            Integer signal;
            // leftSignalOn is true for turnSignal 1 or 3 and rightSignalOn for 2 or 3, so value 3
            // lights both; a null status or signal, or any other value, leaves both false.
            boolean leftSignalOn;
            if (status == null || (signal = status.turnSignal) == null || signal.intValue() != 1) {
                if (status != null) {
                    Integer signal2 = status.turnSignal;
                    if (signal2 != null && signal2.intValue() == 3) {
                        leftSignalOn = true;
                    } else {
                        leftSignalOn = false;
                    }
                } else {
                    leftSignalOn = false;
                }
            } else {
                leftSignalOn = true;
            }
            Integer signal3;
            boolean rightSignalOn;
            if (status == null || (signal3 = status.turnSignal) == null || signal3.intValue() != 2) {
                if (status != null) {
                    Integer signal4 = status.turnSignal;
                    if (signal4 != null && signal4.intValue() == 3) {
                        rightSignalOn = true;
                    } else {
                        rightSignalOn = false;
                    }
                } else {
                    rightSignalOn = false;
                }
            } else {
                rightSignalOn = true;
            }
            Integer lamp;
            // lampOn needs lampState exactly 1; drivingLampOn also needs driving, so a driving
            // lamp reported as 1 while stationary is shown as off.
            boolean lampOn;
            if (status != null && (lamp = status.lampState) != null && lamp.intValue() == 1) {
                lampOn = true;
            } else {
                lampOn = false;
            }
            Integer drivingLamp;
            boolean drivingLampOn;
            if (status != null && (drivingLamp = status.drivingLampState) != null && drivingLamp.intValue() == 1
                    && driving != 0) {
                drivingLampOn = true;
            } else {
                drivingLampOn = false;
            }
            Integer alerts;
            int alertCount;
            // A null alertCount counts as zero, and only a strictly positive count sets hasAlerts;
            // negative counts give false.
            if (status != null && (alerts = status.alertCount) != null) {
                alertCount = alerts;
            } else {
                alertCount = 0;
            }
            boolean hasAlerts = alertCount > 0;
            // Both texts are keyed on whole seconds, so the four 250 ms buckets within one second
            // reuse the cached strings: 6000 and 6750 share key 6, while 7000 reformats.
            long timestampSeconds = timestampMs / 1000L;
            boolean secondsChanged = composer.changed(timestampSeconds);
            Object rememberedDate = composer.rememberedValue();
            String timeText = "\u2014";
            if (secondsChanged || rememberedDate == empty) {
                DateFormat format;
                String formatted;
                if (timestampMs > 0L && (format = (SimpleDateFormat) CarInfoComposables.dateFormat.get()) != null
                        && (formatted = format.format(new Date(timestampMs))) != null) {
                    rememberedDate = formatted;
                } else {
                    rememberedDate = "\u2014";
                }
                composer.updateRememberedValue(rememberedDate);
            }
            String dateText = (String) rememberedDate;
            boolean secondsChanged2 = composer.changed(timestampSeconds);
            Object rememberedTime = composer.rememberedValue();
            if (secondsChanged2 || rememberedTime == empty) {
                // Same fallback rules as the date text, but using the per-thread time formatter.
                if (timestampMs > 0L) {
                    DateFormat format = (SimpleDateFormat) CarInfoComposables.timeFormat.get();
                    if (format != null) {
                        String formatted = format.format(new Date(timestampMs));
                        if (formatted != null) {
                            timeText = formatted;
                        }
                    }
                }
                composer.updateRememberedValue(timeText);
                rememberedTime = timeText;
            }
            String timeText2 = (String) rememberedTime;
            // Density is read here and passed into the card content together with the VIN, both
            // strings, the two status objects and all flags; isMoving goes through unchanged.
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The card fills the full width, and VehicleStatusContent renders everything computed
            // above inside it.
            ComposableLambdas.cardContainer(LayoutHelpers.fillMaxWidth(modifierCompanion, 1.0F), null,
                    ComposableLambdas.composableLambdaInstance(-154922959,
                            new VehicleStatusContent(density, vin, dateText, timeText2, status, controlStatus, hasAlerts,
                                    leftSignalOn, rightSignalOn, lampOn, drivingLampOn, isMoving),
                            composer),
                    composer, 3072, 6);
            // After a run, the restart block receives the plain companion modifier; after a skip,
            // it receives the incoming modifier.
            modifier2 = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup may return null, in which case no restart block is stored; otherwise the
        // block captures the arguments so the function can be invoked again with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VehicleStatusItemRestart(lastUpdatedMs, $changed, baseTimestampMs, modifier2, isMoving);
        }
    }

    // =========================
    // InfoCard 信息卡片
    // 标题行（可带右侧文字）+ 内容行
    // =========================
    public static final void InfoCard(String title, Modifier2 modifier, String trailingText, RowContent content,
            UiComposer $composer, int $changed, int $default) {
        // Only modifier and trailingText are compared here; title and content rely on whatever the
        // caller put into $changed. Bit 4 of $default means trailingText was omitted: its slot is
        // forced to 0x180 and the value becomes null inside the body.
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(-889495529);
        int dirty = $changed | (composer.changed(modifier) ? 32 : 16);
        int trailingDefault = $default & 4;
        int dirty2;
        String trailing;
        if (trailingDefault != 0) {
            dirty2 = dirty | 0x180;
            trailing = trailingText;
        } else {
            trailing = trailingText;
            dirty2 = dirty | (composer.changed(trailingText) ? 256 : 128);
        }
        // Same skip test as VehicleStatusItem: every low slot must read unchanged and bit 0 must
        // be clear for the body to be skipped.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            trailing = trailingDefault != 0 ? null : trailing;
            ThemeColors colors = RecomposeHelper.getColors(composer);
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
            // The title row height is 16 sp converted to dp. The content row starts at 32 sp
            // converted, and the check below raises it to rowHeight when the conversion comes out
            // smaller: 27.2 dp becomes 32 dp, while 41.6 dp is kept.
            float titleRowHeight = density.spToDp(GraphicsUtils.sp(16));
            float valueLineHeight = density.spToDp(GraphicsUtils.sp(32));
            DpValue contentRowHeight = new DpValue(valueLineHeight);
            float minRowHeight = CarInfoComposables.rowHeight;
            DpValue minHeightValue = new DpValue(minRowHeight);
            // 内容行高度不低于 rowHeight
            if (contentRowHeight.compareTo(minHeightValue) < 0) {
                contentRowHeight = minHeightValue;
            }
            CornerShape cardShape = CarInfoComposables.paddingLarge;
            // Clip, background, border and padding are chained around the caller's modifier with
            // the paddingLarge shape, so the fill and the 1 dp border share the same corners and
            // children sit 10 dp inside the border.
            Modifier2 cardModifier = LayoutUtils.padding(
                    Lists.border(BackgroundModifier.background(ClipModifier.clip(modifier, cardShape),
                            colors.cardBackground, LayoutUtils.RECTANGLE), 1.0F, colors.border, cardShape),
                    10.0F);
            Log2 columnAlign = new Log2((byte) 4);
            // The column stacks the title row and the content row 8 dp apart.
            ColumnPolicy columnPolicy = ColumnArrangements.rememberColumn(new Padding(8.0F, true, columnAlign),
                    CoroutineKeys.COLUMN_ALIGN, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalScope();
            Modifier2 resolvedCard = Lists.resolveModifierWithGroup(composer, cardModifier);
            // Every node here follows one sequence: start a reusable node, create it when
            // inserting or reuse the existing one, then set measure policy, locals, key hash and
            // modifier. Each such node is closed by an endReplaceableGroup(true). This one is the
            // card column, and it is closed last.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = CoroutineKeys.SET_LOCALS;
            ComposerSetter.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CoroutineKeys.SET_KEY_HASH;
            ComposerSetter.set(composer, setKeyHash, keyHashValue);
            ComposerSetter.syncKeyHash(composer);
            NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, resolvedCard);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 titleRowModifier = LayoutHelpers.height(LayoutHelpers.fillMaxWidth(modifierCompanion, 1.0F),
                    titleRowHeight);
            Log2 titleAlign = new Log2((byte) 4);
            float tinySpacing = CarInfoComposables.spacingTiny;
            Padding titleArrangement = new Padding(tinySpacing, true, titleAlign);
            VerticalAlign centerVertically = CoroutineKeys.OFFSET_CENTER;
            RowPolicy titleRowPolicy = Arrangements.rememberAlign(titleArrangement, centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleLocals = composer.currentCompositionLocalScope();
            Modifier2 resolvedTitleRow = Lists.resolveModifierWithGroup(composer, titleRowModifier);
            // This is the title row node; it is closed by the endReplaceableGroup(true) after the
            // trailing branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, titleRowPolicy);
            ComposerSetter.set(composer, setLocals, titleLocals);
            ComposeUtils.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
            ComposerSetter.set(composer, setModifier, resolvedTitleRow);
            // The title is drawn at 12 sp on 16 sp lines in the theme title colour, over the
            // typography's title style.
            TextStyleSpec titleStyle = applyTextStyle(
                    ((TypographySet) composer.consume(ThemeLocals.TYPOGRAPHY_KEY)).titleStyle);
            long titleFontSize = GraphicsUtils.sp(12);
            long titleLineHeight = GraphicsUtils.sp(16);
            TextWeight titleWeight = TextWeight.TITLE;
            ProgressText.text(title, null, colors.textTitle, titleFontSize, titleWeight, null, 0L, null, titleLineHeight, 0,
                    false, 1, 0, titleStyle, composer, 1597446, 27696, 104362);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The present and absent branches open groups with different keys, and the absent
            // branch still opens and closes an empty one. This lets the composer tell the two
            // shapes apart when trailingText switches between null and a value.
            if (trailing != null) {
                composer.startReplaceableGroup(-818478253);
                // The trailing text sits in a box weighted 1 with fill, so it takes all the width
                // the title leaves.
                Boxes.box(rowScope.weight(modifierCompanion, 1.0F, true),
                        ComposableLambdas.composableLambdaInstance(-536387713, new TrailingTextContent(trailing, colors),
                                composer),
                        composer, 48, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-817753659);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
            Modifier2 contentRowModifier = LayoutHelpers.height(LayoutHelpers.fillMaxWidth(modifierCompanion, 1.0F),
                    contentRowHeight.value);
            Log2 contentAlign = new Log2((byte) 4);
            RowPolicy contentRowPolicy = Arrangements.rememberAlign(new Padding(tinySpacing, true, contentAlign),
                    centerVertically, composer, 54);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocals = composer.currentCompositionLocalScope();
            Modifier2 resolvedContentRow = Lists.resolveModifierWithGroup(composer, contentRowModifier);
            // This is the content row node; its children come entirely from the caller's
            // RowContent, invoked with the shared RowScopeImpl and flags 54.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, contentRowPolicy);
            ComposerSetter.set(composer, setLocals, contentLocals);
            ComposeUtils.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposerSetter.set(composer, setModifier, resolvedContentRow);
            content.invoke(rowScope, composer, 54);
            // Closes the content row first, then the card column opened at the top of the body.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures trailing after defaulting, together with the original
            // $default.
            scope.block = new InfoCardRestart(title, modifier, trailing, content, $changed, $default);
        }
    }

    // =========================
    // LightStatusCard 灯光状态卡片
    // 有图标数据时显示图标 + 文字，否则显示大号文字
    // =========================
    public static final void LightStatusCard(String title, String subtitle, String extra, List ambientColorStops,
            long ringColor, boolean isOn, Modifier2 modifier, UiComposer $composer, int $changed, int $default) {
        // Slots: subtitle in bits 4-5, extra in 7-8, stops in 10-11, ringColor in 13-14, isOn in
        // 16-17, modifier in 19-20; title is never compared here. $default bits 2, 4, 8, 0x10 and
        // 0x20 mark subtitle, extra, stops, ringColor and isOn as omitted, which forces that slot
        // to its unchanged pattern.
        VerticalAlign centerVertically = CoroutineKeys.OFFSET_CENTER;
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(1547006064);
        int subtitleDefault = $default & 2;
        int dirty;
        String subtitle2;
        if (subtitleDefault != 0) {
            dirty = $changed | 0x30;
            subtitle2 = subtitle;
        } else {
            subtitle2 = subtitle;
            dirty = (composer.changed(subtitle) ? 32 : 16) | $changed;
        }
        int extraDefault = $default & 4;
        String extra2;
        if (extraDefault != 0) {
            dirty |= 0x180;
            extra2 = extra;
        } else if (($changed & 0x180) == 0) {
            extra2 = extra;
            dirty |= composer.changed(extra) ? 256 : 128;
        } else {
            extra2 = extra;
        }
        int stopsDefault = $default & 8;
        int dirty2;
        List stops;
        if (stopsDefault != 0) {
            dirty2 = dirty | 0xc00;
            stops = ambientColorStops;
        } else {
            stops = ambientColorStops;
            dirty2 = dirty | (composer.changed(ambientColorStops) ? 2048 : 1024);
        }
        int colorDefault = $default & 0x10;
        if (colorDefault != 0) {
            dirty2 |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty2 |= composer.changed(ringColor) ? 16384 : 8192;
        }
        int onDefault = $default & 0x20;
        int dirty3 = (onDefault != 0 ? dirty2 | 0x30000 : dirty2 | (composer.changed(isOn) ? 131072 : 65536))
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 599186 is 0x92492, the unchanged pattern of all seven slots; any reported change, or bit
        // 0, runs the body.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x92493) != 599186)) {
            // Omitted arguments are replaced here: subtitle, extra and stops become null,
            // ringColor becomes colorGrey, and isOn becomes false.
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (extraDefault != 0) {
                extra2 = null;
            }
            if (stopsDefault != 0) {
                stops = null;
            }
            ringColor = colorDefault != 0 ? colorGrey : ringColor;
            if (onDefault != 0) {
                isOn = false;
            }
            ThemeColors colors = RecomposeHelper.getColors(composer);
            // 无障碍描述：标题 + 状态文字（+ 附加文字）
            StringBuilder builder = new StringBuilder(title);
            builder.append("\uff0c");
            builder.append(subtitle2 != null ? subtitle2.equals("\u2014") ? "\u6682\u65e0\u6570\u636e" : subtitle2
                    : isOn ? "\u5df2\u70b9\u4eae" : "\u672a\u70b9\u4eae");
            if (extra2 != null && !CompareUtils.areEqual(subtitle2, "\u2014")) {
                builder.append(' ');
                builder.append(extra2);
            }
            String description = builder.toString();
            Modifier2 filled = LayoutHelpers.fillMax(modifier, 1.0F);
            // The semantics lambda is rebuilt only when the description string changes.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == Composables.EMPTY) {
                semantics = new SemanticsLambdas(description, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            Modifier2 semanticsModifier = Semantics.semantics(filled, (SingleArgFunction) semantics);
            // The outer box fills the available space and centres its single row.
            BoxPolicy boxPolicy = BoxPolicies.rememberBox(CoroutineKeys.GRID_CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalScope();
            Modifier2 resolvedBox = Lists.resolveModifierWithGroup(composer, semanticsModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = CoroutineKeys.SET_LOCALS;
            ComposerSetter.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CoroutineKeys.SET_KEY_HASH;
            ComposerSetter.set(composer, setKeyHash, keyHashValue);
            ComposerSetter.syncKeyHash(composer);
            NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, resolvedBox);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // With icon stops, the row places an icon tile and the subtitle at opposite edges.
            // Without stops, it shows a large value text with an optional caption.
            if (stops != null) {
                composer.startReplaceableGroup(1750866081);
                Modifier2 rowModifier = LayoutHelpers.fillMaxWidth(modifierCompanion, 1.0F);
                RowPolicy rowPolicy = Arrangements.rememberAlign(CompareUtils.SPACE_BETWEEN, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentCompositionLocalScope();
                Modifier2 resolvedRow = Lists.resolveModifierWithGroup(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
                ComposerSetter.set(composer, setLocals, rowLocals);
                ComposeUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposerSetter.set(composer, setModifier, resolvedRow);
                // dirty3 >> 9 & 0x3fe moves the stops, ringColor and isOn slots (bits 10-11,
                // 13-14, 16-17) down to ProgressBarRow's slots 0-2 (bits 1-2, 4-5, 7-8); for
                // example, a changed stops flag 2048 arrives as 4. The modifier argument is null.
                ProgressBarRow(stops, ringColor, isOn, null, composer, dirty3 >> 9 & 0x3fe);
                if (subtitle2 != null) {
                    composer.startReplaceableGroup(803513790);
                    // The subtitle takes the remaining width after a 4 dp start inset. It uses
                    // ringColor when lit and the title colour otherwise.
                    Modifier2 textModifier = LayoutUtils.paddingDefault(new WeightModifier(1.0F, false), 4.0F, 0.0F, 0.0F,
                            0.0F, 14);
                    TextStyleSpec bodyStyle = applyTextStyle(
                            ((TypographySet) composer.consume(ThemeLocals.TYPOGRAPHY_KEY)).bodyStyle);
                    long fontSize = GraphicsUtils.sp(12);
                    long lineHeight = GraphicsUtils.sp(16);
                    TextWeight valueWeight = TextWeight.VALUE;
                    ProgressText.text(subtitle2, textModifier, isOn ? ringColor : colors.textTitle, fontSize, valueWeight,
                            null, 0L, null, lineHeight, 2, false, 1, 0, bodyStyle, composer,
                            dirty3 >> 3 & 0xe | 0x186000, 28080, 100264);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(804109207);
                    composer.endReplaceableGroup(false);
                }
                // Closes the row node, then this branch's replaceable group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1751853338);
                RowPolicy rowPolicy = Arrangements.rememberAlign(new Padding(2.0F, true, new Log2((byte) 4)),
                        centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentCompositionLocalScope();
                Modifier2 resolvedRow = Lists.resolveModifierWithGroup(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
                ComposerSetter.set(composer, setLocals, rowLocals);
                ComposeUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposerSetter.set(composer, setModifier, resolvedRow);
                String valueText = subtitle2 == null ? "\u2014" : subtitle2;
                CompositionLocalKey typographyKey = ThemeLocals.TYPOGRAPHY_KEY;
                TextStyleSpec displayStyle = applyTextStyle(((TypographySet) composer.consume(typographyKey)).displayStyle);
                // 有附加文字时主文字缩小
                long fontSize = GraphicsUtils.sp(extra2 == null ? 24 : 20);
                // Line height follows the font choice: 24 sp text on 30 sp lines when alone, 20 sp
                // on 22 sp lines when a caption follows.
                long lineHeight = GraphicsUtils.sp(extra2 == null ? 30 : 22);
                TextWeight valueWeight = TextWeight.VALUE;
                ProgressText.text(valueText, null,
                        subtitle2 != null && !subtitle2.equals("\u2014") ? colors.textPrimary : colors.textSecondary,
                        fontSize, valueWeight, null, 0L, new TextAlignValue(3), lineHeight, 2, false, 1, 0, displayStyle,
                        composer, 1572864, 24960, 107434);
                if (extra2 != null) {
                    composer.startReplaceableGroup(-74193538);
                    TextStyleSpec captionStyle = applyTextStyle(
                            ((TypographySet) composer.consume(typographyKey)).captionStyle);
                    long extraFontSize = GraphicsUtils.sp(9);
                    long extraLineHeight = GraphicsUtils.sp(10);
                    // The caption is drawn at 9 sp on 10 sp lines in the secondary colour; dirty3
                    // >> 6 & 0xe maps extra's bits 7-8 onto the first slot of the text call.
                    ProgressText.text(extra2, null, colors.textSecondary, extraFontSize, null, null, 0L, null,
                            extraLineHeight, 0, false, 1, 0, captionStyle, composer, dirty3 >> 6 & 0xe | 0x6000, 24624,
                            112618);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-73866240);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
            // Closes the outer box node on both branches.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the values after defaulting, along with the original
            // $default.
            scope.block = new LightStatusCardRestart(title, subtitle2, extra2, stops, ringColor, isOn, modifier, $changed,
                    $default);
        }
    }

    // =========================
    // ProgressBarRow 图标方块
    // 圆角方块背景 + 图标，点亮时使用 fillColor 着色
    // =========================
    public static final void ProgressBarRow(List items, long fillColor, boolean isAmbient, Modifier2 modifier,
            UiComposer $composer, int $changed) {
        // Bit 8 of $changed selects changedInstance over changed for comparing items. items,
        // fillColor and isAmbient occupy slots 0-2, and the modifier slot is fixed by 0xc00.
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(-54607452);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(fillColor) ? 32 : 16;
        }
        int dirty2 = (($changed & 0x180) == 0 ? dirty | (composer.changed(isAmbient) ? 256 : 128) : dirty) | 0xc00;
        Modifier2 modifier2;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            ThemeColors colors = RecomposeHelper.getColors(composer);
            long iconColor;
            // Lit tiles take the icon, fill and border tints from fillColor; unlit tiles use the
            // secondary text colour on the surface colour.
            if (isAmbient) {
                iconColor = fillColor;
            } else {
                iconColor = colors.textSecondary;
            }
            float size = CarInfoComposables.rowHeight;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 sized = LayoutHelpers.size(modifierCompanion, size);
            CornerShape shape = CarInfoComposables.paddingSmall;
            // The lit fill is iconColor at alpha 0.12 and the lit border is iconColor at 0.28. The
            // unlit border keeps the theme border colour at 60% of its own alpha, so 0.5 becomes
            // 0.3.
            Modifier2 background = BackgroundModifier.background(ClipModifier.clip(sized, shape),
                    isAmbient ? ColorOps.withAlpha(0.12F, iconColor) : colors.surface, LayoutUtils.RECTANGLE);
            long borderColor;
            if (isAmbient) {
                borderColor = ColorOps.withAlpha(0.28F, iconColor);
            } else {
                long border = colors.border;
                borderColor = ColorOps.withAlpha(ColorOps.alphaOf(border) * 0.6F, border);
            }
            Modifier2 bordered = Lists.border(background, 1.0F, borderColor, shape);
            BoxPolicy boxPolicy = BoxPolicies.rememberBox(CoroutineKeys.GRID_CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalScope();
            Modifier2 resolvedBox = Lists.resolveModifierWithGroup(composer, bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, CoroutineKeys.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetter.set(composer, CoroutineKeys.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            ComposerSetter.set(composer, CoroutineKeys.SET_KEY_HASH, keyHashValue);
            ComposerSetter.syncKeyHash(composer);
            ComposerSetter.set(composer, CoroutineKeys.SET_MODIFIER, resolvedBox);
            // The icon is drawn at 20 dp inside the 32 dp tile. The flags pass the items slot
            // through and set the modifier slot to 0x180, while fillColor's slot is left zero so
            // ChartBars compares iconColor itself.
            ChartBars(items, iconColor, LayoutHelpers.size(modifierCompanion, 20.0F), composer, dirty2 & 0xe | 0x180);
            // Closes the tile box node.
            composer.endReplaceableGroup(true);
            modifier2 = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressBarRowRestart(items, fillColor, isAmbient, modifier2, $changed);
        }
    }

    // =========================
    // ChartBars 图标绘制
    // 解析路径数据，按描边宽度扩展后的整体边界绘制
    // =========================
    public static final void ChartBars(List items, long fillColor, Modifier2 modifier, UiComposer $composer,
            int $changed) {
        // Each element of items is a LabeledValue whose label is path data and whose value is the
        // stroke width. items, fillColor and modifier use slots 0-2.
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(-1175866538);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(fillColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The parts are rebuilt when the items slot reads 4, or when bit 8 is set and
            // changed(items) reports a change.
            int itemsChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(items)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            EmptyValue empty = Composables.EMPTY;
            if (itemsChanged != 0 || remembered == empty) {
                ArrayList parts = new ArrayList<>(CollectionUtils.copyOf(items));
                remembered = parts;
                for (LabeledValue item : (List<LabeledValue>) items) {
                    // A fresh parser is used for each item, and its node list is created or
                    // cleared before parsing, so nodes from an earlier path are never mixed into
                    // this one.
                    PathDataParser parser = new PathDataParser((byte) 20);
                    String pathData = item.label;
                    ArrayList nodes = (ArrayList) parser.nodes;
                    if (nodes == null) {
                        nodes = new ArrayList<>();
                        parser.nodes = nodes;
                    } else {
                        nodes.clear();
                    }
                    parser.parsePathData(pathData, nodes);
                    Path2 emptyPath = PathFactory.create();
                    ArrayList parsedNodes = (ArrayList) parser.nodes;
                    Path2 path;
                    // When the parser holds no node list, an empty path is used and still added as
                    // a part.
                    if (parsedNodes != null) {
                        path = GraphicsUtils.toPath(parsedNodes, emptyPath);
                    } else {
                        path = PathFactory.create();
                    }
                    path.setFillType(1);
                    float strokeWidth = item.value;
                    // Exactly one ParsedIconPart is added per item, in item order, pairing the
                    // parsed path with that item's stroke width.
                    parts.add(new ParsedIconPart(path, strokeWidth));
                }
                composer.updateRememberedValue(remembered);
            }
            List partList = (List) remembered;
            // The bounds are recomputed when the parts list changes; an empty list yields null
            // bounds.
            boolean partsChanged = composer.changed(partList);
            Object rememberedBounds = composer.rememberedValue();
            if (partsChanged || rememberedBounds == empty) {
                if (partList.isEmpty()) {
                    rememberedBounds = null;
                } else {
                    ArrayList inflated = new ArrayList<>(CollectionUtils.copyOf(partList));
                    for (ParsedIconPart part : (List<ParsedIconPart>) partList) {
                        Rect2 pathBounds = part.path.getBounds();
                        float strokeWidth = part.strokeWidth;
                        // Negative stroke widths are clamped to 0 so they can never shrink the
                        // bounds.
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        // 边界向外扩展半个描边宽度
                        float halfStroke = strokeWidth / 2.0F;
                        // Example: path bounds 2,2 to 18,18 with stroke 2 become 1,1 to 19,19.
                        inflated.add(new Rect2(pathBounds.left - halfStroke, pathBounds.top - halfStroke,
                                pathBounds.right + halfStroke, pathBounds.bottom + halfStroke));
                    }
                    // Four passes over the inflated rectangles take the minimum left and top and
                    // the maximum right and bottom, which gives their union; for example,
                    // horizontal spans 1..19 and 4..22 give 1..22.
                    Iterator iterator = inflated.iterator();
                    if (!iterator.hasNext()) {
                        Log2.throwNoSuchElement();
                        return;
                    }
                    float minLeft = ((Rect2) iterator.next()).left;
                    while (iterator.hasNext()) {
                        minLeft = Math.min(minLeft, ((Rect2) iterator.next()).left);
                    }
                    Iterator iterator1 = inflated.iterator();
                    if (!iterator1.hasNext()) {
                        Log2.throwNoSuchElement();
                        return;
                    }
                    float minTop = ((Rect2) iterator1.next()).top;
                    while (iterator1.hasNext()) {
                        minTop = Math.min(minTop, ((Rect2) iterator1.next()).top);
                    }
                    Iterator iterator2 = inflated.iterator();
                    if (!iterator2.hasNext()) {
                        Log2.throwNoSuchElement();
                        return;
                    }
                    float maxRight = ((Rect2) iterator2.next()).right;
                    while (iterator2.hasNext()) {
                        maxRight = Math.max(maxRight, ((Rect2) iterator2.next()).right);
                    }
                    Iterator iterator3 = inflated.iterator();
                    if (!iterator3.hasNext()) {
                        Log2.throwNoSuchElement();
                        return;
                    }
                    float maxBottom = ((Rect2) iterator3.next()).bottom;
                    while (iterator3.hasNext()) {
                        maxBottom = Math.max(maxBottom, ((Rect2) iterator3.next()).bottom);
                    }
                    rememberedBounds = new Rect2(minLeft, minTop, maxRight, maxBottom);
                }
                composer.updateRememberedValue(rememberedBounds);
            }
            Rect2 bounds = (Rect2) rememberedBounds;
            // The draw block is rebuilt when the bounds or the parts instance change, or when
            // fillColor's slot reads 32.
            boolean drawChanged = composer.changed(bounds) | composer.changedInstance(partList) | (dirty & 0x70) == 32;
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                // The draw block receives the union bounds, all parts and the colour, so every
                // path is drawn against one shared frame.
                drawBlock = new HorizontalBias(bounds, partList, fillColor);
                composer.updateRememberedValue(drawBlock);
            }
            // dirty >> 6 & 0xe maps the modifier's bits 7-8 onto the first slot of drawCanvas.
            ArrangementSupport.drawCanvas(modifier, (SingleArgFunction) drawBlock, composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChartBarsRestart(items, fillColor, modifier, $changed, (byte) 0);
        }
    }

    // =========================
    // TemperatureCard 温度卡片
    // 温度图标 + 四舍五入后的温度文字
    // =========================
    public static final void TemperatureCard(String title, Float temp, Modifier2 modifier, UiComposer $composer,
            int $changed) {
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(47692522);
        // temp and modifier are compared on every call; title is compared only through $changed.
        int dirty = $changed | (composer.changed(temp) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors colors = RecomposeHelper.getColors(composer);
            String valueText;
            if (temp != null) {
                valueText = ComposeUtils.appendUnit("\u2103", Math.round(temp.floatValue()));
            } else {
                valueText = "\u2014";
            }
            // The semantics are rebuilt when the temp slot reads 32 or the formatted text differs.
            boolean semanticsChanged = (dirty & 0x70) == 32 | composer.changed(valueText);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == Composables.EMPTY) {
                semantics = new TemperatureSemantics(title, temp, valueText, (byte) 6);
                composer.updateRememberedValue(semantics);
            }
            Modifier2 semanticsModifier = Semantics.semantics(modifier, (SingleArgFunction) semantics);
            HorizontalAlign rowEnd = CoroutineKeys.ROW_END;
            // The row places its children 4 dp apart, aligned to the end and vertically centred.
            RowPolicy rowPolicy = Arrangements.rememberAlign(new Padding(4.0F, true, new AlignedArrangement(rowEnd, (byte) 1)),
                    CoroutineKeys.OFFSET_CENTER, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalScope();
            Modifier2 resolvedRow = Lists.resolveModifierWithGroup(composer, semanticsModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = CoroutineKeys.SET_LOCALS;
            ComposerSetter.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CoroutineKeys.SET_KEY_HASH;
            ComposerSetter.set(composer, setKeyHash, keyHashValue);
            ComposerSetter.syncKeyHash(composer);
            NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, resolvedRow);
            // The icon tile matches ProgressBarRow's unlit tile: a rowHeight square in the
            // paddingSmall shape, with surface fill and a border at 60% of its own alpha.
            Modifier2 iconSize = LayoutHelpers.size(ModifierCompanion.INSTANCE, rowHeight);
            CornerShape shape = CarInfoComposables.paddingSmall;
            Modifier2 clipped = ClipModifier.clip(iconSize, shape);
            long surfaceColor = colors.surface;
            long dimColor = colors.textSecondary;
            Modifier2 background = BackgroundModifier.background(clipped, surfaceColor, LayoutUtils.RECTANGLE);
            long border = colors.border;
            Modifier2 bordered = Lists.border(background, 1.0F, ColorOps.withAlpha(ColorOps.alphaOf(border) * 0.6F, border),
                    shape);
            BoxPolicy boxPolicy = BoxPolicies.rememberBox(CoroutineKeys.GRID_CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentCompositionLocalScope();
            Modifier2 resolvedBox = Lists.resolveModifierWithGroup(composer, bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
            ComposerSetter.set(composer, setLocals, boxLocals);
            ComposeUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposerSetter.set(composer, setModifier, resolvedBox);
            // dirty >> 3 & 0xe moves the temp slot (bits 4-5) into TemperatureGauge's value slot.
            // The gauge is always drawn in the dim secondary colour.
            TemperatureGauge(temp, dimColor, composer, dirty >> 3 & 0xe);
            // Closes the icon box node.
            composer.endReplaceableGroup(true);
            WeightModifier weight = new WeightModifier(1.0F, false);
            TextStyleSpec bodyStyle = applyTextStyle(((TypographySet) composer.consume(ThemeLocals.TYPOGRAPHY_KEY)).bodyStyle);
            long fontSize = GraphicsUtils.sp(14);
            long lineHeight = GraphicsUtils.sp(18);
            TextWeight valueWeight = TextWeight.VALUE;
            // The value text takes the remaining width at 14 sp on 18 sp lines. It uses the
            // primary colour only when temp is present and the dim colour otherwise.
            ProgressText.text(valueText, weight, temp != null ? colors.textPrimary : dimColor, fontSize, valueWeight, null,
                    0L, new TextAlignValue(3), lineHeight, 2, false, 1, 0, bodyStyle, composer, 1597440, 28080, 99240);
            // Closes the row node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TemperatureCardRestart(title, temp, modifier, $changed, (byte) 4);
        }
    }

    // 温度图标（20dp 画布）
    public static final void TemperatureGauge(Float value, long color, UiComposer $composer, int $changed) {
        // value uses slot 0 and color uses slot 1. The body is skipped when both read unchanged
        // (18 = 2 + 16) and bit 0 is clear.
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(1113150102);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 gaugeModifier = LayoutHelpers.size(ModifierCompanion.INSTANCE, 20.0F);
            // The draw block is rebuilt when color's slot reads 32 or value's slot reads 4.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : unchanged);
            Object drawBlock = composer.rememberedValue();
            if (inputsChanged != 0 || drawBlock == Composables.EMPTY) {
                drawBlock = new GaugeLambda(color, value);
                composer.updateRememberedValue(drawBlock);
            }
            // The canvas is always 20 dp square, regardless of the caller's layout.
            ArrangementSupport.drawCanvas(gaugeModifier, (SingleArgFunction) drawBlock, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TemperatureGaugeRestart(value, color, $changed, (byte) 0);
        }
    }

    // 在给定文字样式上附加平台样式
    public static final TextStyleSpec applyTextStyle(TextStyleSpec base) {
        // Returns a copy of base with a new PlatformStyle attached; every text style in this class
        // passes through here before use.
        return TextStyleSpec.copy(base, 0L, 0L, null, null, null, 0L, 0L, 0L, new PlatformStyle(), null, 16252863);
    }
}
