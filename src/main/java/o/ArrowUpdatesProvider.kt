package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class ArrowUpdatesProvider @InjectableConstructor constructor(arrowSource: TopArrowSource, privacySource: PrivacySource, factory: CreationContent) {
    val values: Flow<ArrowUpdate>
    /**
     * Constructor.
     *
     * @param arrowSource source of the feed values to combine
     * @param privacySource source of the builder values to combine
     * @param factory builds an [ArrowUpdate] from the latest non-null values of both sources
     */
    init {
        // Nothing is emitted until both sources have produced a non-null value, then one update
        // per new value from either. Updates equal to the previous one are dropped.
        values = combine(arrowSource.flow().filterNotNull(), privacySource.flow().filterNotNull()
        ) { feedCreation: FeedCreation, privacySetting: CreationBuilder ->
            factory.componentFeedCreation(
                    feedCreation.content(),
                    privacySetting.setting(),
                    feedCreation.getParameterHintRange().componentAsciiHex(),
                    feedCreation.getParameterHintRange().componentInputData()
            )
        }.distinctUntilChanged()
    }
}
