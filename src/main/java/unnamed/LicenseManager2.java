/*
 * Decides whether licensed features may be used and reports the license status from one volatile
 * LicenseState. Each method reads state into a local once, so its checks see a single snapshot
 * even if another thread replaces it. isAllowed and getStatus apply the same ordered checks, and
 * getInfo combines getStatus, an isAllowed result for every catalog key and a message per status
 * into a LicenseSummary. Times are Unix seconds; grace days convert at 86400 seconds per day.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class LicenseManager2 {
    /** 当前授权状态。默认：未启用 */
    public static volatile LicenseState state = new LicenseState(
        false, false, null, 0, "", "", 0,
        SetsKt.emptySet(), 0, 0L, false, true, MapsKt.emptyMap(), 0);

    public static final MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(null);

    /** 该功能当前是否可用 */
    public static boolean isAllowed(String featureKey) {
        LicenseState s = state;
        if (!s.enabled) return true;          // 未启用即放行
        if (s.exempt) return true;
        // The baseline feature set is checked before tampering, verification and revocation, so
        // baseline keys are allowed even in those states.
        if (s.features.contains(featureKey)) return true;   // 基础基线兜底
        if (s.tampered || !s.verified) return false;
        if (s.status == 1) return false;     // 显式吊销即拒绝
        LicensePayload p = s.payload;
        if (p == null) return false;
        // Dividing milliseconds by 1000 gives seconds; the 300 added below lets the clock trail
        // notBefore by up to five minutes.
        long now = System.currentTimeMillis() / 1000L;
        // 系统时钟明显落后 notBefore → 拒绝
        if (300L + now < p.notBefore) return false;
        // 离线超期或超过宽限期即拒绝
        if (s.lastOnlineAt > 0L && now > p.graceDays * 86400L + s.lastOnlineAt) return false;
        // Same grace window applied to expiry: expiresAt 1000000 with graceDays 3 denies after
        // 1000000 + 259200 = 1259200.
        if (now > p.graceDays * 86400L + p.expiresAt) return false;
        // Grants are looked up by exact key; an expiry of 0 or less means the grant has no expiry
        // of its own.
        LicenseGrant g = (LicenseGrant) p.features.get(featureKey);
        if (g == null || !g.enabled) return false;
        if (g.expiry > 0L && now > g.expiry) return false;
        return true;
    }

    public static LicenseFeatureMeta describeFeature(String featureKey) {
        // A page stored in the state wins; otherwise one is built from FeatureCatalog, falling
        // back to the key for the name, "other" for the category and an empty description.
        LicenseFeatureMeta desc = (LicenseFeatureMeta) state.pages.get(featureKey);
        if (desc != null) return desc;
        String name = (String) FeatureCatalog.nameByKey.get(featureKey);
        if (name == null) name = featureKey;
        String category = (String) FeatureCatalog.categoryByKey.get(featureKey);
        if (category == null) category = "other";
        String descMd = (String) FeatureCatalog.descriptionByKey.get(featureKey);
        if (descMd == null) descMd = "";
        return new LicenseFeatureMeta(featureKey, name, category, descMd, "");
    }

    /** 授权校验是否生效（已启用且未豁免） */
    public static boolean isActive() {
        LicenseState s = state;
        return s.enabled && !s.exempt;
    }

    /** 当前授权状态 */
    public static LicenseStatus getStatus() {
        LicenseState s = state;
        if (!s.enabled) return LicenseStatus.DISABLED;
        if (s.exempt) return LicenseStatus.EXEMPT;
        // Same order as isAllowed, but with no baseline check, and a payload whose version is 0 or
        // less counts as NONE.
        if (s.tampered || !s.verified) return LicenseStatus.TAMPERED;
        if (s.status == 1) return LicenseStatus.REVOKED;
        LicensePayload p = s.payload;
        if (p == null || p.version <= 0) return LicenseStatus.NONE;
        long now = System.currentTimeMillis() / 1000L;
        // A notBefore more than 300 seconds ahead reports NONE rather than a separate status.
        if (300L + now < p.notBefore) return LicenseStatus.NONE;
        if (s.lastOnlineAt > 0L && now > p.graceDays * 86400L + s.lastOnlineAt)
            return LicenseStatus.OFFLINE_EXPIRED;
        if (now > p.expiresAt + p.graceDays * 86400L) return LicenseStatus.EXPIRED;
        // Between expiresAt and expiresAt plus grace the status is GRACE; with graceDays 3, that
        // is the 259200 seconds after expiry.
        if (now > p.expiresAt) return LicenseStatus.GRACE;
        // TRIAL is checked before the seven-day window, so a trial near its end never reports
        // EXPIRING.
        if (s.source.equals("trial")) return LicenseStatus.TRIAL;
        // 604800 is seven days; for example, 500000 seconds left gives EXPIRING.
        if (p.expiresAt - now <= 604800L) return LicenseStatus.EXPIRING;
        return LicenseStatus.ACTIVE;
    }

    public static LicenseSummary getInfo() {
        LicenseState s = state;
        if (!s.enabled) return null;
        LicenseStatus status = getStatus();
        LicensePayload p = s.payload;
        Iterable featureKeys = FeatureCatalog.featureKeys;
        // Capacity is never below 16, and LinkedHashMap keeps the catalog's key order in the
        // result.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(featureKeys, 10));
        LinkedHashMap allowed = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object key : featureKeys) {
            // Each isAllowed call, like the getStatus call above, reads state afresh instead of
            // using s.
            allowed.put(key, isAllowed((String) key));
        }

        String message = "";
        // DISABLED and EXEMPT keep the empty message; any other unmatched status calls
        // BranchErrors.unmatched and returns null.
        switch (status) {
            case DISABLED:
            case EXEMPT:
                break;
            case NONE:
                message = "\u5f53\u524d\u8fd8\u6ca1\u6709\u53ef\u7528\u4e8e\u672c\u673a\u7684\u6388\u6743";
                break;
            case TRIAL:
                message = "\u8bd5\u7528\u4e2d\uff0c\u5230\u671f\u540e\u53ef\u8054\u7cfb\u8fd0\u8425\u8f6c\u4e3a\u6b63\u5f0f\u6388\u6743";
                break;
            case ACTIVE:
                message = "\u6388\u6743\u6709\u6548";
                break;
            case EXPIRING:
                message = "\u6388\u6743\u5373\u5c06\u5230\u671f\uff0c\u8bf7\u53ca\u65f6\u7eed\u671f";
                break;
            case GRACE:
                message = "\u6388\u6743\u5df2\u5230\u671f\uff0c\u5904\u4e8e\u5bbd\u9650\u671f\uff0c\u8bf7\u5c3d\u5feb\u7eed\u671f";
                break;
            case OFFLINE_EXPIRED:
                message = "\u957f\u65f6\u95f4\u672a\u8054\u7f51\u6821\u9a8c\uff0c\u8bf7\u8fde\u63a5\u7f51\u7edc\u540e\u91cd\u8bd5";
                break;
            case EXPIRED:
                message = "\u6388\u6743\u5df2\u5230\u671f";
                break;
            case REVOKED:
                message = "\u6388\u6743\u5df2\u88ab\u540a\u9500\uff0c\u8bf7\u8054\u7cfb\u8fd0\u8425";
                break;
            case TAMPERED:
                message = "\u6388\u6743\u6821\u9a8c\u5f02\u5e38\uff08\u672c\u5730\u73af\u5883\u6216\u5b89\u88c5\u5305\u88ab\u6539\u52a8\uff09\uff0c\u8bf7\u91cd\u65b0\u5b89\u88c5\u5b98\u65b9\u7248\u672c\u6216\u8054\u7f51\u6821\u9a8c";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Payload fields fall back to 0 or an empty string when p is null; the offline deadline is
        // lastOnlineAt plus grace, for example 2000000 + 2 × 86400 = 2172800, and 0 when either is
        // missing.
        return new LicenseSummary(
            s.licNo,
            s.version,
            status,
            s.source,
            p != null ? p.issuedAt : 0L,
            p != null ? p.notBefore : 0L,
            p != null ? p.expiresAt : 0L,
            p != null ? p.graceDays : 0,
            p != null ? p.minApp : 0,
            p != null ? p.kid : "",
            allowed,
            s.features,
            s.lastOnlineAt,
            s.lastOnlineAt > 0L && p != null ? s.lastOnlineAt + (long) p.graceDays * 86400L : 0L,
            s.exempt,
            isActive(),
            message);
    }
}
