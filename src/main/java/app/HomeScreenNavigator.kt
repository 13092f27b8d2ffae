/*
 * Turns home-screen actions into calls on the injected navigators, logging some of them first
 * through HomeEventTracker.dispatch. Most public methods call one navigator directly.
 * openFeatured, openQuickFilter and openProgram instead pack their arguments into an untyped array
 * and call the companion dispatch, which picks a branch from the sum of selector and offset. Every
 * public path reads and rewrites the two companion counters, which are shared by all instances.
 * Several paths then check the parity of a counter value only after the navigator call has already
 * run.
 */
package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties
import java.lang.reflect.InvocationTargetException

/**
 * browseNavigator serves openBrowse, openPersonalizedPlan and the quick-filter route.
 * classNavigator serves both the program route and openClassCard, where it must also be a
 * ClassPreviewNavigator.
 */
public class HomeScreenNavigator @InjectConstructor constructor(
    private val classNavigator: ClassNavigator,
    private val classSourcePropertiesMapper: ClassSourcePropertiesMapper,
    private val featuredNavigator: FeaturedNavigator,
    private val collectionNavigator: CollectionNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val shelfNavigator: ShelfNavigator,
    private val instructorNavigator: InstructorNavigator,
    private val scheduleNavigator: ScheduleNavigator,
    private val scheduleSelection: ScheduleSelection,
    private val dialogNavigator: DialogNavigator,
    private val libraryNavigator: LibraryNavigator,
    private val classListNavigator: ClassListNavigator,
    private val searchNavigator: SearchNavigator,
    private val browseNavigator: BrowseNavigator,
    private val contentNavigator: ContentNavigator,
    private val eventTracker: HomeEventTracker,
) {
    public companion object {
        // Call counters that decide the guarded branches below.
        private var callCounter = 1
        /**
         * callCounter starts at 1 and callCounterMirror at 0. Every write takes a non-negative sum
         * mod 128, so both stay within 0..127.
         */
        private var callCounterMirror = 0

        // Routes by selector + offset: 1 opens a quick filter, 2 a program, anything else a featured item.
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        /**
         * Arguments travel untyped in args and each branch casts them by position, so a wrong
         * order or count fails with ClassCastException or ArrayIndexOutOfBoundsException.
         */
        public fun dispatch(args: Array<Any?>, selector: Int, offset: Int, identity: Int): Any? {
            val invertedOffset = offset.inv()
            val invertedIdentity = identity.inv()
            // Per bit, 46s + 46o − 90(o&i | s) − 45(~o&~s | o&~i) + 45(~s&i | s&~i | ~o) equals s
            // + o for all eight bit combinations, so identity never changes route. For example,
            // openQuickFilter gives 730337894 + (−730337893) = 1.
            val route = selector * 46 + offset * 46 +
                ((invertedOffset or invertedIdentity).inv() or selector) * -90 +
                ((offset or selector).inv() or (invertedOffset or identity).inv()) * -45 +
                ((selector or invertedIdentity).inv() or ((selector.inv() or identity).inv() or invertedOffset)) * 45
            return when (route) {
                1 -> routeQuickFilter(args)
                2 -> {
                    // args is expected as [navigator, item], the order openProgram builds.
                    val navigator = args[0] as HomeScreenNavigator
                    val item = args[1] as HomeContent.Programs.Item
                    // The source is tagged ProgramsV2 with the item's program id and title, and
                    // the analytics properties are mapped under the label "Programs".
                    navigator.classNavigator.navigateToClass(
                        item.classId,
                        NavigationSourceMapper.map(NavigationSource.ProgramsV2(item.programId, item.programTitle, true)),
                        classSourceProperties = navigator.classSourcePropertiesMapper.map(item, "Programs"),
                    )
                    // This is the only route that writes the mirror from callCounter; like the
                    // other routes it returns null.
                    callCounterMirror = (callCounter + 53) % 128
                    null
                }
                else -> routeFeatured(args)
            }
        }

        /**
         * Expects args as [navigator, id, source, featuredModuleProperties, contentId,
         * personalizedPlanProperties], the order openFeatured builds; the last two may be null.
         */
        private fun routeFeatured(args: Array<Any?>): Any? {
            val navigator = args[0] as HomeScreenNavigator
            val id = args[1] as String
            val source = args[2] as NavigationSource
            val featuredModuleProperties = args[3] as FeaturedModuleProperties
            val contentId = args[4] as String?
            val personalizedPlanProperties = args[5] as PersonalizedPlanProperties?
            callCounter = (callCounterMirror + 3) % 128
            val tracker = navigator.eventTracker
            // The class-card click is logged before navigating, so the event has already been sent
            // if navigate throws.
            HomeEventTracker.dispatch(
                arrayOf<Any?>(tracker, HomeEvent.HomescreenClassCardClicked),
                1817348074,
                -1817348074,
                System.identityHashCode(tracker),
            )
            navigator.featuredNavigator.navigate(
                id,
                NavigationSourceMapper.map(source),
                featuredModuleProperties,
                contentId,
                personalizedPlanProperties,
            )
            // Replaces the value written before tracking, so only this final write remains in
            // callCounter.
            callCounter = (callCounterMirror + 109) % 128
            return null
        }

        /**
         * Expects args as [navigator, id, source] from openQuickFilter, and logs
         * QuickFilterClicked before opening browse with that id and source.
         */
        private fun routeQuickFilter(args: Array<Any?>): Any? {
            val navigator = args[0] as HomeScreenNavigator
            val id = args[1] as String
            val source = args[2] as NavigationSource
            val next = callCounterMirror + 93
            callCounter = next % 128
            val tracker = navigator.eventTracker
            HomeEventTracker.dispatch(
                arrayOf<Any?>(tracker, HomeEvent.QuickFilterClicked),
                1817348074,
                -1817348074,
                System.identityHashCode(tracker),
            )
            navigator.browseNavigator.navigate(id, source)
            // next is taken before the modulo. With the mirror at 0 it is 93, which is odd, so
            // null is returned.
            if (next % 2 != 0) {
                return null
            }
            throw NullPointerException()
        }
    }

    /**
     * Starting from callCounter 1, next is 84 and the mirror becomes 84. The class list is opened
     * before the parity check runs.
     */
    public fun openClassList(
        id: String,
        name: String,
        source: NavigationSource,
        flag: Boolean,
        classSourceProperties: ClassSourceProperties? = null,
    ) {
        val next = callCounter + 83
        callCounterMirror = next % 128
        classListNavigator.navigate(id, name, source, flag, classSourceProperties)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    public fun openCollection(id: String, name: String, featuredModuleProperties: FeaturedModuleProperties) {
        val next = callCounter + 5
        callCounterMirror = next % 128
        collectionNavigator.navigate(id, name, featuredModuleProperties)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The mirror is derived from the callCounter written two steps earlier, so the two writes are
     * chained: starting from mirror 0, callCounter becomes 79 and after becomes 90.
     */
    public fun showDialog() {
        callCounter = (callCounterMirror + 79) % 128
        dialogNavigator.show()
        val after = callCounter + 11
        callCounterMirror = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Uses the same offset, 17, as openShelfItem, so both leave the same mirror value from the
     * same start.
     */
    public fun dismissDialog() {
        val next = callCounter + 17
        callCounterMirror = next % 128
        dialogNavigator.dismiss()
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    public fun openLibrary(source: NavigationSource) {
        val next = callCounterMirror + 45
        callCounter = next % 128
        // mask follows the parity of next: even gives 3, odd gives 2.
        val mask = if (next % 2 == 0) 3 else 2
        // args is laid out as [navigator, source, null, mask, null], and mask is also passed as
        // the final argument.
        LibraryNavigator.dispatch(arrayOf<Any?>(libraryNavigator, source, null, mask, null), 165757012, -165757012, mask)
        val after = callCounter + 123
        callCounterMirror = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    public fun openShelfItem(id: String, item: ShelfItem) {
        val next = callCounter + 17
        callCounterMirror = next % 128
        shelfNavigator.navigate(id, item, NavigationSource.Home)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * id may be null and is handed on unchanged to detailsNavigator.
     */
    public fun openDetails(id: String?) {
        val next = callCounter + 93
        callCounterMirror = next % 128
        detailsNavigator.navigate(id, NavigationSource.Home)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // Reads the mirror just written. From callCounter 1, next is 94 and after is 94 + 103 =
        // 197, which is odd, so neither check throws.
        val after = callCounterMirror + 103
        callCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * classNavigator is cast to ClassPreviewNavigator, so any other ClassNavigator fails with
     * ClassCastException after the click has already been logged.
     */
    public fun openClassCard(id: String, source: NavigationSource) {
        callCounter = (callCounterMirror + 83) % 128
        HomeEventTracker.dispatch(
            arrayOf<Any?>(eventTracker, HomeEvent.HomescreenClassCardClicked),
            1817348074,
            -1817348074,
            System.identityHashCode(eventTracker),
        )
        (classNavigator as ClassPreviewNavigator).navigateToClassPreview(id, NavigationSourceMapper.map(source))
        // after is built from the mirror, not from the callCounter written at the start of the
        // method.
        val after = callCounterMirror + 73
        callCounter = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    public fun openInstructor(id: String) {
        callCounterMirror = (callCounter + 111) % 128
        // args is [navigator, id, Home source, null, 4, null], and 4 is also passed as the last
        // argument.
        InstructorNavigator.dispatch(
            arrayOf<Any?>(instructorNavigator, id, NavigationSource.Home, null, 4, null),
            -1541404370,
            1541404371,
            4,
        )
        val after = callCounterMirror + 117
        callCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    public fun openSchedule() {
        val next = callCounter + 85
        callCounterMirror = next % 128
        // clear runs before navigate, so the selection is already empty when the schedule
        // navigator is called.
        scheduleSelection.clear()
        scheduleNavigator.navigate()
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val after = callCounter + 41
        callCounterMirror = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only moves both counters forward and has no parity check.
     */
    public fun openBrowse(id: String, source: NavigationSource) {
        callCounter = (callCounterMirror + 117) % 128
        browseNavigator.navigate(id, source)
        callCounterMirror = (callCounter + 41) % 128
    }

    public fun openSearch(source: NavigationSource) {
        val next = callCounterMirror + 67
        callCounter = next % 128
        searchNavigator.navigate(source)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Like the first step, this reads the mirror, which this method never writes, so next and
        // after differ only by their offsets.
        val after = callCounterMirror + 115
        callCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    public fun openContent(id: String, source: NavigationSource, extras: ContentExtras?) {
        val next = callCounter + 105
        callCounterMirror = next % 128
        // The navigator receives source.analyticsName() rather than the NavigationSource itself.
        contentNavigator.navigate(id, source.analyticsName(), extras)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // Reads callCounter, which this method leaves unchanged, so after differs from next only
        // by the offset.
        val after = callCounter + 71
        callCounterMirror = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    public fun openPersonalizedPlan(id: String) {
        callCounterMirror = (callCounter + 27) % 128
        // Browse is opened with the fixed PersonalizedPlans source instead of a caller-supplied
        // one.
        browseNavigator.navigate(id, NavigationSource.PersonalizedPlans)
        val after = callCounterMirror + 125
        callCounter = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * source defaults to Featured, and contentId and personalizedPlanProperties default to null.
     */
    public fun openFeatured(
        id: String,
        source: NavigationSource = NavigationSource.Featured,
        featuredModuleProperties: FeaturedModuleProperties,
        contentId: String? = null,
        personalizedPlanProperties: PersonalizedPlanProperties? = null,
    ) {
        // 660014388 + (−660014388) = 0, which matches neither 1 nor 2, so dispatch falls through
        // to routeFeatured.
        dispatch(
            arrayOf<Any?>(this, id, source, featuredModuleProperties, contentId, personalizedPlanProperties),
            660014388,
            -660014388,
            System.identityHashCode(this),
        )
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    public fun openQuickFilter(id: String, source: NavigationSource) {
        // 730337894 + (−730337893) = 1 selects routeQuickFilter.
        dispatch(arrayOf<Any?>(this, id, source), 730337894, -730337893, System.identityHashCode(this))
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    public fun openProgram(item: HomeContent.Programs.Item) {
        // 1702658236 + (−1702658234) = 2 selects the program branch, which opens the item's class.
        dispatch(arrayOf<Any?>(this, item), 1702658236, -1702658234, System.identityHashCode(this))
    }
}
