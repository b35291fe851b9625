/*
 * Callback contract for a connection: implementers supply onFailure and onStateChanged. By
 * default, closing and timing out both fall back to onFailure, retries are off, and onReady does
 * nothing.
 */
package unnamed;

public abstract interface ConnectionListener extends Stoppable {
   public default boolean canRetry() {
      return false;
   }

   public default long getDelay() {
      return TimeDefaults.DELAY_MILLIS;
   }

   @Override
   public default void onClosed() {
      this.onFailure();
   }

   public abstract void onFailure();

   public default void onReady() {
   }

   public abstract void onStateChanged(PointerEventType event, SessionEvent sessionEvent, long value);

   public default void onTimeout() {
      this.onFailure();
   }
}
