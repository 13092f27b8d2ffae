/*
 * Builds StdKeyDeserializer objects for dagger by resolving a TextDao and a FilenameSource from
 * two providers. get goes through createInstance to the static newInstance, while create only
 * wraps the providers.
 */
package o

import javax.inject.Provider

/**
 * Factory for [StdKeyDeserializer].
 */
class KeyDeserializerFactory(
    private val textDaoProvider: Provider<TextDao>,
    private val filenameProvider: Provider<FilenameSource>
) : dagger.internal.Factory<StdKeyDeserializer> {
    /**
     * Each call constructs a new deserializer; nothing is cached here.
     */
    override fun get(): StdKeyDeserializer =
        createInstance()

    /**
     * Resolves textDaoProvider before filenameProvider, then passes both values unchanged.
     */
    fun createInstance(): StdKeyDeserializer = newInstance(
        textDaoProvider.get(),
        filenameProvider.get()
    )

    companion object {
        /**
         * Creates a new instance of [KeyDeserializerFactory].
         */
        @JvmStatic
        fun create(
            textDaoProvider: Provider<TextDao>,
            filenameProvider: Provider<FilenameSource>
        ) =
            KeyDeserializerFactory(textDaoProvider, filenameProvider)

        /**
         * Creates a new instance of [StdKeyDeserializer].
         */
        @JvmStatic
        fun newInstance(
            stdTextDao: TextDao,
            filename: FilenameSource
        ) =
            StdKeyDeserializer(
                stdTextDao,
                filename
            )
    }
}
