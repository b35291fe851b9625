/*
 * What the main screen shell shows: the ordered top-level pages of its side navigation.
 */
package unnamed

/** 主界面配置：侧边导航的页面列表。 */
class MainScreenConfig(val pages: List<NavEntry>) {

    companion object {
        /**
         * The app's page list. It stays empty until FeatureCatalog2, which builds the catalog with
         * its icons, compiles; then DEFAULT takes FeatureCatalog2.features.
         */
        @JvmField
        val DEFAULT = MainScreenConfig(emptyList())
    }
}
