package app

import analytics.AnalyticsEvent
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.calmevan.browse.components.core.dto.Promotion
import com.calmevan.browse.components.core.dto.PromotionResponse
import com.calmevan.callisto.R as CallistoR
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import o.ScheduledClassStatus
import o.StacksRepository
import timber.log.Timber

// The names that the phone home screen (com.calmevan.featured.digital.HomescreenFragment, view logic
// HomescreenFragmentDelegateMobile over HomescreenFeaturedDelegate) reads from here.

/** What the home screen's list shows: loading, the failed load's error, or the loaded home screen. */
sealed class HomescreenContentState<out T, out E> {
    object Loading : HomescreenContentState<Nothing, Nothing>()
    class Error<E>(val error: E) : HomescreenContentState<Nothing, E>()
    class Success<T>(val value: T) : HomescreenContentState<T, Nothing>()
}

/** A home screen item: a class row (its title) or the hero. */
sealed class HomescreenItem(val rowId: String, val title: String, val isHero: Boolean) {
    class ClassRow(rowId: String, title: String) : HomescreenItem(rowId, title, false)
    class Hero(rowId: String, title: String) : HomescreenItem(rowId, title, true)
}

class HomescreenBanner(val text: String)
class HomescreenChallenge(val id: String, val title: String)
class HomescreenProgram(val id: String, val title: String)
data class ScheduleResponse(val items: List<ScheduleItem>)
class ScheduledClasses(val schedule: ScheduleResponse, val membershipTieringInfo: MembershipTieringInfo?)
class SampleClasses(val classes: List<HomescreenItem>)

/** The home screen's rows below the banner and promotion. */
class HomescreenRows(
    val categories: List<BrowseCategory>? = null,
    val filterModules: List<PolarisModuleItem>? = null,
    val showBrowseAtTop: Boolean = false,
    val scheduledClasses: ScheduledClasses? = null,
    val programs: List<HomescreenProgram>? = null,
    val challenges: List<HomescreenChallenge>? = null,
    val sampleClasses: SampleClasses? = null,
    val workoutOfTheDay: WorkoutOfTheDay? = null,
    val inviteCount: Int = 0,
)

/** The loaded home screen. */
class HomescreenData(
    val rows: HomescreenRows,
    val classRows: List<HomescreenItem>,
    val banner: HomescreenBanner? = null,
    val promotion: PromotionResponse? = null,
    val liveClasses: List<HomescreenItem>? = null,
    val heroItem: HomescreenItem? = null,
)

enum class AnnouncementType { FREEMIUM, CIRCUITS, NONE }

enum class HomeDestination { BROWSE_WORKOUTS }

interface NavItemListener {
    fun onItemReselected(view: View)
}

/** The listeners that hear the home tab chosen again. */
object HomescreenListeners {
    val listeners = mutableListOf<NavItemListener>()
}

/** A view the home screen's host gives it: the fragment. */
interface FeaturedViewHost {
    fun requireView(): View
    fun requireActivity(): FragmentActivity
}

class PromotionClickedEvent(promotion: Promotion) : AnalyticsEvent() {
    init {
        putProperty("Promotion", promotion.name)
        putProperty("Path", promotion.destinationUrl)
    }

    override fun getName(): String = "Clicked Promotion Module"
}

/** The home screen's analytics: the events are logged (no analytics service runs here). */
class HomescreenEventTracker @Inject constructor() {
    fun trackEvent(event: AnalyticsEvent) = Timber.d("event %s", event.getName())
}

/** The home screen's flags; each answers its default (no flag service runs here). */
class HomescreenFlag(val name: String, val default: Boolean)

object HomescreenFeatureFlags {
    fun homeSearchBar() = HomescreenFlag("home_search_bar", true)
}

class HomescreenFlagChecker @Inject constructor() {
    fun isEnabled(flag: HomescreenFlag): Boolean = flag.default
}

class HomescreenSettings @Inject constructor() {
    fun toolbarScrollFlags(): Int =
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

    fun isPersonalizedFiltersEnabled(): Boolean = false
}

/** The home screen's images: none is fetched here; the rows show their texts. */
class HomescreenImageLoader @Inject constructor()

/**
 * The home screen's router: the top bar's buttons open the bookmarked items (2), the stacks modal (3) and the schedule
 * screen (4, the one that shows the invite count), from Home, as the other versions' home delegates open them; the
 * search bar opens the search (as those delegates open it, from Home).
 */
