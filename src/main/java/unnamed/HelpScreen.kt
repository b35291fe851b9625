/*
 * The help and feedback page (帮助与反馈, SettingsPage.HELP / MY_FEEDBACK; the nav host's ak0.x),
 * moved out of ScreenBridgeUi (helpScreen, helpHeader, helpPage, helpArticleList, helpArticleRow,
 * helpArticleDetail, helpEmptyDetail) and ContentLambda2 case 0 (helpArticlePanes, the help tab's
 * list/article layout). A header with the back button, the title and a tab bar (FeedbackTab: 帮助,
 * 反馈, 我的反馈) sits above the chosen tab's page. The help tab reads the bundled help/help.json and
 * falls back to the built-in FaqCatalog.catalog; it has a search field, category chips and the
 * article list, and a tapped article opens beside the list (wide) or in place of it (narrow).
 * Colours come from the app palette (LocalAppColors); sizes are dp values.
 */
@file:JvmName("HelpScreen")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Locale

private fun color(value: Long) = Color(value.toULong())

/**
 * Help root. It remembers the current tab from initialTab, loads the help content, keeps the
 * tab in step with initialTab, and shows the header and the selected tab's page in a column at
 * most 1080 wide.
 */
@Composable
fun helpScreen(onBack: () -> Unit, modifier: Modifier, initialTab: FeedbackTab?, showSentinel: Boolean) {
    val context = LocalContext.current
    val tab = remember { mutableStateOf(initialTab ?: FeedbackTab.HELP) }
    // The content is loaded and filtered again when showSentinel changes.
    val content = remember(showSentinel) {
        // The bundled help/help.json is read as UTF-8 and parsed; the stream is closed by
        // use. A read or parse error is logged and treated as no content.
        val parsed = runCatching {
            context.assets.open("help/help.json").use { stream ->
                HelpJson.parseHelpContent(String(stream.readBytes(), kotlin.text.Charsets.UTF_8))
            }
        }
        val error = parsed.exceptionOrNull()
        var loaded: Any? = parsed.getOrNull()
        if (error != null) {
            AppLogger.log(
                "W", "\u5e2e\u52a9\u5185\u5bb9",
                "\u5185\u7f6e\u5e2e\u52a9\u5185\u5bb9\u8bfb\u53d6\u5931\u8d25\uff0c\u56de\u9000\u5230\u7f16\u8bd1\u671f\u515c\u5e95",
                error,
            )
            loaded = null
        }
        var content = loaded as HelpContent?
        if (content != null) {
            // Missing or article-less parsed content falls back to FaqCatalog.catalog.
            if (content.articles.isEmpty()) {
                content = null
            }
            if (content == null) {
                content = FaqCatalog.catalog
            }
        } else {
            content = FaqCatalog.catalog
        }
        // Without showSentinel, the category with id sentinel and every article in it are
        // removed; the rest keep their order.
        if (!showSentinel) {
            content = HelpContent(
                content.categories.filter { it.id != "sentinel" },
                content.articles.filter { it.categoryId != "sentinel" },
            )
        }
        content
    }
    // The sync captures initialTab and is launched with initialTab as its key, so a new initial
    // tab from the caller reaches the tab state (HelpTabSync, not in the first commit: written).
    LaunchedEffect(initialTab) {
        if (initialTab != null) {
            tab.value = initialTab
        }
    }
    Column(modifier.then(Modifier.fillMaxSize()).widthIn(max = 1080.dp).fillMaxWidth()) {
        val current = tab.value as FeedbackTab
        val onTabChange = remember { { next: FeedbackTab -> tab.value = next } }
        helpHeader(onBack, current, onTabChange)
        // Each tab has its own group, so switching tabs drops the previous page's remembered
        // state.
        when (tab.value as FeedbackTab) {
            FeedbackTab.HELP -> helpPage(content)
            FeedbackTab.FEEDBACK -> feedbackTabPage()
            FeedbackTab.MINE -> mineTabPage()
        }
    }
}

/**
 * Column padded 20 on start, top and end. It holds a row with the back button and the title
 * block, then a tab bar built from FeedbackTab's labels and icons with the current tab's ordinal
 * selected.
 */
