/*
 * Holds a static HelpContent with one category, "faq", and one article in it telling the user that
 * the built-in help file could not be read.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * 常见问题（FAQ）的内置目录。
 */
public abstract class FaqCatalog {
    /**
     * Built once, at class initialisation. The article refers to its category by the same id,
     * "faq".
     */
    public static final HelpContent catalog = new HelpContent(
            CollectionsKt.listOf(new HelpCategory("faq", 1, "常见问题")),
            CollectionsKt.listOf(new FaqArticle(
                    "faq-help-unavailable",
                    "faq",
                    "帮助内容未能加载",
                    "内置帮助文件读取异常",
                    "应用内置的帮助文件没有读取成功。\n\n" +
                            "- 可以先到「应用设置 → 应用更新」确认版本是最新的；\n" +
                            "- 若问题仍在，请在「反馈」里说明这一情况（可勾选共享日志），我们会尽快处理。",
                    1
            ))
    );
}
