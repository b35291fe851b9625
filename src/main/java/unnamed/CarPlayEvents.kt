/*
 * What CarPlayManager.handleEvent works with: the events that move a Car Play connection through
 * its SetupStep flow (user actions, hotspot, Bluetooth and receiver reports, the stream, a
 * one-second tick), the effects a transition asks the manager to run, and the transition result
 * itself (new flow snapshot, effects in order, an optional log message). Also the copy helpers
 * the manager's Kotlin code uses on the two Java state classes (CarPlayUiState, CarPlayFlow).
 */
package unnamed

/** One input to the connection flow. */
sealed interface CarPlayEvent

/** The user pressed connect (from an idle, failed or cancelled flow). */
object StartRequested : CarPlayEvent

/** The user pressed retry after a failure. */
object RetryRequested : CarPlayEvent

/** The user pressed disconnect. */
object CancelRequested : CarPlayEvent

/** The video activity decodes frames. */
object StreamStarted : CarPlayEvent

/** The video activity stopped receiving frames. */
object StreamStopped : CarPlayEvent

/** The display position was changed by the user. */
object DisplayChanged : CarPlayEvent

/** The car hotspot was read: on or off. */
data class HotspotChanged(val enabled: Boolean) : CarPlayEvent

/** The head unit's Bluetooth was read. */
data class BluetoothChanged(val info: BluetoothInfo) : CarPlayEvent

/** What the receiver backend reported. */
data class ReceiverUpdate(val status: ReceiverStatus) : CarPlayEvent

/** One second passed; clients is the number of phones on the hotspot. */
data class Tick(val clients: Int) : CarPlayEvent

/** Outcome of starting the receiver session. */
enum class StatusKind { Starting, Failed }

/** The receiver session was started (Starting) or could not be started (Failed). */
data class StatusEvent(val kind: StatusKind, val restored: Boolean) : CarPlayEvent

/** Work a transition asks the manager to do after the new state is stored. */
sealed interface CarPlayEffect

/** Read the hotspot again. */
object CarPlayCastEffect : CarPlayEffect

/** Read the Bluetooth settings again. */
object CarPlayBackgroundEffect : CarPlayEffect

/** Count the hotspot clients again. */
object CarPlayConstantEffect : CarPlayEffect

/** Log the display-mode explanation (does not block the flow). */
object ShowModeNotice : CarPlayEffect

/** Start the receiver session for the chosen display. */
object StartDisplay : CarPlayEffect

/** Ask the phone again without restarting the hotspot or the receiver. */
object ResendInvite : CarPlayEffect

object StopReceiver : CarPlayEffect
object CleanupHotspot : CarPlayEffect
object RequestAudioFocus : CarPlayEffect
object ReleaseAudioFocus : CarPlayEffect

/** Send the current display position to the receiver. */
object SyncDisplayMode : CarPlayEffect

/** Log the user-facing text of an error code (a hint; the flow goes on). */
data class ShowHint(val code: String?) : CarPlayEffect

/** The flow failed with this code: release audio focus and stop the receiver. */
data class FlowFailed(val code: String) : CarPlayEffect

/** Result of one transition. */
data class FlowTransition(
    val snapshot: CarPlayFlow,
    val effects: List<CarPlayEffect> = emptyList(),
    val message: String? = null
)

/** The display the receiver session is started for; size is the app window (windowed mode only). */
data class DisplayRequest(val mode: DisplayMode, val size: Pair<Int, Int>?)

/** The audio focus request held while a session plays, or null. */
object AudioFocusState {
    @JvmStatic
    @Volatile
    var request: android.media.AudioFocusRequest? = null
}

fun CarPlayFlow.copy(
    state: SetupStep = this.state,
    startedAt: Long = this.startedAt,
    stageSince: Long = this.stageSince,
    deadlineAt: Long = this.deadlineAt,
    channelsSince: Long = this.channelsSince,
    detail: String = this.detail,
    optionalEnabled: Boolean = this.optionalEnabled,
    readyCheck: CheckState = this.readyCheck,
    firstCheck: CheckState = this.firstCheck,
    secondCheck: CheckState = this.secondCheck,
    optionalCheck: CheckState = this.optionalCheck,
    errorCode: String? = this.errorCode,
    errorMessage: String = this.errorMessage
): CarPlayFlow = CarPlayFlow(
    state, startedAt, stageSince, deadlineAt, channelsSince, detail, optionalEnabled,
    readyCheck, firstCheck, secondCheck, optionalCheck, errorCode, errorMessage
)

fun CarPlayUiState.copy(
    flow: CarPlayFlow = this.flow,
    snapshot: ReceiverStatus = this.snapshot,
    display: DisplayMode = this.display,
    displayChosen: Boolean = this.displayChosen,
    passengerDisplay: Boolean = this.passengerDisplay,
    modelLabel: String = this.modelLabel,
    modelKnown: Boolean = this.modelKnown,
    bluetooth: BluetoothInfo = this.bluetooth,
    hotspot: HotspotInfo = this.hotspot,
    hotspotClients: Int = this.hotspotClients,
    negotiatedSize: String = this.negotiatedSize,
    displayNote: String = this.displayNote,
    nowMs: Long = this.nowMs
): CarPlayUiState = CarPlayUiState(
    flow, snapshot, backend, display, displayChosen, passengerDisplay, modelLabel, modelKnown,
    bluetooth, hotspot, hotspotClients, negotiatedSize, displayNote, nowMs
)
