/*
 * Dagger factory that returns a new FetchStateHolder on every get, while the factory itself is one
 * lazily created instance kept in a private nested object.
 */
package o

class FetchParamsInner : dagger.internal.Factory<FetchStateHolder> {

    companion object {
        @JvmStatic
        fun getInstance(): FetchParamsInner {
            val result = Singleton.instance()
            return result
        }

        @JvmStatic
        fun newHolder(): FetchStateHolder {
            val result = FetchStateHolder()
            return result
        }
    }

    /**
     * Nothing is cached, so each call builds a separate holder.
     */
    override fun get(): FetchStateHolder {
        return newHolder()
    }

    private object Singleton {
        /**
         * Created on first access to Singleton, which happens through getInstance.
         */
        private val singleton = FetchParamsInner()

        @JvmStatic
        fun instance(): FetchParamsInner {
            val result = singleton
            return result
        }
    }
}
