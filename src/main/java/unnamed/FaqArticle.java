/*
 * One help article: its id, the id of the category it belongs to, a title, a one-line summary,
 * the Markdown body and its order within the category.
 */
package unnamed;

public final class FaqArticle {
    public final String id;
    public final String categoryId;
    public final String title;
    public final String summary;
    public final String body;
    public final int order;

    public FaqArticle(String id, String categoryId, String title, String summary, String body, int order) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.summary = summary;
        this.body = body;
        this.order = order;
    }
}
