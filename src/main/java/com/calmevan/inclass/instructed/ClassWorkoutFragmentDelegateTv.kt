/*
 * Drives the TV version of the in-class workout screen on top of BaseWorkoutDelegate, using a top
 * and a bottom drawer. bind must run first: it calls super.bind, sets up key focus, starts
 * observer-flow collectors in the owner's lifecycleScope, sets drawer click listeners, and
 * registers this delegate for lifecycle callbacks. unbind clears the subtitle listener and removes
 * that registration. Drawer-open state flows from observer.drawerOpen into updateDrawer, while
 * openDrawerEvents open the drawer and then move focus into it. Resume and pause events, and key
 * presses on focusView, are passed on to the observer.
 */
package com.calmevan.inclass.instructed

import android.view.KeyEvent
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer
import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseWorkoutDelegate
import o.CaptionUtils
import o.ClassCompleteListener
import o.ErrorReporter
import o.R
import o.SubtitleItem
import o.SystemBarsInsetsHandler
import o.ViewVisibility
import o.WorkoutBinding
import o.WorkoutCache
import o.WorkoutContent
import o.WorkoutContentState
import o.WorkoutFeed
import o.WorkoutObserver
import o.WorkoutProducer
import o.WorkoutProgressSource
import o.WorkoutSource
import o.WorkoutView
import timber.log.Timber

