/*
 * Builds FreestyleNotificationProvider instances from six providers. get delegates to build, which
 * pulls one value from each provider and hands them to newInstance in the constructor's order.
 * create only wraps the providers, so nothing is resolved until get or build runs.
 */
package o

import com.calmevan.notifications.NotificationHelper
import javax.inject.Provider
import dagger.internal.Factory

class ListenerFactory(
    private val permission: Provider<WorkoutStateSource>,
    private val facebookCommon: Provider<WorkoutTimerSource>,
    private val cache: Provider<NotificationTextFormatter>,
    private val serializer: Provider<WorkoutMetricsSource>,
    private val helper: Provider<NotificationHelper>,
    private val exchange: Provider<NotificationDispatcher>
) : Factory<Any> {

    /**
     * The return type narrows Factory<Any>, so callers typed on this class get a
     * FreestyleNotificationProvider without a cast.
     */
    override fun get(): FreestyleNotificationProvider {
        return build()
    }

    /**
     * Every call asks each provider again and constructs a new FreestyleNotificationProvider, so
     * repeated calls give separate objects.
     */
    fun build(): FreestyleNotificationProvider {
        return newInstance(
            permission.get(),
            facebookCommon.get(),
            cache.get(),
            serializer.get(),
            helper.get(),
            exchange.get()
        )
    }

    companion object {

        /**
         * Stores the providers without calling them, so creating the factory has no dependency
         * cost.
         */
        @JvmStatic
        fun create(
            permission: Provider<WorkoutStateSource>,
            facebookCommon: Provider<WorkoutTimerSource>,
            cache: Provider<NotificationTextFormatter>,
            serializer: Provider<WorkoutMetricsSource>,
            helper: Provider<NotificationHelper>,
            exchange: Provider<NotificationDispatcher>
        ): ListenerFactory {
            return ListenerFactory(
                permission,
                facebookCommon,
                cache,
                serializer,
                helper,
                exchange
            )
        }

        /**
         * Arguments go to the constructor positionally in the same order, so reordering parameters
         * here or in the constructor silently mixes up same-position dependencies.
         */
        @JvmStatic
        fun newInstance(
            permission: WorkoutStateSource,
            facebookCommon: WorkoutTimerSource,
            cache: NotificationTextFormatter,
            serializer: WorkoutMetricsSource,
            helper: NotificationHelper,
            exchange: NotificationDispatcher
        ): FreestyleNotificationProvider {
            return FreestyleNotificationProvider(
                permission,
                facebookCommon,
                cache,
                serializer,
                helper,
                exchange
            )
        }
    }
}
