/*
 * Drives an in-progress training program screen. It watches its host's lifecycle and asks the view
 * model to load the program on each start. Once views are bound, it collects the program flow
 * within the view lifecycle's scope. Each emission goes first to a loading and error state
 * controller, then to the subclass hook. A loaded value also fills the name and info text and
 * gives the pager one week fragment per week. While views are bound, the page tracker holds a
 * provider that reads the pager, and unbinding clears it.
 */
package app

import o.LoadedValue
import app.ResourceProvider as StringProvider
import o.InstanceSource
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate

/**
 * The constructor registers the delegate as an observer of the owner's lifecycle, and
 * removeLifecycleObserver detaches it. Subclasses decide what happens on each raw value, after
 * loading and on refresh.
 */
abstract class InProgressProgramDelegate(viewModelSource: InstanceSource<InProgressProgramViewModel>, adapterFactory: WeekPagerAdapterFactory, dateFormatter: DateFormatter, stateViewFactory: StateViewFactory, stringProvider: StringProvider, owner: LifecycleHost, currentPageTracker: CurrentPageTracker) : ViewDelegate(), ScreenLifecycleObserver {
    /**
     * Stays null until onViewsBound creates it, so the safe call in
     * handleProgramLoadedValueInternal binds nothing before then.
     */
    private var loadingStateController: LoadingStateViewController? = null
    private val adapterFactory = adapterFactory
    private val dateFormatter = dateFormatter
    private val stateViewFactory = stateViewFactory
    private val stringProvider = stringProvider
    private val lifecycleOwner = owner
    private val currentPageTracker = currentPageTracker
    /**
     * Resolved once at construction, so every view binding of this delegate shares one view model
     * and its flow.
     */
    private val viewModel: InProgressProgramViewModel = viewModelSource.get()

    private val contentContainer: View by getRootHolder().bindView(R.id.in_progress_program_content_container, View::class)
    protected val viewPager: ViewPager by getRootHolder().bindView(R.id.in_progress_viewpager, ViewPager::class)
    private val programName: TextView by getRootHolder().bindView(R.id.in_progress_program_name, TextView::class)
    private val programInfo: TextView by getRootHolder().bindView(R.id.in_progress_program_info, TextView::class)

    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Runs on every start, so returning to the screen reloads the program. Results arrive through
     * the flow collected in onViewsBound, not here.
     */
    override fun onStart(p0: LifecycleHost) {
        viewModel.loadProgram()
    }

