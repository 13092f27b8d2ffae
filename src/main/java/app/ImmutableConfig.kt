/*
 * Holds the settings that decide which error reports, sessions and breadcrumbs are kept, and where
 * reports are sent. shouldDiscardError and shouldDiscardSession check the release stage before
 * their own rule. deliveryTargetFor pairs an endpoint from endpoints with headers from
 * DeliveryHeaders. Equality, hashing and toString cover every constructor property, private ones
 * included.
 */
package app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.bugsnag.android.BreadcrumbType
import java.io.File

/**
 * enabledReleaseStages and enabledBreadcrumbTypes treat null as no filter, while an empty
 * collection rejects every release stage or breadcrumb type.
 */
class ImmutableConfig(
    val apiKey: String,
    private val autoDetectErrors: Boolean,
    val enabledErrorTypes: ErrorTypeFilter,
    val autoTrackSessions: Boolean,
    val sendThreads: ThreadSendMode,
    val discardClasses: Collection<String>,
    val enabledReleaseStages: Collection<String>?,
    val projectPackages: Collection<String>,
    private val enabledBreadcrumbTypes: Set<BreadcrumbType>?,
    val telemetry: Set<TelemetryKind>,
    val releaseStage: String?,
    val buildUuid: String?,
    val appVersion: String?,
    val versionCode: Int?,
    val appType: String?,
    val delivery: DeliveryTransport,
    val endpoints: EndpointSettings,
    val persistUser: Boolean,
    val launchDurationMillis: Long,
    val logger: LogSink,
    val maxBreadcrumbs: Int,
    val maxPersistedEvents: Int,
    val maxPersistedSessions: Int,
    val maxReportedThreads: Int,
    val persistenceDirectory: Lazy<File>,
    val sendLaunchCrashesSynchronously: Boolean,
    val attemptDeliveryOnCrash: Boolean,
    val packageInfo: PackageInfo?,
    val appInfo: ApplicationInfo?,
    val redactedKeys: Collection<String>
) {

    /**
     * The release stage is checked first, so isDiscarded is never reached when the stage is
     * filtered out.
     */
    fun shouldDiscardError(context: Throwable) =
        shouldDiscardByReleaseStage() || isDiscarded(context)

    /**
     * Same rule as the Throwable overload but for one class name, so no causes are inspected.
     */
    fun shouldDiscardError(className: String?) =
        shouldDiscardByReleaseStage() || shouldDiscard(className)

    /**
     * Parsed as stage check || (lastSession && !autoTrackSessions). With autoTrackSessions false,
     * lastSession true is discarded, while lastSession false is kept unless the release stage is
     * filtered out.
     */
    fun shouldDiscardSession(lastSession: Boolean) =
        shouldDiscardByReleaseStage() || lastSession && !autoTrackSessions

    /**
     * Comparing with false makes a null set mean nothing is disabled. Only a non-null set that
     * lacks the type disables it, so a set holding just one type disables every other type.
     */
    fun isBreadcrumbTypeDisabled(type: BreadcrumbType) =
        enabledBreadcrumbTypes?.contains(type) == false

    /**
     * Session delivery uses the sessions endpoint, with headers built only from the report's API
     * key.
     */
    fun deliveryTargetFor(context: SessionReport): DeliveryTarget =
        DeliveryTarget(endpoints.sessionsEndpoint(), DeliveryHeaders.forSession(context.apiKey()))

    /**
     * Event delivery uses the events endpoint, with headers built from the whole report rather
     * than from a key.
     */
    fun deliveryTargetFor(value: ErrorReport): DeliveryTarget =
        DeliveryTarget(endpoints.eventsEndpoint(), DeliveryHeaders.forEvent(value))

    /**
     * A null enabledReleaseStages allows every stage. Otherwise releaseStage must be in the
     * collection: with [production] and releaseStage development, this returns true and the item
     * is discarded.
     */
    fun shouldDiscardByReleaseStage() =
        enabledReleaseStages != null && !enabledReleaseStages.contains(releaseStage)

    /**
     * This is an exact lookup through the collection's contains, so a subclass or a package prefix
     * of a listed name does not match.
     */
    fun shouldDiscard(className: String?) =
        className in discardClasses

    /**
     * Walks the chain from ThrowableChain.unroll using each throwable's runtime class name, so a
     * listed class wrapped as a cause still counts; any stops at the first match.
     */
    fun isDiscarded(context: Throwable) =
        ThrowableChain.unroll(context).any { shouldDiscard(it.javaClass.name) }

    /**
     * Two configs that differ only in a private flag such as autoDetectErrors are unequal. A new
     * constructor property must be added here and in hashCode to keep the two consistent.
     * persistenceDirectory is compared as a Lazy object, not by the File it yields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ImmutableConfig) {
            return apiKey == other.apiKey
                && autoDetectErrors == other.autoDetectErrors
                && enabledErrorTypes == other.enabledErrorTypes
                && autoTrackSessions == other.autoTrackSessions
                && sendThreads == other.sendThreads
                && discardClasses == other.discardClasses
                && enabledReleaseStages == other.enabledReleaseStages
                && projectPackages == other.projectPackages
                && enabledBreadcrumbTypes == other.enabledBreadcrumbTypes
                && telemetry == other.telemetry
                && releaseStage == other.releaseStage
                && buildUuid == other.buildUuid
                && appVersion == other.appVersion
                && versionCode == other.versionCode
                && appType == other.appType
                && delivery == other.delivery
                && endpoints == other.endpoints
                && persistUser == other.persistUser
                && launchDurationMillis == other.launchDurationMillis
                && logger == other.logger
                && maxBreadcrumbs == other.maxBreadcrumbs
                && maxPersistedEvents == other.maxPersistedEvents
                && maxPersistedSessions == other.maxPersistedSessions
                && maxReportedThreads == other.maxReportedThreads
                && persistenceDirectory == other.persistenceDirectory
                && sendLaunchCrashesSynchronously == other.sendLaunchCrashesSynchronously
                && attemptDeliveryOnCrash == other.attemptDeliveryOnCrash
                && packageInfo == other.packageInfo
                && appInfo == other.appInfo
                && redactedKeys == other.redactedKeys
        }
        return false
    }

    /**
     * Folds the same properties as equals with multiplier 31, counting null as 0 and booleans as 1
     * or 0. For example, apiKey hash h followed by autoDetectErrors true gives 31*h + 1, and Int
     * overflow wraps.
     */
    override fun hashCode(): Int {
        var result = apiKey.hashCode()
        result = 31 * result + (if (autoDetectErrors) 1 else 0)
        result = 31 * result + enabledErrorTypes.hashCode()
        result = 31 * result + (if (autoTrackSessions) 1 else 0)
        result = 31 * result + sendThreads.hashCode()
        result = 31 * result + discardClasses.hashCode()
        result = 31 * result + (enabledReleaseStages?.hashCode() ?: 0)
        result = 31 * result + projectPackages.hashCode()
        result = 31 * result + (enabledBreadcrumbTypes?.hashCode() ?: 0)
        result = 31 * result + telemetry.hashCode()
        result = 31 * result + (releaseStage?.hashCode() ?: 0)
        result = 31 * result + (buildUuid?.hashCode() ?: 0)
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + (appType?.hashCode() ?: 0)
        result = 31 * result + delivery.hashCode()
        result = 31 * result + endpoints.hashCode()
        result = 31 * result + (if (persistUser) 1 else 0)
        result = 31 * result + launchDurationMillis.hashCode()
        result = 31 * result + logger.hashCode()
        result = 31 * result + maxBreadcrumbs.hashCode()
        result = 31 * result + maxPersistedEvents.hashCode()
        result = 31 * result + maxPersistedSessions.hashCode()
        result = 31 * result + maxReportedThreads.hashCode()
        result = 31 * result + persistenceDirectory.hashCode()
        result = 31 * result + (if (sendLaunchCrashesSynchronously) 1 else 0)
        result = 31 * result + (if (attemptDeliveryOnCrash) 1 else 0)
        result = 31 * result + (packageInfo?.hashCode() ?: 0)
        result = 31 * result + (appInfo?.hashCode() ?: 0)
        result = 31 * result + redactedKeys.hashCode()
        return result
    }

    /**
     * Names every property in constructor order, including apiKey and the private flags.
     */
    override fun toString(): String {
        return "ImmutableConfig(apiKey=$apiKey, autoDetectErrors=$autoDetectErrors, " +
            "enabledErrorTypes=$enabledErrorTypes, autoTrackSessions=$autoTrackSessions, " +
            "sendThreads=$sendThreads, discardClasses=$discardClasses, " +
            "enabledReleaseStages=$enabledReleaseStages, projectPackages=$projectPackages, " +
            "enabledBreadcrumbTypes=$enabledBreadcrumbTypes, telemetry=$telemetry, " +
            "releaseStage=$releaseStage, buildUuid=$buildUuid, appVersion=$appVersion, " +
            "versionCode=$versionCode, appType=$appType, delivery=$delivery, " +
            "endpoints=$endpoints, persistUser=$persistUser, " +
            "launchDurationMillis=$launchDurationMillis, logger=$logger, " +
            "maxBreadcrumbs=$maxBreadcrumbs, maxPersistedEvents=$maxPersistedEvents, " +
            "maxPersistedSessions=$maxPersistedSessions, maxReportedThreads=$maxReportedThreads, " +
            "persistenceDirectory=$persistenceDirectory, " +
            "sendLaunchCrashesSynchronously=$sendLaunchCrashesSynchronously, " +
            "attemptDeliveryOnCrash=$attemptDeliveryOnCrash, packageInfo=$packageInfo, " +
            "appInfo=$appInfo, redactedKeys=$redactedKeys)"
    }
}