class FeaturedRouter @Inject constructor(
    private val scheduleNavigator: ScheduleNavigator,
    private val bookmarkedItemsNavigator: o.BookmarkedItemsNavigator,
    private val router: FragmentRouter,
) {
    fun onTopNavigationButtonClicked(button: Int) {
        when (button) {
            BOOKMARKS_BUTTON -> bookmarkedItemsNavigator.openAllBookmarkedItems(NavigationSource.Home)
            STACKS_BUTTON -> o.StacksNavigator(router.activity).showModal(NavigationSource.Home)
            SCHEDULE_BUTTON -> scheduleNavigator.showSchedule(NavigationSource.Home)
        }
    }

    fun onSearchClicked() = o.SearchNavigator(FragmentNavigator(router.activity)).showSearchResults(NavigationSource.Home)

    private companion object {
        const val BOOKMARKS_BUTTON = 2
        const val STACKS_BUTTON = 3
        const val SCHEDULE_BUTTON = 4
    }
}
class FeaturedManager @Inject constructor()

/** The rows' positions as last shown. */
class FeaturedRowPositionsRepository @Inject constructor() {
    val positions = mutableMapOf<String, Int>()
}

class ClassTimeFormatter @Inject constructor() {
    fun format(item: ScheduleItem): String = item.scheduledClassDomainModel.startTime.toString("EEE h:mm a")
}

/** Asks the home screen to reload (the app's refresh events). */
class HomescreenRefreshTrigger @Inject constructor() {
    private val events = MutableSharedFlow<Unit>(replay = 1)

    fun trigger() { events.tryEmit(Unit) }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun reset() = events.resetReplayCache()

    fun events(): Flow<Unit> = events
}

/** Opens the home shell's screens from the home screen: a tab is chosen on the shell's bottom navigation. */
class HomescreenTabNavigator @Inject constructor() {
    var activity: FragmentActivity? = null

    fun navigateTo(destination: HomeDestination, source: NavigationSource) {
        val shell = activity?.supportFragmentManager?.findFragmentByTag("HomeNavFragment") ?: return
        Timber.d("home: open %s from %s", destination, source)
        shell.view?.findViewById<BottomNavigationView>(o.R.id.nav_bar)?.selectedItemId = o.R.id.browseWorkoutsFragment
    }
}

/** The home rows' actions: browse classes is the shell's workouts tab. */
class FeaturedActionManager @Inject constructor(val navigator: HomescreenTabNavigator) {
    fun openClasses(homescreen: HomescreenData? = null) = navigator.navigateTo(HomeDestination.BROWSE_WORKOUTS, NavigationSource.Home)
}

/** The freemium announcement (no freemium offer is made here: billing answers unpaid). */
class FreemiumPrompt @Inject constructor() {
    fun show() = Timber.d("freemium announcement")
}

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun isInactiveStatus(status: ScheduledClassStatus): Boolean = status == ScheduledClassStatus.ENDED

fun Flow<AnnouncementType>.distinctAnnouncements(): Flow<AnnouncementType> = distinctUntilChanged()

fun <T> Flow<T>.launchWhileAtLeast(owner: LifecycleOwner, state: Lifecycle.State): Job =
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { collect { } } }

fun CollapsingToolbarLayout.applyScrollFlags(flags: Int) {
    (layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = flags
}

fun View.setStartMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart = margin; layoutParams = it }
}

fun View.setEndMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginEnd = margin; layoutParams = it }
}

/**
 * The home screen's view model: the home page from the pages server (HomeScreenRepository.pages), each
 * module a class row, and the member's stack (StacksRepository.fetchStack) as the sample classes; a failed
 * page is the error state.
 */
