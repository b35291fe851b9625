/*
 * Captures every argument of one ComposeRenderKt.render call so that the call can be replayed
 * later through the g51 interface. f receives the composer and an Integer. It rebuilds the two
 * trailing int arguments from stored ints and passes everything else back as stored. Fields are
 * written only in the constructor.
 */
package unnamed;

import java.util.Map;

public final class ComposeFunctionWrapper
implements g51 {
    public final boolean animated;
    public final int dismissOnBackPress;
    public final int dismissOnClickOutside;
    public final boolean focusable;
    public final ChainStep onDismiss;
    public final TextStyle properties;
    public final byte soundType;
    public final boolean useDefaultPositionProvider;
    public final int visibility;
    public final DecorationConfig decorations;
    public final EnterAnimConfig enterAnim;
    public final Transformer onClickOutside;
    public final Transformer onDismissRequest;
    public final LongProvider positionProvider;
    public final Map propertiesMap;
    public final ScanRequest scope;

    /**
     * soundType is narrowed to a byte and useDefaultPositionProvider to a boolean, so f does not
     * always get the original values back. A soundType of 200 comes back as -56, and a flag of 7
     * comes back as 1.
     */
    public ComposeFunctionWrapper(ChainStep onDismiss, ScanRequest scope, Transformer onClickOutside, boolean animated, Map propertiesMap, TextStyle properties, int soundType, boolean focusable, int visibility, int useDefaultPositionProvider, EnterAnimConfig enterAnim, DecorationConfig decorations, LongProvider positionProvider, Transformer onDismissRequest, int dismissOnBackPress, int dismissOnClickOutside) {
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.onClickOutside = onClickOutside;
        this.animated = animated;
        this.propertiesMap = propertiesMap;
        this.properties = properties;
        this.soundType = (byte)soundType;
        this.focusable = focusable;
        this.visibility = visibility;
        this.useDefaultPositionProvider = useDefaultPositionProvider != 0;
        this.enterAnim = enterAnim;
        this.decorations = decorations;
        this.positionProvider = positionProvider;
        this.onDismissRequest = onDismissRequest;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // The second argument is only cast to Integer and dereferenced. Null throws
        // NullPointerException and any other type throws ClassCastException; its value is not
        // otherwise used.
        x80 composer = (x80)object;
        ((Integer) object2).getClass();
        // Going by the code, dismissOnBackPress and dismissOnClickOutside feed the last two int
        // parameters of render. The first always has bit 0x1 set before AppUtils.interleaveBits
        // runs.
        int n = AppUtils.interleaveBits(this.dismissOnBackPress | 1);
        int n2 = AppUtils.interleaveBits(this.dismissOnClickOutside);
        boolean animated = this.animated;
        Map map = this.propertiesMap;
        TextStyle textStyle = this.properties;
        int n3 = this.soundType;
        boolean bl = this.focusable;
        int n4 = this.visibility;
        boolean useDefault = this.useDefaultPositionProvider;
        EnterAnimConfig enterAnimConfig = this.enterAnim;
        DecorationConfig decorationConfig = this.decorations;
        LongProvider longProvider = this.positionProvider;
        Transformer transformer = this.onDismissRequest;
        // The argument order here must match render's parameter list exactly. The locals above
        // only unpack fields and add no logic.
        ComposeRenderKt.render(this.onDismiss, this.scope, this.onClickOutside, animated, map, textStyle, n3, bl, n4, useDefault ? 1 : 0, enterAnimConfig, decorationConfig, longProvider, transformer, composer, n, n2);
        return mm3.a;
    }
}
