/*
 * What the main screen shell shows: the ordered top-level pages of its side navigation.
 */
package unnamed

/** 主界面配置：侧边导航的页面列表。 */
class MainScreenConfig(val pages: List<NavEntry>) {

    companion object {
        /** The app's page list: the catalog FeatureCatalog2 builds with its icons. */
        @JvmField
        val DEFAULT = MainScreenConfig(FeatureCatalog2.features)
    }
}
