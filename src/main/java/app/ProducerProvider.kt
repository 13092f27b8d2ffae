/*
 * Provides a Producer<VideoSource> that CooldownModule builds from the bottom sheet and the
 * VideoSource provider, passed through Provisions.checkProvided.
 */
package app

import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet
import com.calmevan.profile.screen.dagger.CooldownModule
import javax.inject.Provider

class ProducerProvider() : ValueFactory<Producer<VideoSource>> {
  /**
   * Both providers are lateinit, so they must be set before get or producer is called, or the
   * access throws.
   */
  private lateinit var sheetProvider: Provider<CooldownShareBottomSheet>

  private lateinit var sourceProvider: Provider<VideoSource>

  override fun get(): Producer<VideoSource> = producer()

  /**
   * The sheet is resolved here, while the VideoSource provider is passed on unresolved.
   */
  fun producer(): Producer<VideoSource> = createProducer(sheetProvider.get(), sourceProvider)

  companion object {
    @JvmStatic
    fun createProducer(fragment: CooldownShareBottomSheet,
        factory: Provider<VideoSource>): Producer<VideoSource> = Provisions.checkProvided(
        CooldownModule.Companion.provideProducer(fragment, factory))
  }
}
