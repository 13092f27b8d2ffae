/*
 * Builds DetailsPresenter instances from three providers, calling get on each of them every time a
 * presenter is created. The untyped get of ObjectFactory follows the same path. The nested types
 * supply an injectable ModalDelegate and a static helper that assigns it to a
 * ChallengeDetailsModalFragment.
 */
package o

import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment
import javax.inject.Provider

/**
 * A factory for creating DetailsPresenter objects.
 */
public class DetailsPresenterFactory(
  private val repository: Provider<ChallengeRepository>,
  private val serializer: Provider<ChallengeSerializer>,
  private val module: Provider<ChallengeModule>
) : ObjectFactory<Any> {
  /**
   * Returns a new presenter on each call, because nothing here is cached.
   */
  public override fun `get`(): Any = createPresenter()

  public fun createPresenter(): DetailsPresenter = newPresenter(
    repository.get(),
    serializer.get(),
    module.get()
  )

  public class ModalDelegate @Injectable public constructor() : BaseDelegate()

  public class ModalFragmentInjector : InstanceInjector<ChallengeDetailsModalFragment> {
    public companion object {
      /**
       * Injects the supplied delegate into the fragment.
       */
      @JvmStatic
      public fun bindDelegate(instance: ChallengeDetailsModalFragment,
          delegate: ModalDelegate) {
        instance.delegate = delegate
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<ChallengeRepository>,
      serializer: Provider<ChallengeSerializer>,
      module: Provider<ChallengeModule>
    ): DetailsPresenterFactory = DetailsPresenterFactory(repository, serializer, module)

    /**
     * createPresenter calls this with freshly fetched provider values. The arguments are passed
     * straight to the DetailsPresenter constructor in the same order.
     */
    @JvmStatic
    public fun newPresenter(
      repository: ChallengeRepository,
      serializer: ChallengeSerializer,
      module: ChallengeModule
    ): DetailsPresenter = DetailsPresenter(repository, serializer, module)
  }
}
