/*
 * Builds AcceptTermsDelegate instances for a Dagger Factory from six injected Providers. get()
 * resolves every Provider when called and hands the results to provideDelegate, so each call
 * produces a new delegate. The static create wraps the Providers into a factory, while
 * provideDelegate builds the delegate directly from already resolved values; both are JvmStatic so
 * Java callers can reach them without going through the companion.
 */
package o

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import javax.inject.Provider
import dagger.internal.Factory

class AcceptTermsFragmentDelegateFactory(
    private val viewModelSource: Provider<ThrottlingProducer<AcceptTermsFragmentViewModel>>,
    private val storyAppCall: Provider<StoryAppCall>,
    private val scope: Provider<DelegateScope>,
    private val contractSelector: Provider<ContractSelector>,
    private val sink: Provider<IntegritySink>,
    private val resources: Provider<ResourceProvider>
) : Factory<AcceptTermsDelegate> {
  /**
   * No caching: each get() calls every Provider's get() again and constructs a new delegate from
   * those values.
   */
  override fun get(): AcceptTermsDelegate = provideDelegate(
      viewModelSource = viewModelSource.get(),
      storyAppCall = storyAppCall.get(),
      scope = scope.get(),
      contractSelector = contractSelector.get(),
      sink = sink.get(),
      resources = resources.get()
  )

  companion object {
    @JvmStatic
    fun create(
        viewModelSource: Provider<ThrottlingProducer<AcceptTermsFragmentViewModel>>,
        storyAppCall: Provider<StoryAppCall>,
        scope: Provider<DelegateScope>,
        contractSelector: Provider<ContractSelector>,
        sink: Provider<IntegritySink>,
        resources: Provider<ResourceProvider>
    ): AcceptTermsFragmentDelegateFactory = AcceptTermsFragmentDelegateFactory(
        viewModelSource = viewModelSource,
        storyAppCall = storyAppCall,
        scope = scope,
        contractSelector = contractSelector,
        sink = sink,
        resources = resources
    )

    // Maps each argument one-to-one onto the delegate's constructor parameter of the same name.
    @JvmStatic
    fun provideDelegate(
        viewModelSource: ThrottlingProducer<AcceptTermsFragmentViewModel>,
        storyAppCall: StoryAppCall,
        scope: DelegateScope,
        contractSelector: ContractSelector,
        sink: IntegritySink,
        resources: ResourceProvider
    ): AcceptTermsDelegate = AcceptTermsDelegate(
        viewModelSource = viewModelSource,
        storyAppCall = storyAppCall,
        scope = scope,
        contractSelector = contractSelector,
        sink = sink,
        resources = resources
    )
  }
}
