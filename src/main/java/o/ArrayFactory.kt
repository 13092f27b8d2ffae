/*
 * Builds an ArrayHolder from the Queue, Data, Size and Transition it resolves from the given
 * Resolver, passing both extra resolve arguments as null and never reading Params.
 */
package o

object ArrayFactory : (Resolver, Params) -> ArrayHolder {

  override fun invoke(
    scope: Resolver,
    params: Params
  ) = create(scope, params)

  fun create(
    scope: Resolver,
    params: Params
  ) = scope.run {
    val queue = resolve(Queue::class, null, null)
    val data = resolve(Data::class, null, null)
    val size = resolve(Size::class, null, null)
    val transition = resolve(Transition::class, null, null)
    ArrayHolder(queue, data, size, transition)
  }
}
