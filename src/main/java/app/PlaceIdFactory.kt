/*
 * Builds PeopleIdsHolder instances from eight injected providers, one per constructor argument.
 * get, the InstanceFactory entry point, calls provideInstance. provideInstance calls get on every
 * provider in argument order and hands the results to newInstance, which constructs the holder.
 * create builds the factory without touching any provider, so the providers are first queried on
 * the first get. The companion counters are shared across instances, and each update adds an odd
 * number to the other counter. Primary therefore stays odd and secondary even, so the throwing
 * branches are not taken.
 */
package app

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider

public class PlaceIdFactory(
    private val activityProvider: Provider<FragmentActivity>,
    private val sourceProvider: Provider<PeopleIdsSource>,
    private val formatterProvider: Provider<PeopleIdsFormatter>,
    private val settingsProvider: Provider<PeopleIdsSettings>,
    private val cacheProvider: Provider<PeopleIdsCache>,
    private val pagingProvider: Provider<PeopleIdsPaging>,
    private val consumerProvider: Provider<PeopleIdsConsumer>,
    private val writerProvider: Provider<PeopleIdsWriter>) : InstanceFactory<PeopleIdsHolder> {

    public override fun get(): PeopleIdsHolder {
        val i = primaryCounter + 115
        secondaryCounter = i % 128
        val result = provideInstance()
        // i = primary + 115 is even for an odd primary, for example 1 + 115 = 116, so this
        // division does not run.
        if (i % 2 != 0) {
            18 / 0
        }
        return result
    }

    public fun provideInstance(): PeopleIdsHolder {
        val i = primaryCounter + 51
        secondaryCounter = i % 128
        // Every call asks each provider again. Whether that yields new objects depends on the
        // providers.
        val result = newInstance(activityProvider.get(), sourceProvider.get(), formatterProvider.get(), settingsProvider.get(), cacheProvider.get(), pagingProvider.get(), consumerProvider.get(), writerProvider.get())
        val i2 = primaryCounter + 31
        secondaryCounter = i2 % 128
        return result
    }

    companion object {
        // Branch counters; some of their states lead into paths that throw.
        private var secondaryCounter = 0
        private var primaryCounter = 1

        @JvmStatic
        public fun create(
            activityProvider: Provider<FragmentActivity>,
            sourceProvider: Provider<PeopleIdsSource>,
            formatterProvider: Provider<PeopleIdsFormatter>,
            settingsProvider: Provider<PeopleIdsSettings>,
            cacheProvider: Provider<PeopleIdsCache>,
            pagingProvider: Provider<PeopleIdsPaging>,
            consumerProvider: Provider<PeopleIdsConsumer>,
            writerProvider: Provider<PeopleIdsWriter>): PlaceIdFactory {
            // No provider is called here; the providers are only stored.
            val factory = PlaceIdFactory(activityProvider, sourceProvider, formatterProvider, settingsProvider, cacheProvider, pagingProvider, consumerProvider, writerProvider)
            val i = primaryCounter + 99
            secondaryCounter = i % 128
            return factory
        }

        @JvmStatic
        public fun newInstance(
            activity: FragmentActivity,
            source: PeopleIdsSource,
            formatter: PeopleIdsFormatter,
            settings: PeopleIdsSettings,
            cache: PeopleIdsCache,
            paging: PeopleIdsPaging,
            consumer: PeopleIdsConsumer,
            writer: PeopleIdsWriter): PeopleIdsHolder {
            val holder = PeopleIdsHolder(activity, source, formatter, settings, cache, paging, consumer, writer)
            val i = secondaryCounter + 27
            primaryCounter = i % 128
            // Secondary is even, so i = secondary + 27 is odd (for example 0 + 27 = 27), and this
            // branch is skipped.
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return holder
        }
    }
}
