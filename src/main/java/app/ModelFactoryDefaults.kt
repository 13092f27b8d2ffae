/*
 * Default bodies for ModelProvider.ModelFactory methods. The class-only create always throws, and
 * the variant that takes params ignores them and calls factory.create(ktor).
 */
package app

object ModelFactoryDefaults {
  @JvmStatic
  fun <T : ScreenModel> createUnsupported(factory: ModelProvider.ModelFactory, ktor: Class<T>): T {
    throw UnsupportedOperationException(
        "Factory.create(String) is unsupported.  This Factory requires " +
            "`CreationExtras` to be passed into `create` method.")
  }

  @JvmStatic
  fun <T : ScreenModel> createWithParams(factory: ModelProvider.ModelFactory, ktor: Class<T>, params: CreationParams): T = factory.create(ktor)
}
