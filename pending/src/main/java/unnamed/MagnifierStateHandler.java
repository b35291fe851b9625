/*
 * Creates magnifier objects and stores their reported size in a shared state, chosen by the kind
 * byte. Kinds 0 and 2 wrap a center source and create a size handler of kind 1 or 3 that shares
 * the same density and state. They then create the magnifier with a factory that depends on the
 * API level. Size kinds convert a packed dp size to pixels and store it packed into one long.
 */
package unnamed;

import android.os.Build;

public final class MagnifierStateHandler implements Transformer {
   public final byte kind;
   public final Measurable density;
   public final MutableState sizeState;

   public MagnifierStateHandler(Measurable density, MutableState sizeState, byte kind) {
      this.kind = kind;
      this.density = density;
      this.sizeState = sizeState;
   }

   @Override
   public final Object transform(Object o) {
      byte kind = this.kind;
      MagnifierFactoryImpl defaultFactory = MagnifierFactories.INSTANCE;
      MagnifierFactory api28Factory = MagnifierFactory.INSTANCE;
      Unit unit = Unit.INSTANCE;
      MutableState sizeState = this.sizeState;
      Measurable density = this.density;
      switch(kind) {
         case 0: {
            ValueSource center = (ValueSource)o;
            ValueSourceAdapter sourceCenter = new ValueSourceAdapter(center, (byte)2);
            MagnifierStateHandler onSizeChanged = new MagnifierStateHandler(density, sizeState, (byte)1);
            if (!Magnifiers.isSupported()) {
               // Fails before creating anything when Magnifiers.isSupported is false; the message
               // gives API 28 as the minimum.
               throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            }

            // API level 28 exactly gets MagnifierFactory.INSTANCE; every other level gets
            // MagnifierFactories.INSTANCE.
            return Magnifiers.create(sourceCenter, onSizeChanged, Build.VERSION.SDK_INT == 28 ? api28Factory : defaultFactory);
         }
         case 1: {
            PackedDpSize size = (PackedDpSize)o;
            int width = density.convertToPx(PackedDpSize.unpackWidth(size.packedValue));
            // Width goes in the high 32 bits and height in the low 32 bits, masked so a negative
            // height can't spill into the high half. For example, 100 by 50 px packs to (100L <<
            // 32) | 50.
            long packed = density.convertToPx(PackedDpSize.unpackHeight(size.packedValue)) & 0xffffffffL | (long)width << 32;
            sizeState.setValue(new TimeoutEvent(packed));
            return unit;
         }
         case 2: {
            ValueSource center = (ValueSource)o;
            ValueSourceAdapter sourceCenter = new ValueSourceAdapter(center, (byte)3);
            MagnifierStateHandler onSizeChanged = new MagnifierStateHandler(density, sizeState, (byte)3);
            if (!Magnifiers.isSupported()) {
               throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            }

            return Magnifiers.create(sourceCenter, onSizeChanged, Build.VERSION.SDK_INT == 28 ? api28Factory : defaultFactory);
         }
         default: {
            PackedDpSize size = (PackedDpSize)o;
            int width = density.convertToPx(PackedDpSize.unpackWidth(size.packedValue));
            // Same packing as kind 1: width high, masked height low, with a new TimeoutEvent
            // stored each call.
            long packed = density.convertToPx(PackedDpSize.unpackHeight(size.packedValue)) & 0xffffffffL | (long)width << 32;
            sizeState.setValue(new TimeoutEvent(packed));
            return unit;
         }
      }
   }
}
