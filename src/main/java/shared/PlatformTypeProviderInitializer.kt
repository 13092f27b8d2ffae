/*
 * Passes an injected dagger.Lazy PlatformTypeProvider to LazyInitializer and reports a fixed name
 * string from initializerName.
 */
package shared

import com.calmevan.callisto.utils.PlatformTypeProvider
import javax.inject.Inject as Injectable

class PlatformTypeProviderInitializer @Injectable constructor(
    provider: dagger.Lazy<PlatformTypeProvider>
) : LazyInitializer<PlatformTypeProvider>(provider) {
    private val providerName = "PlatformTypeProviderInitializer"

    override fun initializerName(): String {
        return providerName
    }
}
