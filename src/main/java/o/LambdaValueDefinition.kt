/*
 * Returns a new LambdaValue on every call, using neither argument.
 */
package o

object LambdaValueDefinition : (Resolver, Params) -> LambdaValue {

  override fun invoke(
    scope: Resolver,
    params: Params
  ) = create(scope, params)

  fun create(
    scope: Resolver,
    params: Params
  ) = LambdaValue()
}
