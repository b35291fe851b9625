/*
 * A j63 whose a() has an empty body, so calling it has no effect.
 */
package unnamed;

public final class NoOpDisposable implements j63 {
   public final void a() {
   }
}
