/*
 * Polls the source, republishing the sorted trips, the active current trip, the items and the
 * status on every cycle, and marks the data as loaded. After each refresh it chooses the wait: 2
 * seconds when the effective selected trip is the current one, 30 seconds otherwise. When disabled
 * it returns at once. The loop runs until the delay suspends; the resumed call then re-enters the
 * loop directly.
 */
package unnamed

// Refreshes the trip lists from the source, polling faster while the selected trip is the current one.
class PollingLoop(
    val enabled: Boolean,
    val source: HwManager,
    val tripsState: ValueState,
    val currentTripState: ValueState,
    val itemsState: ValueState,
    val statusState: ValueState,
    val loadedState: ValueState,
    val selectedIdState: ValueState,
    completion: CoroutineFrame?
) : SuspendBlock(2, completion), Callback2 {
    /**
     * Becomes true once a cycle has run, so a resumed call skips the enabled check and goes
     * straight back into the loop.
     */
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as CoroutineFrame, p1) as PollingLoop).invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: CoroutineFrame, value: Any?): CoroutineFrame {
        val loadedState = this.loadedState
        val selectedIdState = this.selectedIdState
        return PollingLoop(
            enabled, source, tripsState, currentTripState, itemsState,
            statusState, loadedState, selectedIdState, completion
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            if (!this.enabled) {
                return UnitValue.instance
            }
        }
        var interval: Long
        do {
            // Trips are republished sorted by the SortKeys comparator on every cycle.
            this.tripsState.setValue(ListUtils.sortedWith(source.trips, SortKeys(22)))
            val currentTripState = this.currentTripState
            var current: Trip? = source.recorder.currentTrip()
            // Only an active trip is published as current; otherwise observers see null.
            if (!current.isActive()) {
                current = null
            }
            currentTripState.setValue(current)
            val itemsState = this.itemsState
            var items: List<*>? = source.items
            // A null item list is published as an empty list, so observers never receive null.
            if (items == null) {
                items = EmptyListHolder.instance
            }
            itemsState.setValue(items)
            this.statusState.setValue(source.status)
            loadedState.setValue(true)
            val value = this.currentTripState.getValue() as Trip?
            val currentId: Long?
            if (value != null) {
                currentId = value.id
            } else {
                currentId = null
            }
            // The effective selection is the stored selection, else the current trip's id, else
            // the first trip's id, else null. It is used only to choose the interval and is never
            // written back.
            var selectedId = selectedIdState.getValue() as Long?
            if (selectedId == null) {
                if (currentId == null) {
                    val first = ListUtils.firstOrNull(this.tripsState.getValue() as List<*>) as Trip?
                    if (first != null) {
                        selectedId = first.id
                    } else {
                        selectedId = null
                    }
                } else {
                    selectedId = currentId
                }
            }
            // For example, a current id of 7 with a selection of 7 gives 2000 ms, while a
            // selection of 3 or no current trip gives 30000 ms.
            if (currentId != null) {
                val currentValue: Long = currentId
                if (selectedId != null && selectedId == currentValue) {
                    interval = 2000L
                } else {
                    interval = 30000L
                }
            } else {
                interval = 30000L
            }
            // Set before the delay, so that resuming after the delay does not rerun the enabled
            // check.
            this.started = true
        } while (Delays.delay(interval, this) != suspended)
        return suspended
    }
}
