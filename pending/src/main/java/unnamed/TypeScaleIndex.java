/*
 * Builds a lookup table from TypographyToken ordinals to fixed positions 1 through 30, so code can
 * branch on a token through a stable int instead of its ordinal. The table is filled once in the
 * static initializer and published through one public static field. Any slot whose token is not
 * listed keeps the value 0.
 */
package unnamed;

public abstract class TypeScaleIndex {
  /**
   * The index is a token's ordinal and the value is its 1-based position. TitleLarge, for example,
   * always maps to 7, whatever its ordinal is.
   */
  public static final int[] $SwitchMap$unnamed$TypographyToken;

  static {
    // Sized by the current number of constants, so every token has a slot. A token not listed
    // below keeps 0, which matches no position.
    int[] order = new int[TypographyToken.values().length];
    // Each write sits in its own try. If a named constant is absent at run time, the
    // NoSuchFieldError skips only that entry and the rest are still filled.
    try {
      order[TypographyToken.DisplayLarge.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.DisplayMedium.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.DisplaySmall.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.HeadlineLarge.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.HeadlineMedium.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.HeadlineSmall.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.TitleLarge.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.TitleMedium.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.TitleSmall.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.BodyLarge.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.BodyMedium.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.BodySmall.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.LabelLarge.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.LabelMedium.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.LabelSmall.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    // Emphasized variants follow the fifteen base tokens and take 16 to 30, in the same Display,
    // Headline, Title, Body, Label order.
    try {
      order[TypographyToken.DisplayLargeEmphasized.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.DisplayMediumEmphasized.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.DisplaySmallEmphasized.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.HeadlineLargeEmphasized.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.HeadlineMediumEmphasized.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.HeadlineSmallEmphasized.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.TitleLargeEmphasized.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.TitleMediumEmphasized.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.TitleSmallEmphasized.ordinal()] = 24;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.BodyLargeEmphasized.ordinal()] = 25;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.BodyMediumEmphasized.ordinal()] = 26;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.BodySmallEmphasized.ordinal()] = 27;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.LabelLargeEmphasized.ordinal()] = 28;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.LabelMediumEmphasized.ordinal()] = 29;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyToken.LabelSmallEmphasized.ordinal()] = 30;
    } catch (NoSuchFieldError e) {}
    // Assigned only after every entry is written, so readers of the field see the finished table.
    $SwitchMap$unnamed$TypographyToken = order;
  }
}
