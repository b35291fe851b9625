/*
 * The colour role of one trend series (the vehicle trend card): TrendChart turns it into the
 * palette's accent, secondary, success, warning or error colour when it builds the chart lines.
 */
package unnamed;

public enum MetricTone {
    PRIMARY,
    SECONDARY,
    SUCCESS,
    WARNING,
    DANGER
}