class ClassWorkoutFragmentDelegateTv @Inject constructor(
    workoutProducer: WorkoutProducer<WorkoutObserver>,
    workoutSource: WorkoutSource,
    workoutProgressSource: WorkoutProgressSource,
    systemBarsInsetsHandler: SystemBarsInsetsHandler,
    workoutCache: WorkoutCache

) : BaseWorkoutDelegate(
    workoutProducer,
    workoutSource,
    workoutProgressSource,
    systemBarsInsetsHandler,
    workoutCache
), WorkoutView, DefaultLifecycleObserver {

    internal val topDrawer: TopDrawer by viewBinder().bindView(R.id.topDrawer, TopDrawer::class)
    override val bottomDrawer: BottomDrawer by viewBinder().bindView(R.id.bottomDrawer, BottomDrawer::class)

    override fun layoutRes(): Int = R.layout.fragment_class_workout_tv
    /**
     * The top drawer also serves as the callbacks object the base class asks for.
     */
    override fun callbacks(): BaseWorkoutDelegate.Callbacks = topDrawer
    override fun bind(binding: WorkoutBinding, owner: LifecycleOwner) {
        super.bind(binding, owner)
        setupFocus()
        // combine runs the lambda whenever either flag emits, pairing it with the latest value of
        // the other flag, so the bottom drawer's heart-rate button always shows both current
        // flags.
        observer.heartRateConnected().combine(
            observer.heartRateEnabled()
        ) { isHeartRateConnected, isHeartRateEnabled ->
            setHeartRateButtonStatus(isHeartRateConnected, isHeartRateEnabled)
        }.distinctUntilChanged().launchIn(owner.lifecycleScope)

        // filterNotNull holds back binding until the first non-null content arrives. After that,
        // each new content or feed emission re-checks whether the selected caption track is
        // enabled.
        observer.contents().filterNotNull().combine(
            observer.feed()
        ) { workoutContent, workoutFeed ->
            bindContent(
                workoutContent,
                CaptionUtils.isEnabled(workoutFeed.captions().selected())
            )
        }.launchIn(owner.lifecycleScope)
        observer.openDrawerEvents().onEach { openDrawer() }.launchIn(owner.lifecycleScope)
        observer.drawerOpen()
            .onEach { updateDrawer(it) }
            .launchIn(owner.lifecycleScope)

        bottomDrawer.setTimerOnClick { observer.onTimerClicked() }
        bottomDrawer.setHeartRateOnClick { observer.onHeartRateClicked() }
        topDrawer.setSkipIntroOnClickListener { observer.onSkipIntroClicked() }

        // This registration lets onResume and onPause below reach the observer; unbind removes it.
        owner.lifecycle.addObserver(this)
    }

    override fun onFeedUpdated(feed: WorkoutFeed) {
        super.onFeedUpdated(feed)
        bottomDrawer.apply {
            // The captions control depends only on whether the feed has any caption tracks, so an
            // empty track list gives false.
            setHasCaptions(feed.captions().tracks().isNotEmpty())
            setSubtitleOnClick { observer.onSubtitlesClicked() }
        }
    }

    override fun onSubtitleItem(item: SubtitleItem) = bottomDrawer.setSubtitleItem(item)

    override fun unbind(owner: LifecycleOwner) {
        super.unbind(owner)
        // Clears the subtitle listener that onFeedUpdated sets, after the base unbind has run.
        bottomDrawer.setSubtitleOnClick(null)
        owner.lifecycle.removeObserver(this)
    }

    override fun onContent(content: WorkoutContent) {
        showContent(content)
        // The loading view is visible only while the content state reports loading.
        ViewVisibility.setVisible(loadingView, WorkoutContentState.isLoading(content))
    }

    override fun onCalorieCount(formattedCalories: String) {
        bottomDrawer.setCalorieCount(formattedCalories)
    }

    override fun onTimerShowing(isTimerShowing: Boolean) {
        super.onTimerShowing(isTimerShowing)
        bottomDrawer.setIsTimerShowing(isTimerShowing)
        displayObserver.setIsTimerShowing(isTimerShowing)
    }

    override fun onClassComplete(isClassComplete: Boolean, listener: ClassCompleteListener) {
        if (isClassComplete) {
            // Reads the drawer-open state's current value at the moment the class completes,
            // instead of collecting it.
            bottomDrawer.setClassComplete(this.observer.drawerOpen().value)
            topDrawer.setClassCompleteAndClearClickListener(listener)
        }
    }

    override fun onResume(owner: LifecycleOwner) = observer.onResumed(true)

    override fun onPause(owner: LifecycleOwner) = observer.onPaused(true)

    /**
     * Closing the drawer gives focus back to focusView, which has the key listener.
     */
    fun updateDrawer(open: Boolean) {
        bottomDrawer.setOpen(open)
        if (!open) {
            focusView.requestFocus()
        }
    }

    private fun setHeartRateButtonStatus(
        isHeartRateConnected: Boolean,
        isHeartRateEnabled: Boolean
    ) {
        bottomDrawer.setHeartRateButtonStatus(isHeartRateConnected, isHeartRateEnabled)
    }

    private fun openDrawer() {
        bottomDrawer.setOpen(true)
        // post defers the focus request to a later pass of the UI thread, so it runs after
        // setOpen(true).
        bottomDrawer.post { focusBottomDrawer() }
    }

    private fun bindContent(content: WorkoutContent, captionsEnabled: Boolean) {
        // While captions are enabled, the paused state is not pushed to the bottom drawer. While
        // content is loading, it is not pushed either.
        if (captionsEnabled) return
        if (!WorkoutContentState.isLoading(content)) {
            bottomDrawer.setIsPaused(WorkoutContentState.isPaused(content))
        }
    }

    private fun setupFocus() {
        focusView.requestFocus()
        focusView.setOnKeyListener { _, _, event -> handleKey(event) }
        // Unhandled keys notify the observer. Returning false leaves the event unconsumed.
        ViewCompat.addOnUnhandledKeyEventListener(focusView) { _, _ ->
            observer.onUnhandledKeyEvent()
            false
        }
    }

    private fun focusBottomDrawer() {
        // Focus is requested only while isViewActive is true. Any Throwable from requestFocus is
        // logged and reported instead of being thrown to the posted runnable's caller.
        if (isViewActive) {
            try {
                bottomDrawer.requestFocus()
            } catch (err: Throwable) {
                Timber.e(err)
                ErrorReporter.report(err)
            }
        }
    }

    // Key presses on the focused content are reported but never consumed.
    private fun handleKey(event: KeyEvent): Boolean {

        var wasHandled = false
        when {
            // Only ACTION_DOWN events that arrive while focusView has focus notify the observer.
            // ACTION_UP and other actions are ignored.
            focusView.hasFocus() && event.action == KeyEvent.ACTION_DOWN -> {
                observer.onKeyDown()
            }
        }
        return wasHandled
    }
}
