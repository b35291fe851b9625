/*
 * How a lamp-flash session ended: normally (NONE), released, pressed again (force stop), cancelled
 * from outside, at the 8000 ms deadline, on a stuck lamp write, or by the watchdog.
 * LampFlashController.describeOutcome turns each into its log text.
 */
package unnamed;

public enum FlashOutcome {
    NONE,
    RELEASED,
    FORCE_STOP,
    CANCEL,
    DEADLINE,
    WRITE_STUCK,
    WATCHDOG
}
