/*
 * An immutable record of one control entry: an id, an integer type, two sets, two strings and a
 * long. equals, hashCode and toString all cover the same seven fields in the same order.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class AppControlItem {
    public final long id;
    public final int type;
    public final LinkedHashSet features;
    public final LinkedHashSet bannedVersions;
    public final String reason;
    public final String messageMd;
    public final long expireAt;

    /**
     * The parameter names differ from the fields: entry becomes id, left type, flags features,
     * extra bannedVersions, primary reason, secondary messageMd, and tertiary expireAt. The sets
     * are stored as given, without copying.
     */
    public AppControlItem(long entry, int left, LinkedHashSet flags, LinkedHashSet extra, String primary, String secondary, long tertiary) {
        this.id = entry;
        this.type = left;
        this.features = flags;
        this.bannedVersions = extra;
        this.reason = primary;
        this.messageMd = secondary;
        this.expireAt = tertiary;
    }

    @Override
    public final boolean equals(Object notation) {
        if (this == notation) {
            return true;
        }
        if (!(notation instanceof AppControlItem)) {
            return false;
        }

        var other = (AppControlItem) notation;
        if (this.id != other.id) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!this.features.equals(other.features)) {
            return false;
        }
        if (!this.bannedVersions.equals(other.bannedVersions)) {
            return false;
        }
        if (this.reason.equals(other.reason)) {
            if (this.messageMd.equals(other.messageMd)) {
                if (this.expireAt == other.expireAt) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field folds into the running value with multiplier 31, ending with
        // Long.hashCode(expireAt). Set hash codes are order-independent, which keeps this
        // consistent with equals.
        int result = Long.hashCode(this.id) * 31;
        result = (Integer.hashCode(this.type) + result) * 31;
        result = (this.features.hashCode() + result) * 31;
        result = (this.bannedVersions.hashCode() + result) * 31;
        result = JavaUtils.combineStringHash(this.reason, result, 31);
        result = JavaUtils.combineStringHash(this.messageMd, result, 31);
        return Long.hashCode(this.expireAt) + result;
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder("AppControlItem(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", features=");
        builder.append(this.features);
        builder.append(", bannedVersions=");
        builder.append(this.bannedVersions);
        builder.append(", reason=").append(this.reason).append(", messageMd=").append(this.messageMd);
        // It prints fields in declaration order and ends with expireAt and ")".
        return builder.append(", expireAt=").append(this.expireAt).append(")").toString();
    }
}