@Composable
fun helpHeader(onBack: () -> Unit, tab: FeedbackTab, onTabChange: (FeedbackTab) -> Unit) {
    val colors = LocalAppColors.current
    val base = Modifier
    Column(base.fillMaxWidth().padding(start = 20.dp, top = 20.dp, end = 20.dp)) {
        Row(base.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // The back button's label (LabelBlocks 19) is not in the first commit: the back arrow.
            TextButton(onClick = onBack) { backArrow() }
            Column(base, Arrangement.spacedBy(2.dp), Alignment.End) {
                Text(
                    "\u5e2e\u52a9\u4e0e\u53cd\u9988", color = color(colors.textPrimary), fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End, style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    "\u4f7f\u7528\u8bf4\u660e\u3001\u5e38\u89c1\u95ee\u9898\u4e0e\u53cd\u9988", color = color(colors.textSecondary),
                    textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        val tabs = FeedbackTab.values()
        val labels = ArrayList<String>(tabs.size)
        for (entry in tabs) {
            labels.add(entry.label)
        }
        val tabs1 = FeedbackTab.values()
        val icons = ArrayList<androidx.compose.ui.graphics.vector.ImageVector>(tabs1.size)
        for (entry in tabs1) {
            icons.add(entry.icon)
        }
        val ordinal = tab.ordinal
        val tabsModifier = base.padding(bottom = 12.dp)
        // The tab callback wrapper is rebuilt when onTabChange changes.
        val onSelect = remember(onTabChange) { { index: Int -> onTabChange(FeedbackTab.values()[index]) } }
        PrimaryTabRow(ordinal, tabsModifier, containerColor = Color.Transparent) {
            for (index in labels.indices) {
                Tab(
                    selected = index == ordinal,
                    onClick = { onSelect(index) },
                    text = { Text(labels[index]) },
                    icon = { Icon(icons[index], contentDescription = null) },
                )
            }
        }
    }
}

/**
 * Help tab body. It keeps three remembered states: a search query starting empty, and a
 * selected category and selected article id that both start null. It resolves the selected
 * article and hands everything to the container content.
 */
@Composable
fun helpPage(content: HelpContent) {
    val query = remember { mutableStateOf("") }
    val category = remember { mutableStateOf<String?>(null) }
    val selectedId: State<String?> = remember { mutableStateOf<String?>(null) }
    // firstOrNull means a null id, or an id no longer present after the content changes,
    // yields no article instead of failing.
    val value = selectedId.value
    val article = content.articles.firstOrNull { it.id == value }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        helpArticlePanes(article, content, query, category, selectedId as MutableState<String?>)
    }
}

/**
 * The help tab's layout (ContentLambda2 case 0). From 900 wide the search list and the article
 * pane sit side by side; below that the narrow layout shows either the article alone or the list
 * alone, never both.
 */
@Composable
fun BoxWithConstraintsScope.helpArticlePanes(
    article: FaqArticle?,
    helpContent: HelpContent,
    queryState: MutableState<String>,
    filterState: MutableState<String?>,
    selectedState: MutableState<String?>,
) {
    if (maxWidth >= 900.dp) {
        // Wide layout: search list beside the article pane
        Row(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.Top) {
            val query = queryState.value
            val onQueryChange = remember { { next: String -> queryState.value = next } }
            val filter = filterState.value
            val onFilterChange = remember { { next: String? -> filterState.value = next } }
            val onSelect = remember { { id: String -> selectedState.value = id } }
            // The list and the article box after it both get a weight of 1, so they split the
            // width evenly.
            helpArticleList(helpContent, query, onQueryChange, filter, onFilterChange, onSelect, Modifier.weight(1f))
            Box(Modifier.weight(1f)) {
                // In the wide layout the article pane is always present. With no article
                // selected it shows the placeholder. A selected article gets no back
                // callback (null), since the list stays visible beside it.
                if (article == null) {
                    helpEmptyDetail()
                } else {
                    helpArticleDetail(article, null)
                }
            }
        }
    } else if (article != null) {
        val back = remember { { selectedState.value = null } }
        helpArticleDetail(article, back)
    } else {
        // Narrow with no article: the same list is shown, padded by 16 on all sides instead of
        // weighted.
        val query = queryState.value
        val onQueryChange = remember { { next: String -> queryState.value = next } }
        val filter = filterState.value
        val onFilterChange = remember { { next: String? -> filterState.value = next } }
        val onSelect = remember { { id: String -> selectedState.value = id } }
        helpArticleList(helpContent, query, onQueryChange, filter, onFilterChange, onSelect, Modifier.padding(16.dp))
    }
}

/**
 * Search and browse list for help articles. A non-blank query searches title, summary and body
 * across all categories. A blank query lists the chosen category, or every article when
 * categoryId is null, and shows the category chips. The two modes use different sort keys.
 */
@Composable
fun helpArticleList(
    content: HelpContent,
    query: String,
    onQueryChange: (String) -> Unit,
    categoryId: String?,
    onCategoryChange: (String?) -> Unit,
    onOpenArticle: (String) -> Unit,
    modifier: Modifier,
) {
    val colors = LocalAppColors.current
    val blank = query.isBlank()
    val articles: List<FaqArticle>
    if (!blank) {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) {
            articles = emptyList()
        } else {
            val matches = ArrayList<FaqArticle>()
            for (article in content.articles) {
                // Locale.ROOT keeps lowercasing independent of the device language, so a
                // query matches the same articles on every device.
                val needle = trimmed.trim().lowercase(Locale.ROOT)
                if (needle.isEmpty()) {
                    continue
                }
                if (!article.title.lowercase(Locale.ROOT).contains(needle) &&
                    !article.summary.lowercase(Locale.ROOT).contains(needle) &&
                    !article.body.lowercase(Locale.ROOT).contains(needle)
                ) {
                    continue
                }
                matches.add(article)
            }
            // Search hits are ordered by two selectors (HelpSortKeys 0 and 1, not in the first
            // commit: the article's order, then its title).
            articles = matches.sortedWith(compareBy({ it.order }, { it.title }))
        }
    } else {
        val matches = ArrayList<FaqArticle>()
        for (article in content.articles) {
            // A null categoryId keeps every article; otherwise only exact id matches
            // remain.
            if (categoryId != null && article.categoryId != categoryId) {
                continue
            }
            matches.add(article)
        }
        // CategorySortKeys 28 and 29 are not in the first commit: the category, then the
        // article's order in it.
        articles = matches.sortedWith(compareBy({ it.categoryId }, { it.order }))
    }
    Column(modifier, Arrangement.spacedBy(12.dp)) {
        val base = Modifier
        val fieldModifier = base.fillMaxWidth()
        // The field's label, leading icon and clear button (FieldBlocks 15/16, ArticleLambdas 27)
        // are not in the first commit: written.
        OutlinedTextField(
            query, onQueryChange, fieldModifier,
            placeholder = { Text("\u641c\u7d22\u5e2e\u52a9") },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    IconButton(onClick = { onQueryChange("") }) { Icon(Icons.Filled.Close, contentDescription = "\u6e05\u9664") }
                }
            },
            singleLine = true,
        )
        if (blank) {
            Row(base.fillMaxWidth().horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp), Alignment.Top) {
                val allSelected = categoryId == null
                // The chip for "no category filter" shows selected when categoryId is null.
                FilterChip(allSelected, { onCategoryChange(null) }, { Text("\u5168\u90e8") })
                for (category in content.categories) {
                    val selected = categoryId == category.id
                    FilterChip(selected, { onCategoryChange(category.id) }, { Text(category.title) })
                }
            }
        }
        if (articles.isEmpty()) {
            Text(
                "\u6ca1\u6709\u627e\u5230\u5339\u914d\u7684\u5185\u5bb9\u3002\u53ef\u4ee5\u5728\u300c\u53cd\u9988\u300d\u91cc\u628a\u95ee\u9898\u544a\u8bc9\u6211\u4eec\u3002",
                color = color(colors.textSecondary), style = MaterialTheme.typography.titleMedium,
            )
        } else {
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(articles) { article -> helpArticleRow(article) { onOpenArticle(article.id) } }
            }
        }
    }
}

