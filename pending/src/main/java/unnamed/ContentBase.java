/*
 * Abstract base that adds nothing of its own to DashcamUtils.
 */
package unnamed;

public abstract class ContentBase extends DashcamUtils {
}
