/*
 * A function object that ignores its Resolver and Params and always returns the fixed size.
 */
package o

class SizeProvider(
  private val size: Size
) : (Resolver, Params) -> Size {

  override fun invoke(
    scope: Resolver,
    params: Params
  ) = provide(scope, params)

  fun provide(
    scope: Resolver,
    params: Params
  ) = size

}
