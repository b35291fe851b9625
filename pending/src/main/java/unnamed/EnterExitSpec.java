/*
 * Maps enter/exit transition input to an animation value, with mode selecting the mapping. Mode 0
 * takes a change between two phases and returns an offset animation spec. Any other mode takes a
 * single phase and returns a ColorValue.
 */
package unnamed;

public final class EnterExitSpec extends AbstractByteEnum implements c51 {
   public final byte mode;
   public final VisibilityTransition owner;

   public EnterExitSpec(VisibilityTransition owner, byte mode) {
      super(1);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object h(Object value) {
      byte mode = this.mode;
      VisibilityTransition owner = this.owner;
      switch(mode) {
      case 0: {
         PairEquality change = (PairEquality)value;
         EnterExitPhase preEnter = EnterExitPhase.PreEnter;
         EnterExitPhase visible = EnterExitPhase.Visible;
         Object spec;
         // All three branches return AnimationDefaults.offsetSpec, so the result is the same for
         // any phase change.
         if (change.matchesPair(preEnter, visible)) {
            TransitionValues enterValues = owner.enter.data;
            spec = AnimationDefaults.offsetSpec;
         } else if (change.matchesPair(visible, EnterExitPhase.PostExit)) {
            TransitionValues exitValues = owner.exit.data;
            spec = AnimationDefaults.offsetSpec;
         } else {
            spec = AnimationDefaults.offsetSpec;
         }
         return spec;
      }
      default: {
         EnterExitPhase phase = (EnterExitPhase)value;
         long color;
         // Visible and PreEnter both give ColorValue.Transparent; only PostExit takes its color
         // from owner.exitColor.
         switch(phase) {
         case Visible: {
            TransitionValues enterValues = owner.enter.data;
            TransitionValues exitValues = owner.exit.data;
            color = ColorValue.Transparent;
            break;
         }
         case PreEnter: {
            TransitionValues enterValues = owner.enter.data;
            color = ColorValue.Transparent;
            break;
         }
         case PostExit: {
            TransitionValues exitValues = owner.exit.data;
            color = owner.exitColor.value;
            break;
         }
         // A phase outside the three handled ones is reported through AssertUtils.failUnexpected,
         // and null is returned if that call comes back.
         default:
            AssertUtils.failUnexpected();
            return null;
         }

         return new ColorValue(color);
      }
      }
   }
}
