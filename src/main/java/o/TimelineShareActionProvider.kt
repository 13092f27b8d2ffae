/*
 * Factory for TimelineShareAction. get and provideAction resolve the serializer, URL normalizer
 * and instantiator from their Providers on every call and pass them to newInstance, so each call
 * returns a new action.
 */
package o

import javax.inject.Provider

class TimelineShareActionProvider(
  private val serializer: Provider<ShareSerializer>,
  private val urlNormalizer: Provider<UrlNormalizer>,
  private val instantiator: Provider<ShareInstantiator>,
) : ObjectFactory<Any> {
  override fun get(): Any = provideAction()

  fun provideAction(): TimelineShareAction = newInstance(serializer.get(), urlNormalizer.get(),
      instantiator.get())

  companion object {
    // Builds the factory itself from the three Providers without resolving them; they are resolved
    // only later, when provideAction runs.
    @JvmStatic
    fun create(
      serializer: Provider<ShareSerializer>,
      urlNormalizer: Provider<UrlNormalizer>,
      instantiator: Provider<ShareInstantiator>,
    ): TimelineShareActionProvider = TimelineShareActionProvider(serializer, urlNormalizer, instantiator)

    @JvmStatic
    fun newInstance(
      serializer: ShareSerializer,
      urlNormalizer: UrlNormalizer,
      instantiator: ShareInstantiator,
    ): TimelineShareAction = TimelineShareAction(serializer, urlNormalizer, instantiator)
  }
}
