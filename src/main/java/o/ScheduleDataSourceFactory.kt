/*
 * Builds ScheduleDataSource instances for dependency injection. Each get() call asks its three
 * providers for a Fetcher, Reader and SourceFactory and hands them to newInstance.
 */
package o

import javax.inject.Provider

class ScheduleDataSourceFactory(
    private val batchesFactory: Provider<Fetcher>,
    private val readerFactory: Provider<Reader>,
    private val sourceKeyFactory: Provider<SourceFactory>
) : Factory<ScheduleDataSource> {

    override fun get(): ScheduleDataSource {
        return newInstance(
            batchesFactory.get(),
            readerFactory.get(),
            sourceKeyFactory.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            batchesProvider: Provider<Fetcher>,
            readerProvider: Provider<Reader>,
            sourceKeyProvider: Provider<SourceFactory>
        ): ScheduleDataSourceFactory {
            // create only stores the providers without calling them, so dependencies are resolved
            // when get() runs.
            return ScheduleDataSourceFactory(batchesProvider, readerProvider, sourceKeyProvider)
        }

        @JvmStatic
        fun newInstance(
            batches: Fetcher,
            reader: Reader,
            sourceFactory: SourceFactory
        ): ScheduleDataSource {
            // Lets callers that already hold the dependencies build a source directly, without
            // going through providers.
            return ScheduleDataSource(batches, reader, sourceFactory)
        }
    }
}
