/*
 * Builds a Payload for dependency injection. get and payload fetch the serializer from its
 * provider right away, convert the config and extras providers to Lazy, and pass all three to the
 * static values method. That method hands them to FeaturedFragmentModule.values.cancelAll and
 * converts the result with ArrayType.values.
 */
package o

import com.calmevan.featured.digital.dagger.FeaturedFragmentModule
import dagger.Lazy
import javax.inject.Provider

/** Builds a [Payload] from the injected providers, wrapping two of them lazily. */
class DialogPayloadFactory(
    private val serializer: Provider<Serializer>,
    private val config: Provider<Config>,
    private val extras: Provider<Extras>
) : dagger.internal.Factory<Any> {
    override fun get(): Payload {
        return payload()
    }

    fun payload(): Payload {
        // Config and extras are passed as Lazy, so unlike the serializer they are not fetched in
        // this method.
        return values(
            serializer.get(),
            ToEmptyObjectSerializer.valueOf(config),
            ToEmptyObjectSerializer.valueOf(extras)
        )
    }

    companion object {
        @JvmStatic
        fun create(
            serializer: Provider<Serializer>,
            config: Provider<Config>,
            extras: Provider<Extras>
        ): DialogPayloadFactory = DialogPayloadFactory(serializer, config, extras)

        @JvmStatic
        fun values(serializer: Serializer, config: Lazy<Config>, extras: Lazy<Extras>): Payload {
            return ArrayType.values(FeaturedFragmentModule.values.cancelAll(serializer, config, extras))
        }
    }
}
