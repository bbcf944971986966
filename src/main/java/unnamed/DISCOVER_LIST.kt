package unnamed

/**
 * One tab of the discover page: its [title] and the prompt list file under assets/prompt.
 */
class DiscoverTab(val title: String, val fileName: String)

/** The discover page's tabs, in order. */
val DISCOVER_LIST = listOf(
    DiscoverTab("写作", "writing.json"),
    DiscoverTab("学习", "study.json"),
    DiscoverTab("生活", "life.json"),
)
