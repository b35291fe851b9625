/*
 * Five layout phases, including lookahead variants and idle; entries are built once at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LayoutPhase
{
  Measuring,
  LookaheadMeasuring,
  LayingOut,
  LookaheadLayingOut,
  Idle;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
