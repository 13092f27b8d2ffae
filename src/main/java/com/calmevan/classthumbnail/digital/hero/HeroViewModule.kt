package com.calmevan.classthumbnail.digital.hero

import dagger.Lazy
import o.ChannelProvider
import o.MessageFactory
import o.MessageReceiver
import o.ReceiverProvider

abstract class HeroViewModule {
  /**
   * The factory receives Lazy handles, so creating either dependency is left to it.
   */
  companion object {
    // Lets the factory choose between the two lazily created implementations.
    fun provideMessageReceiver(
      channelProvider: Lazy<ChannelProvider>,
      errorListener: Lazy<ReceiverProvider>,
      factory: MessageFactory
    ): MessageReceiver = factory.create(channelProvider, alternative = errorListener)
  }
}
