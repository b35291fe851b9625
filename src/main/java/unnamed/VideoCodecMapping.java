/*
 * Table from VideoCodec ordinal to switch case number: 1 for H264, 2 for H265 and 0 for any other
 * constant.
 */
package unnamed;

public abstract class VideoCodecMapping {
   public static final int[] $SwitchMap$unnamed$VideoCodec;

   static {
      int[] codecs = new int[VideoCodec.values().length];
      try {
         codecs[VideoCodec.H264.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         codecs[VideoCodec.H265.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$VideoCodec = codecs;
   }
}
