/*
 * Collects pop-up target, save-state and transition settings. Transitions are written straight
 * into a NavigationOptions.Builder, and the remaining fields are copied into it when build runs.
 * build uses a route-based pop-up when route is non-null and an id-based one otherwise.
 */
package o

class NavigationOptionsBuilder {
    private var saveState = false
    private var route: String? = null
    private var inclusive = false
    private var restoreState = false
    private val builder = NavigationOptions.Builder()

    /**
     * -1 is the id that build passes when no pop-up target was set.
     */
    private var popUpToId = -1
    private var launchSingleTop = false


    fun setPopUpTarget(destinationId: Int) {
        this.popUpToId = destinationId
        launchSingleTop = false
    }

    fun setSaveState(saveState: Boolean) {
        this.saveState = saveState
    }

    /**
     * A null route leaves the field unchanged; a blank route fails require with
     * IllegalArgumentException.
     */
    private fun popUpToRoute(route: String?) {
        if (route != null) {
            require(route.isNotBlank()) {
                "Cannot pop up to an empty route"
            }
            this.route = route
            launchSingleTop = false
        }
    }

    fun popUpTo(
        id: Int,
        popUpToBuilder: PopUpToOptions.() -> Unit
    ) {
        setPopUpTarget(id)
        popUpToRoute(null)
        val popUpToOptions = PopUpToOptions().apply(popUpToBuilder)
        // PopUpToOptions' inclusive and saveState are stored in launchSingleTop and restoreState,
        // which build passes as the second and third pop-up arguments.
        launchSingleTop = popUpToOptions.inclusive()
        restoreState = popUpToOptions.saveState()
    }

    fun navigate(navOptions: TransitionOptions.() -> Unit) {
        TransitionOptions().apply(navOptions).also {
            with(builder) {
                withEnterTransition(it.enter()).withExitTransition(it.exit()).withPopEnterTransition(it.popEnter()).withPopExitTransition(it.popExit())
            }

        }
    }

    fun build(): NavigationOptions {
        return with(builder) {
            withSaveState(this@NavigationOptionsBuilder.saveState)
            withInclusive(inclusive)
            // A non-null route takes precedence over popUpToId.
            if (route != null) {
                withPopUpToRoute(
                    this@NavigationOptionsBuilder.route!!,
                    launchSingleTop,
                    restoreState
                )
            } else {
                withPopUpToId(
                    popUpToId,
                    launchSingleTop,
                    restoreState
                )
            }
            build()
        }
    }
}
