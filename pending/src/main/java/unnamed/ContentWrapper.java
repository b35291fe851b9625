/*
 * Composable lambda body that renders an optional content slot followed by a required block,
 * sometimes inside a section layout. Types 0 and 2 draw content and then block directly. Type 1
 * and every other value wrap a type 0 or type 2 instance in sectionLayout with fixed paddings.
 * Each branch first asks the composer through N whether it must run, and otherwise calls Q to
 * skip. The result is always Unit.a.
 */
package unnamed;

public final class ContentWrapper implements Function2
{
    public final Function2 content;
    public final ComposeWrapper block;
    public final byte type;

    public ContentWrapper(final Function2 content, final ComposeWrapper block, final byte type) {
        this.type = type;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final byte type = this.type;
        final Unit a = Unit.a;
        final ComposeWrapper block = this.block;
        final Function2 content = this.content;
        switch (type) {
            case 0: {
                final Composer composer = (Composer)o;
                final int changed = ((Number)o2).intValue();
                final Integer zero = 0;
                // The low two bits of changed decide whether work is needed. changed = 2 gives
                // shouldRender false and force 0, while changed = 3 gives shouldRender true and
                // force 1.
                final boolean shouldRender = (changed & 3) != 2;
                final int force = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.N(force, shouldRender)) {
                    // W is called with a different key depending on whether content is null, and
                    // p(false) follows either path.
                    if (content == null) {
                        composerImpl.W(-1102039173);
                    }
                    else {
                        composerImpl.W(795734342);
                        content.f(composerImpl, zero);
                    }
                    composerImpl.p(false);
                    // block always runs on a rendering pass, after content when content is
                    // present.
                    block.f(composerImpl, zero);
                }
                else {
                    composerImpl.Q();
                }
                return a;
            }
            case 1: {
                final Composer composer = (Composer)o;
                final int changed = ((Number)o2).intValue();
                final boolean shouldRender = (changed & 3) != 2;
                final int force = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.N(force, shouldRender)) {
                    final DefaultSpec defaultSpec = ComposeDefaults.defaultSpec;
                    // Nests a type 0 wrapper with the same content and block, so this branch
                    // supplies the 8 and 12 paddings while type 0 draws the slots.
                    ComposeDefaults.sectionLayout(8.0f, 12.0f, CarHelper.composableLambda(-459506658, new ContentWrapper(content, block, (byte)0), composerImpl), composerImpl, 438);
                }
                else {
                    composerImpl.Q();
                }
                return a;
            }
            case 2: {
                final Composer composer = (Composer)o;
                final int changed = ((Number)o2).intValue();
                final Integer zero = 0;
                final boolean shouldRender = (changed & 3) != 2;
                final int force = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.N(force, shouldRender)) {
                    if (content == null) {
                        composerImpl.W(322524505);
                    }
                    else {
                        composerImpl.W(-266690648);
                        content.f(composerImpl, zero);
                    }
                    composerImpl.p(false);
                    block.f(composerImpl, zero);
                }
                else {
                    composerImpl.Q();
                }
                return a;
            }
            default: {
                final Composer composer = (Composer)o;
                final int changed = ((Number)o2).intValue();
                final boolean shouldRender = (changed & 3) != 2;
                final int force = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.N(force, shouldRender)) {
                    // Like type 1, but nests a type 2 wrapper and takes its paddings from
                    // SectionComposables.
                    ComposeDefaults.sectionLayout(SectionComposables.smallPadding, SectionComposables.largePadding, CarHelper.composableLambda(-1980163584, new ContentWrapper(content, block, (byte)2), composerImpl), composerImpl, 438);
                }
                else {
                    composerImpl.Q();
                }
                return a;
            }
        }
    }
}
