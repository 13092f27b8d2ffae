/*
 * Supplies Serializers objects as a Dagger factory. The constructor only stores four providers, so
 * no value is read while the graph is wired. Each get() goes through createSerializers, which
 * reads one value from every provider at that moment and passes them, in constructor order, to
 * newInstance.
 */
package o

import javax.inject.Provider

class BasicDeserializerFactory(
  private val priorityProducer: Provider<ThrottlingProducer<Priority>>,
  private val strategyProducer: Provider<NamingStrategy>,
  private val factoryProducer: Provider<TypeFactory>,
  private val pointerProducer: Provider<JsonPointer>
) : dagger.internal.Factory<Any> {
  override fun get(): Any {
    return createSerializers()
  }

  fun createSerializers(): Serializers {
    // Provider order here must match the parameter order of newInstance and of the Serializers
    // constructor.
    return newInstance(priorityProducer.get(), strategyProducer.get(), factoryProducer.get(),
        pointerProducer.get())
  }

  companion object {
    @JvmStatic
    fun create(
      priorityProducer: Provider<ThrottlingProducer<Priority>>,
      strategyProducer: Provider<NamingStrategy>,
      factoryProducer: Provider<TypeFactory>,
      pointerProducer: Provider<JsonPointer>
    ): BasicDeserializerFactory {
      return BasicDeserializerFactory(priorityProducer, strategyProducer, factoryProducer,
          pointerProducer)
    }

    @JvmStatic
    fun newInstance(
      priority: ThrottlingProducer<Priority>,
      strategy: NamingStrategy,
      factory: TypeFactory,
      pointer: JsonPointer
    ): Serializers {
      return Serializers(priority, strategy, factory, pointer)
    }
  }
}
