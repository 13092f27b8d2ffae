/*
 * Binds a subtitle-language list item to its row. Clicking the row passes two of the item's values
 * to the Service. The label is built from a string resource and the language's locale name, and
 * the checkmark view is updated with the language's enabled flag. The Service is fetched once from
 * the provider, and the two views are found by id through property delegates.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject

class WorkoutDetailsFragmentModule_ContributesWorkoutStatsViewpost_workout_summary_release @Inject constructor(private val stringProvider: setMessageHeaderText, provider: checkOffset<Service>) : _noticeHttpTransaction() {
    /**
     * The Service is resolved once at construction, so every bind and click uses the same
     * instance.
     */
    private val service: Service = provider.get()

    private val subtitleLanguage by getDelegatedViewFinder().ProtoBufTypeBuilder(isCollectionLikeType.setIconSize.subtitle_language, TextView::class)

    private val checkMark by getDelegatedViewFinder().ProtoBufTypeBuilder(isCollectionLikeType.setIconSize.subtitle_language_checkmark, ImageView::class)

    fun bind(item: TimestampCorrelationMesg) {
        // Each bind replaces the row's listener, so a click acts on the item from the most recent
        // bind.
        root.setOnClickListener {
            service.setIconSize(item.accessgetALLcp(), item.BuiltInFictitiousFunctionClassFactory())
        }
        val textRes = isCollectionLikeType.BuiltInFictitiousFunctionClassFactory.class_language_subtitled_classes
        // The string provider, the resource and the locale name go to a helper whose result must
        // be a String, or this cast throws.
        subtitleLanguage.text = CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any?>(stringProvider, textRes, arrayOf<Any?>(item.BuiltInFictitiousFunctionClassFactory().getLocaleName())),
            1461423449,
            -1461423443,
            textRes,
        ) as String
        // The checkmark view and the item's enabled flag go to a helper together.
        publishInstallAsync.setIconSize(
            arrayOf<Any?>(checkMark, item.BuiltInFictitiousFunctionClassFactory().getEnabled()),
            -1216385788,
            1216385794,
            System.currentTimeMillis().toInt(),
        )
    }
}
