/*
 * State of one step marker in the Car Play connection stepper: already passed, the current one,
 * or still ahead.
 */
package unnamed;

public enum StepStatus {
    Done,
    Active,
    Pending
}
