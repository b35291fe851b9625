/*
 * Runs one of three behaviours picked by the byte id given at construction. With id 0 it renders
 * the content for a screen title and a ScreenState. With id 1 it renders a toggle for a boolean
 * and a Modifier2. Any other id builds a ComposeLauncher from the four arguments. In the id 0
 * path, a camera-unavailable event derived from CameraManager2's session states may first raise a
 * dialog, unless the event's camera id is in a remembered set. The title is then mapped to feature
 * keys, and the branches are tried in order: a camera capability message, a maintenance notice
 * when every key is overridden, a blocked-feature view when no key is allowed, and finally the
 * screen for that title. Each branch opens with a W call carrying its own constant and closes with
 * p(false); keep them paired when adding a branch.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContentLambda implements i51 {

    /**
     * Fixed at construction. p branches on it: 0 and 1 are the two rendering cases, and every
     * other value goes to the ComposeLauncher factory.
     */
    public final byte id;

    public ScreenContentLambda(byte b) {
        this.id = b;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        // Used only by the id 1 branch. There it drops to 0 unless the bits of i3 under mask 14
        // equal 4. While it is 1, a fresh ToggleAction replaces any stored one.
        int i2 = 1;
        switch (this.id) {
            case 0: {
                String str = (String) obj;
                ScreenState screenState = (ScreenState) obj2;
                Composer2 composer2 = (Composer2) obj3;
                int intValue = ((Integer) obj4).intValue();
                ByteOption byteOption = Composables.DEFAULT_KIND;
                // getClass on a null reference throws NullPointerException, so a null title or
                // state fails here before anything is rendered.
                str.getClass();
                screenState.getClass();
                // Fills the bits under mask 6 only when the caller left them clear: f(str) true
                // adds 4, false adds 2. For example, intValue 0 with f true becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((b61) composer2).f(str) ? 4 : 2;
                }
                // Same pattern for mask 48, choosing f or h on the state by bit 64. True adds 32
                // and false adds 16, so 4 becomes 36 or 20.
                if ((intValue & 48) == 0) {
                    intValue |= ((intValue & 64) == 0 ? ((b61) composer2).f(screenState) : ((b61) composer2).h(screenState)) ? 32 : 16;
                }
                // N receives bit 1 and whether the bits under 147 differ from 146; intValue 146,
                // for example, passes false. When N returns false, all content is skipped and Q
                // runs instead.
                if (((b61) composer2).N(intValue & 1, (intValue & 147) != 146)) {
                    Context context = (Context) ((b61) composer2).j(CompositionLocals.localLayout);
                    Object rememberedValue = ((b61) composer2).K();
                    // The CameraManager2 is built from the Context only when K yields
                    // DEFAULT_KIND, and is then passed to f0, so later passes reuse the same
                    // manager.
                    if (rememberedValue == byteOption) {
                        rememberedValue = CameraManager2.helper.create(context);
                        ((b61) composer2).f0(rememberedValue);
                    }
                    CameraManager2 cameraManager2 = (CameraManager2) rememberedValue;
                    i43 rememberDerivedState = MathUtils.rememberDerivedState(cameraManager2.sessionStates, (b61) composer2);
                    Object rememberedValue2 = ((b61) composer2).K();
                    if (rememberedValue2 == byteOption) {
                        // Holds the camera ids for which no dialog is shown. It starts as tv0.e
                        // and is handed to RemoveItemAction and the dialog lambdas, which can
                        // change it.
                        rememberedValue2 = RegexMatcher.mutableStateOf(tv0.e);
                        ((b61) composer2).f0(rememberedValue2);
                    }
                    k12 mutableState = (k12) rememberedValue2;
                    // Derived from the manager's sessionStates. Null means no camera is reported
                    // unavailable, and the dialog block is skipped.
                    final CameraUnavailableEvent cameraUnavailableEvent = (CameraUnavailableEvent) rememberDerivedState.getValue();
                    if (cameraUnavailableEvent == null) {
                        ((b61) composer2).W(9611324);
                        ((b61) composer2).p(false);
                    } else {
                        ((b61) composer2).W(9611325);
                        if (!((Set) mutableState.getValue()).contains(cameraUnavailableEvent.cameraId)) {
                            ((b61) composer2).W(-993000811);
                            // Keeps only the cameraMap entries whose value matches the event's
                            // cameraId under Arrangements.isSameName. LinkedHashMap keeps
                            // cameraMap's order, so with {A:"0", B:"1", C:"0"} and a match on "0"
                            // only, keys A then C are joined with "、".
                            LinkedHashMap cameraMap = CameraIdResolver.cache.forContext(context).getCameraMap();
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            for (Map.Entry entry : (Set<Map.Entry>) cameraMap.entrySet()) {
                                if (Arrangements.isSameName((String) entry.getValue(), cameraUnavailableEvent.cameraId)) {
                                    linkedHashMap.put(entry.getKey(), entry.getValue());
                                }
                            }
                            Set keySet = linkedHashMap.keySet();
                            Object rememberedValue3 = ((b61) composer2).K();
                            if (rememberedValue3 == byteOption) {
                                rememberedValue3 = new EntryFormatter((byte) 26);
                                ((b61) composer2).f0(rememberedValue3);
                            }
                            String joinToString = CollectionExt.joinToString(keySet, "、", null, null, (c51) rememberedValue3, 30);
                            // The non-short-circuit | makes both h calls run every time. The
                            // action is rebuilt when either call returns true or nothing is stored
                            // yet.
                            boolean changed = ((b61) composer2).h(cameraUnavailableEvent) | ((b61) composer2).h(cameraManager2);
                            Object rememberedValue4 = ((b61) composer2).K();
                            if (changed || rememberedValue4 == byteOption) {
                                rememberedValue4 = new RemoveItemAction(cameraUnavailableEvent, cameraManager2, mutableState, (byte) 1);
                                ((b61) composer2).f0(rememberedValue4);
                            }
                            // The four lambdas capture the event, the manager, the state and the
                            // joined key text, and each gets its own constant key for
                            // rememberComposableLambda.
                            Checks.showDialog((ValueSource) rememberedValue4, AutoStartUtils.rememberComposableLambda(2089167675, new ComposableBlock(cameraUnavailableEvent, cameraManager2, screenState, mutableState), (b61) composer2), null, AutoStartUtils.rememberComposableLambda(-1731885635, new ComposeScreenLambda(cameraUnavailableEvent, cameraManager2, mutableState, (byte) 5), (b61) composer2), AutoStartUtils.rememberComposableLambda(-1257971649, new SwitchLambda(cameraUnavailableEvent, (byte) 9), (b61) composer2), AutoStartUtils.rememberComposableLambda(1126468992, new DispatchLambda2(cameraUnavailableEvent, joinToString, (byte) 10), (b61) composer2), null, 0L, 0L, 0L, 0L, null, (b61) composer2, 1772592, 16276);
                            ((b61) composer2).p(false);
                        } else {
                            ((b61) composer2).W(-990633868);
                            ((b61) composer2).p(false);
                        }
                        ((b61) composer2).p(false);
                    }
                    LicenseSummary licenseSummary = (LicenseSummary) MathUtils.rememberDerivedState(FeatureFlags.stateHolder, (b61) composer2).getValue();
                    i43 rememberDerivedState2 = MathUtils.rememberDerivedState(FlagOverrides.overridesState, (b61) composer2);
                    Iap2ParamList iap2ParamList = FeatureCatalog2.features;
                    // Maps the title to feature keys: the 驾驶辅助 title gets five keys and six other
                    // titles get one key each. Any other title gets an empty list, which keeps
                    // both overridden and z false, so that title goes straight to the switch
                    // below.
                    List listOfNullable2 = str.equals("驾驶辅助") ? SharedHelpers.listOf(new String[]{"assist.lane_change", "assist.narrow", "assist.blind_spot", "assist.light", "assist.hud"}) : SharedHelpers.listOfNullable(str.equals("行车记录") ? "dashcam.record" : str.equals("驾驶行程") ? "energy.trip_review" : str.equals("系统屏保") ? "screensaver" : str.equals("应用管理") ? "system.app_manager" : str.equals("Car Play") ? "carplay.cast" : str.equals("实用工具") ? "utility.screenshot" : str.equals("哨兵守护") ? "sentinel.guard" : null);
                    // true when every feature of this screen is switched off by an active override
                    boolean overridden = false;
                    // Checked only while the override state lists disabled features or is
                    // suspended, and only when the title has keys. One blank or non-overridden key
                    // leaves it false, for example four of the five assist keys overridden.
                    if ((!((Collection) ((AppControlState) rememberDerivedState2.getValue()).disabledFeatures).isEmpty() || ((AppControlState) rememberDerivedState2.getValue()).suspended) && !listOfNullable2.isEmpty()) {
                        overridden = true;
                        for (Object obj5 : listOfNullable2) {
                            String str2 = (String) obj5;
                            str2.getClass();
                            if (StringUtils2.isBlank(str2) || !FlagOverrides.isOverridden(str2)) {
                                overridden = false;
                                break;
                            }
                        }
                    }
                    // true when no feature of this screen is allowed by the feature flags
                    boolean z = false;
                    // Evaluated only when not overridden. A blank, overridden or allowed key makes
                    // it false, and so does FeatureFlags.isActive() returning false, which means z
                    // is never true while flags are inactive.
                    if (!overridden && !listOfNullable2.isEmpty()) {
                        z = true;
                        for (Object obj6 : listOfNullable2) {
                            String str3 = (String) obj6;
                            str3.getClass();
                            if (StringUtils2.isBlank(str3) || FlagOverrides.isOverridden(str3) || !FeatureFlags.isActive() || FeatureFlags.isAllowed(str3)) {
                                z = false;
                                break;
                            }
                        }
                    }
                    // For the 行车记录 and 哨兵守护 titles, a non-null capability message takes precedence
                    // over every later branch, including overrides and blocked flags.
                    String checkCameraCapability = VehicleAssistService.MODE_6.checkCameraCapability(context);
                    if ((str.equals("行车记录") || str.equals("哨兵守护")) && checkCameraCapability != null) {
                        ((b61) composer2).W(15145724);
                        SecureRandomUtil.showScreen(str, checkCameraCapability, null, (b61) composer2, intValue & 14);
                        ((b61) composer2).p(false);
                    } else if (overridden) {
                        ((b61) composer2).W(15293408);
                        // Picks the first non-blank overridden key. Since overridden is true,
                        // every key qualifies and this is simply the first key; the fail path
                        // needs an empty list, which overridden excludes.
                        Iterator iterator = listOfNullable2.iterator();
                        String str4;
                        do {
                            if (!iterator.hasNext()) {
                                Log2.fail("Collection contains no element matching the predicate.");
                                return null;
                            }
                            str4 = (String) iterator.next();
                            str4.getClass();
                        } while (StringUtils2.isBlank(str4) || !FlagOverrides.isOverridden(str4));
                        // expireAt is compared against whole seconds, so an item expiring in the
                        // current second is dropped: expireAt 100 at 100.9 s gives 100 > 100,
                        // which is false.
                        long currentTimeMillis = System.currentTimeMillis() / 1000;
                        Iterable iterable = FlagOverrides.overrideItems;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj7 : iterable) {
                            if (((AppControlItem) obj7).expireAt > currentTimeMillis) {
                                arrayList.add(obj7);
                            }
                        }
                        // The first unexpired type 1 item supplies the message for whichever key
                        // was chosen, provided its messageMd is not blank.
                        Iterator it = arrayList.iterator();
                        Object obj6;
                        while (true) {
                            if (!it.hasNext()) {
                                obj6 = null;
                                break;
                            }
                            obj6 = it.next();
                            if (((AppControlItem) obj6).type == 1) {
                                break;
                            }
                        }
                        AppControlItem appControlItem = (AppControlItem) obj6;
                        String str5 = null;
                        if (appControlItem != null) {
                            str5 = appControlItem.messageMd;
                            if (StringUtils2.isBlank(str5)) {
                                str5 = null;
                            }
                        }
                        // Otherwise the first non-blank messageMd is used from the unexpired type
                        // 2 items whose features contain the chosen key. When none has one, the
                        // fixed maintenance text is used.
                        if (str5 == null) {
                            if (!StringUtils2.isBlank(str4)) {
                                ArrayList arrayList2 = new ArrayList();
                                for (Object obj8 : arrayList) {
                                    AppControlItem appControlItem2 = (AppControlItem) obj8;
                                    if (appControlItem2.type == 2 && appControlItem2.features.contains(str4)) {
                                        arrayList2.add(obj8);
                                    }
                                }
                                ArrayList arrayList3 = new ArrayList(CollectionCopiesKt.sizeOrDefault(arrayList2));
                                Iterator it2 = arrayList2.iterator();
                                while (it2.hasNext()) {
                                    arrayList3.add(((AppControlItem) it2.next()).messageMd);
                                }
                                Iterator it3 = arrayList3.iterator();
                                Object obj9;
                                while (true) {
                                    if (!it3.hasNext()) {
                                        obj9 = null;
                                        break;
                                    }
                                    obj9 = it3.next();
                                    if (!StringUtils2.isBlank((String) obj9)) {
                                        break;
                                    }
                                }
                                String str6 = (String) obj9;
                                str5 = str6 == null ? "该功能正在维护中，暂时无法使用。\n\n您可以继续使用车机其它功能；如需帮助，请在「帮助与反馈」里联系我们。" : str6;
                            } else {
                                str5 = "该功能正在维护中，暂时无法使用。\n\n您可以继续使用车机其它功能；如需帮助，请在「帮助与反馈」里联系我们。";
                            }
                        }
                        AppScreens.MaintenanceNotice(str4, str5, null, (b61) composer2, 0);
                        ((b61) composer2).p(false);
                    } else if (z) {
                        ((b61) composer2).W(15653597);
                        // As in the override branch, z being true means every key passes the
                        // blocked test, so the first key is chosen.
                        Iterator it4 = listOfNullable2.iterator();
                        String str7;
                        do {
                            if (!it4.hasNext()) {
                                Log2.fail("Collection contains no element matching the predicate.");
                                return null;
                            }
                            str7 = (String) it4.next();
                            str7.getClass();
                        } while (StringUtils2.isBlank(str7) || FlagOverrides.isOverridden(str7) || !FeatureFlags.isActive() || FeatureFlags.isAllowed(str7));
                        // Set to 1 when the bits under 112 equal 32, or when bit 64 is set and
                        // h(screenState) is true. In either case a new ScreenActionLambda replaces
                        // the stored one. The switch cases below reuse this rule with other byte
                        // ids.
                        int i8 = (intValue & 112) != 32 && ((intValue & 64) == 0 || !((b61) composer2).h(screenState)) ? 0 : 1;
                        Object rememberedValue5 = ((b61) composer2).K();
                        if (i8 != 0 || rememberedValue5 == byteOption) {
                            rememberedValue5 = new ScreenActionLambda(screenState, (byte) 1);
                            ((b61) composer2).f0(rememberedValue5);
                        }
                        SortedArrays.showBlockedFeature(0, (b61) composer2, (ValueSource) rememberedValue5, null, str7);
                        ((b61) composer2).p(false);
                    } else {
                        ((b61) composer2).W(16206389);
                        // Reached when neither overrides nor flags block the title. 调试工具 renders
                        // nothing, while 哨兵守护 and unknown titles get a placeholder given the bits
                        // under 14.
                        switch (str) {
                            case "Car Play":
                                ((b61) composer2).W(-1800527389);
                                CarPlayScreen.show(null, (b61) composer2, 0);
                                ((b61) composer2).p(false);
                                break;
                            case "哨兵守护":
                                ((b61) composer2).W(-1800544105);
                                ((b61) composer2).W(17828681);
                                Arrangements.showPlaceholder(intValue & 14, (b61) composer2, null, str);
                                ((b61) composer2).p(false);
                                ((b61) composer2).p(false);
                                break;
                            case "实用工具": {
                                ((b61) composer2).W(-1800522382);
                                int i8 = (intValue & 112) != 32 && ((intValue & 64) == 0 || !((b61) composer2).h(screenState)) ? 0 : 1;
                                Object rememberedValue6 = ((b61) composer2).K();
                                if (i8 != 0 || rememberedValue6 == byteOption) {
                                    rememberedValue6 = new ScreenActionLambda(screenState, (byte) 7);
                                    ((b61) composer2).f0(rememberedValue6);
                                }
                                Arrangements.showUtilityTools(screenState.mainModel, (ValueSource) rememberedValue6, null, (b61) composer2, 0);
                                ((b61) composer2).p(false);
                                break;
                            }
                            case "应用管理":
                                ((b61) composer2).W(-1800557690);
                                AppManagerScreen.show(null, (b61) composer2, 0);
                                ((b61) composer2).p(false);
                                break;
                            case "应用设置":
                                ((b61) composer2).W(-1800508692);
                                AppScreens.AppSettings((SettingsUiState) screenState.settingsState.getValue(), screenState.settingsHandler, null, (b61) composer2, 0, 4);
                                ((b61) composer2).p(false);
                                break;
                            case "系统屏保":
                                ((b61) composer2).W(-1800533397);
                                ScreensaverScreen.show(screenState.displayModel, null, (b61) composer2, 0);
                                ((b61) composer2).p(false);
                                break;
                            case "行车记录":
                                ((b61) composer2).W(-1800535519);
                                DashcamScreen.show(null, (b61) composer2, 0);
                                ((b61) composer2).p(false);
                                break;
                            case "调试工具":
                                ((b61) composer2).W(-1800498376);
                                ((b61) composer2).p(false);
                                break;
                            case "车辆状况": {
                                ((b61) composer2).W(-1800592481);
                                // The status screen needs five actions. They are built the same
                                // way with byte ids 2 through 6, and each is rebuilt on the same
                                // condition.
                                int i8 = intValue & 112;
                                int i9 = i8 != 32 && ((intValue & 64) == 0 || !((b61) composer2).h(screenState)) ? 0 : 1;
                                Object rememberedValue7 = ((b61) composer2).K();
                                if (i9 != 0 || rememberedValue7 == byteOption) {
                                    rememberedValue7 = new ScreenActionLambda(screenState, (byte) 2);
                                    ((b61) composer2).f0(rememberedValue7);
                                }
                                ValueSource r = (ValueSource) rememberedValue7;
                                int i10 = i8 != 32 && ((intValue & 64) == 0 || !((b61) composer2).h(screenState)) ? 0 : 1;
                                Object rememberedValue8 = ((b61) composer2).K();
                                if (i10 != 0 || rememberedValue8 == byteOption) {
                                    rememberedValue8 = new ScreenActionLambda(screenState, (byte) 3);
                                    ((b61) composer2).f0(rememberedValue8);
                                }
                                ValueSource r1 = (ValueSource) rememberedValue8;
                                int i11 = i8 != 32 && ((intValue & 64) == 0 || !((b61) composer2).h(screenState)) ? 0 : 1;
                                Object rememberedValue9 = ((b61) composer2).K();
                                if (i11 != 0 || rememberedValue9 == byteOption) {
                                    rememberedValue9 = new ScreenActionLambda(screenState, (byte) 4);
                                    ((b61) composer2).f0(rememberedValue9);
                                }
                                ValueSource r2 = (ValueSource) rememberedValue9;
                                int i12 = i8 != 32 && ((intValue & 64) == 0 || !((b61) composer2).h(screenState)) ? 0 : 1;
                                Object rememberedValue10 = ((b61) composer2).K();
                                if (i12 != 0 || rememberedValue10 == byteOption) {
                                    rememberedValue10 = new ScreenActionLambda(screenState, (byte) 5);
                                    ((b61) composer2).f0(rememberedValue10);
                                }
                                ValueSource r3 = (ValueSource) rememberedValue10;
                                int i13 = i8 != 32 && ((intValue & 64) == 0 || !((b61) composer2).h(screenState)) ? 0 : 1;
                                Object rememberedValue11 = ((b61) composer2).K();
                                if (i13 != 0 || rememberedValue11 == byteOption) {
                                    rememberedValue11 = new ScreenActionLambda(screenState, (byte) 6);
                                    ((b61) composer2).f0(rememberedValue11);
                                }
                                ValueSource r4 = (ValueSource) rememberedValue11;
                                Set statusItems = VehicleStatusItems.all;
                                VehicleStatusScreen.show(screenState.displayModel, screenState.mainModel, screenState.secondaryModel, r, r1, r2, r3, r4, false, VehicleStatusDefaults.create(), null, (b61) composer2, 0);
                                ((b61) composer2).p(false);
                                break;
                            }
                            case "驾驶行程":
                                ((b61) composer2).W(-1800553596);
                                TripReviewScreen.show(null, (b61) composer2, 0);
                                ((b61) composer2).p(false);
                                break;
                            case "驾驶辅助":
                                ((b61) composer2).W(-1800549017);
                                DrivingAssistScreen.show(null, (b61) composer2, 0);
                                ((b61) composer2).p(false);
                                break;
                            default:
                                ((b61) composer2).W(-1800496399);
                                Arrangements.showPlaceholder(intValue & 14, (b61) composer2, null, str);
                                ((b61) composer2).p(false);
                                break;
                        }
                        ((b61) composer2).p(false);
                    }
                } else {
                    ((b61) composer2).Q();
                }
                // Every completed render of id 0 returns mm3.a; only the two key searches return
                // null.
                return mm3.a;
            }
            case 1: {
                final boolean z2 = ((Boolean) obj).booleanValue();
                Modifier2 modifier2 = (Modifier2) obj2;
                Composer2 composer22 = (Composer2) obj3;
                int i3 = ((Integer) obj4).intValue();
                modifier2.getClass();
                // Same bit filling as id 0, using g on the boolean and f on the modifier.
                if ((i3 & 6) == 0) {
                    i3 |= ((b61) composer22).g(z2) ? 4 : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= ((b61) composer22).f(modifier2) ? 32 : 16;
                }
                if (((b61) composer22).N(i3 & 1, (i3 & 147) != 146)) {
                    if ((i3 & 14) != 4) {
                        i2 = 0;
                    }
                    Object rememberedValue6 = ((b61) composer22).K();
                    if (i2 != 0 || rememberedValue6 == Composables.DEFAULT_KIND) {
                        rememberedValue6 = new ToggleAction((byte) 0, z2);
                        ((b61) composer22).f0(rememberedValue6);
                    }
                    // The toggle gets the modifier wrapped with the stored ToggleAction, and the
                    // bits under 14 combined with 48.
                    CredentialParser.showToggle(z2, null, ModifierHelper.withAction(modifier2, false, (c51) rememberedValue6), false, null, (b61) composer22, (i3 & 14) | 48, 56);
                    return mm3.a;
                }
                ((b61) composer22).Q();
                return mm3.a;
            }
            default:
                // Any id other than 0 and 1 casts the four arguments and builds a ComposeLauncher.
                // An argument of another type throws ClassCastException.
                return new ComposeLauncher((hc0) obj, (Context) obj2, (ComposeOwner) obj3, (sr1) obj4);
        }
    }
}
