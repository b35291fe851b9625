/*
 * Replays AppScreens.toolbarSection with the three captured flags and actions, so the section can
 * be drawn again under a new composer. The incoming changed value is only checked for null, and a
 * fixed flag value is passed on instead.
 */
package unnamed;

public final class ToolbarSectionContent implements TwoArgFunction {
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final NoArgFunction firstAction;
   public final NoArgFunction secondAction;
   public final NoArgFunction thirdAction;

   /**
    * changedMask is accepted but not stored; apply always derives its flags from the constant.
    */
   public ToolbarSectionContent(boolean firstFlag, boolean secondFlag, boolean thirdFlag, NoArgFunction firstAction,
         NoArgFunction secondAction, NoArgFunction thirdAction, int changedMask) {
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
   }

   @Override
   public final Object apply(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      ((Integer) changedArg).getClass();
      // fixed change flags for the recomposed call
      int flags = ComposeFlags.updateChangedFlags(24577);
      AppScreens.toolbarSection(firstFlag, secondFlag, thirdFlag, firstAction, secondAction, thirdAction, composer, flags);
      return UnitValue.INSTANCE;
   }
}
