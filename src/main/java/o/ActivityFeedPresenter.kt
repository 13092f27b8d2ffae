/*
 * Exposes the feed's unread count and event stream to the view, records screen analytics, and
 * triggers navigation. Each public action flushes analytics before calling the navigator.
 * loadGuestPass fetches the guest pass SKU on the IO context, then switches to the main context to
 * log the source screen, flush and navigate.
 */
package o

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Activity Feed presenter. */
class ActivityFeedPresenter @InjectConstructor constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val guestPassRepository: GuestPassRepository,
  private val navigator: ActivityFeedNavigator,
  viewModel: ActivityFeedViewModel,
  private val analytics: ActivityFeedAnalytics,
  eventSource: ActivityFeedEventSource
) : BaseActivityFeedView(), FeedItemWorkoutView {
  val unreadCount: StateFlow<Int> = viewModel.unreadCount
  val events: SharedFlow<ActivityFeedEvent> = eventSource.events()

  fun trackScreen() {
    analytics.logScreen("Activity Feed")
    analytics.flush()
    navigator.showFeed()
  }

  fun loadGuestPass() {
    ViewLifecycleScopes.scopeOf(this).launch(dispatcherProvider.ioContext()) {
      // Failures are swallowed; the guest pass screen simply isn't opened.
      runCatching {
        val sku = guestPassRepository.getGuestPassSku().sku
        // Logging and navigation run on the main context, after the SKU fetch on the IO context
        // has returned.
        withContext(dispatcherProvider.mainContext()) {
          analytics.logSourceScreen("Activity Feed")
          analytics.flush()
          navigator.navigateTo(sku)
        }
      }
    }
  }

  fun flushAndRefresh() {
    analytics.flush()
    navigator.refresh()
  }

  /**
   * Closing needs no cleanup here.
   */
  override fun onClose() {
  }
}
