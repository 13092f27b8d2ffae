/*
 * Supplies AuthorizationLoggingBundle objects: get delegates to provideBundle, which delegates to
 * createBundle, so each call builds a new bundle, while getInstance always returns the one
 * supplier held by Holder.
 */
package o

class AuthorizationLoggingBundleSupplier : InstanceSource<AuthorizationLoggingBundle> {
    override fun get(): AuthorizationLoggingBundle {
        return provideBundle()
    }

    fun provideBundle(): AuthorizationLoggingBundle {
        return createBundle()
    }

    internal object Holder {
        /**
         * Set up when Holder is first touched, so the shared supplier is created lazily on the
         * first getInstance call.
         */
        val instance = AuthorizationLoggingBundleSupplier()
    }

    companion object {
        @JvmStatic
        fun getInstance(): AuthorizationLoggingBundleSupplier {
            return Holder.instance
        }

        // Every call hands out a fresh bundle.
        @JvmStatic
        fun createBundle(): AuthorizationLoggingBundle {
            return AuthorizationLoggingBundle()
        }
    }
}
