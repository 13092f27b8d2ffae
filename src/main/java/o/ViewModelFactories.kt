/*
 * Bridges factory creation calls with and without extras.
 */
package o

object ViewModelFactories {
    /**
     * Always throws, so callers must use the overload that takes extras.
     */
    @JvmStatic
    fun create(
        factory: ModelProvider.Factory,
        modelClass: Class<UiModel>,
    ): UiModel = throw UnsupportedOperationException(
        "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method."
    )

    /**
     * Ignores defaultMetadata and delegates to the factory's one-argument create.
     */
    @JvmStatic
    fun create(
        factory: ModelProvider.Factory,
        modelClass: Class<UiModel>,
        defaultMetadata: ModelExtras,
    ): UiModel = factory.create(modelClass)
}
