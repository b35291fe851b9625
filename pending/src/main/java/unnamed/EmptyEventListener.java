/*
 * Layout modifier node that implements the semantics hook with an empty body.
 */
package unnamed;

public final class EmptyEventListener extends LayoutModifierNode implements SemanticsNodeModifier {
   // Contributes no semantics.
   @Override
   public final void applySemantics(SemanticsReceiver receiver) {
   }
}
