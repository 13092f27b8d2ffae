/*
 * Connects the TV class-workout layout's top and bottom drawers and header to the view model.
 * onViewCreated first runs the base setup, then attaches key listeners, starts flow collectors in
 * the parent lifecycle scope, wires the drawer click handlers and registers this delegate as a
 * lifecycle observer. The callback overrides push session, timer, cadence, subtitle, calorie and
 * completion changes into the drawers. Pause and resume events go to the view model, and
 * onViewDestroyed clears the subtitle handler and removes the observer.
 */
package app

import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer
import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import timber.log.Timber
import androidx.lifecycle.LifecycleOwner

class ClassWorkoutFragmentDelegateTv @Inject constructor(
    owner: BaseClassWorkoutDelegateOwner<ClassWorkoutViewModel>,
    status: ClassStatus,
    dataSource: ClassDataSource,
    eventSource: ClassEventSource,
    repository: ClassRepository
) : BaseClassWorkoutDelegate(owner, status, dataSource, eventSource, repository),
    ClassWorkoutCallbacks {
    /**
     * The topDrawer and bottomDrawer properties read through these binders, which locate each view
     * by id.
     */
    private val topDrawerDelegate =
        viewBinder().viewId(R.id.topDrawer, TopDrawer::class)
    private val bottomDrawerDelegate =
        viewBinder().viewId(R.id.bottomDrawer, BottomDrawer::class)

    internal val topDrawer: TopDrawer by topDrawerDelegate

    override val bottomDrawer: BottomDrawer by bottomDrawerDelegate

    override fun getLayoutId() = R.layout.fragment_class_workout_tv

    override fun onViewCreated(
        viewsBoundDetails: ViewsBoundDetails,
        parentLifecycleOwner: LifecycleOwner
    ) {
        // The base setup runs first, before this class touches the drawers or starts its own
        // collectors.
        super.onViewCreated(viewsBoundDetails, parentLifecycleOwner)
        attachKeyListeners()

        // Bottom drawer updates
        combine(
            viewModel.volumeFlow(),
            viewModel.encoreFlow()
        ) { volume: Boolean, encore: Boolean ->
            updateHeartRateButton(volume, encore)
        }.distinctUntilChanged().launchIn(parentLifecycleOwner.lifecycleScope)

        // filterNotNull holds off updatePaused until a session exists. After that, an emission
        // from either the session flow or the timer flow re-evaluates the paused state.
        combine(
            viewModel.sessionFlow().filterNotNull(),
            viewModel.timerFlow()
        ) { classSession: ClassSession, classChanges: ClassChanges ->
            updatePaused(
                classSession,
                ClassTypeUtils.isPreClass(classChanges.getClassDetails().getClassType())
            )
        }.launchIn(parentLifecycleOwner.lifecycleScope)

        // The emitted status value is ignored: every emission expands the bottom drawer and moves
        // focus to it.
        viewModel.statusFlow().onEach {
            openBottomDrawer()
        }.launchIn(parentLifecycleOwner.lifecycleScope)

        // A paused value of true expands the drawer. A value of false collapses it and returns
        // focus to the focus target.
        viewModel.pausedFlow().onEach {
            focusIfNeeded(it)
        }.launchIn(parentLifecycleOwner.lifecycleScope)
        bottomDrawer.setTimerOnClick {
            val model = viewModel
            // Routed through the view model's indexed dispatcher
            ClassWorkoutViewModel.dispatch(
                arrayOf<Any>(model), -977100333, 977100360, System.identityHashCode(model)
            )
        }
        bottomDrawer.setHeartRateOnClick {
            viewModel.onHeartRateClicked()
        }
        topDrawer.setSkipIntroOnClickListener {
            viewModel.onSkipIntroClicked()
        }

        // This lets onResume, onPause and onViewDestroyed receive the parent's lifecycle events,
        // and onViewDestroyed removes the observer again.
        parentLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDataBound(classChanges: ClassChanges) {
        super.onDataBound(classChanges)
        with(bottomDrawer) {
            // Captions are offered only when the class has at least one audio channel, so an empty
            // channel list gives false.
            setHasCaptions(classChanges.getClassDetails().getAudioChannels().isNotEmpty())
            setSubtitleOnClick {
                viewModel.onSubtitleClicked()
            }
        }
    }

    override fun onCadenceChanged(cadenceChanges: Cadence.CadenceChanges) {
        // The cadence value is shown as its plain toString text.
        headerView().setCadence(cadenceChanges.cadence().toString())
    }

    override fun onSubtitleItem(subtitleItem: SubtitleItem) {
        bottomDrawer.setSubtitleItem(subtitleItem)
    }

    override fun onSessionChanged(classSession: ClassSession) {
        bindSession(classSession)
        // The class image view is shown only once the session has ended, and hidden while it is
        // running.
        ViewUtils.setShown(
            getClassImageVariantToString() as View, ClassSessionUtils.isEnded(classSession)
        )
    }

    override fun onCalorieCountChanged(calorieCount: String) {
        bottomDrawer.setCalorieCount(calorieCount)
    }

    override fun onTimerShowingChanged(timerShowing: Boolean) {
        super.onTimerShowingChanged(timerShowing)
        bottomDrawer.setIsTimerShowing(timerShowing)
        // The timer flag goes to both the bottom drawer and the header so they stay in step.
        headerView().setIsTimerShowing(timerShowing)
    }

    override fun onClassComplete(showReviewButton: Boolean, listener: ClassCompleteListener) {
        // With showReviewButton false nothing changes. Otherwise the drawer gets the paused value
        // read synchronously at this moment.
        if (showReviewButton) {
            bottomDrawer.setClassComplete(viewModel.pausedFlow().value)
            topDrawer.setClassCompleteAndClearClickListener(listener)
        }
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        val model = viewModel
        // Routed through the view model's indexed dispatcher
        ClassWorkoutViewModel.dispatch(
            arrayOf<Any>(model, true), -746632017, 746632022, System.identityHashCode(model)
        )
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
        // Marks the class as paused by the lifecycle, not by the user.
        viewModel.setPausedByLifecycle(true)
    }

    override fun onViewDestroyed(lifecycleOwner: LifecycleOwner) {
        super.onViewDestroyed(lifecycleOwner)
        // Drops the subtitle handler installed in onDataBound so the drawer no longer calls into
        // the view model.
        bottomDrawer.setSubtitleOnClick(null)
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Views for TopDrawer
     */
    override fun getTopDrawer(): BaseClassWorkoutDelegate.TopDrawerViews {
        // The TV top drawer is cast to the base delegate's TopDrawerViews type.
        return topDrawer as BaseClassWorkoutDelegate.TopDrawerViews
    }

    private fun updateHeartRateButton(volume: Boolean, encore: Boolean) {
        bottomDrawer.setHeartRateButtonStatus(volume, encore)
    }

    /**
     * Pre-class time never changes the paused button. An ended session also leaves it as last set,
     * so only a running class updates it.
     */
    private fun updatePaused(classSession: ClassSession, isPreClass: Boolean) {
        if (isPreClass) {
            return
        }
        if (!ClassSessionUtils.isEnded(classSession)) {
            bottomDrawer.setIsPaused(ClassSessionUtils.pausedState(classSession))
        }
    }

    /**
     * This runs for each pausedFlow emission and can also be called from outside this class.
     */
    fun focusIfNeeded(isPaused: Boolean) {
        bottomDrawer.setExpanded(isPaused)
        if (!isPaused) {
            // Focus goes back to the focus target once the drawer is collapsed
            (FocusTargets.dispatch(
                arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)
            ) as View).requestFocus()
        }
    }

    private fun openBottomDrawer() {
        bottomDrawer.setExpanded(true)
        // post defers the focus request until after the expansion is queued. By then the views may
        // be unbound, so isViewBound is checked, and any failure is logged and reported instead of
        // thrown.
        bottomDrawer.post {
            if (isViewBound()) {
                try {
                    bottomDrawer.requestFocus()
                } catch (e: Throwable) {
                    Timber.e(e)
                    ErrorReporter.report(e)
                }
            }
        }
    }

    /**
     * The focus target takes focus first, so key presses reach its listener.
     */
    private fun attachKeyListeners() {
        // The focus target view is resolved through FocusTargets' indexed dispatcher
        (FocusTargets.dispatch(
            arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)
        ) as View).requestFocus()
        (FocusTargets.dispatch(
            arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)
        ) as View).setOnKeyListener { v, keyCode, event ->
            if ((FocusTargets.dispatch(
                    arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)
                ) as View).hasFocus() && event.action == KeyEvent.ACTION_DOWN
            ) {
                // Only ACTION_DOWN counts, so a press and release give a single call.
                viewModel.onKeyPressed()
            }
            // Returning false leaves the key event unconsumed for normal handling.
            false
        }

        // Keys that no view handles are also reported to the view model.
        ViewCompat.addOnUnhandledKeyEventListener(
            FocusTargets.dispatch(
                arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)
            ) as View,
            { v, event ->
                viewModel.onUnhandledKeyEvent()
                // false leaves the unhandled event unconsumed.
                false
            })

    }
}
