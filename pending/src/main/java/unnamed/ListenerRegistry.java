/*
 * Holds an owner together with a listener list. The OwnerHandle constructor sets kind 0 with
 * cancelEnabled false, and the Callback1 constructor sets kind 1 with cancelEnabled true. Both
 * delegate to the boolean constructor, which creates the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
  public byte kind;
  public Object owner;
  public final ArrayList callbacks = new ArrayList();
  public boolean cancelEnabled;
  /**
   * A CopyOnWriteArrayList lets iteration run over a snapshot while entries are added or removed.
   */
  public final CopyOnWriteArrayList listeners;

  public ListenerRegistry(OwnerHandle owner) {
    this(false);
    this.kind = 0;
    this.owner = owner;
  }

  public ListenerRegistry(Callback1 owner) {
    this(true);
    this.kind = 1;
    this.owner = owner;
  }

  public ListenerRegistry(boolean initialState) {
    this.cancelEnabled = initialState;
    this.listeners = new CopyOnWriteArrayList();
  }

  private final void notifyChangedInternal() {
  }

  private final void addInternal(ListenerEntry entry) {
  }

  private final void removeInternal(ListenerEntry entry) {
  }

  public final void notifyChanged() {
  }

  public final void add(ListenerEntry entry) {
  }

  public final void remove(ListenerEntry entry) {
  }
}