class HomescreenViewModel @Inject constructor(
    private val pages: HomeScreenRepository,
    private val stacksRepository: StacksRepository,
) : ViewModel() {
    private val _state = MutableStateFlow<HomescreenContentState<HomescreenData, Throwable>>(HomescreenContentState.Loading)
    val state: StateFlow<HomescreenContentState<HomescreenData, Throwable>> = _state
    private val scrollEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private var job: Job? = null
    private var loaded = false
    private var freemiumShown = false
    var loads = 0
        private set
    var lastData: HomescreenData? = null
        private set

    fun onViewCreated() { if (job == null) reloadContent(false) }

    fun refresh() = reloadContent(false)

    fun reloadContent(quiet: Boolean) {
        job?.cancel()
        loads++
        if (!quiet || lastData == null) _state.value = HomescreenContentState.Loading
        job = viewModelScope.launch {
            _state.value = when (val result = pages.pages()) {
                is ApiResult.Success -> HomescreenContentState.Success(
                    HomescreenData(
                        rows = HomescreenRows(sampleClasses = loadStack()),
                        classRows = result.value.data.map { HomescreenItem.ClassRow(it.id, it.title ?: "") },
                    ).also { lastData = it }
                )
                is ApiResult.Failure -> {
                    Timber.w(result.error, "Could not load the home screen")
                    HomescreenContentState.Error(result.error)
                }
            }
        }
    }

    private suspend fun loadStack(): SampleClasses? = try {
        SampleClasses(stacksRepository.fetchStack().classes.map { HomescreenItem.ClassRow(it.content.id, it.content.title) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.w(e, "Could not load the stack")
        null
    }

    fun setLoaded(loaded: Boolean) { this.loaded = loaded }
    fun isActive(): Boolean = loaded
    fun isHeroHidden(): Boolean = false
    fun isQuickFiltersEnabled(): Boolean = true
    fun hasShownFreemiumAnnouncement(): Boolean = freemiumShown
    fun onFreemiumAnnouncementShown() { freemiumShown = true }
    fun onCircuitsAnnouncementShown() = Unit
    fun announcements(): Flow<AnnouncementType> = flowOf(AnnouncementType.NONE)
    fun scrollToSampleClassesEvents(): Flow<Unit> = scrollEvents
    fun onHomeReselected() { scrollEvents.tryEmit(Unit) }
    fun onSearchClicked() = Timber.d("home: search")
    fun onTopNavigationButtonClicked(button: Int) = Timber.d("home: top bar button %d", button)
    fun trackRowViewed(title: String, position: Int, size: Int? = null, source: NavigationSource = NavigationSource.Home) =
        Timber.d("home: row %s at %d (%s) from %s", title, position, size, source)
    fun trackItemViewed(item: HomescreenItem, position: Int) = Timber.d("home: %s at %d", item.title, position)
    fun trackWorkoutOfTheDayViewed(position: Int, community: Int, user: Int) = Timber.d("home: wotd %d %d %d", position, community, user)
    fun trackFiltersRowViewed(source: NavigationSource, position: Int) = Timber.d("home: filters %s %d", source, position)
    fun onFilterClicked(isSelected: Boolean, filterName: String, source: NavigationSource, position: Int) =
        Timber.d("home: filter %s %b %s %d", filterName, isSelected, source, position)
    fun onHeroItemShown(item: HomescreenItem.Hero) = Timber.d("home: hero %s", item.title)
    fun onClassRowShown(item: HomescreenItem) = Timber.d("home: row %s", item.title)
    fun onPromotionClicked(response: PromotionResponse) = Timber.d("home: promotion %s", response.promotion.name)
    fun onWorkoutOfTheDayClicked(workout: WorkoutOfTheDay) = Timber.d("home: wotd %s", workout.rideId)
    fun onWorkoutOfTheDayStartClicked(workout: WorkoutOfTheDay) = Timber.d("home: wotd start %s", workout.rideId)
    fun onWorkoutOfTheDayInfoClicked() = Timber.d("home: wotd info")
    fun onWorkoutOfTheDayActionClicked(workout: WorkoutOfTheDay) = Timber.d("home: wotd action %s", workout.rideId)
    fun onScheduledClassClicked(item: ScheduleItem) = Timber.d("home: scheduled %s", item.scheduledClassDomainModel.id)
    fun onScheduleItemClicked(item: ScheduleItem) = Timber.d("home: schedule %s", item.scheduledClassDomainModel.id)
}

/** A home screen row: a view made in code, its type told apart by its class. */
abstract class HomescreenEpoxyRow(id: String) : EpoxyModel<View>() {
    init { id(id) }

    override fun getDefaultLayout(): Int = 0
    override fun getViewType(): Int = javaClass.name.hashCode()
    override fun buildView(parent: ViewGroup): View = createView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    abstract fun createView(context: Context): View

    fun addTo(collector: ModelCollector) = collector.add(this)

    protected fun column(context: Context, title: String?, items: List<String>, onItem: (Int) -> Unit = {}) =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            title?.let { addView(TextView(context).apply { text = it }) }
            items.forEachIndexed { index, item -> addView(TextView(context).apply { text = item; setOnClickListener { onItem(index) } }) }
        }
}

fun ModelCollector.addLoadingRow(show: Boolean) {
    if (show) object : HomescreenEpoxyRow("loading-row-id") {
        override fun createView(context: Context): View = ProgressBar(context)
    }.addTo(this)
}

/** The failed load's row: its text and a retry button. */
class HomescreenErrorRow(private val offline: Boolean, private val retry: () -> Unit) :
    HomescreenEpoxyRow(if (offline) "offline-row-id" else "error-row-id") {
    override fun createView(context: Context): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { setText(CallistoR.string.featured_error_body_text) })
        addView(Button(context).apply { setText(CallistoR.string.featured_error_button_text) })
    }

    override fun bind(view: View) {
        (view as ViewGroup).getChildAt(1).setOnClickListener { retry() }
    }
}

