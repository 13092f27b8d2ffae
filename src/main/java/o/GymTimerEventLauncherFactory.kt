/*
 * Dagger factory for GymTimerEventLauncher. It holds five providers, and on each get() it pulls
 * one value from each and passes them to the launcher's constructor through newInstance.
 */
package o

import javax.inject.Provider

class GymTimerEventLauncherFactory(private val contextProvider: Provider<SettableProducerContext>, private val serializerProvider: Provider<EventSerializer>, private val paramsProvider: Provider<MemoryCacheParams>, private val eventRepository: Provider<EventRepository>, private val factoryProvider: Provider<EncodedMemoryCacheFactory>) : dagger.internal.Factory<Any> {
    companion object {
        @JvmStatic
        fun create(context: Provider<SettableProducerContext>, serializer: Provider<EventSerializer>, params: Provider<MemoryCacheParams>, eventRepository: Provider<EventRepository>, factory: Provider<EncodedMemoryCacheFactory>) : GymTimerEventLauncherFactory{
            // Named arguments keep this mapping correct even if the parameter order changes.
            return GymTimerEventLauncherFactory(contextProvider = context, serializerProvider = serializer, paramsProvider = params, eventRepository = eventRepository,factoryProvider = factory)
        }

        @JvmStatic
        fun newInstance(context: SettableProducerContext, serializer: EventSerializer, params: MemoryCacheParams, eventRepository: EventRepository, factory: EncodedMemoryCacheFactory) : GymTimerEventLauncher{
            // Arguments are positional here, so their order must match GymTimerEventLauncher's
            // constructor.
            return GymTimerEventLauncher(context, serializer, params, eventRepository , factory)
        }
    }
    fun createLauncher() : GymTimerEventLauncher{
      // Every call resolves all five providers again, so whether values are shared between
      // launchers depends on each provider.
      return GymTimerEventLauncherFactory.newInstance(contextProvider.get(), serializerProvider.get(), paramsProvider.get(), eventRepository.get(), factoryProvider.get())
    }

    /**
     * Returns Any because of Factory<Any>; the object is always a newly built
     * GymTimerEventLauncher.
     */
    override fun get(): Any {
        return createLauncher()
    }
}