    fun removeLifecycleObserver() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onViewsBound(p0: BoundViews, p1: LifecycleHost) {
        super.onViewsBound(p0, p1)
        // Root view of this delegate, hosting the loading and error states
        val group = ViewDelegate.dispatch(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as ViewGroup
        val view = contentContainer
        loadingStateController = LoadingStateViewController(stateViewFactory, group, view)
        // Collection is tied to the view lifecycle host p1, so it stops with the views. A later
        // rebind starts a new collector and a new state controller.
        viewModel.getProgramFlow().onEach(::handleProgramLoadedValueInternal).launchIn(LifecycleScopes.scopeOf(p1))
        currentPageTracker.setCurrentPageProvider(::getCertificatePinner)
    }

    override fun onViewsUnbound(p0: LifecycleHost) {
        super.onViewsUnbound(p0)
        // Clearing the provider keeps the tracker from reading the pager after the views are
        // unbound.
        currentPageTracker.setCurrentPageProvider(null)
    }

    /**
     * Order matters: the state controller shows the state first, the subclass then sees every
     * value, and only a loaded value reaches handleProgramLoaded. The retry lambda asks the view
     * model to try again.
     */
    private fun handleProgramLoadedValueInternal(value: LoadedValue<TrainingProgram, out Throwable>) {
        loadingStateController?.bind(value) {
            viewModel.retry()
        }
        handleProgramLoadedValue(value)
        LoadedValues.onLoaded(value) { program: TrainingProgram, _: TrainingProgram ->
            handleProgramLoaded(program)
        }
    }

    private fun handleProgramLoaded(program: TrainingProgram) {
        bindProgramInfo(program)
        val weeks = TrainingProgram.dispatch(arrayOf<Any>(program), -1743539330, 1743539330, System.identityHashCode(program)) as List<BrileTor>
        // Builds one fragment per week in list order. Each fragment carries the program and
        // enrollment ids, the week number and a navigation source from the view model.
        val fragments = weeks.map { week ->
            InProgressBrileTorFragment.newInstance(
                program.getProgramId(),
                program.getEnrollmentId(),
                week.getWeekNumber(),
                InProgressProgramViewModel.dispatch(arrayOf<Any>(viewModel), -1117677750, 1117677752, System.identityHashCode(viewModel)) as NavigationSource)
        }
        // Each loaded emission installs a new adapter, so the pages are rebuilt rather than
        // updated in place.
        viewPager.adapter = adapterFactory.create(fragments)
        onProgramLoaded(program)
    }

    private fun bindProgramInfo(program: TrainingProgram) {
        programName.setText((program.getName() as CharSequence))
        // Start and end are formatted the same way and then joined by the hyphen-separator string
        // into one range.
        val start =
            dateFormatter.format(program.getStartDate().toLocalDateTime())
        val end =
            dateFormatter.format(program.getEndDate().toLocalDateTime())
        val dates = R.string.strings_with_hyphen_separator
        val dateRange =
            FormattedStrings.dispatch(arrayOf<Any>(stringProvider, dates, arrayOf<Any>(start, end)), 1_461_423_449, -1_461_423_443, dates) as String
        // The week list's size is both the plural selector and its format argument. For example, a
        // four-week list picks the plural form for 4 and fills in 4.
        val weekCount = stringProvider.getQuantityString(
            R.plurals.in_progress_program_info_number_of_weeks,
            (TrainingProgram.dispatch(arrayOf<Any>(program), -1743539330, 1743539330, System.identityHashCode(program)) as List<*>).size,
            (TrainingProgram.dispatch(arrayOf<Any>(program), -1743539330, 1743539330, System.identityHashCode(program)) as List<*>).size)
        // The info line joins the week count and the date range with the dot-separator string,
        // week count first.
        val programInfoString = R.string.strings_with_dot_separator
        programInfo.setText((FormattedStrings.dispatch(arrayOf<Any>(stringProvider, programInfoString,
            arrayOf<Any>(weekCount, dateRange
            )
        ), 1_461_423_449, -1_461_423_443, programInfoString) as String as CharSequence))
    }

    /**
     * This and the other remaining lifecycle callbacks defer to the shared defaults.
     */
    override fun onStop(frameHeader: LifecycleHost) {
        ScreenLifecycleObserverDefaults.onStop(this, frameHeader)
    }

    override fun onResume(frameHeader: LifecycleHost) {
        ScreenLifecycleObserverDefaults.onResume(this, frameHeader)
    }

    override fun onPause(frameHeader: LifecycleHost) {
        ScreenLifecycleObserverDefaults.onPause(this, frameHeader)
    }

    override fun onDestroy(frameHeader: LifecycleHost) {
        ScreenLifecycleObserverDefaults.onDestroy(this, frameHeader)
    }

    override fun onCreate(frameHeader: LifecycleHost) {
        ScreenLifecycleObserverDefaults.onCreate(this, frameHeader)
    }
    abstract fun onProgramLoaded(p0: TrainingProgram)

    abstract fun refresh()
    abstract fun handleProgramLoadedValue(p0: LoadedValue<TrainingProgram, out Throwable>)

    // Reported to the page tracker as the current page
    private fun getCertificatePinner(): Int {
        return viewPager.BuiltInFictitiousFunctionClassFactory()
    }
}
