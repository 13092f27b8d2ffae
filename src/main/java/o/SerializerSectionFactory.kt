/*
 * Supplies a new Section on each get() call. It gets a ValueTypeSerializer from the injected
 * provider and passes it to the constructor through the static newInstance.
 */
package o

import javax.inject.Provider

class SerializerSectionFactory(
    private val serializerProvider: Provider<ValueTypeSerializer>
) : ObjectProvider<Any> {
    companion object {
        @kotlin.jvm.JvmStatic
        fun create(
            serializerProvider: Provider<ValueTypeSerializer>
        ): SerializerSectionFactory {
            return SerializerSectionFactory(serializerProvider)
        }


        @kotlin.jvm.JvmStatic
        fun newInstance(serializer: ValueTypeSerializer): Section {
            return Section(serializer)
        }
    }

    override fun get(): Section {
        return newInstance(serializerProvider.get())
    }
}
