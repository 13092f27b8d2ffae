/*
 * Provides a card container built by the shared container factory.
 */
package com.calmevan.collections.digital.dagger

import common.CardContainer
import common.CardDependency
import common.CardRepository
import common.ContainerFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
abstract class CollectionsCardModule {
  @Module
  companion object Providers {
    @Provides
    fun provideCardContainer(
      collectionContainerFactory: ContainerFactory,
      cardRepository: Lazy<CardRepository>,
      containerDependency: Lazy<CardDependency>
    ): CardContainer {
      // The repository and dependency stay behind Lazy, so this provider does not construct them.
      return collectionContainerFactory.create(cardRepository, containerDependency = containerDependency)
    }
  }
}
