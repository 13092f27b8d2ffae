/*
 * Provides the tier selection card's delegate, built by ViewModelDelegates.viewModelLazy.
 */
package com.calmevan.membership.gating.dagger

import dagger.Lazy
import dagger.Module
import dagger.Provides
import o.TierSelectionCardDelegate
import o.TierSelectionFactory
import o.TierSelectionOwner
import o.ViewModelDelegates

@Module
internal abstract class TierSelectionCardViewModule {

    companion object {
        @Provides
        fun provideTierSelectionCard(
            delegates: ViewModelDelegates,
            ownerProducer: Lazy<TierSelectionOwner>,
            factoryProducer: Lazy<TierSelectionFactory>,
        ): TierSelectionCardDelegate {
            // Owner and factory arrive as dagger Lazy, so neither is built when this provider
            // runs; when they are resolved is left to viewModelLazy.
            return delegates.viewModelLazy(ownerProducer, factoryProducer = factoryProducer)
        }
    }
}
