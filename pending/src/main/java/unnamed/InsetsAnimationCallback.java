/*
 * Adapts the platform insets-animation callback to the Options listener. The first callback for a
 * platform animation creates its AnimationState, and onEnd drops it after the listener has seen
 * it. onProgress copies each animation's fraction into its state's wrapper before asking the
 * listener to compute insets. The listener receives the running states through one reused
 * read-only list.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Forwards platform insets animation callbacks to a listener, keeping one state object per animation. */
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   public final Options listener;
   /**
    * Keyed by the platform animation object; an entry lives from the first callback for that
    * animation until onEnd.
    */
   public final HashMap animationStates = new HashMap();
   public ArrayList mutableRunningAnimations;
   public List runningAnimations;

   public InsetsAnimationCallback(Options listener) {
      // Dispatch mode 1 is the platform's DISPATCH_MODE_CONTINUE_ON_SUBTREE, so child views still
      // get the same insets animations.
      super(1);
      listener.getClass();
      this.listener = listener;
   }

   public final AnimationState stateOf(WindowInsetsAnimation animation) {
      HashMap animationStates = this.animationStates;
      AnimationState state = (AnimationState)animationStates.get(animation);
      if (state == null) {
         // Any callback may be the first to see an animation, so each one goes through this lazy
         // creation.
         state = new AnimationState(0, null, 0L);
         state.wrapper = new AnimationWrapper(animation);
         animationStates.put(animation, state);
      }

      return state;
   }

   public final void onEnd(WindowInsetsAnimation animation) {
      AnimationState state = this.stateOf(animation);
      this.listener.endAnimation(state);
      // The state is removed only after endAnimation, so the listener still gets the same object
      // it saw during progress.
      this.animationStates.remove(animation);
   }

   public final void onPrepare(WindowInsetsAnimation animation) {
      // Only makes sure a state exists before the listener's prepare; nothing is passed to it.
      this.stateOf(animation);
      this.listener.prepare();
   }

   public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
      ArrayList mutable = this.mutableRunningAnimations;
      // The list is allocated once and cleared on later frames; the read-only view shares it, so a
      // listener keeping the view sees later frames' contents.
      if (mutable == null) {
         mutable = new ArrayList(runningAnimations.size());
         this.mutableRunningAnimations = mutable;
         this.runningAnimations = Collections.unmodifiableList(mutable);
      } else {
         mutable.clear();
      }

      // Walking backwards leaves the states in reverse of the platform's order.
      for(int i = runningAnimations.size() - 1; i >= 0; --i) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation)runningAnimations.get(i);
         AnimationState state = this.stateOf(animation);
         float fraction = animation.getFraction();
         state.wrapper.setFraction(fraction);
         this.mutableRunningAnimations.add(state);
      }

      WindowInsetsWrapper v = WindowInsetsWrapper.toCompat(insets, null);
      List running = this.runningAnimations;
      return this.listener.applyProgress(v, running).toWindowInsets();
   }

   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      AnimationState state = this.stateOf(animation);
      AnimationBoundsHolder holder = new AnimationBoundsHolder(bounds);
      holder = this.listener.startAnimation(state, holder);
      holder.getClass();
      InsetsHelper.init();
      // The listener may replace the bounds, so the holder it returns, not the one passed in, is
      // turned back into platform bounds.
      return InsetsHelper.boundsOf(((Insets2)holder.lower).toAndroid(), ((Insets2)holder.upper).toAndroid());
   }
}
