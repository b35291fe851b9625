package unnamed;

public abstract class StateMappings {
   public static final int[] $SwitchMap$unnamed$SetupStep;
   public static final int[] $SwitchMap$unnamed$StreamPhase;
   public static final int[] $SwitchMap$unnamed$ChannelKind;

   static {
      int[] steps = new int[SetupStep.values().length];
      try {
         steps[SetupStep.Init.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.Bluetooth.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.Hotspot.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.ModeGuide.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.Negotiate.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.Channels.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.Ready.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.Idle.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.Failed.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         steps[SetupStep.Cancelled.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$SetupStep = steps;
      int[] phases = new int[StreamPhase.values().length];
      try {
         phases[StreamPhase.Negotiated.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         phases[StreamPhase.Streaming.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         phases[StreamPhase.Disconnected.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         phases[StreamPhase.Failed.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         phases[StreamPhase.Starting.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$StreamPhase = phases;
      int[] kinds = new int[ChannelKind.values().length];
      try {
         kinds[ChannelKind.Video.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         kinds[ChannelKind.Audio.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         kinds[ChannelKind.Touch.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         kinds[ChannelKind.Passenger.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ChannelKind = kinds;
   }
}
