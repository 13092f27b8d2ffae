/*
 * Singleton function object; calling it runs perform, which only returns Unit.
 */
package o

internal object UpdateAction : () -> Unit {
    override fun invoke() = perform()

    fun perform() = Unit
}
