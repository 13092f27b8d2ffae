/*
 * Turns ticks from a TimerEngine into observable timer state: each tick updates elapsed
 * milliseconds, a Running state and a STARTED status. Actions from onAction or togglePlayPause
 * start, pause, resume or finish the engine and record Paused or Finished states with the elapsed
 * whole seconds. The settings and history flows are exposed unchanged.
 */
package o

import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class TimerController @Injected constructor(
	private val cursor: TimerEngine,
	private val loginHolder: TimerSettings,
	private val history: TimerHistory,
	private val dispatchers: DispatcherProvider,
	private val appContext: ScopeOwner,
) {
	private val loginCancelFlow: MutableStateFlow<Long> = loginHolder.duration()
	private val loginValueFlow: MutableStateFlow<Long> = loginHolder.interval()

	val durationFlow = loginCancelFlow
	val valueFlow = loginValueFlow

	private val defaultCancelFlow: StateFlow<Long> = history.lastDuration()
	private val defaultValuesFlow: StateFlow<Long> = history.totalDuration()

	val lastDurationFlow = defaultCancelFlow
	val defaultFlow = defaultValuesFlow

	private val _builder = MutableStateFlow<TimerState?>(null)
	private val builder = _builder.asStateFlow()

	val builderFlow = builder

	private val _status = MutableStateFlow<TimerStatus?>(null)
	private val status = _status.asStateFlow()

	val statusFlow = status

	// Elapsed time in milliseconds
	private val _duration = MutableStateFlow(0L)
	private val duration = _duration.asStateFlow()

	val durationMillisFlow = duration

	private var startJob: Job? = null

	init {
		// Property initializers run before this block, so the settings flows above are obtained
		// before load() is called.
		loginHolder.load()
	}

	fun seconds(): Long {
		// Integer division truncates, so 2,999 ms gives 2 seconds.
		return duration.value / TimeUnit.SECONDS.toMillis(1L)
	}

	fun togglePlayPause() {
		// The state stays null until the first tick, pause or finish, so toggling before then does
		// nothing.
		val value = _builder.value ?: return
		when (value) {
			is TimerState.Paused -> {
				resume()
			}

			is TimerState.Running -> {
				pause()
			}

			else -> {
				// Reached for a Finished state; error() throws IllegalStateException.
				error("Toggling play/pause is not possible if previous state was not Play/Pause.")
			}
		}
	}

	fun onAction(action: TimerAction) {
		when (action) {
			TimerAction.Prepare -> {
				prepare()
			}

			TimerAction.Pause -> {
				pause()
			}

			TimerAction.Resume -> {
				resume()
			}

			TimerAction.Start -> {
				collectDefaultDurations()
			}

			TimerAction.Finish -> {
				finish()
			}
		}
	}

	private fun prepare() {
		_status.value = TimerStatus.PRE_START
	}

	private fun pause() = cursor.pause().also {
		// Elapsed time comes from the last tick, so 65,400 ms is stored as 65 seconds.
		_builder.value = TimerState.Paused(
			duration.value.milliseconds.inWholeSeconds.toInt(),
			TimerState.PauseReason.OTHER
		)
	}

	private fun finish() = cursor.stop().also {
		_status.value = TimerStatus.COMPLETED
		_builder.value = TimerState.Finished(
			duration.value.milliseconds.inWholeSeconds.toInt()
		)
	}

	private fun collectDefaultDurations() {
		// Cancelling the earlier start job leaves a single start collection feeding onTick.
		startJob?.cancel()
		startJob = appContext.scope()
			.launch(dispatchers.background()) {
				cursor.start()
					.collect(::onTick)
			}
	}

	private fun resume() {
		appContext.scope()
			.launch(dispatchers.background()) {
				cursor.resume()
					.collect(::onTick)
			}
	}

	private suspend fun onTick(seconds: Long) {
		Timber.d("Current duration $seconds")
		// Ticks arrive in seconds, so 7 becomes 7,000 ms and seconds() returns 7 again.
		val duration = TimeUnit.SECONDS.toMillis(seconds)
		_duration.emit(duration)
		_builder.value = TimerState.Running(seconds.toInt())
		// Every tick sets STARTED, replacing PRE_START from prepare().
		_status.emit(TimerStatus.STARTED)
	}
}
