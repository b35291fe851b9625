package unnamed;

public enum OverflowMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    private static final EnumEntries2 entries = EnumUtils.enumEntries(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
