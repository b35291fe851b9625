/*
 * Builds a lookup table from TypographyToken ordinals to fixed positions 1 through 30, so code can
 * branch on a token through a stable int instead of its ordinal. The table is filled once in the
 * static initializer and published through one public static field. Any slot whose token is not
 * listed keeps the value 0.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypeScaleIndex {
  /**
   * The index is a token's ordinal and the value is its 1-based position. TitleLarge, for example,
   * always maps to 7, whatever its ordinal is.
   */
  public static final int[] $SwitchMap$unnamed$TypographyToken;

  static {
    // Sized by the current number of constants, so every token has a slot. A token not listed
    // below keeps 0, which matches no position.
    int[] order = new int[TypographyKeyTokens.values().length];
    // Each write sits in its own try. If a named constant is absent at run time, the
    // NoSuchFieldError skips only that entry and the rest are still filled.
    try {
      order[TypographyKeyTokens.DisplayLarge.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.DisplayMedium.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.DisplaySmall.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.HeadlineLarge.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.HeadlineMedium.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.HeadlineSmall.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.TitleLarge.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.TitleMedium.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.TitleSmall.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.BodyLarge.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.BodyMedium.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.BodySmall.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.LabelLarge.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.LabelMedium.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.LabelSmall.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    // Emphasized variants follow the fifteen base tokens and take 16 to 30, in the same Display,
    // Headline, Title, Body, Label order.
    try {
      order[TypographyKeyTokens.DisplayLargeEmphasized.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.DisplayMediumEmphasized.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.DisplaySmallEmphasized.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.HeadlineLargeEmphasized.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.HeadlineMediumEmphasized.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.HeadlineSmallEmphasized.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.TitleLargeEmphasized.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.TitleMediumEmphasized.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.TitleSmallEmphasized.ordinal()] = 24;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.BodyLargeEmphasized.ordinal()] = 25;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.BodyMediumEmphasized.ordinal()] = 26;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.BodySmallEmphasized.ordinal()] = 27;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.LabelLargeEmphasized.ordinal()] = 28;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.LabelMediumEmphasized.ordinal()] = 29;
    } catch (NoSuchFieldError e) {}
    try {
      order[TypographyKeyTokens.LabelSmallEmphasized.ordinal()] = 30;
    } catch (NoSuchFieldError e) {}
    // Assigned only after every entry is written, so readers of the field see the finished table.
    $SwitchMap$unnamed$TypographyToken = order;
  }
}
