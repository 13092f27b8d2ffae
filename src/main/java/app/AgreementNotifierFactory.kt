/*
 * Supplies AttributionLinkFactory objects through InstanceProvider. The static create wraps the
 * three providers, and newAttributionLink builds a factory directly from dependencies that are
 * already resolved.
 */
package app

import javax.inject.Provider

class AgreementNotifierFactory(
  private val streamReadCapabilityProvider: Provider<StreamReadCapability>,
  private val genericEventsProvider: Provider<ExplicitEvents>,
  private val appEventsCAPIManagerProvider: Provider<AppEventsCAPIManager>
) : InstanceProvider<Any> {
  /**
   * The return type is Any to satisfy InstanceProvider<Any>; callers that need the concrete type
   * use createLink.
   */
  override fun get(): Any {
    return createLink()
  }

  /**
   * Calls get on each provider every time this runs, so each new link receives whatever the
   * providers return at that moment.
   */
  fun createLink(): AttributionLinkFactory {
    return newAttributionLink(
      streamReadCapabilityProvider.get(),
      genericEventsProvider.get(),
      appEventsCAPIManagerProvider.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      streamReadCapabilityProvider: Provider<StreamReadCapability>,
      genericEventsProvider: Provider<ExplicitEvents>,
      appEventsCAPIManagerProvider: Provider<AppEventsCAPIManager>
    ): AgreementNotifierFactory {
      return AgreementNotifierFactory(
        streamReadCapabilityProvider,
        genericEventsProvider,
        appEventsCAPIManagerProvider
      )
    }

    @JvmStatic
    fun newAttributionLink(
      streamReadCapability: StreamReadCapability,
      genericEvents: ExplicitEvents,
      appEventsCAPIManager: AppEventsCAPIManager
    ): AttributionLinkFactory {
      return AttributionLinkFactory(
        streamReadCapability,
        genericEvents,
        appEventsCAPIManager
      )
    }
  }
}
