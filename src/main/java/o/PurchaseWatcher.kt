package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * This class encapsulates purchase-watching to determine if a purchase is
 * valid or not, based on whether the feature flag is enabled, on purchase
 * info and on the account's eligibility. It provides an enabledFlow that
 * can be observed to get an update on whether a purchase is valid or not.
 */
public class PurchaseWatcher @hexToULong constructor(
  private val account: Account,
  featureFlags: FeatureFlags,
  purchaseSource: PurchaseSource
) {
  /**
   * The flag is read once, at construction, so later flag changes aren't seen by this watcher.
   */
  private val isEnabled = featureFlags.isEnabled(
    HomeFeatureFlags.getPurchaseFlag()
  )

  /**
   * Nulls are dropped and repeats are suppressed before mapping. Outputs can still repeat, because
   * true may map to false while the flag is off or the account is ineligible.
   */
  public val enabledFlow: Flow<Boolean> = purchaseSource.purchaseStateFlow
      .filterNotNull()
      .distinctUntilChanged()
      .enabledFlow()

  /**
   * Internal flow that combines purchase info, the feature flag and the
   * account's eligibility into a single valid/invalid state.
   */
  private fun Flow<Boolean?>.enabledFlow(): Flow<Boolean> =
    EnabledFlow(this, this@PurchaseWatcher)

  private class EnabledFlow(
    private val flow: Flow<Boolean?>,
    private val watcher: PurchaseWatcher
  ) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      flow.collect(Collector(collector, watcher))
    }

    private class Collector(
      private val downstream: FlowCollector<Boolean>,
      private val watcher: PurchaseWatcher
    ) : FlowCollector<Boolean?> {
      override suspend fun emit(value: Boolean?) {
        // Eligibility is checked on every emission, not cached. Short-circuiting means it is only
        // evaluated for true values while the flag is on.
        val enabled: Boolean =
          value == true && watcher.isEnabled && Entitlements.isEligible(watcher.account)

        downstream.emit(enabled)
      }
    }
  }
}
