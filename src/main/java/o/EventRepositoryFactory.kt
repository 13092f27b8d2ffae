/*
 * Dagger factory that builds EventRepository, reading Serializers.Base from its provider on every
 * get() call, so each call makes a new repository.
 */
package o

import javax.inject.Provider

class EventRepositoryFactory(private val baseProvider: Provider<Serializers.Base>) : dagger.internal.Factory<Any> {
    companion object {
        @JvmStatic
        fun create(provider: Provider<Serializers.Base>) : EventRepositoryFactory{
           return EventRepositoryFactory(provider)
        }

        @JvmStatic
        fun newInstance(base: Serializers.Base) : EventRepository {

            return EventRepository(base = base)
        }


    }
    fun createRepository() : EventRepository{
        return newInstance(base = baseProvider.get())

    }

    /**
     * Typed as Any to satisfy Factory<Any>, so callers must cast the result to EventRepository.
     */
    override fun get(): Any {
        return createRepository()
    }
}