interface FiltersModel<T>

class BannerRow(private val banner: HomescreenBanner) : HomescreenEpoxyRow("banner-row-id") {
    override fun createView(context: Context): View = TextView(context).apply { text = banner.text }
}

class CategoriesRow(
    private val categories: List<BrowseCategory>,
    private val featuredActionManager: FeaturedActionManager,
    private val onFilterClicked: (Boolean, String, NavigationSource, Int) -> Unit,
) : HomescreenEpoxyRow("categories-row-id") {
    override fun createView(context: Context): View = column(context, null, categories.map { it.name }) {
        onFilterClicked(true, categories[it].name, NavigationSource.Home, it)
    }
}

class QuickFiltersRow(
    private val modules: List<PolarisModuleItem>,
    private val featuredActionManager: FeaturedActionManager,
    private val screenWidth: Int,
    private val resourceProvider: ResourceProvider,
    private val onFilterClicked: (Boolean, String, NavigationSource, Int) -> Unit,
    private val onShown: (FiltersModel<*>) -> Unit,
) : HomescreenEpoxyRow("quick-filters-row-id"), FiltersModel<PolarisModuleItem> {
    override fun createView(context: Context): View = column(context, null, modules.map { it.text ?: it.id }) {
        onFilterClicked(true, modules[it].text ?: modules[it].id, NavigationSource.QuickFilters, it)
    }

    override fun bind(view: View) = onShown(this)
}

class PersonalizedFiltersRow(
    private val modules: List<PolarisModuleItem>,
    private val featuredActionManager: FeaturedActionManager,
    private val resourceProvider: ResourceProvider,
    private val settings: HomescreenSettings,
    private val onFilterClicked: (Boolean, String, NavigationSource, Int) -> Unit,
    private val onShown: (FiltersModel<*>) -> Unit,
) : HomescreenEpoxyRow("personalized-filters-row-id"), FiltersModel<PolarisModuleItem> {
    override fun createView(context: Context): View = column(context, null, modules.map { it.text ?: it.id }) {
        onFilterClicked(true, modules[it].text ?: modules[it].id, NavigationSource.PersonalizedFilters, it)
    }

    override fun bind(view: View) = onShown(this)
}

class BrowseClassesRow(atTop: Boolean, private val onClick: () -> Unit) :
    HomescreenEpoxyRow(if (atTop) "browse-classes-top-row-id" else "browse-classes-row-id") {
    override fun createView(context: Context): View = Button(context).apply { setText(CallistoR.string.browse_classes_tab_classes) }
    override fun bind(view: View) = view.setOnClickListener { onClick() }
}

class PromotionRow(private val promotion: Promotion, private val onClick: () -> Unit) : HomescreenEpoxyRow("promotion-row-id") {
    override fun createView(context: Context): View = TextView(context).apply { text = promotion.name }
    override fun bind(view: View) = view.setOnClickListener { onClick() }
}

class HomescreenScheduledClassesRow(
    id: String,
    private val schedule: ScheduleResponse,
    private val featuredActionManager: FeaturedActionManager,
    private val onScheduledClass: (ScheduleItem) -> Unit,
    private val onScheduleItem: (ScheduleItem) -> Unit,
    private val resourceProvider: ResourceProvider,
    private val classTimeFormatter: ClassTimeFormatter,
    private val membershipTieringInfo: MembershipTieringInfo?,
) : HomescreenEpoxyRow(id) {
    override fun createView(context: Context): View = column(
        context, null, schedule.items.map { "${it.scheduledClassDomainModel.classTitle} ${classTimeFormatter.format(it)}" }
    ) { onScheduleItem(schedule.items[it]) }
}

