/*
 * Contract for waiting on a draw and drawing given Bounds.
 */
package o

interface ActivityDrawHook {
    suspend fun awaitDraw(block: () -> Bounds?)
    fun draw(bounds: Bounds): Bounds
}
