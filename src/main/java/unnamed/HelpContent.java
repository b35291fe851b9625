/*
 * The help centre's content: its categories (HelpCategory, sorted by order) and its articles
 * (FaqArticle, each naming its category by id), as parsed from the help JSON or built in.
 */
package unnamed;

import java.util.List;

public final class HelpContent {
    public final List<HelpCategory> categories;
    public final List<FaqArticle> articles;

    public HelpContent(List<HelpCategory> categories, List<FaqArticle> articles) {
        this.categories = categories;
        this.articles = articles;
    }
}
