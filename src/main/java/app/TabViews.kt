package app

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Links the provided tabs so that focus can move between them and down to [container].
 */
fun linkTabs(
    tabs: List<View>,
    container: ViewPager
) {
    linkTabFocus(tabs = tabs, container = container)
}

/**
 * Configures [tab] with its custom view, text and id, sets up its focus effects and returns the
 * tab's view.
 */
fun createTab(
    tab: TabLayout.Tab,
    tabId: Int,
    customViewId: Int,
    textId: Int,
    tabIndex: Int,
    tabBarElevation: Float,
    tracker: ScreenTracker,
): View = tab.buildTabView(
    tabId = tabId,
    customViewId = customViewId,
    textId = textId,
    tabIndex = tabIndex,
    tabBarElevation = tabBarElevation,
    tracker = tracker,
)

/**
 * Links the provided tabs to maintain focus transfers thus allowing navigation between the
 * tabs and back to the viewpager.
 */
private fun linkTabFocus(
    tabs: List<View>,
    container: ViewPager
) {
    // Link each tab to its sibling tabs, or to itself at either end
    tabs.forEachIndexed { index, tab ->
        tab.nextFocusLeftId = tabs.getOrNull(index = index - 1)?.id ?: tab.id
        // At either end the tab points to itself, so sideways focus stays in the row. With three
        // tabs, the first tab's left and the last tab's right are their own ids.
        tab.nextFocusRightId = tabs.getOrNull(index = index + 1)?.id ?: tab.id
    }

    // Then all tabs to themselves and the view pager
    tabs.forEach { tab ->
        // Left and right already set
        tab.nextFocusUpId = tab.id
        // Up always stays on the tab, and down always moves into the pager.
        tab.nextFocusDownId = container.id
    }
}

private fun TabLayout.Tab.buildTabView(
    tabId: Int,
    customViewId: Int,
    textId: Int,
    tabIndex: Int,
    tabBarElevation: Float,
    tracker: ScreenTracker,
): View {
    setCustomView(customViewId)
    setText(textId)
    // Focus links read view ids, so each tab needs its own distinct tabId.
    view.id = tabId
    view.applyFocusEffects { effects: FocusEffects ->
        // Indirect call that passes the effects and a value of 1
        FocusEffects.dispatch(
            arrayOf<Any>(effects, 1f),
            1810918665,
            -1810918663,
            System.identityHashCode(effects)
        )
        effects.setScale(1f)
        effects.setZIndex(1f)
        effects.setElevation(tabBarElevation)
        // A focused tab reports the programs tab and takes its own elevation
        effects.setOnFocused { focusedView: View ->
            tracker.trackScreen(TrackedScreen.PROGRAMS_TAB)
            // Focused elevation equals the tab's index, so tab 2 rises to 2f and tab 0 stays at
            // 0f.
            focusedView.elevation = tabIndex.toFloat()
        }
        // An unfocused tab drops back to no elevation
        effects.setOnUnfocused { unfocusedView: View ->
            unfocusedView.elevation = 0f
        }
    }
    return view
}
