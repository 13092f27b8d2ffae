/*
 * Drives a screen for a program in progress. It watches the given owner's lifecycle and asks the
 * view model to load on each start. Once the view exists, it collects the view model's loaded
 * values in the owner's lifecycle scope. Each value updates the indicator (with refresh as retry)
 * and goes to the subclass hook; a value that carries a program fills the header and builds one
 * pager page per week. A page provider is handed to the connector at view creation and cleared on
 * detach.
 */
package com.calmevan.trainingprograms.digital.inprogress

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseProgramFragment
import o.DateFormatter
import o.InProgressProgramViewModel
import o.Indicator
import o.IndicatorFactory
import o.LoadedValue
import o.PagerAdapterFactory
import o.PagerConnector
import o.ProgramDetails
import o.R
import o.StringResolver
import o.ThrottlingProducer
import o.ViewHost
import o.unwrapWith

abstract class InProgressProgramFragmentDelegate(
    viewModelProvider: ThrottlingProducer<InProgressProgramViewModel>,
    private val pagerAdapterFactory: PagerAdapterFactory,
    private val dateFormatter: DateFormatter,
    private val indicatorFactory: IndicatorFactory,
    private val stringResolver: StringResolver,
    private val lifecycleOwner: LifecycleOwner,
    private val pagerConnector: PagerConnector
) : DefaultLifecycleObserver, BaseProgramFragment() {

    /**
     * Taken once at construction, so every load, refresh and current-week query goes to this one
     * instance.
     */
    private val viewModel: InProgressProgramViewModel = viewModelProvider.get()

    private val contentContainer: View by connect().bindView(
        R.id.in_progress_program_content_container,
        View::class
    )
    protected val viewPager: ViewPager by connect().bindView(R.id.in_progress_viewpager, ViewPager::class)
    private val programName: TextView by connect().bindView(R.id.in_progress_program_name, TextView::class)
    private val programInfo: TextView by connect().bindView(R.id.in_progress_program_info, TextView::class)

    init {
        // Registering in init means onStart keeps triggering loads until unobserve removes this
        // observer.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    abstract fun onProgramAction()

    abstract fun onProgramLoaded(program: ProgramDetails)

    abstract fun onLoadedValue(loadedValue: LoadedValue<ProgramDetails, out Throwable>)

    private var indicator: Indicator? = null

    /**
     * Reports one more than the value viewPager.valueOf() returns; the connector reads it through
     * the provider set in onViewCreated.
     */
    private fun pageCount(): Int = viewPager.valueOf() + 1

    override fun onStart(owner: LifecycleOwner) {
        viewModel.load()
    }

    fun unobserve() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onViewCreated(host: ViewHost, owner: LifecycleOwner) {
        super.onViewCreated(host, owner)
        val parent = requireView()!! as ViewGroup
        // Built before collection starts so the first value can update it; until then the
        // null-safe call in the handler skips indicator updates.
        indicator = Indicator(indicatorFactory, parent, contentContainer)
        viewModel.getLoadedValues()
            .onEach { handleProgramLoadedValueInternal(it) }
            .launchIn(owner.lifecycleScope)
        pagerConnector.setPageProvider { pageCount() }
    }

    private fun handleProgramLoadedValueInternal(loadedValue: LoadedValue<ProgramDetails, out Throwable>) {
        indicator?.update(loadedValue) { viewModel.refresh() }
        onLoadedValue(loadedValue)
        loadedValue.unwrapWith { program, _ ->
            showProgram(program)
        }
    }

    private fun showProgram(program: ProgramDetails) {
        renderHeader(program)
        // One page per entry in program.weeks; a six-week program yields six fragments, each given
        // the same current week from the view model.
        val pages = program.weeks.map {
            InProgressBrileTorFragment.newInstance(
                programId = program.id,
                sessionId = program.sessionId,
                week = it.weekNumber,
                currentWeek = viewModel.getCurrentWeek()
            )
        }
        // A new adapter replaces the previous one each time a program value arrives.
        viewPager.adapter = pagerAdapterFactory.create(pages)
        onProgramLoaded(program)
    }

    private fun renderHeader(program: ProgramDetails) {
        programName.text = program.name
        val startDate = dateFormatter.format(program.startDate.toLocalDateTime())
        val endDate = dateFormatter.format(program.endDate.toLocalDateTime())
        val dateRange = stringResolver.join(R.string.strings_with_hyphen_separator, startDate, endDate)
        // The week count is passed twice: once to pick the plural form and once as its format
        // argument.
        val numberOfWeeks = stringResolver.plural(
            R.plurals.in_progress_program_info_number_of_weeks,
            program.weeks.size,
            program.weeks.size
        )
        // The week count comes first, then the date range, joined by the dot-separator string.
        programInfo.text = stringResolver.join(R.string.strings_with_dot_separator, numberOfWeeks, dateRange)
    }

    override fun onDetach(owner: LifecycleOwner) {
        super<BaseProgramFragment>.onDetach(owner)
        // Runs after the base detach so the connector no longer asks for a page count from this
        // detached screen.
        pagerConnector.setPageProvider(null)
    }
}
