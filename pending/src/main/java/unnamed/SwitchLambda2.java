/*
 * Four composable lambdas share this class, and kind picks one: 0 shows an overlay whose content
 * is a TextLabelContent for the captured string, 1 renders a ColorPreview of the captured
 * ColorChoice against the incoming color, 2 calls the captured Function2, and any other kind
 * returns a modifier animating scale and alpha from the captured ItemScope. The first three gate
 * their work on the changed flags and return Unit; the last always builds its modifier.
 */
package unnamed;

public final class SwitchLambda2 implements Function3 {
   public final byte kind;
   public final Object captured;

   public SwitchLambda2(Object captured, byte kind) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      byte kind = this.kind;
      int unchangedBits = 2;
      Unit unit = Unit.a;
      boolean enabled = true;
      Object captured = this.captured;
      boolean disabled = false;
      switch(kind) {
      case 0: {
         OverlayScope scope = (OverlayScope)arg1;
         Composer2 composer = (Composer2)arg2;
         int changed = ((Number)arg3).intValue();
         // When bits 6 are clear the caller gave no change information for scope, so bit 4 or 2 is
         // added from the composer's comparison.
         if((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).f(scope) : ((ComposerImpl)composer).h(scope)) ? 4 : unchangedBits;
         }

         // Rendering is skipped only when the masked flags equal 18, which is bit 16 combined with
         // the unchangedBits value 2.
         boolean shouldRender = (changed & 19) != 18 ? true : disabled;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.N(changed & 1, shouldRender)) {
            OverlayContent.show(scope, null, 0.0F, null, 0L, 0L, ComposeDefaults.composableLambda(1905952188, new TextLabelContent((String)captured, (byte)1), impl), impl, (changed & 14) | 805306368);
         } else {
            impl.Q();
         }

         return unit;
      }
      case 1: {
         long color = ((ColorValue)arg1).value;
         Composer2 composer = (Composer2)arg2;
         int changed = ((Number)arg3).intValue();
         if((changed & 6) == 0) {
            changed |= ((ComposerImpl)composer).e(color) ? 4 : unchangedBits;
         }

         boolean shouldRender = (changed & 19) == 18 ? false : enabled;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.N(changed & 1, shouldRender)) {
            ColorPreview.render(((ColorChoice)captured).value, color, impl, changed << 3 & 112);
         } else {
            impl.Q();
         }

         return unit;
      }
      case 2: {
         Composer2 composer = (Composer2)arg2;
         int changed = ((Number)arg3).intValue();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.N(changed & 1, shouldRender)) {
            ((Function2)captured).f(impl, 0);
         } else {
            impl.Q();
         }

         return unit;
      }
      default: {
         ChainStep modifier = (ChainStep)arg1;
         Composer2 composer = (Composer2)arg2;
         ((Number)arg3).intValue();
         ComposerImpl impl = (ComposerImpl)composer;
         impl.W(-1498516085);
         MotionSpec spatialSpec = SharedDefaults.motionSpec(SpatialEffectPreset.FastSpatial, impl);
         MotionSpec effectsSpec = SharedDefaults.motionSpec(SpatialEffectPreset.FastEffects, impl);
         ItemScope scope = (ItemScope)captured;
         MathUtil converter = DefaultAnimationSpec.floatConverter;
         Object current = scope.current();
         ParcelableMutableState target = scope.target;
         boolean currentVisible = ((Boolean)current).booleanValue();
         impl.W(-1553362193);
         float full = 1.0F;
         float value;
         // Scale runs between 0.8 hidden and 1.0 visible; the initial value comes from
         // scope.current() and the target from scope.target, so becoming visible animates 0.8 to
         // 1.0.
         if(currentVisible) {
            value = 1.0F;
         } else {
            value = 0.8F;
         }

         impl.p(false);
         Float initialScale = Float.valueOf(value);
         boolean targetVisible = ((Boolean)target.getValue()).booleanValue();
         impl.W(-1553362193);
         if(targetVisible) {
            value = 1.0F;
         } else {
            value = 0.8F;
         }

         impl.p(false);
         Float targetScale = Float.valueOf(value);
         scope.update();
         impl.W(386845748);
         impl.p(false);
         // Scale follows FastSpatial motion while alpha below follows FastEffects, both through
         // the same float converter.
         ItemSink scaleAnimation = Recorder.createTransitionAnimation(scope, initialScale, targetScale, spatialSpec, converter, impl, 196608);
         boolean visible = ((Boolean)scope.current()).booleanValue();
         impl.W(2073045083);
         // Alpha uses 0 for hidden and 1 for visible, so an item appearing fades from 0 to 1 while
         // growing from 0.8.
         if(visible) {
            value = 1.0F;
         } else {
            value = 0.0F;
         }

         impl.p(false);
         Float initialAlpha = Float.valueOf(value);
         visible = ((Boolean)target.getValue()).booleanValue();
         impl.W(2073045083);
         if(!visible) {
            value = 0.0F;
         } else {
            value = full;
         }

         impl.p(false);
         Float targetAlpha = Float.valueOf(value);
         scope.update();
         impl.W(-281714272);
         impl.p(false);
         ItemSink alphaAnimation = Recorder.createTransitionAnimation(scope, initialAlpha, targetAlpha, effectsSpec, converter, impl, 196608);
         // The single scale value is applied to both x and y, with alpha as the third argument,
         // and the layered modifier is returned instead of Unit.
         ChainStep layered = LayerModifiers.layer(modifier, ((Number)scaleAnimation.state.getValue()).floatValue(), ((Number)scaleAnimation.state.getValue()).floatValue(), ((Number)alphaAnimation.state.getValue()).floatValue(), 0.0F, null, 131064);
         impl.p(false);
         return layered;
      }
      }
   }
}
