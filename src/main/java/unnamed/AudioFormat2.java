/*
 * Immutable description of an audio format: sample rate, channel count, two codec flags and an
 * audio type string. equals compares all five fields, hashCode combines them with the usual
 * multiplier of 31, and toString prints them under the label Format. audioType must not be null,
 * because equals and hashCode call methods on it.
 */
package unnamed;

public final class AudioFormat2 {
   public final String audioType;
   public final int channels;
   public final int sampleRate;
   public final boolean aac;
   public final boolean opus;

   /**
    * The parameters come in a different order from the field declarations (sample rate, channels,
    * flags, then type), so positional callers must follow this signature.
    */
   public AudioFormat2(int sampleRate, int channels, boolean aac, boolean opus, String audioType) {
      this.sampleRate = sampleRate;
      this.channels = channels;
      this.aac = aac;
      this.opus = opus;
      this.audioType = audioType;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AudioFormat2) {
            AudioFormat2 format = (AudioFormat2)other;
            if (this.sampleRate == format.sampleRate && this.channels == format.channels && this.aac == format.aac && this.opus == format.opus && this.audioType.equals(format.audioType)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // channels enters the hash as its raw int, which is the same as its Integer.hashCode, so
      // every field is mixed in the same way.
      return (((Integer.hashCode(this.sampleRate) * 31 + this.channels) * 31 + Boolean.hashCode(this.aac)) * 31 + Boolean.hashCode(this.opus)) * 31 + this.audioType.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("Format(sampleRate=").append(this.sampleRate).append(", channels=").append(this.channels).append(", aac=").append(this.aac).append(", opus=").append(this.opus).append(", audioType=").append(this.audioType).append(")").toString();
   }
}
