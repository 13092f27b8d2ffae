package o

import javax.inject.Inject

/**
 * The batch refresh that [ActivityTrendsWidgetUpdater] asks for when a new widget is added (its
 * duplicate widgets/ActivityTrendsWidgetScheduler names it a batch updater): the one-time batch
 * over every widget, which nothing else enqueues. Lazy, because the updater itself takes this.
 */
class TrendsRepository @Inject constructor(
    private val updater: dagger.Lazy<ActivityTrendsWidgetUpdater>
) {
    fun refresh() = updater.get().enqueueOneTimeBatch()
}
