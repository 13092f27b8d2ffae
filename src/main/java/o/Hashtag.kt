/*
 * Builds a PlaceId from a PlaceSource and a StartCallback. The factory holds only the two
 * providers and pulls a value from each of them on every get() call, then passes both to the
 * PlaceId constructor.
 */
package o

import javax.inject.Provider

class Hashtag(
    private val placeSourceProvider: Provider<PlaceSource>,
    private val startCallbackProvider: Provider<StartCallback>
) : ProviderFactory<PlaceId> {

    override fun `get`() = provideInstance()

    fun provideInstance() = newInstance(placeSourceProvider.`get`(), startCallbackProvider.`get`())

    companion object {
        // create only wraps the providers, and nothing is fetched from them until get() runs.
        @JvmStatic
        fun create(placeSourceProvider: Provider<PlaceSource>, startCallbackProvider: Provider<StartCallback>) =
            Hashtag(placeSourceProvider, startCallbackProvider)

        @JvmStatic
        fun newInstance(placeSource: PlaceSource, startCallback: StartCallback): PlaceId {
            return PlaceId(placeSource, startCallback)
        }
    }
}
