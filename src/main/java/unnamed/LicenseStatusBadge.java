/*
 * The badge of a licence status on the settings licence card: a short label and its colour from
 * the palette (valid states green, states that need attention soon amber, lost licences red, no
 * or disabled licence muted).
 */
package unnamed;

/** 授权状态徽标：文字与颜色。 */
public final class LicenseStatusBadge {
    private LicenseStatusBadge() {
    }

    public static String label(LicenseStatus status) {
        switch (status) {
            case DISABLED:
                return "未启用";
            case EXEMPT:
                return "免授权";
            case NONE:
                return "未授权";
            case TRIAL:
                return "试用中";
            case ACTIVE:
                return "已授权";
            case EXPIRING:
                return "即将到期";
            case GRACE:
                return "宽限期";
            case OFFLINE_EXPIRED:
                return "需联网校验";
            case EXPIRED:
                return "已到期";
            case REVOKED:
                return "已吊销";
            case TAMPERED:
                return "校验异常";
            default:
                throw new IllegalArgumentException(String.valueOf(status));
        }
    }

    public static long color(LicenseStatus status, Callback4 colors) {
        switch (status) {
            case EXEMPT:
            case ACTIVE:
                return colors.success;
            case TRIAL:
            case EXPIRING:
            case GRACE:
            case OFFLINE_EXPIRED:
                return colors.warning;
            case EXPIRED:
            case REVOKED:
            case TAMPERED:
                return colors.error;
            default:
                return colors.textMuted;
        }
    }
}
