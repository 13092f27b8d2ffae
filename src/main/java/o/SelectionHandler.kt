/*
 * Adapts the boolean callback to Companion.scrollToSelected, passing the flag through.
 */
package o

internal class SelectionHandler(
    val base: MetadataRule.Companion
) : Function1<Boolean, Unit> {

    override fun invoke(immediate: Boolean) {
        base.scrollToSelected(immediate)
    }
}
