/*
 * Builds PrivacySettings objects from eight injected dependencies, either by pulling each one from
 * its Provider or by taking resolved values through a static helper. Both the instance path and
 * the static create path end in the same constructor call, so a PrivacySettings gets its values in
 * a single place. The companion also maps a SessionType to a display label. The nested
 * SessionTiming holds the start time, duration and optional overrides that TimeRangeCalculator
 * reads.
 */
package app

import javax.inject.Provider
import org.joda.time.DateTime
import org.joda.time.Seconds

/**
 * Each dependency is held as a Provider and resolved only when a PrivacySettings is requested.
 */
class PrivacySettingsFactory(
     private val context: Provider<ProducerContext>,
     private val name: Provider<ProfileName>,
     private val serializer: Provider<Serializer>,
     private val watchCallbacks: Provider<WatchMessageCallbacks>,
     private val launcher: Provider<ActivityLauncher>,
     private val schema: Provider<Schema>,
     private val validity: Provider<Validity>,
     private val nulls: Provider<NullPolicy>
) : ValueFactory<Any> {
    override fun get(): PrivacySettings {
        // Delegates to privacy(), so both entry points resolve the providers the same way.
        return this.privacy()
    }

    fun privacy(): PrivacySettings {
        // Calls get() on every provider and builds a new PrivacySettings on each call.
        return newPrivacySettings(context.get(), name.get(), serializer.get(), watchCallbacks.get(), launcher.get(), schema.get(), validity.get(), nulls.get())
    }

    companion object {

         @JvmStatic
         fun create(context: Provider<ProducerContext>, name: Provider<ProfileName>, serializer: Provider<Serializer>, watchCallbacks: Provider<WatchMessageCallbacks>, launcher: Provider<ActivityLauncher>, schema: Provider<Schema>, validity: Provider<Validity>, nulls: Provider<NullPolicy>): PrivacySettingsFactory {
            // Wraps the providers unresolved; nothing is fetched until get() or privacy() runs.
            return PrivacySettingsFactory(context, name, serializer, watchCallbacks, launcher, schema, validity, nulls)
        }

         @JvmStatic
         fun newPrivacySettings(context: ProducerContext, name: ProfileName, serializer: Serializer, watchCallbacks: WatchMessageCallbacks, launcher: ActivityLauncher, schema: Schema, validity: Validity, nulls: NullPolicy): PrivacySettings {
            // Takes already-resolved values, skipping the providers.
            return PrivacySettings(context, name, serializer, watchCallbacks, launcher, schema, validity, nulls)
        }

        /**
         * Only Freestyle and Instructed get a non-empty label; Circuits and UnKnown both give the
         * empty string.
         */
        fun describe(mode: SessionType): String {
            return when (mode) {
                SessionType.Freestyle -> {
                    "Freestyle"
                }
                SessionType.Instructed -> {
                    "Instructed"
                }
                SessionType.Circuits -> {
                    ""
                }
                SessionType.UnKnown -> {
                    ""
                }
            }
        }
    }

    /**
     * pausedSeconds, elapsed and limit are optional; when set, TimeRangeCalculator uses them in
     * place of values it would otherwise derive.
     */
    data class SessionTiming(
        val startTime: DateTime,
        val duration: Seconds,
        val pausedSeconds: Seconds?,
        val elapsed: Seconds?,
        val limit: Seconds?,
        val endTime: DateTime?
    ) {
        override fun toString(): String {
            return "AppGroupPrivacy(INotificationSideChannel=$startTime, cancel=$duration, values=$pausedSeconds, valueOf=$elapsed, INotificationSideChannel\$Stub=$limit, cancelAll=$endTime)"
        }
    }
}