/**
 * A full-width card for one article; the click handler is on the card's modifier, so a tap
 * anywhere on it calls onClick.
 */
@Composable
fun helpArticleRow(article: FaqArticle, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    settingsCard(Modifier.fillMaxWidth().clickable(onClick = onClick), false, null, null) {
        // The row's card content (ArticleContent) is not in the first commit: title and summary.
        Text(article.title, color = color(colors.textPrimary), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        if (article.summary.isNotBlank()) {
            Text(article.summary, color = color(colors.textSecondary), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Scrolling article view with 16 padding on every side: an optional back button, then the
 * article card. A null onBack removes the button.
 */
@Composable
fun helpArticleDetail(article: FaqArticle, onBack: (() -> Unit)? = null) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        if (onBack != null) {
            IconButton(onClick = onBack, content = backArrow)
        }
        settingsCard(Modifier.fillMaxWidth(), false, null, null) {
            // The article card's content (ArticleContent) is not in the first commit: title,
            // summary and the Markdown body.
            Text(article.title, color = color(colors.textPrimary), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            if (article.summary.isNotBlank()) {
                Text(article.summary, color = color(colors.textSecondary), style = MaterialTheme.typography.bodyMedium)
            }
            markdownText(article.body)
        }
    }
}

/**
 * Centred message that fills the detail area when no article is selected.
 */
@Composable
fun helpEmptyDetail() {
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Text(
            "\u4ece\u5de6\u4fa7\u9009\u62e9\u4e00\u7bc7\u8bf4\u660e", color = color(colors.textSecondary),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/*
 * The 反馈 and 我的反馈 tabs (PageKit.feedbackPage / minePage) are not in the first commit: the
 * 反馈 tab holds the written feedback form (FeedbackForm.kt), 我的反馈 the car's feedback list with
 * each feedback's replies and the follow-up (MyFeedback.kt).
 */

/** 反馈页签：意见反馈表单。 */
@Composable
private fun feedbackTabPage() {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        feedbackForm()
    }
}

/** 我的反馈页签：本机提交过的反馈，点开看回复并追问。 */
@Composable
private fun mineTabPage() {
    Column(Modifier.fillMaxSize().padding(start = 20.dp, end = 20.dp, bottom = 20.dp)) {
        myFeedback()
    }
}
