package com.calmevan.profile.screen.dagger

import o.AchievementsViewModel
import o.Factory
import common.Producer

/**
 * View model producer that obtains the view model from the given factory.
 */
class ViewModelProducer(private val factory: Factory) : Producer<AchievementsViewModel> {
  /**
   * Nothing is cached here; every call goes to the factory.
   */
  override fun get(): AchievementsViewModel = factory.create(AchievementsViewModel::class.java)
}
