/*
 * Holds the arguments for one RecordingController.startRecording call and replays them each time f
 * is invoked with a composer.
 */
package unnamed;

public final class RecordingStarter implements g51 {

    public final String primaryText;

    public final boolean enabled;

    public final ValueSource configSource;

    public final boolean firstOption;

    public final boolean secondOption;

    public final boolean thirdOption;

    public final String secondaryText;

    public final RecordingConfig config;

    /**
     * Stored flag bits; f ORs in the lowest bit and then passes the result through
     * ChangeFlags.update.
     */
    public final int changedFlags;

    public RecordingStarter(String primaryText, boolean enabled, ValueSource configSource, boolean firstOption, boolean secondOption, boolean thirdOption, String secondaryText, RecordingConfig recordingConfig, int changedFlags) {
        this.primaryText = primaryText;
        this.enabled = enabled;
        this.configSource = configSource;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.secondaryText = secondaryText;
        this.config = recordingConfig;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composer, Object obj) {
        x80 composer2 = (x80) composer;
        int changed = ChangeFlags.update(this.changedFlags | 1);
        RecordingController.startRecording(this.primaryText, this.enabled, this.configSource, this.firstOption, this.secondOption, this.thirdOption, this.secondaryText, this.config, composer2, changed);
        return mm3.a;
    }
}
