package o

import o.SdkLogger.log

/**
 * A [Function0] that will publish the cached content cards or request a refresh based on the value
 * of [fromCache].
 *
 * @property fromCache If true, the cached content cards are published as a [ContentCardsEvent].
 * If false, a refresh is requested when Content Cards are enabled.
 * @property leakFixerActions An instance of [SdkClient] used to access its dependencies and to
 * publish events.
 */
internal class RefreshContentCardsAction(
  private val fromCache: Boolean,
  private val leakFixerActions: SdkClient
) : Function0<Unit> {
  override fun invoke() {
    // The cache path publishes without checking whether Content Cards are enabled. Only the
    // refresh path below is gated.
    if (fromCache) {
      leakFixerActions.eventPublisher()
          .a(
              leakFixerActions.dependencies().i().b(),
              ContentCardsEvent::
                  class.java
          )
    } else if (leakFixerActions.dependencies().d().k()) {
      // Reached only when fromCache is false and the enabled check passes.
      leakFixerActions
          .dependencies()
          .l()
          .a(
              leakFixerActions.dependencies().i().e(),
              leakFixerActions.dependencies().i().f()
          )
    } else {
      // Disabled and not from cache: nothing is requested, only logged.
      leakFixerActions.log(log = ContentCardsDisabledLog)
    }
  }
}
