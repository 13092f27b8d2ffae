/*
 * Builds a registry holding the default serializer factory, then the additional one.
 */
package o

object StringKeySerializers {
	fun build(): SerializerRegistry {
		return SerializerRegistry.Builder()
			.add(DefaultSerializerFactory)
			.add(AdditionalSerializerFactory)
			.build()
	}
}
