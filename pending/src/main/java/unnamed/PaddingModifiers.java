/*
 * Builds two shared modifiers once, when the class is initialised. Each adds a pointer handler, a
 * swipeable setup and padding in that order. startModifier passes 10f then 0f with a final
 * argument of 2. endModifier passes 0f then 10f with a final argument of 1. Every user shares the
 * same handler and state objects.
 */
package unnamed;

public abstract class PaddingModifiers {

    public static final Modifier2 startModifier = LayoutHelpers.withPadding(
            SwipeModifiers.swipeable(
                    AppScreens.withPointerHandler(
                            Modifier.Companion,
                            new ContentRenderer3((byte) 2)),
                    true,
                    new ReadyStateHolder2((byte) 1)),
            10f, 0f, 2);

    public static final Modifier2 endModifier = LayoutHelpers.withPadding(
            SwipeModifiers.swipeable(
                    AppScreens.withPointerHandler(
                            Modifier.Companion,
                            new ContentRenderer3((byte) 3)),
                    true,
                    new ReadyStateHolder2((byte) 2)),
            0f, 10f, 1);
}
