/*
 * Keeps named UI focus state: three ids start at -1 and the page starts at OVERVIEW, plus one
 * event.
 */
package app

class FocusState : StateHolder() {
    val navBarFocusId = state("navBarFocusId", -1)
    val lastHeaderButtonFocusId = state("lastHeaderButtonFocusId", -1)
    val lastFocusId = state("lastFocusId", -1)
    val selectedPage = state("selectedPage", Page.OVERVIEW)
    val focusOverviewButton = event("focusOverviewButton")

}
