/*
 * Holds thirty text styles: fifteen base styles plus one emphasized twin for each. The constructor
 * fills each base style from its argument or from TypographyDefaults, as chosen by a bit mask. It
 * then copies each base style into its emphasized field, so every emphasized field is the same
 * reference as its base. equals, hashCode and toString all walk the fields in declaration order. A
 * new field must be added to all three so that equal objects still hash alike.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.tokens.TypographyTokens;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and is assigned only in the constructor.
 */
public final class Typography
{
    /**
     * This field is always TypographyDefaults.displayLarge, because the constructor takes no
     * argument for it. hashCode calls hashCode on it directly, so that default must be non-null.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * The emphasized fields are never styled separately. Each is the same reference as the base
     * field of the same size, so changing a base assignment also changes its emphasized twin.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * Takes only eleven of the fifteen base styles; displayLarge, displayMedium, headlineLarge and
     * headlineMedium always come from TypographyDefaults. Each mask bit is 1 shifted left by the
     * field's declaration index: displaySmall is index 2, so 0x4, and labelSmall is index 14, so
     * 0x4000. Bits 0x1, 0x2, 0x8 and 0x10 are never read. Example: defaultMask 0x204 takes
     * displaySmall and bodyLarge from the defaults and the other nine from the arguments. A mask
     * of 0 uses every argument as given.
     */
    public Typography(TextStyle displaySmall, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall, int defaultMask)
    {
        // A set bit in defaultMask selects the default style instead of the argument
        this.displayLarge = TypographyTokens.INSTANCE.getDisplayLarge();
        // displayMedium, headlineLarge and headlineMedium ignore the mask, as displayLarge does.
        this.displayMedium = TypographyTokens.INSTANCE.getDisplayMedium();
        // An argument whose bit is clear is stored as it is, null included. Nothing here
        // substitutes a default for a null argument.
        this.displaySmall = (defaultMask & 4) != 0 ? TypographyTokens.INSTANCE.getDisplaySmall() : displaySmall;
        this.headlineLarge = TypographyTokens.INSTANCE.getHeadlineLarge();
        this.headlineMedium = TypographyTokens.INSTANCE.getHeadlineMedium();
        this.headlineSmall = (defaultMask & 0x20) != 0 ? TypographyTokens.INSTANCE.getHeadlineSmall() : headlineSmall;
        this.titleLarge = (defaultMask & 0x40) != 0 ? TypographyTokens.INSTANCE.getTitleLarge() : titleLarge;
        this.titleMedium = (defaultMask & 0x80) != 0 ? TypographyTokens.INSTANCE.getTitleMedium() : titleMedium;
        this.titleSmall = (defaultMask & 0x100) != 0 ? TypographyTokens.INSTANCE.getTitleSmall() : titleSmall;
        this.bodyLarge = (defaultMask & 0x200) != 0 ? TypographyTokens.INSTANCE.getBodyLarge() : bodyLarge;
        this.bodyMedium = (defaultMask & 0x400) != 0 ? TypographyTokens.INSTANCE.getBodyMedium() : bodyMedium;
        this.bodySmall = (defaultMask & 0x800) != 0 ? TypographyTokens.INSTANCE.getBodySmall() : bodySmall;
        this.labelLarge = (defaultMask & 0x1000) != 0 ? TypographyTokens.INSTANCE.getLabelLarge() : labelLarge;
        this.labelMedium = (defaultMask & 0x2000) != 0 ? TypographyTokens.INSTANCE.getLabelMedium() : labelMedium;
        this.labelSmall = (defaultMask & 0x4000) != 0 ? TypographyTokens.INSTANCE.getLabelSmall() : labelSmall;
        // These copies read the base fields that were just assigned, so they must stay after all
        // fifteen base assignments.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Compares all thirty fields in declaration order with ObjectUtils.areEqual and returns false
     * at the first difference. Each emphasized field aliases its base field. So for objects built
     * by this constructor, once the first fifteen checks pass, the last fifteen compare the same
     * references again and cannot fail.
     */
    @Override public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The class is final, so
        // no subclass can make this comparison asymmetric.
        if (!(other instanceof Typography))
        {
            return false;
        }
        Typography that = (Typography) other;
        if (!Intrinsics.areEqual(this.displayLarge, that.displayLarge))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMedium, that.displayMedium))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySmall, that.displaySmall))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineLarge, that.headlineLarge))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineMedium, that.headlineMedium))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineSmall, that.headlineSmall))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLarge, that.titleLarge))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMedium, that.titleMedium))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSmall, that.titleSmall))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLarge, that.bodyLarge))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyMedium, that.bodyMedium))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmall, that.bodySmall))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelLarge, that.labelLarge))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelMedium, that.labelMedium))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelSmall, that.labelSmall))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayLargeEmphasized, that.displayLargeEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMediumEmphasized, that.displayMediumEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySmallEmphasized, that.displaySmallEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineLargeEmphasized, that.headlineLargeEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineMediumEmphasized, that.headlineMediumEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineSmallEmphasized, that.headlineSmallEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLargeEmphasized, that.titleLargeEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMediumEmphasized, that.titleMediumEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSmallEmphasized, that.titleSmallEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLargeEmphasized, that.bodyLargeEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyMediumEmphasized, that.bodyMediumEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmallEmphasized, that.bodySmallEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelLargeEmphasized, that.labelLargeEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelMediumEmphasized, that.labelMediumEmphasized))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelSmallEmphasized, that.labelSmallEmphasized))
        {
            return false;
        }
        return true;
    }

    /**
     * Starts from displayLarge's hash times 31 and folds in the next twenty-eight fields through
     * HashHelper.combine with multiplier 31. It uses the same order as equals and adds
     * labelSmallEmphasized's hash last. Both end fields are dereferenced directly, so labelSmall
     * must be non-null whenever bit 0x4000 is clear in the constructor mask.
     */
    @Override public final int hashCode()
    {
        int result = this.displayLarge.hashCode() * 31;
        result = (result + this.displayMedium.hashCode()) * 31;
        result = (result + this.displaySmall.hashCode()) * 31;
        result = (result + this.headlineLarge.hashCode()) * 31;
        result = (result + this.headlineMedium.hashCode()) * 31;
        result = (result + this.headlineSmall.hashCode()) * 31;
        result = (result + this.titleLarge.hashCode()) * 31;
        result = (result + this.titleMedium.hashCode()) * 31;
        result = (result + this.titleSmall.hashCode()) * 31;
        result = (result + this.bodyLarge.hashCode()) * 31;
        result = (result + this.bodyMedium.hashCode()) * 31;
        result = (result + this.bodySmall.hashCode()) * 31;
        result = (result + this.labelLarge.hashCode()) * 31;
        result = (result + this.labelMedium.hashCode()) * 31;
        result = (result + this.labelSmall.hashCode()) * 31;
        result = (result + this.displayLargeEmphasized.hashCode()) * 31;
        result = (result + this.displayMediumEmphasized.hashCode()) * 31;
        result = (result + this.displaySmallEmphasized.hashCode()) * 31;
        result = (result + this.headlineLargeEmphasized.hashCode()) * 31;
        result = (result + this.headlineMediumEmphasized.hashCode()) * 31;
        result = (result + this.headlineSmallEmphasized.hashCode()) * 31;
        result = (result + this.titleLargeEmphasized.hashCode()) * 31;
        result = (result + this.titleMediumEmphasized.hashCode()) * 31;
        result = (result + this.titleSmallEmphasized.hashCode()) * 31;
        result = (result + this.bodyLargeEmphasized.hashCode()) * 31;
        result = (result + this.bodyMediumEmphasized.hashCode()) * 31;
        result = (result + this.bodySmallEmphasized.hashCode()) * 31;
        result = (result + this.labelLargeEmphasized.hashCode()) * 31;
        result = (result + this.labelMediumEmphasized.hashCode()) * 31;
        return this.labelSmallEmphasized.hashCode() + result;
    }

    /**
     * Lists all thirty fields by name in declaration order, each through its own string
     * conversion. A null field prints as null.
     */
    @Override public final String toString()
    {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
