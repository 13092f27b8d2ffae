/*
 * Builds TimeSelectionCoordinator instances from three injected providers and nests the parts of
 * an hours-or-minutes option list. TimeOptionsViewModel keeps the chosen number in a state flow
 * and maps each value to hour or minute options, picking by a mode read from its parameter. It
 * also logs analytics and, after a user click, tells the selection callback 250 ms later.
 * TimeOptionsView feeds that flow into an Epoxy controller on a vertical RecyclerView, and each
 * option's click goes back to select. OptionTextFormatter turns a number into a plural label, and
 * onCreated must run before mode() is read because timeMode is lateinit.
 */
package app

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalParameter
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionView
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TimeSelectionCoordinatorFactory(
    private val callbackProvider: Provider<SelectionCallback>,
    private val repositoryProvider: Provider<SelectionRepository>,
    private val navigatorProvider: Provider<SelectionNavigator>,
) : dagger.internal.Factory<TimeSelectionCoordinator> {
    /**
     * Asks each of the three providers for a dependency on every call and passes them to
     * newInstance, so no coordinator is cached here.
     */
    override fun get(): TimeSelectionCoordinator = provideCoordinator()

    fun provideCoordinator(): TimeSelectionCoordinator = newInstance(
        callbackProvider.get(),
        repositoryProvider.get(),
        navigatorProvider.get(),
    )

    companion object {
        // Only wraps the providers; nothing is resolved until get or provideCoordinator is called.
        @JvmStatic
        fun create(
            callbackProvider: Provider<SelectionCallback>,
            repositoryProvider: Provider<SelectionRepository>,
            navigatorProvider: Provider<SelectionNavigator>,
        ): TimeSelectionCoordinatorFactory = TimeSelectionCoordinatorFactory(
            callbackProvider,
            repositoryProvider,
            navigatorProvider,
        )

        // Builds a coordinator straight from dependencies that are already resolved, without going
        // through any provider.
        @JvmStatic
        fun newInstance(
            callback: SelectionCallback,
            repository: SelectionRepository,
            navigator: SelectionNavigator,
        ): TimeSelectionCoordinator = TimeSelectionCoordinator(
            callback,
            repository,
            navigator,
        )
    }

    /**
     * Keeps the selected hour or minute value and maps it to the matching options.
     */
    class TimeOptionsViewModel @Injected constructor(
        private val optionsProvider: TimeOptionsProvider,
        private val analytics: TimeOptionsAnalytics,
        private val selectionCallback: SelectionCallback,
        private val dispatchers: DispatcherProvider,
    ) : ParameterViewModel<TimeSelectionModalParameter>(), InstanceProvider.Callback {
        /**
         * Assigned only in onCreated, so calling mode() or collecting options() before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var timeMode: TimePickerMode

        fun mode(): TimePickerMode = timeMode
        fun options(): Flow<TimeOptionsState> = flow
        /**
         * The initial value is selected with debounce off, so opening the picker logs analytics
         * but never fires onSelectionFinished.
         */
        override fun onCreated() { parameter().let {
            timeMode = it.mode
            select(it.initialValue, false)
        } }

        /**
         * Holds 0 until onCreated runs; as a StateFlow it skips a value equal to the current one,
         * so clicking the already selected option emits no new option list.
         */
        private val stateFlow = MutableStateFlow(0)
        /**
         * A cold flow: every collector gets its own subscription to stateFlow, and the mode is
         * read again for each value.
         */
        private val flow: Flow<TimeOptionsState> = object : Flow<TimeOptionsState> {
            override suspend fun collect(collector: FlowCollector<TimeOptionsState>) {
                stateFlow.collect {
                    val emitted: TimeOptionsState = when (mode()) {
                        TimePickerMode.HOURS -> TimeOptionsState(optionsProvider.hourOptions(it))
                        TimePickerMode.MINUTES -> TimeOptionsState(optionsProvider.minuteOptions(it))
                    }
                    collector.emit(emitted)
                }
            }
        }

        fun select(
            newValue: Int,
            debounce: Boolean = true,
        ) {
            // Updated before analytics and the callback, so collectors see the new options first.
            stateFlow.value = newValue

            when (mode()) {
                TimePickerMode.HOURS -> analytics.trackHoursSelected(newValue)
                TimePickerMode.MINUTES -> analytics.trackMinutesSelected(newValue)
            }

            // Example: a click on 30 in MINUTES mode sets the state to 30, logs
            // trackMinutesSelected(30), then notifies the callback 250 ms later.
            if (debounce) finishSelection()
        }

        // Notifies the callback shortly after a selection was made.
        private fun finishSelection() {
            // Each call starts its own coroutine in the model scope, and no earlier pending one is
            // cancelled, so quick repeated clicks schedule one callback each.
            modelScope().launch(dispatchers.dispatcher()) {
                delay(250L)
                selectionCallback.onSelectionFinished()
            }
        }

        companion object
    }

    class TimeOptionsView @Injected constructor(
        interoperability: InstanceProvider<TimeOptionsViewModel>,
        private val owner: ResourceProvider,
        private val serializer: TimeOptionsAnalytics.OptionTextFormatter,
    ) : BindingView() {
        /**
         * Resolved once when the view is built, and used both for option labels and for click
         * handling.
         */
        val viewModel: TimeOptionsViewModel = interoperability.get()

        private val recycler: RecyclerView by viewBinder().bind(
            GoalsR.id.pick_time_recycler,
            RecyclerView::class,
        )

        /**
         * Emits one model per option in the order the state lists them, with the selected flag
         * taken from the option.
         */
        private inner class RecyclerEpoxyController : TypedEpoxyController<TimeOptionsState>() {
            override fun buildModels(data: TimeOptionsState) {
                data.options.forEach { option ->
                    addTimeSelectionOption(value = option.value, checked = option.selected)
                }
            }
        }

        private val epoxyController = RecyclerEpoxyController()

        private fun ModelSink.addTimeSelectionOption(
            value: Int,
            checked: Boolean,
        ) {
            // The label depends on the view model's current mode; the click handler uses select's
            // default debounce, so a tap ends the selection.
            val text = serializer.text(value, viewModel.mode())
            val style = GoalsR.style.TimeSelectionOptionStyle

            TimeOptionModel(
                value = text,
                onClick = { viewModel.select(value) },
                style = style,
                checked = checked,
            ).addTo(this)
        }

        override fun onBind(
            holder: BindingHolder,
            VisibilityViewHolder: ViewLifecycle,
        ) {
            super.onBind(holder, VisibilityViewHolder)

            // Layout manager, adapter and spacing decoration are set on every bind of this view.
            recycler.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = epoxyController.adapter

                val spacing = owner.dimensionPixelSize(DimenR.dimen.xSmall_8dp)
                addItemDecoration(SpacingItemDecoration(spacing))
            }

            // Collection is launched in the view scope, so it ends with that lifecycle; each new
            // state replaces the controller data and rebuilds its models.
            viewModel.options().onEach {
                epoxyController.setData(it)
            }.launchIn(VisibilityViewHolder.viewScope())
        }
    }

    class TimeOptionsAnalytics @Injected constructor(
        private val tracker: AnalyticsTracker,
    ) {
        /**
         * The event name and the bundle key are the same string, with the chosen hour count as the
         * value.
         */
        fun trackHoursSelected(selected: Int) {
            tracker.logEvent(
                "hours-option-selected",
                makeBundle("hours-option-selected" to selected)
            )
        }

        fun trackMinutesSelected(selected: Int) {
            tracker.logEvent(
                "minutes-option-selected",
                makeBundle("minutes-option-selected" to selected)
            )
        }

        class OptionTextFormatter @Injected constructor(
            private val serializer: ResourceProvider,
        ) {
            /**
             * Both colors are resolved once, when the formatter is built.
             */
            private val grayColor: Int = serializer.color(ColorR.color.gray_5)
            private val slateColor: Int = serializer.color(ColorR.color.slate_3)

            /**
             * The number serves both as the plural quantity and as the format argument, so 1 picks
             * the singular form and 5 the plural form of the same resource.
             */
            fun text(
                selected: Int,
                state: TimePickerMode,
            ): String = when (state) {
                TimePickerMode.HOURS -> {
                    serializer.quantityString(
                        GoalsR.plurals.select_goal_time_hours,
                        selected,
                        selected,
                    )
                }
                TimePickerMode.MINUTES -> {
                    serializer.quantityString(
                        GoalsR.plurals.select_goal_time_minutes,
                        selected,
                        selected,
                    )
                }
            }

            fun styledText(
                selected: Int,
                state: TimePickerMode,
            ): SpannableStringBuilder {
                val builder = SpannableStringBuilder(text(selected, state))

                // Any value above zero colors the number slate; zero or a negative value makes it
                // gray.
                return colorize(
                    builder = builder,
                    anySelected = selected > 0,
                )
            }

            private fun colorize(
                builder: SpannableStringBuilder,
                anySelected: Boolean
            ): SpannableStringBuilder {
                val spannedText = builder
                val color = if (anySelected) slateColor else grayColor
                // Colors only the span from the first to the last digit of the label, leaving the
                // unit words uncolored.
                spannedText.applyColor(color, builder.numberText())
                return spannedText
            }

            // Text from the first to the last digit.
            private fun SpannableStringBuilder.numberText(): String =
                substring(indexOfFirst { it.isDigit() }, indexOfLast { it.isDigit() } + 1)
        }
    }

    class TimeSelectionViewMembersInjector : InstanceInjector<TimeSelectionView> {
        companion object {
            @JvmStatic
            fun injectDelegate(view: TimeSelectionView, delegate: TimeSelectionViewDelegate) {
                // Sets the delegate field on the view directly.
                view.delegate = delegate
            }
        }
    }
}