class ProgramsRow(
    id: String,
    private val programs: List<HomescreenProgram>,
    private val featuredActionManager: FeaturedActionManager,
    private val resourceProvider: ResourceProvider,
    private val screenWidth: Int,
) : HomescreenEpoxyRow(id) {
    override fun createView(context: Context): View = column(context, "Programs", programs.map { it.title })
}

class ChallengesRow(
    id: String,
    private val resourceProvider: ResourceProvider,
    private val challenges: List<HomescreenChallenge>,
    private val featuredActionManager: FeaturedActionManager,
    private val screenWidth: Int,
) : HomescreenEpoxyRow(id) {
    override fun createView(context: Context): View = column(context, "Active Challenges", challenges.map { it.title })
}

class SampleClassesRow(
    private val sampleClasses: SampleClasses,
    private val featuredActionManager: FeaturedActionManager,
    private val featuredRouter: FeaturedRouter,
    private val resourceProvider: ResourceProvider,
    id: String,
    private val featureFlagChecker: HomescreenFlagChecker,
) : HomescreenEpoxyRow(id) {
    override fun createView(context: Context): View = column(context, "Sample Classes", sampleClasses.classes.map { it.title })
}

class WorkoutOfTheDayRow(
    private val workout: WorkoutOfTheDay,
    private val onClick: () -> Unit,
    private val onStart: () -> Unit,
    private val onInfo: () -> Unit,
    private val onAction: () -> Unit,
    private val imageLoader: HomescreenImageLoader,
    private val screenWidth: Int,
) : HomescreenEpoxyRow(workout.rideId) {
    override fun createView(context: Context): View = TextView(context).apply { text = workout.classInfo?.toString() ?: workout.rideId }
    override fun bind(view: View) = view.setOnClickListener { onClick() }
}

class HeroRow(
    position: Int,
    private val hero: HomescreenItem.Hero,
    private val cardWidth: Int,
    private val featuredActionManager: FeaturedActionManager,
    private val resourceProvider: ResourceProvider,
    private val onShown: (HomescreenItem.Hero) -> Unit,
) : HomescreenEpoxyRow(hero.rowId) {
    override fun createView(context: Context): View = TextView(context).apply { text = hero.title }
    override fun bind(view: View) = onShown(hero)
}

class ClassesRow(
    position: Int,
    private val item: HomescreenItem,
    private val cardWidth: Int,
    private val featuredActionManager: FeaturedActionManager,
    private val featuredRouter: FeaturedRouter,
    private val featuredManager: FeaturedManager,
    private val onShown: (HomescreenItem) -> Unit,
    private val onClick: () -> Unit,
) : HomescreenEpoxyRow(item.rowId) {
    override fun createView(context: Context): View = TextView(context).apply { text = item.title }
    override fun bind(view: View) {
        (view as TextView).text = item.title
        view.setOnClickListener { onClick() }
        onShown(item)
    }
}

class SpacerRow : HomescreenEpoxyRow("spacer-row-id") {
    override fun createView(context: Context): View = View(context).apply { minimumHeight = 16 }
}

/**
 * The home screen's top bar: the invite button, its count shown on it, then the bookmarked and stacked classes buttons
 * (the bar's ids; their words are the labels the other versions' home delegates track for them).
 */
class HomescreenTopNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val inviteButton = Button(context).apply { text = "0" }
    private val bookmarkedButton = Button(context).apply { id = TopNavigationR.id.top_nav_bookmarked; text = "Bookmarked" }
    private val stacksButton = Button(context).apply { id = TopNavigationR.id.top_nav_stacked_classes; text = "Stacked Classes" }

    init {
        addView(inviteButton)
        addView(bookmarkedButton)
        addView(stacksButton)
    }

    fun setInviteCount(count: Int) {
        inviteButton.text = count.toString()
    }

    /** The buttons pass their numbers as the bar numbers them (preload 1, bookmarked 2, stacked classes 3, invite 4). */
    fun setUpButtonClickListeners(onButtonClicked: (Int) -> Unit) {
        bookmarkedButton.setOnClickListener { onButtonClicked(2) }
        stacksButton.setOnClickListener { onButtonClicked(3) }
        inviteButton.setOnClickListener { onButtonClicked(4) }
    }
}
