/*
 * Maps each Tab to its icon drawable, title string and button view id resources; every when lists
 * all four constants without else, so a new Tab fails to compile until all three functions cover
 * it.
 */
package o

fun Tab.tabFor(): Int = when (this) {
    Tab.MAP -> R.drawable.inclass_tab_map
    Tab.METRICS -> R.drawable.inclass_tab_metrics
    Tab.HERE_NOW -> R.drawable.inclass_tab_here_now
    Tab.FEED -> R.drawable.inclass_tab_feed
}

fun Tab.tabTitleFor(): Int = when (this) {
    Tab.MAP -> R.string.inclass_tab_title_map
    Tab.METRICS -> R.string.inclass_tab_title_metrics
    Tab.FEED -> R.string.inclass_tab_title_feed
    Tab.HERE_NOW -> R.string.inclass_tab_title_here_now
}

fun Tab.tabButtonFor(): Int = when (this) {
    Tab.MAP -> R.id.inclass_tab_button_map
    Tab.METRICS -> R.id.inclass_tab_button_metrics
    Tab.FEED -> R.id.inclass_tab_button_feed
    Tab.HERE_NOW -> R.id.inclass_tab_button_here_now
}
