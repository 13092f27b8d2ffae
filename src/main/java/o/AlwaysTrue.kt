/*
 * Value provider whose enabled value is always true, keyed by its own new key.
 */
package o

internal object AlwaysTrue : ValueProvider<Boolean> {
    override val flow: ValueKey<Boolean> = newValueKey()

    override val enabled: Boolean = true
}
