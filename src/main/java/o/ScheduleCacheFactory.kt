package o

import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule
import javax.inject.Provider

class ScheduleCacheFactory(private val provider: Provider<Cache>) : ObjectFactory<Any> {
    override fun get(): Cache {
        return provideCache()
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<Cache>): ScheduleCacheFactory {
            return ScheduleCacheFactory(provider)
        }

        @JvmStatic
        fun wrap(cache: Cache): Cache {
            // The cache goes through the module's provideCache first, then through
            // ArrayType.values.
            val provided: Cache = ArrayType.values(RaltabexScheduleModule.Companion.provideCache(cache))
            return provided
        }
    }

    fun provideCache(): Cache {
        // The provider is queried on every call, and nothing is kept here.
        val cache: Cache = wrap(provider.get())
        return cache
    }
}
