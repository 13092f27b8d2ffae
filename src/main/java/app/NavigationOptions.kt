/*
 * Holds navigation options: single-top and restore-state flags, a pop-up target with its inclusive
 * and save-state flags, and four animation ids. Instances are normally made through Builder. The
 * pop-up target is given either as an id or as a route. The route constructor derives popUpToId
 * from the hash of Destination.createRoute(route) and also keeps the route. equals and hashCode
 * both compare every field, popUpToRoute included.
 */
package app

public class NavigationOptions(
    private val singleTop: Boolean,
    private val restoreState: Boolean,
    public val popUpToId: Int,
    private val popUpToInclusive: Boolean,
    private val popUpToSaveState: Boolean,
    public val enterAnim: Int,
    public val exitAnim: Int,
    public val popEnterAnim: Int,
    public val popExitAnim: Int
) {
    /**
     * Set only by the route constructor, so it stays null when the options were built from an id.
     */
    public final var popUpToRoute: String? = null
        private set

    /**
     * Two routes whose createRoute results hash alike get the same popUpToId, but they still
     * differ in equals because popUpToRoute is compared too.
     */
    public constructor(
        singleTop: Boolean,
        restoreState: Boolean,
        popUpToRoute: String?,
        popUpToInclusive: Boolean,
        popUpToSaveState: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) : this(singleTop, restoreState, Destination.createRoute(popUpToRoute).hashCode(), popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim) {
        this.popUpToRoute = popUpToRoute
    }

    public fun shouldLaunchSingleTop(): Boolean {
        return singleTop
    }

    public fun shouldRestoreState(): Boolean {
        return restoreState
    }

    public fun isPopUpToInclusive(): Boolean {
        return popUpToInclusive
    }

    public fun shouldPopUpToSaveState(): Boolean {
        return popUpToSaveState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing javaClass means an instance of a subclass is never equal to a plain
        // NavigationOptions.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as NavigationOptions
        return singleTop == other.singleTop &&
            restoreState == other.restoreState &&
            popUpToId == other.popUpToId &&
            popUpToRoute == other.popUpToRoute &&
            popUpToInclusive == other.popUpToInclusive &&
            popUpToSaveState == other.popUpToSaveState &&
            enterAnim == other.enterAnim &&
            exitAnim == other.exitAnim &&
            popEnterAnim == other.popEnterAnim &&
            popExitAnim == other.popExitAnim
    }

    /**
     * Booleans count as 1 or 0 and a null route as 0, each combined as 31 * result + value; for
     * example, all flags false, a null route and all ints 0 give 0.
     */
    override fun hashCode(): Int {
        var result = if (shouldLaunchSingleTop()) 1 else 0
        result = 31 * result + (if (shouldRestoreState()) 1 else 0)
        result = 31 * result + popUpToId
        result = 31 * result + (popUpToRoute?.hashCode() ?: 0)
        result = 31 * result + (if (isPopUpToInclusive()) 1 else 0)
        result = 31 * result + (if (shouldPopUpToSaveState()) 1 else 0)
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }

    /**
     * Until a setter is called, ids and animations hold -1 and every flag is false.
     */
    public class Builder {
        private var popUpToRoute: String? = null
        private var popUpToSaveState: Boolean = false
        private var restoreState: Boolean = false
        private var popUpToInclusive: Boolean = false
        private var singleTop: Boolean = false
        private var popUpToId: Int = -1
        private var enterAnim: Int = -1
        private var exitAnim: Int = -1
        private var popEnterAnim: Int = -1
        private var popExitAnim: Int = -1

        /**
         * A set route takes priority and goes through the route constructor; otherwise the id
         * constructor is used and popUpToRoute remains null.
         */
        public fun build(): NavigationOptions {
            val route = popUpToRoute
            return if (route != null) {
                NavigationOptions(singleTop, restoreState, route, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
            } else {
                NavigationOptions(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
            }
        }

        public fun setRestoreState(restoreState: Boolean): Builder {
            this.restoreState = restoreState
            return this
        }

        /**
         * Resets popUpToId to -1 so only the route counts; a null route therefore makes build use
         * the id path with -1.
         */
        public fun setPopUpTo(route: String?, inclusive: Boolean, saveState: Boolean): Builder {
            popUpToRoute = route
            popUpToId = -1
            popUpToInclusive = inclusive
            popUpToSaveState = saveState
            return this
        }

        /**
         * Clears any route so build uses the id; saveState is false when omitted.
         */
        public fun setPopUpTo(destinationId: Int, inclusive: Boolean, saveState: Boolean = false): Builder {
            popUpToId = destinationId
            popUpToRoute = null
            popUpToInclusive = inclusive
            popUpToSaveState = saveState
            return this
        }

        public fun setPopExitAnim(popExitAnim: Int): Builder {
            this.popExitAnim = popExitAnim
            return this
        }

        public fun setPopEnterAnim(popEnterAnim: Int): Builder {
            this.popEnterAnim = popEnterAnim
            return this
        }

        public fun setLaunchSingleTop(singleTop: Boolean): Builder {
            this.singleTop = singleTop
            return this
        }

        public fun setExitAnim(exitAnim: Int): Builder {
            this.exitAnim = exitAnim
            return this
        }

        public fun setEnterAnim(enterAnim: Int): Builder {
            this.enterAnim = enterAnim
            return this
        }
    }
}
