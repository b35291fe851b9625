/*
 * Holds one immutable snapshot of everything a CarPlay screen renders: the session flow and
 * config, the display choice, the vehicle model, Bluetooth and hotspot details, the negotiated
 * size and a timestamp. Updates never change an instance. Instead, copy builds a new one, taking
 * each field either from an existing state or from a supplied value according to a bit mask.
 * Equality, hashing and the text form cover all fourteen fields, so two states built with
 * different nowMs values are never equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state for the CarPlay app.
 */
public final class CarPlayUiState {
    public final CarPlayFlow flow;
    public final ReceiverStatus snapshot;
    public final String backend;
    public final DisplayMode display;
    /**
     * Only copy can change this, and there it can only keep the source value or become true; copy
     * has no way to set it to false.
     */
    public final boolean displayChosen;
    public final boolean passengerDisplay;
    public final String modelLabel;
    public final boolean modelKnown;
    public final BluetoothInfo bluetooth;
    public final HotspotInfo hotspot;
    public final int hotspotClients;
    public final String negotiatedSize;
    public final String displayNote;
    public final long nowMs;

    /**
     * Stores the arguments as given, with no checks. equals calls methods on every reference field
     * except modelLabel, so those fields must be non-null for a comparison to work.
     */
    public CarPlayUiState(CarPlayFlow flow, ReceiverStatus snapshot, String backend, DisplayMode display,
                          boolean displayChosen, boolean passengerDisplay, String modelLabel, boolean modelKnown,
                          BluetoothInfo bluetooth, HotspotInfo hotspot, int hotspotClients,
                          String negotiatedSize, String displayNote, long nowMs) {
        this.flow = flow;
        this.snapshot = snapshot;
        this.backend = backend;
        this.display = display;
        this.displayChosen = displayChosen;
        this.passengerDisplay = passengerDisplay;
        this.modelLabel = modelLabel;
        this.modelKnown = modelKnown;
        this.bluetooth = bluetooth;
        this.hotspot = hotspot;
        this.hotspotClients = hotspotClients;
        this.negotiatedSize = negotiatedSize;
        this.displayNote = displayNote;
        this.nowMs = nowMs;
    }

    /**
     * True while the flow's state does not report finished; reads through flow.state, so both must
     * be non-null.
     */
    public final boolean isFlowUnfinished() {
        return !this.flow.state.getFinished();
    }

    /**
     * When a flag bit is set, the source's field is kept; when it is clear, the matching new
     * argument is used: 0x1 flow, 0x2 snapshot, 0x8 display, 0x10 displayChosen, 0x20
     * passengerDisplay, 0x40 modelLabel, 0x80 modelKnown, 0x100 bluetooth, 0x200 hotspot, 0x400
     * hotspotClients, 0x800 negotiatedSize, 0x1000 displayNote, 0x2000 nowMs. Bit 0x4 is never
     * read, and backend always comes from source.
     */
    public static CarPlayUiState copy(CarPlayUiState source, CarPlayFlow newFlow, ReceiverStatus newSnapshot,
                                      DisplayMode newDisplay, boolean newPassengerDisplay, String newModelLabel,
                                      boolean newModelKnown, BluetoothInfo newBluetooth, HotspotInfo newHotspot,
                                      int newHotspotClients, String newNegotiatedSize, String newDisplayNote,
                                      long newNowMs, int flags) {
        // With 0x10 clear, displayChosen becomes true. For example, flags 0x1FFF keeps every field
        // except nowMs, which becomes newNowMs. Flags 0 takes every new argument, forces
        // displayChosen to true and still copies backend.
        return new CarPlayUiState(
                (flags & 1) != 0 ? source.flow : newFlow,
                (flags & 2) != 0 ? source.snapshot : newSnapshot,
                source.backend,
                (flags & 8) != 0 ? source.display : newDisplay,
                (flags & 0x10) != 0 ? source.displayChosen : true,
                (flags & 0x20) != 0 ? source.passengerDisplay : newPassengerDisplay,
                (flags & 0x40) != 0 ? source.modelLabel : newModelLabel,
                (flags & 0x80) != 0 ? source.modelKnown : newModelKnown,
                (flags & 0x100) != 0 ? source.bluetooth : newBluetooth,
                (flags & 0x200) != 0 ? source.hotspot : newHotspot,
                (flags & 0x400) != 0 ? source.hotspotClients : newHotspotClients,
                (flags & 0x800) != 0 ? source.negotiatedSize : newNegotiatedSize,
                (flags & 0x1000) != 0 ? source.displayNote : newDisplayNote,
                (flags & 0x2000) != 0 ? source.nowMs : newNowMs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarPlayUiState)) return false;
        CarPlayUiState that = (CarPlayUiState) o;
        // Compares all fourteen fields in declaration order and stops at the first mismatch.
        // display is compared by reference, and modelLabel goes through Intrinsics.areEqual instead of equals.
        return this.flow.equals(that.flow)
                && this.snapshot.equals(that.snapshot)
                && this.backend.equals(that.backend)
                && this.display == that.display
                && this.displayChosen == that.displayChosen
                && this.passengerDisplay == that.passengerDisplay
                && Intrinsics.areEqual(this.modelLabel, that.modelLabel)
                && this.modelKnown == that.modelKnown
                && this.bluetooth.equals(that.bluetooth)
                && this.hotspot.equals(that.hotspot)
                && this.hotspotClients == that.hotspotClients
                && this.negotiatedSize.equals(that.negotiatedSize)
                && this.displayNote.equals(that.displayNote)
                && this.nowMs == that.nowMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running result by 31 after
        // each one, either inline or through the JavaUtils helpers; nowMs is
        // added last with no trailing multiply.
        int result = this.flow.hashCode() * 31;
        result = (this.snapshot.hashCode() + result) * 31;
        result = JavaUtils.combineStringHash(this.backend, result, 31);
        result = (this.display.hashCode() + result) * 31;
        result = JavaUtils.combineHash(result, 31, this.displayChosen);
        result = JavaUtils.combineHash(result, 31, this.passengerDisplay);
        result = JavaUtils.combineStringHash(this.modelLabel, result, 31);
        result = JavaUtils.combineHash(result, 31, this.modelKnown);
        result = (this.bluetooth.hashCode() + result) * 31;
        result = (this.hotspot.hashCode() + result) * 31;
        result = (Integer.hashCode(this.hotspotClients) + result) * 31;
        result = JavaUtils.combineStringHash(this.negotiatedSize, result, 31);
        result = JavaUtils.combineStringHash(this.displayNote, result, 31);
        return Long.hashCode(this.nowMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CarPlayUiState(flow=");
        sb.append(this.flow);
        sb.append(", snapshot=");
        sb.append(this.snapshot);
        sb.append(", backend=");
        sb.append(this.backend);
        sb.append(", display=");
        sb.append(this.display);
        sb.append(", displayChosen=");
        sb.append(this.displayChosen);
        sb.append(", passengerDisplay=");
        sb.append(this.passengerDisplay);
        sb.append(", modelLabel=");
        sb.append(this.modelLabel);
        sb.append(", modelKnown=");
        sb.append(this.modelKnown);
        sb.append(", bluetooth=");
        sb.append(this.bluetooth);
        sb.append(", hotspot=");
        sb.append(this.hotspot);
        sb.append(", hotspotClients=");
        sb.append(this.hotspotClients);
        sb.append(", negotiatedSize=");
        sb.append(this.negotiatedSize);
        sb.append(", displayNote=");
        sb.append(this.displayNote);
        sb.append(", nowMs=");
        sb.append(this.nowMs);
        sb.append(")");
        return sb.toString();
    }
}
