/*
 * Supplies Dependency objects to a Dagger factory: get calls values, which calls createProperty,
 * so each call returns a brand-new instance.
 */
package o

class DependencyFactory : dagger.internal.Factory<Dependency> {
    override fun get(): Dependency {
        return values()
    }

    fun values(): Dependency {
        return createProperty()
    }

    companion object {
        /**
         * The factory holds no state, so this one instance backs every sharedInstance call.
         */
        private val shared = DependencyFactory()

        @JvmStatic
        fun sharedInstance(): DependencyFactory {
            return this.shared
        }

        @JvmStatic
        fun createProperty(): Dependency {
            return Dependency()
        }
    }
}
