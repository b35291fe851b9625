/*
 * An immutable window configuration. The constructors derive an int flag word and a
 * security-inheritance bit from focusability, a SecureFlagPolicy and clipping, while the other fields
 * are fixed. equals and hashCode cover every field.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowParams {
    public final boolean inheritsSecurity;
    public final short layoutType;
    public final boolean showInTaskbar;
    public final boolean lightStatus;
    public final boolean autoFocus;
    public final int windowFlags;

    /**
     * When bit 0 of defaults is set, the window is not focusable: defaults = 1 gives false, and 0
     * or 2 gives true.
     */
    public WindowParams(int defaults) {
        this((defaults & 1) == 0, SecureFlagPolicy.Inherit, true, 0);
    }

    public WindowParams(boolean focusable) {
        this(focusable, SecureFlagPolicy.Inherit, true, 0);
    }

    public WindowParams(boolean focusable, SecureFlagPolicy securityMode, boolean clippingEnabled, int defaults) {
        // The non-focusable base is 8 larger than the focusable one. SecureOn and disabled
        // clipping then OR in more bits; e.g. non-focusable, SecureOn and clipping off give 262152
        // | 8192 | 512 = 270856.
        int flags = !focusable ? 262152 : 262144;
        if (securityMode == SecureFlagPolicy.SecureOn) {
            flags |= 8192;
        }
        // Only SecureFlagPolicy.Inherit sets inheritsSecurity; SecureOn instead adds a flag bit.
        boolean inherits = securityMode == SecureFlagPolicy.Inherit;
        int combinedFlags = !clippingEnabled ? flags | 512 : flags;

        this.windowFlags = combinedFlags;
        this.inheritsSecurity = inherits;
        this.showInTaskbar = true;
        this.lightStatus = true;
        this.autoFocus = true;
        this.layoutType = 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowParams)) {
            return false;
        }
        WindowParams other = (WindowParams) obj;
        return this.windowFlags == other.windowFlags
                && this.inheritsSecurity == other.inheritsSecurity
                && this.showInTaskbar == other.showInTaskbar
                && this.lightStatus == other.lightStatus
                && this.autoFocus == other.autoFocus
                && this.layoutType == other.layoutType;
    }

    @Override
    public final int hashCode() {
        int result = this.windowFlags * 31;
        result = (result + (this.inheritsSecurity ? 1231 : 1237)) * 31;
        result = (result + (this.showInTaskbar ? 1231 : 1237)) * 31;
        result = (result + (this.lightStatus ? 1231 : 1237)) * 31;
        result = (result + (this.autoFocus ? 1231 : 1237)) * 31;
        // The fixed 1237 term equals Boolean.hashCode(false) and is mixed in like the boolean
        // fields.
        result = (result + 1237) * 31;
        return (result + this.layoutType) * 31;
    }
}
