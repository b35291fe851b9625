/*
 * Contract for building a transition between two ids from the current state and start and end
 * callbacks; the default method supplies a null start callback.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

public interface TransitionFactory extends IntrinsicMeasureScope {
   MeasureResult buildTransition(int startId, int endId, Map currentState, Transformer transitionStart, Transformer transitionEnd);

   default MeasureResult buildTransitionWithEnd(int startId, int endId, Map currentState, Transformer transitionEnd) {
      return this.buildTransition(startId, endId, currentState, (Transformer)null, transitionEnd);
   }
}
