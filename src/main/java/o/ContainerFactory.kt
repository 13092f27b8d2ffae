/*
 * Picks which Container to build from the Location reported by the injected Size, and resolves
 * from the Resolver only the dependencies that choice needs; Params is never read.
 */
package o

import kotlinx.coroutines.CoroutineScope

class ContainerFactory(
  private val size: Size
) : (Resolver, Params) -> Container {

  override fun invoke(
    scope: Resolver,
    params: Params
  ) = create(scope, params)

  fun create(
    scope: Resolver,
    params: Params
  ): Container = when (size.location()) {
    // A remote location gets a SingleContainer holding only the share link.
    Location.REMOTE -> {
      val link = scope.resolve(WebShareLink::class, null, null)
      SingleContainer(link)
    }

    Location.SERVER, Location.LOCAL -> {
      val token = scope.resolve(AccessToken::class, null, null)
      val link = scope.resolve(WebShareLink::class, null, null)
      val array = scope.resolve(ArrayIterator::class, null, null)
      val coroutine = scope.resolve(CoroutineScope::class, null, null)
      val savings = scope.resolve(Savings::class, null, null)
      val closeAll = scope.resolve(CloseAll::class, null, null)
      ContainerImpl(token, link, array, coroutine, savings, closeAll)
    }
  }
}
