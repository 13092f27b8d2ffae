/*
 * Picks one CollectionProvider per injection from the access and billing state. Only the chosen
 * Lazy is resolved, so the other providers are not built.
 */
package com.calmevan.callisto.dagger

import common.AccessState
import common.BillingState
import common.CollectionProvider
import common.DefaultCollectionProvider
import common.LegacyCollectionProvider
import common.TiersCollectionProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class TiersBillingActivityScopedModule {
  @Provides
  fun billingCollection(
    accessState: AccessState,
    billingState: BillingState,
    default: Lazy<DefaultCollectionProvider>,
    tiers: Lazy<TiersCollectionProvider>,
    legacy: Lazy<LegacyCollectionProvider>
  ): CollectionProvider {
    var provider: Lazy<*> = default

    // Tiers takes precedence: if tiers is enabled, the result is tiers even when billing is
    // ineligible. Otherwise an ineligible user gets legacy and an eligible user gets default.
    if (accessState.isTiersEnabled()) {
      provider = tiers
    } else if (!billingState.isBillingEligible()) {
      provider = legacy
    }

    return provider.get() as CollectionProvider
  }
}
