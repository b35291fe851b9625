/*
 * Growable array of slots backed by AtomicReferenceArray. Reads past the current length return
 * null instead of throwing. Writes past it copy everything into a larger array and swap that array
 * in through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlots {
  private volatile AtomicReferenceArray<Object> slots;

  public AtomicSlots(int capacity) {
    this.slots = new AtomicReferenceArray<>(capacity);
  }

  public final int slotCount() {
    return this.slots.length();
  }

  public final Object getSlot(int index) {
    AtomicReferenceArray<Object> current = this.slots;
    Object value;
    // One read of the field means the bound check and the get see the same array.
    if (index < current.length()) {
      value = current.get(index);
    } else {
      value = null;
    }

    return value;
  }

  public final void setSlot(int index, StateResetAction action) {
    AtomicReferenceArray<Object> current = this.slots;
    int length = current.length();
    if (index < length) {
      current.set(index, action);
    } else {
      // Grow to at least double the size, or enough to hold the index.
      int needed = index + 1;
      // For example, length 4 with index 5 gives needed 6 and doubled 8, so the new array holds 8.
      // Index 20 gives needed 21, which wins.
      int doubled = length * 2;
      AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(needed < doubled ? doubled : needed);

      for(int i = 0; i < length; ++i) {
        grown.set(i, current.get(i));
      }

      grown.set(index, action);
      this.slots = grown;
    }
  }
}
