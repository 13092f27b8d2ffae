/*
 * Dagger factory that produces a new FetchRequest on each get, backed by one shared factory
 * instance kept in a private holder object. It also nests a data class that pairs a JoinSource
 * with two Ints.
 */
package o

class FetchRequestFactory : dagger.internal.Factory<FetchRequest> {

    companion object {

        @JvmStatic
        fun newRequest(): FetchRequest {
            val result = FetchRequest()
            return result
        }

        @JvmStatic
        fun getInstance(): FetchRequestFactory {
            val result = Holder.get()
            return result
        }
    }

    /**
     * Delegates to newRequest, so every call returns a separate FetchRequest.
     */
    override fun get(): FetchRequest {
        return newRequest()
    }

    // Holds the shared factory instance, created on first access.
    private object Holder {
        private val instance = FetchRequestFactory()

        @JvmStatic
        fun get(): FetchRequestFactory {
            val result = instance
            return result
        }
    }

    data class SourceState(val source: JoinSource, val index: Int, val count: Int) {
        /**
         * Replaces the generated data-class string with its own labels for the three fields.
         */
        override fun toString(): String {
            return "OkHttpNetworkFetchState(INotificationSideChannel=$source, values=$index, cancel=$count)"
        }
    }
}
