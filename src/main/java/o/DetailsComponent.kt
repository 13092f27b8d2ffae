/*
 * Wires the dependencies for a details screen. Context, the feed manager, its string replacements,
 * a price normalizer and the data directory are computed as soon as the component is constructed.
 * EnvironmentInfo, PriceFormatter and DetailsDataSource are built through createLazy only when
 * main, formatter or handle is first read. The builder for handle reads formatter, so building the
 * data source also builds the formatter, and both share the same priceNormalizer and replacements.
 */
package o

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * key, secondaryKey, deserializer and enhancement are only passed on to DetailsDataSource; the
 * other providers are used either right away or inside the lazy builders.
 */
class DetailsComponent(contextProvider: ContextProvider, feedManagerProvider: FeedManagerProvider, scheduleModule: ScheduleInjectorsModule, sourcesProvider: SourcesProvider, enhancement: TypeWithEnhancement, deserializer: DetailsDeserializer, key: String, secondaryKey: String, termsModule: TermsAndPrivacyFragmentModule) : LazyComponentHolder() {

    private val context: Context = contextProvider.context()
    private val feedManager = feedManagerProvider.feedManager()
    /**
     * Taken once from feedManager at construction and shared by the formatter and the data source.
     */
    private val replacements = feedManager.registerStringToReplace()
    private val priceNormalizer = PriceNormalizer
        .factory
        .create()
    /**
     * Environment.getDataDirectory returns the device's user data directory; it is resolved
     * eagerly and later handed to DetailsDataSource.
     */
    private val dataDirectory: File = Environment.getDataDirectory()

    private val mainLazy: Lazy<EnvironmentInfo> = createLazy {
        EnvironmentInfo(
            context,
            context.packageManager,
            feedManager,
            sourcesProvider.statsSource(),
            scheduleModule.getActivityManager(),
            sourcesProvider.notificationSource(),
            termsModule
        )
    }

    val main: EnvironmentInfo
        get() = mainLazy.value

    private val formatter: PriceFormatter
        get() = formatterLazy.value

    private val formatterLazy: Lazy<PriceFormatter> = createLazy {
        PriceFormatter(
            priceNormalizer,
            replacements = replacements
        )
    }

    private val handleLazy: Lazy<DetailsDataSource> = createLazy {
        DetailsDataSource(
            deserializer,
            context,
            context.resources,
            key,
            secondaryKey,
            priceNormalizer,
            dataDirectory,
            formatter,
            enhancement,
            replacements
        )
    }

    val handle: DetailsDataSource
        get() = handleLazy.value

}
