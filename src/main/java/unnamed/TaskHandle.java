/*
 * Marker type: a Task subtype that declares no members of its own.
 */
package unnamed;

public interface TaskHandle extends Task {}
