/*
 * Builds a Sharer by resolving eight dependencies, among them a JsonHelper, from the Resolver and
 * passing them on; Params is never read.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper

object SharerFactory : (Resolver, Params) -> Sharer {

  override fun invoke(
    scope: Resolver,
    params: Params
  ) = create(scope, params)

  fun create(
    scope: Resolver,
    params: Params
  ): Sharer {
    val token = scope.resolve(AccessToken::class, null, null)
    val container = scope.resolve(Container::class, null, null)
    val copier = scope.resolve(Copier::class, null, null)
    val impl = scope.resolve(Impl::class, null, null)
    val redirect = scope.resolve(Redirect::class, null, null)
    val helper = scope.resolve(JsonHelper::class, null, null)
    val closeAll = scope.resolve(CloseAll::class, null, null)
    val config = scope.resolve(Config::class, null, null)
    // Arguments are passed by position, so their order must follow the Sharer constructor's
    // parameter order.
    return Sharer(
      token,
      container,
      copier,
      impl,
      redirect,
      helper,
      closeAll,
      config
    )
  }
}
