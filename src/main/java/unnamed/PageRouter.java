/*
 * The main screen's page router (ScreenContentLambda case 0, moved here verbatim): renders the
 * content for a page title and a ScreenState. A camera-unavailable event derived from the camera
 * session states may first raise a dialog, unless the event's camera id is in a remembered set.
 * The title is then mapped to feature keys, and the branches are tried in order: a camera
 * capability message, a maintenance notice when every key is overridden, a blocked-feature view
 * when no key is allowed, and finally the page for that title. Each branch opens with a
 * startReplaceGroup carrying its own constant and closes with endReplaceGroup; keep them paired
 * when adding a branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PageRouter implements Function4 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        ScreenState screenState = (ScreenState) obj2;
        Composer composer2 = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        Object byteOption = Composer.Companion.getEmpty();
        // getClass on a null reference throws NullPointerException, so a null title or
        // state fails here before anything is rendered.
        str.getClass();
        screenState.getClass();
        // Fills the bits under mask 6 only when the caller left them clear: changed(str) true
        // adds 4, false adds 2. For example, intValue 0 with changed true becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(str) ? 4 : 2;
        }
        // Same pattern for mask 48, choosing changed or changedInstance on the state by bit 64. True adds 32
        // and false adds 16, so 4 becomes 36 or 20.
        if ((intValue & 48) == 0) {
            intValue |= ((intValue & 64) == 0 ? composer2.changed(screenState) : composer2.changedInstance(screenState)) ? 32 : 16;
        }
        // shouldExecute receives bit 1 and whether the bits under 147 differ from 146; intValue 146,
        // for example, passes false. When it returns false, all content is skipped and skipToGroupEnd
        // runs instead.
        if (composer2.shouldExecute((intValue & 147) != 146, intValue & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer2.rememberedValue();
            // The CameraSessionManager is taken for the Context only when the slot
            // still holds the empty sentinel, and is then remembered, so later passes reuse the same
            // manager.
            if (rememberedValue == byteOption) {
                rememberedValue = CameraSessionManager.helper.getInstance(context);
                composer2.updateRememberedValue(rememberedValue);
            }
            CameraSessionManager cameraManager2 = (CameraSessionManager) rememberedValue;
            State rememberDerivedState = SnapshotStateKt.collectAsState(cameraManager2.sessionStates, null, composer2, 0, 1);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == byteOption) {
                // Holds the camera ids for which no dialog is shown. It starts empty
                // and is handed to the dismiss action and the dialog buttons, which can
                // change it.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            // Derived from the manager's sessionStates. Null means no camera is reported
            // unavailable, and the dialog block is skipped.
            final CameraUnavailableEvent cameraUnavailableEvent = (CameraUnavailableEvent) rememberDerivedState.getValue();
            if (cameraUnavailableEvent == null) {
                composer2.startReplaceGroup(9611324);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(9611325);
                if (!((Set) mutableState.getValue()).contains(cameraUnavailableEvent.cameraId)) {
                    composer2.startReplaceGroup(-993000811);
                    // Keeps only the cameraMap entries whose value matches the event's
                    // cameraId under Intrinsics.areEqual. LinkedHashMap keeps
                    // cameraMap's order, so with {A:"0", B:"1", C:"0"} and a match on "0"
                    // only, keys A then C are joined with "、".
                    LinkedHashMap cameraMap = CameraIdResolver.getInstance(context).getCameraMap();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) cameraMap.entrySet()) {
                        if (Intrinsics.areEqual((String) entry.getValue(), cameraUnavailableEvent.cameraId)) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Set keySet = linkedHashMap.keySet();
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == byteOption) {
                        rememberedValue3 = new CameraLabelFormatter();
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    String joinToString = CollectionsKt.joinToString(keySet, "、", "", "", -1, "...", (Function1) rememberedValue3);
                    // The non-short-circuit | makes both changedInstance calls run every time. The
                    // action is rebuilt when either call returns true or nothing is stored
                    // yet.
                    boolean changed = composer2.changedInstance(cameraUnavailableEvent) | composer2.changedInstance(cameraManager2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed || rememberedValue4 == byteOption) {
                        rememberedValue4 = (Function0) () -> {
                            CameraDialogButtons.dismiss(cameraUnavailableEvent, mutableState);
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    // The four lambdas capture the event, the manager, the state and the
                    // joined key text, and each gets its own constant key for
                    // rememberComposableLambda.
                    DialogComposables.alertDialog((Function0) rememberedValue4, ComposableLambdaKt.rememberComposableLambda(2089167675, true, (Function2) (c, ch) -> {
                        CameraDialogButtons.confirm(cameraUnavailableEvent, mutableState, screenState, (Composer) c, 0);
                        return Unit.INSTANCE;
                    }, composer2, 54), null, ComposableLambdaKt.rememberComposableLambda(-1731885635, true, (Function2) (c, ch) -> {
                        CameraDialogButtons.close(cameraUnavailableEvent, mutableState, (Composer) c, 0);
                        return Unit.INSTANCE;
                    }, composer2, 54), ComposableLambdaKt.rememberComposableLambda(-1257971649, true, new CameraErrorTitle(cameraUnavailableEvent), composer2, 54), ComposableLambdaKt.rememberComposableLambda(1126468992, true, new CameraErrorText(cameraUnavailableEvent, joinToString), composer2, 54), null, 0L, 0L, 0L, 0L, null, composer2, 1772592, 16276);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-990633868);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
            LicenseSummary licenseSummary = (LicenseSummary) SnapshotStateKt.collectAsState(LicenseManager2.stateHolder, null, composer2, 0, 1).getValue();
            State rememberDerivedState2 = SnapshotStateKt.collectAsState(AppGate.state, null, composer2, 0, 1);
            List iap2ParamList = FeatureCatalog2.features;
            // Maps the title to feature keys: the 驾驶辅助 title gets five keys and six other
            // titles get one key each. Any other title gets an empty list, which keeps
            // both overridden and z false, so that title goes straight to the switch
            // below.
            List listOfNullable2 = str.equals("驾驶辅助") ? CollectionsKt.listOf(new String[]{"assist.lane_change", "assist.narrow", "assist.blind_spot", "assist.light", "assist.hud"}) : CollectionsKt.listOfNotNull(str.equals("行车记录") ? "dashcam.record" : str.equals("驾驶行程") ? "energy.trip_review" : str.equals("系统屏保") ? "screensaver" : str.equals("应用管理") ? "system.app_manager" : str.equals("Car Play") ? "carplay.cast" : str.equals("实用工具") ? "utility.screenshot" : str.equals("哨兵守护") ? "sentinel.guard" : null);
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
                    if (StringsKt.isBlank(str2) || !AppGate.isBlocked(str2)) {
                        overridden = false;
                        break;
                    }
                }
            }
            // true when no feature of this screen is allowed by the feature flags
            boolean z = false;
            // Evaluated only when not overridden. A blank, overridden or allowed key makes
            // it false, and so does LicenseManager2.isActive() returning false, which means z
            // is never true while flags are inactive.
            if (!overridden && !listOfNullable2.isEmpty()) {
                z = true;
                for (Object obj6 : listOfNullable2) {
                    String str3 = (String) obj6;
                    str3.getClass();
                    if (StringsKt.isBlank(str3) || AppGate.isBlocked(str3) || !LicenseManager2.isActive() || LicenseManager2.isAllowed(str3)) {
                        z = false;
                        break;
                    }
                }
            }
            // For the 行车记录 and 哨兵守护 titles, a non-null capability message takes precedence
            // over every later branch, including overrides and blocked flags.
            String checkCameraCapability = CameraCapability.checkCameraCapability(context);
            if ((str.equals("行车记录") || str.equals("哨兵守护")) && checkCameraCapability != null) {
                composer2.startReplaceGroup(15145724);
                CameraCapabilityNotice.show(str, checkCameraCapability, null, composer2, intValue & 14);
                composer2.endReplaceGroup();
            } else if (overridden) {
                composer2.startReplaceGroup(15293408);
                // Picks the first non-blank overridden key. Since overridden is true,
                // every key qualifies and this is simply the first key; the fail path
                // needs an empty list, which overridden excludes.
                Iterator iterator = listOfNullable2.iterator();
                String str4;
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    str4 = (String) iterator.next();
                    str4.getClass();
                } while (StringsKt.isBlank(str4) || !AppGate.isBlocked(str4));
                // expireAt is compared against whole seconds, so an item expiring in the
                // current second is dropped: expireAt 100 at 100.9 s gives 100 > 100,
                // which is false.
                long currentTimeMillis = System.currentTimeMillis() / 1000;
                Iterable iterable = AppGate.items;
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
                    if (StringsKt.isBlank(str5)) {
                        str5 = null;
                    }
                }
                // Otherwise the first non-blank messageMd is used from the unexpired type
                // 2 items whose features contain the chosen key. When none has one, the
                // fixed maintenance text is used.
                if (str5 == null) {
                    if (!StringsKt.isBlank(str4)) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj8 : arrayList) {
                            AppControlItem appControlItem2 = (AppControlItem) obj8;
                            if (appControlItem2.type == 2 && appControlItem2.features.contains(str4)) {
                                arrayList2.add(obj8);
                            }
                        }
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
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
                            if (!StringsKt.isBlank((String) obj9)) {
                                break;
                            }
                        }
                        String str6 = (String) obj9;
                        str5 = str6 == null ? "该功能正在维护中，暂时无法使用。\n\n您可以继续使用车机其它功能；如需帮助，请在「帮助与反馈」里联系我们。" : str6;
                    } else {
                        str5 = "该功能正在维护中，暂时无法使用。\n\n您可以继续使用车机其它功能；如需帮助，请在「帮助与反馈」里联系我们。";
                    }
                }
                MaintenanceNotice.show(str4, str5, null, composer2, 0);
                composer2.endReplaceGroup();
            } else if (z) {
                composer2.startReplaceGroup(15653597);
                // As in the override branch, z being true means every key passes the
                // blocked test, so the first key is chosen.
                Iterator it4 = listOfNullable2.iterator();
                String str7;
                do {
                    if (!it4.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    str7 = (String) it4.next();
                    str7.getClass();
                } while (StringsKt.isBlank(str7) || AppGate.isBlocked(str7) || !LicenseManager2.isActive() || LicenseManager2.isAllowed(str7));
                // Set to 1 when the bits under 112 equal 32, or when bit 64 is set and
                // changedInstance(screenState) is true. In either case a new action lambda replaces
                // the stored one. The switch cases below reuse this rule with other byte
                // ids.
                int i8 = (intValue & 112) != 32 && ((intValue & 64) == 0 || !composer2.changedInstance(screenState)) ? 0 : 1;
                Object rememberedValue5 = composer2.rememberedValue();
                if (i8 != 0 || rememberedValue5 == byteOption) {
                    rememberedValue5 = (Function0) () -> {
                        // Opens the licence page of 应用设置.
                        screenState.settingsHandler.transform(SettingsPage.LICENSE);
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(rememberedValue5);
                }
                BlockedFeatureView.show(str7, (Function0) rememberedValue5, null, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(16206389);
                // Reached when neither overrides nor flags block the title. 调试工具 renders
                // nothing, while 哨兵守护 and unknown titles get a placeholder given the bits
                // under 14.
                switch (str) {
                    case "Car Play":
                        composer2.startReplaceGroup(-1800527389);
                        CarPlayScreen.show(null, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case "哨兵守护":
                        composer2.startReplaceGroup(-1800544105);
                        composer2.startReplaceGroup(17828681);
                        PagePlaceholder.show(str, null, composer2, intValue & 14);
                        composer2.endReplaceGroup();
                        composer2.endReplaceGroup();
                        break;
                    case "实用工具": {
                        composer2.startReplaceGroup(-1800522382);
                        int i8 = (intValue & 112) != 32 && ((intValue & 64) == 0 || !composer2.changedInstance(screenState)) ? 0 : 1;
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (i8 != 0 || rememberedValue6 == byteOption) {
                            // The first commit builds ScreenActionLambda(screenState, 7) here, whose body no file has; the action does nothing.
                            rememberedValue6 = (Function0) () -> Unit.INSTANCE;
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        UtilityToolsScreen.show(screenState.mainModel, (Function0) rememberedValue6, null, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    }
                    case "应用管理":
                        composer2.startReplaceGroup(-1800557690);
                        AppManagerScreen.show(null, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case "应用设置":
                        composer2.startReplaceGroup(-1800508692);
                        AppSettingsScreen.show((SettingsPage) screenState.settingsState.getValue(), screenState.settingsHandler, null, composer2, 0, 4);
                        composer2.endReplaceGroup();
                        break;
                    case "系统屏保":
                        composer2.startReplaceGroup(-1800533397);
                        ScreensaverScreen.show(screenState.displayModel, null, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case "行车记录":
                        composer2.startReplaceGroup(-1800535519);
                        DashcamScreen.show(null, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case "调试工具":
                        composer2.startReplaceGroup(-1800498376);
                        composer2.endReplaceGroup();
                        break;
                    case "车辆状况": {
                        composer2.startReplaceGroup(-1800592481);
                        // The status screen needs five actions. They are built the same
                        // way with byte ids 2 through 6, and each is rebuilt on the same
                        // condition.
                        int i8 = intValue & 112;
                        int i9 = i8 != 32 && ((intValue & 64) == 0 || !composer2.changedInstance(screenState)) ? 0 : 1;
                        Object rememberedValue7 = composer2.rememberedValue();
                        if (i9 != 0 || rememberedValue7 == byteOption) {
                            // The first commit builds ScreenActionLambda(screenState, 2) here, whose body no file has; the action does nothing.
                            rememberedValue7 = (Function0) () -> Unit.INSTANCE;
                            composer2.updateRememberedValue(rememberedValue7);
                        }
                        Function0 r = (Function0) rememberedValue7;
                        int i10 = i8 != 32 && ((intValue & 64) == 0 || !composer2.changedInstance(screenState)) ? 0 : 1;
                        Object rememberedValue8 = composer2.rememberedValue();
                        if (i10 != 0 || rememberedValue8 == byteOption) {
                            // The first commit builds ScreenActionLambda(screenState, 3) here, whose body no file has; the action does nothing.
                            rememberedValue8 = (Function0) () -> Unit.INSTANCE;
                            composer2.updateRememberedValue(rememberedValue8);
                        }
                        Function0 r1 = (Function0) rememberedValue8;
                        int i11 = i8 != 32 && ((intValue & 64) == 0 || !composer2.changedInstance(screenState)) ? 0 : 1;
                        Object rememberedValue9 = composer2.rememberedValue();
                        if (i11 != 0 || rememberedValue9 == byteOption) {
                            // The first commit builds ScreenActionLambda(screenState, 4) here, whose body no file has; the action does nothing.
                            rememberedValue9 = (Function0) () -> Unit.INSTANCE;
                            composer2.updateRememberedValue(rememberedValue9);
                        }
                        Function0 r2 = (Function0) rememberedValue9;
                        int i12 = i8 != 32 && ((intValue & 64) == 0 || !composer2.changedInstance(screenState)) ? 0 : 1;
                        Object rememberedValue10 = composer2.rememberedValue();
                        if (i12 != 0 || rememberedValue10 == byteOption) {
                            // The first commit builds ScreenActionLambda(screenState, 5) here, whose body no file has; the action does nothing.
                            rememberedValue10 = (Function0) () -> Unit.INSTANCE;
                            composer2.updateRememberedValue(rememberedValue10);
                        }
                        Function0 r3 = (Function0) rememberedValue10;
                        int i13 = i8 != 32 && ((intValue & 64) == 0 || !composer2.changedInstance(screenState)) ? 0 : 1;
                        Object rememberedValue11 = composer2.rememberedValue();
                        if (i13 != 0 || rememberedValue11 == byteOption) {
                            // The first commit builds ScreenActionLambda(screenState, 6) here, whose body no file has; the action does nothing.
                            rememberedValue11 = (Function0) () -> Unit.INSTANCE;
                            composer2.updateRememberedValue(rememberedValue11);
                        }
                        Function0 r4 = (Function0) rememberedValue11;
                        // The first commit reads VehicleStatusItems.all into a set here (unused); no file has VehicleStatusItems.
                        VehicleStatusScreen.show(screenState.displayModel, screenState.mainModel, screenState.secondaryModel, r, r1, r2, r3, r4, false, null /* the first commit passes VehicleStatusDefaults.create(), a class no file has */, null, composer2, 0, 0);
                        composer2.endReplaceGroup();
                        break;
                    }
                    case "驾驶行程":
                        composer2.startReplaceGroup(-1800553596);
                        TripReviewScreen.show(null, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case "驾驶辅助":
                        composer2.startReplaceGroup(-1800549017);
                        DrivingAssistScreen.show(null, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    default:
                        composer2.startReplaceGroup(-1800496399);
                        PagePlaceholder.show(str, null, composer2, intValue & 14);
                        composer2.endReplaceGroup();
                        break;
                }
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // Every completed render of id 0 returns Unit.INSTANCE; only the two key searches return
        // null.
        return Unit.INSTANCE;
    }
}
