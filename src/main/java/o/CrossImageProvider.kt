/*
 * Supplies CrossImage instances for an injection graph: every get() builds a new CrossImage and
 * hands it the Scrollable provider itself, so resolving a Scrollable, and when, is left to
 * CrossImage.
 */
package o

import javax.inject.Provider

class CrossImageProvider(private val scrollableProvider: Provider<Scrollable>) : InjectionFactory<CrossImage> {

    override fun get() = getCrossImage()

    fun getCrossImage(): CrossImage {
        return newCrossImage(scrollableProvider)
    }

    companion object {
        @JvmStatic
        fun createCrossImageProvider(scrollableProvider: Provider<Scrollable>): CrossImageProvider {
            return CrossImageProvider(scrollableProvider)
        }

        @JvmStatic
        fun newCrossImage(scrollableProvider: Provider<Scrollable>) = CrossImage(scrollableProvider)
    }
}
