/*
 * Three-valued enum whose entries list is built once at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum TriState2
{
  On,
  Off,
  Indeterminate;

  private static final EnumEntries $ENTRIES = Enums.entriesOf(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
