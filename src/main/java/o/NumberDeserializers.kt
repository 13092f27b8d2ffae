/*
 * Holds two value records, one of which nests the other, and a Dagger factory that builds a
 * LongDeserializer from six injected providers. The factory keeps one provider per dependency;
 * each get() pulls a value from every provider in a fixed order and hands them to the static
 * builder, which rejects any null.
 */
package o

import javax.inject.Provider
import org.joda.time.DateTime

internal interface NumberDeserializers {
    data class PrimitiveOrWrapperDeserializer(
        val name: String,
        @JvmField val alias: String,
        val description: String,
        val priority: Int,
        val code: String,
        val time: DateTime,
        val deserializer: NumberDeserializer
    ) {
        override fun toString(): String {
            return "PrimitiveOrWrapperDeserializer(valueOf=$name, values=$alias, asInterface=$description, notify=$priority, cancel=$code, INotificationSideChannel=$time, cancelAll=$deserializer)"
        }
    }
    /**
     * Value record nested inside PrimitiveOrWrapperDeserializer; as a data class, two instances
     * are equal only when all five values match.
     */
    data class NumberDeserializer(
        val name: String,
        val size: Int,
        val flags: Int,
        @JvmField val type: String,
        val label: String
    ) {
        override fun toString(): String {
            return "NumberDeserializer(cancel=$name, valueOf=$size, INotificationSideChannel=$flags, values=$type, cancelAll=$label)"
        }
    }

    /**
     * Dagger factory whose declared type is Any, so callers of get() receive an untyped
     * LongDeserializer.
     */
    class ShortDeserializer(
        provider1: Provider<DeserializerFactory>,
        provider2: Provider<UnresolvedForwardReference>,
        provider3: Provider<Serializer>,
        provider4: Provider<ConcatHelper>,
        provider5: Provider<IdResolver>,
        provider6: Provider<CreatorFromLong>
    ) : dagger.internal.Factory<Any> {
        private val deserializerFactory: Provider<DeserializerFactory>
        private val reference: Provider<UnresolvedForwardReference>
        private val serializer: Provider<Serializer>
        private val concat: Provider<ConcatHelper>
        private val id: Provider<IdResolver>
        private val creatorFromLong: Provider<CreatorFromLong>

        /**
         * Builds a new LongDeserializer on every call; nothing is cached here.
         */
        override fun get(): Any? {
            return newLongDeserializer()
        }

        fun newLongDeserializer(): LongDeserializer {
            // Every provider is queried on each call, so the scoping of each dependency is decided
            // by its provider, not by this factory.
            return newLongDeserializer(deserializerFactory.get(), reference.get(), serializer.get(), concat.get(), id.get(), creatorFromLong.get())
        }

        companion object {
            @JvmStatic
            fun of(
                provider1: Provider<DeserializerFactory>,
                provider2: Provider<UnresolvedForwardReference>,
                provider3: Provider<Serializer>,
                provider4: Provider<ConcatHelper>,
                provider5: Provider<IdResolver>,
                provider6: Provider<CreatorFromLong>
            ): ShortDeserializer {
                // Only stores the providers; no provider is queried until get() or
                // newLongDeserializer() runs.
                return ShortDeserializer(provider1, provider2, provider3, provider4, provider5, provider6)
            }

            @JvmStatic
            fun newLongDeserializer(
                deserializerFactory: DeserializerFactory?,
                unresolvedForwardReference: UnresolvedForwardReference?,
                serializer: Serializer?,
                concatHelper: ConcatHelper?,
                idResolver: IdResolver?,
                creatorFromLong: CreatorFromLong?
            ): LongDeserializer {
                // Each !! throws NullPointerException if its argument is null, so no
                // LongDeserializer is built with a missing dependency.
                return LongDeserializer(deserializerFactory!!, unresolvedForwardReference!!, serializer!!, concatHelper!!, idResolver!!, creatorFromLong!!)
            }
        }

        /**
         * Assigns the constructor providers to the non-null fields in the same order as the
         * parameters.
         */
        init {
            deserializerFactory = provider1
            reference = provider2
            serializer = provider3
            concat = provider4
            id = provider5
            creatorFromLong = provider6
        }
    }
}
