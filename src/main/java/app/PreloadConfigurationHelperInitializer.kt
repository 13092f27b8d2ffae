/*
 * Startup step that resolves the lazily injected PreloadConfigurationHelper in prepare, then calls
 * preload in initialize.
 */
package app

/**
 * Initializer for the PreloadConfigurationHelper.
 */
class PreloadConfigurationHelperInitializer @Injectable constructor(
	private val lazyDepProvider: dagger.Lazy<PreloadConfigurationHelper>, 
) : StartupInitializer() {

    private val initializerName = "PreloadConfigurationHelperInitializer"

    override fun prepare() {
        // Only forces creation; preload waits for initialize.
        lazyDepProvider.get()
    }

    override fun initialize() {
        lazyDepProvider.get().preload()
    }

    override fun getName(): String = initializerName
}
