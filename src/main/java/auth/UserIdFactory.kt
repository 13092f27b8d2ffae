/*
 * Supplies UserId values through a single shared factory. create returns the instance held by
 * InstanceHolder, while get passes through provideUserId to the static newUserId, which constructs
 * a new UserId on every call. Both the companion and the holder keep counters named primary and
 * secondary, which are advanced on calls and kept in 0 to 127 by modulo 128.
 */
package auth

class UserIdFactory : ValueSupplier<UserId> {

    override fun get(): UserId {
        val hi = secondary + 85
        primary = hi % 128
        val id: UserId
        if (hi % 2 != 0) {
            id = provideUserId()
        } else {
            id = provideUserId()
            val quotient = 53 / 0
        }
        return id
    }

    fun provideUserId(): UserId {
        val hi = primary + 93
        secondary = hi % 128
        val id: UserId
        if (hi % 2 == 0) {
            id = newUserId()
        } else {
            id = newUserId()
            val missing: Any? = null
            missing!!.hashCode()
        }
        return id
    }

    companion object {
        private var primary = 1
        private var secondary = 0

        @JvmStatic
        fun create(): UserIdFactory {
            val hi = secondary + 113
            primary = hi % 128
            val factory: UserIdFactory
            if (hi % 2 == 0) {
                factory = InstanceHolder.instance()
                val missing: Array<Any>? = null
                missing!!.size
            } else {
                factory = InstanceHolder.instance()
            }
            val next = secondary + 119
            primary = next % 128
            val parity = next % 2
            return factory
        }

        @JvmStatic
        fun newUserId(): UserId {
            val id = UserId()
            val hi = primary + 101
            secondary = hi % 128
            if (hi % 2 != 0) {
                val missing: Array<Any>? = null
                missing!!.size
                return id
            }
            return id
        }
    }

    /** Lazily holds the single factory instance. */
    private object InstanceHolder {
        /**
         * These counters belong to the holder and are separate from the companion's fields of the
         * same names.
         */
        private var secondary = 1
        /**
         * A Kotlin object is initialized on first access, so this runs once, on the first call to
         * create, and every later call gets the same factory.
         */
        private val factory = UserIdFactory()
        private var primary = 0

        init {
            // The init block runs after the property initializers above, so secondary is already 1
            // and primary becomes 1 plus 83, which is 84.
            val hi = secondary + 83
            primary = hi % 128
            val parity = hi % 2
        }

        fun instance(): UserIdFactory {
            val hi = primary + 37
            secondary = hi % 128
            val result: UserIdFactory
            if (hi % 2 != 0) {
                result = factory
            } else {
                result = factory
                val quotient = 5 / 0
            }
            val next = primary + 27
            secondary = next % 128
            val parity = next % 2
            return result
        }
    }
}
