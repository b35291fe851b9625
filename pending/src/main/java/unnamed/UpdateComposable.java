/*
 * Adapts composable content to a two-argument function that takes a composer and change flags,
 * with the kind byte choosing how the content is invoked. Kinds 0 and 5 hand the content to a host
 * call with fresh flags and ignore the incoming ones. Kinds 1-3 compose with flags 0, kind 4
 * composes with ThemeDefaults and flags 6, and any other kind composes with flags 6. All kinds
 * except 0 and 5 run only when bit 0 forces them or the low two flag bits are not the unchanged
 * pattern 2.
 */
package unnamed;

public final class UpdateComposable implements Function2 {

    /**
     * Selects the branch taken in apply; it is fixed at construction.
     */
    public final byte kind;
    public final ComposeWrapper content;

    /**
     * The int argument is ignored, so both constructors produce identical objects.
     */
    public UpdateComposable(ComposeWrapper content, int unused, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    public UpdateComposable(ComposeWrapper content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        boolean fallback = false;
        Unit unit = Unit.UNIT;
        ComposeWrapper content = this.content;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // getClass dereferences changed, so a null flag argument throws
                    // NullPointerException. Otherwise its value is unused, and the host call
                    // receives updateChangedFlags(7) instead.
                    changed.getClass();
                    Checks.wrapContent(content, composer, Utilities.updateChangedFlags(7));
                    return unit;
                }
            case 1:
                {
                    int changedValue = changed;
                    // Low two bits equal to 2 mean the caller reported nothing changed. For
                    // example, changed 2 skips the body, while changed 0 or 3 runs it.
                    boolean shouldRun = (changedValue & 3) != 2;
                    int forceFlag = changedValue & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(forceFlag, shouldRun)) {
                        content.compose(composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    int changedValue = changed;
                    boolean shouldRun = (changedValue & 3) != 2;
                    int forceFlag = changedValue & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(forceFlag, shouldRun)) {
                        content.compose(composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    int changedValue = changed;
                    boolean shouldRun = (changedValue & 3) != 2;
                    int forceFlag = changedValue & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(forceFlag, shouldRun)) {
                        content.compose(composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    int changedValue = changed;
                    // fallback is always false, so this test equals the one in kinds 1-3.
                    boolean shouldRun = (changedValue & 3) != 2 ? true : fallback;
                    int forceFlag = changedValue & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(forceFlag, shouldRun)) {
                        // ThemeDefaults.INSTANCE is passed as an extra argument, along with flags
                        // 6 instead of 0.
                        content.composeWith(ThemeDefaults.INSTANCE, composer2, 6);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    changed.getClass();
                    ContentHosts.host(content, composer, Utilities.updateChangedFlags(7));
                    return unit;
                }
            default:
                {
                    // Any kind above 5, or any negative kind, lands here and composes with flags 6
                    // rather than 0.
                    int changedValue = changed;
                    boolean shouldRun = (changedValue & 3) != 2 ? true : fallback;
                    int forceFlag = changedValue & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(forceFlag, shouldRun)) {
                        content.compose(composer2, 6);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
