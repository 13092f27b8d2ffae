/*
 * Builds a CopierImpl from the Tag, Size and Config resolved from the Resolver; invoke only
 * forwards to create, and Params is unused.
 */
package o

object CopierFactory : (Resolver, Params) -> Copier {

  override fun invoke(
    scope: Resolver,
    params: Params
  ) = create(scope, params)

  fun create(
    scope: Resolver,
    params: Params
  ): Copier {
    val tag = scope.resolve(Tag::class, null, null)
    val size = scope.resolve(Size::class, null, null)
    val config = scope.resolve(Config::class, null, null)
    return CopierImpl(tag, size, config)
  }
}
