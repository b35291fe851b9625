/*
 * Maps each ContentType ordinal to a case number from 1 to 6 for use by switch statements. An
 * ordinal that gets no assignment keeps 0, which matches no case.
 */
package unnamed;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$eh2;

    static {
        int[] is = new int[ContentType.values().length];
        // Each assignment is guarded so that a constant missing at runtime only leaves its slot at
        // 0 instead of making class initialization fail.
        try {
            is[ContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.AUDIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.PDF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$eh2 = is;
    }
}
