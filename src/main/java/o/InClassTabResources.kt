/*
 * Maps each InClassTab to the title string, button drawable and view id that the tab uses.
 */
package o

/**
 * The when has no else branch, so a new InClassTab case will not compile until all three mappings
 * cover it.
 */
fun InClassTab.titleRes(): Int {
    return when (this) {
        InClassTab.MAP -> R.string.inclass_tab_title_map
        InClassTab.METRICS -> R.string.inclass_tab_title_metrics
        InClassTab.FEED -> R.string.inclass_tab_title_feed
        InClassTab.HERE_NOW -> R.string.inclass_tab_title_here_now
    }
}

fun InClassTab.buttonRes(): Int {
    return when (this) {
        InClassTab.MAP -> R.drawable.inclass_tab_button_map
        InClassTab.METRICS -> R.drawable.inclass_tab_button_metrics
        InClassTab.FEED -> R.drawable.inclass_tab_button_feed
        InClassTab.HERE_NOW -> R.drawable.inclass_tab_button_here_now
    }
}

/**
 * Each tab gets a distinct R.id, so callers can look up a tab by its view id.
 */
fun InClassTab.tabId(): Int {
    return when (this) {
        InClassTab.MAP -> R.id.inclass_tab_map
        InClassTab.METRICS -> R.id.inclass_tab_metrics
        InClassTab.FEED -> R.id.inclass_tab_feed
        InClassTab.HERE_NOW -> R.id.inclass_tab_here_now
    }
}
