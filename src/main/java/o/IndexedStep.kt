/*
 * Runs interceptors in list order, handing each a chain positioned at the next index.
 */
package o

class IndexedStep(private val items: List<Interceptor>, private val index: Int) : InterceptorChain {

    override suspend fun run(request: Request): Response {
        check(index < items.size)
        return items[index].process(request, IndexedStep(items, index + 1))
    }
}
