/*
 * Three alert levels, the worst first: DANGER, WARNING and INFO (AlertLevel has only the first
 * two). The first commit names the constants in its switch maps only; their declaration order
 * here is a choice.
 */
package unnamed;

public enum DangerLevel {
    DANGER,
    WARNING,
    INFO
}
