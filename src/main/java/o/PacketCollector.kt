/*
 * Polls packets from a flow in the caller's scope, only while the player is playing and the class
 * has started but is not complete. Successful poll results are fetched through the session and
 * sent in single-packet lists. Failed results and reported errors go through dispatch to
 * handleError. handleError reports to the session and, on ClassCompleteException, stops polling
 * and resets state via setPlaying.
 */
package o

import com.calmevan.inclass.common.packets.ClassCompleteException
import com.calmevan.inclass.common.packets.dto.PacketPollerResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Polls packets while the player is playing and the class is running, and hands
 * each polled result to the [SessionController] and the [PacketSender].
 */
class PacketCollector @InjectConstructor constructor(
    private val packetStore: PacketStore,
    private val packetSource: PacketSource,
    private val launcher: PacketLauncher,
    private val packetSender: PacketSender,
    private val dispatchers: PacketDispatchers,
    private val loader: PacketLoader,
    private val flowProvider: PacketFlowProvider,
    private val session: SessionController
) {

  companion object {
    /**
     * One second in milliseconds (1000). It is passed to packetStates and also returned by
     * collectionInterval.
     */
    private val startTime: Long = TimeUnit.SECONDS.toMillis(1L)

    /**
     * Casts dispatch's result to Long, which only the collectionInterval branch supplies;
     * handleError returns null.
     */
    @JvmStatic
    fun identifier(): Long =
        dispatch(emptyArray(), 283043349, -283043349, System.currentTimeMillis().toInt()) as Long

    /**
     * Runs the error handler when the mixed key of [keyA], [keyB] and [seed] evaluates to 1,
     * otherwise returns the polling interval.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, seed: Int): Any? {
      val notA = keyA.inv()
      val notSeed = seed.inv()
      val notB = keyB.inv()
      val mixed = (keyA or notB or seed).inv()
      // Any sum other than 1 goes to collectionInterval, which ignores args.
      return if (keyA * 714 + keyB * -712 +
          ((notA or keyB).inv() or (notA or notSeed).inv() or mixed) * -713 +
          mixed * 1426 + (notB or notSeed).inv() * 713 != 1) {
        collectionInterval(args)
      } else {
        handleError(args)
      }
    }

    /**
     * Expects args[0] to be the collector and args[1] a Throwable, otherwise the casts throw. The
     * session error is reported before the completion check, so completion also counts as a
     * reported error.
     */
    private fun handleError(args: Array<Any?>): Any? {
      val collector = args[0] as PacketCollector
      val error = args[1] as Throwable
      collector.session.reportError()
      if (error is ClassCompleteException) collector.setPlaying()
      Timber.v(error.message)
      return null
    }

    private fun collectionInterval(args: Array<Any?>): Any? = startTime
  }

  /**
   * Collect packets in the given [scope] based on play-state.
   */
  fun collect(scope: CoroutineScope) {
    // The sender and launcher are started before the polling flow is built and launched.
    packetSender.startCollecting(loader.flow(), scope)
    launcher.launch(scope)
    flowProvider
        .packetStates(startTime, true) {
          // Null when offsets emits nothing.
          val offset = packetStore.offsets().firstOrNull()
          // A null player state is treated as PlayerState.Initial.
          val state = (PacketSource.dispatch(arrayOf<Any?>(packetSource), -1519485637, 1519485639,
              System.identityHashCode(packetSource)) as StateFlow<PlayerState?>).value
              ?: PlayerState.Initial
          // Each guard throws instead of requesting a packet, so ticks outside play or before
          // class start produce no request.
          check(PlayerStates.isPlaying(state)) { "Packets are not collected while the player is not playing" }
          check(!ClassProgress.isBeforeClassStart(offset)) { "Packets are not collected before class start" }
          if (ClassProgress.isClassComplete(offset)) throw ClassCompleteException
          loader.packetRequest(state)
        }
        .conflate()
        .onEach { either ->
          Timber.d("Either -> $either")
          // Because of conflate, a slow handlePacket skips straight to the newest result.
          if (either is Outcome.Success) {
            handlePacket(either.value)
          } else if (either is Outcome.Failure) {
            dispatch(arrayOf(this, either.value), 1088480224, -1088480223, System.identityHashCode(this))
          }
        }
        .catch { Timber.e("Error -> $it") }
        .flowOn(dispatchers.context())
        .launchIn(scope)
  }

  /** Fetches the packet for [result] and passes it to the sender; failures are logged. */
  suspend fun handlePacket(result: PacketPollerResult) {
    // Fetch and send share one block, so a fetch failure skips sending; errors are only logged.
    runCatching {
      val packet = session.fetchPacket(result)
      packetSender.send(listOf(packet))
    }.exceptionOrNull()?.let { Timber.e(it) }
  }

  /**
   * Stops polling first, then updates the sender, then resets the session.
   */
  fun setPlaying(playing: Boolean = true) {
    flowProvider.stop()
    packetSender.setPlaying(playing)
    session.reset()
  }

  fun start() {
    session.start()
  }

  fun stop() {
    SessionController.dispatch(arrayOf<Any?>(session), 1358147168, -1358147167,
        System.identityHashCode(session))
  }

  /**
   * Uses the same keys as the failure branch in collect, so errors take the handleError route.
   */
  fun report(error: Throwable) {
    dispatch(arrayOf(this, error), 1088480224, -1088480223, System.identityHashCode(this))
  }
}
