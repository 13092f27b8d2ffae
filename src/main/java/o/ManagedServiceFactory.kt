/*
 * Builds ManagedService instances from three injected providers. get delegates to buildSingle,
 * which calls get on each provider every time and passes the results to createSingle. Bucket is a
 * separate value type that pairs a start and an end DateTime, with equality and hashing based on
 * both fields.
 */
package o

import javax.inject.Provider

import org.joda.time.DateTime

class ManagedServiceFactory(
    private val filterProvider: Provider<DependencyFilter>,
    private val factoryProvider: Provider<DependencyFactory>,
    private val managerProvider: Provider<DependencyManager>
) : ProvidingFactory<ManagedService> {


    override fun get(): ManagedService {
        return buildSingle()
    }

    fun buildSingle(): ManagedService {
        return ManagedServiceFactory.Companion.createSingle(
            filterProvider.get(),
            factoryProvider.get(),
            managerProvider.get()
        )
    }

    companion object {

        fun create(
            filterProvider: Provider<DependencyFilter>,
            factoryProvider: Provider<DependencyFactory>,
            managerProvider: Provider<DependencyManager>
        ): ManagedServiceFactory {
            return ManagedServiceFactory(filterProvider, factoryProvider, managerProvider)
        }

        fun createSingle(
            filter: DependencyFilter,
            factory: DependencyFactory,
            manager: DependencyManager
        ): ManagedService {
            return ManagedService(
                filter,
                factory,
                manager
            )
        }
    }

    class Bucket(val start: DateTime, val end: DateTime) {


        /**
         * Two buckets are equal only when both start and end match, so the same interval built
         * twice compares equal.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ManagedServiceFactory.Bucket) return false

            if (start != o.start) return false
            return if (end != o.end) false else true

        }

        override fun hashCode(): Int {
            var result = start.hashCode()
            // Start's hash is multiplied by 31 and end's hash is added, so order matters: hashes 2
            // and 5 give 67, and swapped they give 37.
            result = 31 * result + end.hashCode()
            return result
        }

        override fun toString(): String {
            return "Bucket(INotificationSideChannel=$start, valueOf=$end)"
        }
    }

}
