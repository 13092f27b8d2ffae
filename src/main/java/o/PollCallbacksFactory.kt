/*
 * Builds CallbackPoller instances from four injected providers. create() only stores the
 * providers, while each get() call asks every provider for a value and hands all four to
 * newInstance(), which calls the CallbackPoller constructor directly.
 */
package o

import javax.inject.Provider

class PollCallbacksFactory(
  private val incompatibleInDomainErrorProvider: Provider<IncompatibleInDomainError>,
  private val elementSegmentModeProvider: Provider<ElementSegmentMode>,
  private val expressionBuilderProvider: Provider<ExpressionBuilder>,
  private val popularityUpdaterProvider: Provider<PopularityUpdater>
) : InjectionFactory<CallbackPoller> {
  /**
   * Each call builds a new CallbackPoller, and the providers are queried in constructor-argument
   * order.
   */
  override fun get(): CallbackPoller {
    return newInstance(
      incompatibleInDomainErrorProvider.get(),
      elementSegmentModeProvider.get(),
      expressionBuilderProvider.get(),
      popularityUpdaterProvider.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      incompatibleInDomainErrorProvider: Provider<IncompatibleInDomainError>,
      elementSegmentModeProvider: Provider<ElementSegmentMode>,
      expressionBuilderProvider: Provider<ExpressionBuilder>,
      popularityUpdaterProvider: Provider<PopularityUpdater>
    ): PollCallbacksFactory {
      // Storing the providers without calling them means no dependency is resolved until get()
      // runs.
      return PollCallbacksFactory(
        incompatibleInDomainErrorProvider,
        elementSegmentModeProvider,
        expressionBuilderProvider,
        popularityUpdaterProvider
      )
    }

    @JvmStatic
    fun newInstance(
      incompatibleInDomainError: IncompatibleInDomainError,
      elementSegmentMode: ElementSegmentMode,
      expressionBuilder: ExpressionBuilder,
      popularityUpdater: PopularityUpdater
    ): CallbackPoller {
      // Arguments are passed by position, so their order must match the CallbackPoller
      // constructor.
      return CallbackPoller(incompatibleInDomainError, elementSegmentMode, expressionBuilder, popularityUpdater)
    }
  }
}
