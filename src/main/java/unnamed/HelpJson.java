/*
 * The help centre's JSON reader (moved verbatim out of ComposeHelpers2): the
 * bundled help/help.json with "categories" (id, title, order) and "articles" (id, categoryId,
 * title, summary, body, order) becomes a HelpContent; categories are sorted by order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HelpJson {
    private HelpJson() {
    }

    /**
     * Parses help JSON into categories and articles; a malformed string makes the JSONObject
     * constructor throw JSONException. Missing "categories" or "articles" arrays yield empty
     * lists, and non-object array items are skipped.
     */
    public static HelpContent parseHelpContent(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONArray categories = root.optJSONArray("categories");
        List<HelpCategory> categoryList = CollectionsKt.createListBuilder();
        int articleIndex = 0;
        if (categories != null) {
            int length = categories.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = categories.optJSONObject(index);
                if (item != null) {
                    String id = item.optString("id");
                    id.getClass();
                    // A category without a non-empty "id" is dropped; its title may be empty.
                    if (id.length() != 0) {
                        String title = item.optString("title");
                        title.getClass();
                        // When "order" is absent, the item's position in the array is used, so
                        // unordered input keeps its original sequence.
                        int order = item.optInt("order", index);
                        categoryList.add(new HelpCategory(id, order, title));
                    }
                }
            }
        }
        List<HelpCategory> builtCategories = CollectionsKt.build(categoryList);
        JSONArray articles = root.optJSONArray("articles");
        List<FaqArticle> articleList = CollectionsKt.createListBuilder();
        if (articles != null) {
            int length = articles.length();
            // articleIndex is declared before the category loop but only advanced here, so it
            // always starts from 0 for articles.
            for (; articleIndex < length; articleIndex++) {
                JSONObject item = articles.optJSONObject(articleIndex);
                if (item != null) {
                    String id = item.optString("id");
                    String categoryId = item.optString("categoryId");
                    String title = item.optString("title");
                    id.getClass();
                    // Articles need both a non-empty id and a non-empty title. categoryId may be
                    // empty and is not checked against the parsed categories.
                    if (id.length() != 0) {
                        title.getClass();
                        if (title.length() != 0) {
                            categoryId.getClass();
                            String summary = item.optString("summary");
                            summary.getClass();
                            String body = item.optString("body");
                            body.getClass();
                            int order = item.optInt("order", articleIndex);
                            articleList.add(new FaqArticle(id, categoryId, title, summary, body, order));
                        }
                    }
                }
            }
        }
        List<FaqArticle> builtArticles = CollectionsKt.build(articleList);
        // Only the categories pass through CollectionUtils.I0 with SortComparators((byte) 28);
        // articles keep their input order.
        List sortedCategories = CollectionsKt.sortedWith(builtCategories, new SortComparators((byte) 28));
        return new HelpContent(sortedCategories, builtArticles);
    }
}
