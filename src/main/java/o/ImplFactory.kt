/*
 * Builds an ImplValue from the resolved Tag, Size and Config and returns it typed as Impl; Params
 * is never read.
 */
package o

object ImplFactory : (Resolver, Params) -> Impl {

  override fun invoke(
    scope: Resolver,
    params: Params
  ) = create(scope, params)

  fun create(
    scope: Resolver,
    params: Params
  ): Impl {
    val tag = scope.resolve(Tag::class, null, null)
    val size = scope.resolve(Size::class, null, null)
    val config = scope.resolve(Config::class, null, null)
    return ImplValue(tag, size, config)
  }
}
