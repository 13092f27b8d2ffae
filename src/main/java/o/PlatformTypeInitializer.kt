/*
 * Hands the lazily provided PlatformTypeProvider to the LazyInitializer base, naming it with a
 * fixed string.
 */
package o

import com.calmevan.callisto.utils.PlatformTypeProvider
import dagger.Lazy

class PlatformTypeInitializer @Inject constructor(
  provider: Lazy<PlatformTypeProvider>,
) : LazyInitializer<PlatformTypeProvider>(provider) {
  private val providerName = "PlatformTypeProviderInitializer"

  override fun name(): String = providerName
}
