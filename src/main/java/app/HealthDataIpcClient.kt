/*
 * Turns requests to a remote ChallengeFriends service into ListenableFuture results. Each override
 * passes a lambda to the inherited setIconSize, which supplies the service stub and a
 * SettableFuture. The lambda builds a fresh request context and hands stub, context, inputs and
 * the future to a companion helper. Each helper wraps the future in a callback object of a type
 * matching the future's result type. The service call receives that callback. Every call builds a
 * new context from the stored package name and the context.
 */
package app

import android.content.Context
import androidx.health.platform.client.permission.Permission
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlin.math.min
import o.BasicPolymorphicTypeValidatorTypeMatcher
import o.BatteryChargingStatusCallback
import o.ChallengeFriends
import o.CompassViewPlugin1
import o.InWorkoutFragmentModule_ContributesClassWorkoutFragmentcore_release
import o.MapboxMapExtKtrenderFrameStartedEvents11
import o.ULongProgression
import o.getMetadataVersion
import o.getMovementPercentage
import o.getQueuedThreads
import o.getSuperclassesannotations
import o.r8lambdariCP2pAMlAHGIfsZWC5jolypkgc
import o.setCcEnableArenas
import o.setOutAnimation
import o.setPushNotificationSubscriptionType

class HealthDataIpcClient(
    private val context: Context,
    config: MapboxMapExtKtrenderFrameStartedEvents11,
    connectionManager: r8lambdariCP2pAMlAHGIfsZWC5jolypkgc
) : getQueuedThreads<ChallengeFriends>(config, connectionManager, ChallengeFriends.setIconSize::aqn_, ChallengeFriends::accessgetALLcp),
    setOutAnimation {
    /**
     * Read once at construction and reused in every request context.
     */
    private val packageName: String = context.packageName

    /**
     * Secondary constructor that obtains the connection manager from the context through
     * BasicPolymorphicTypeValidatorTypeMatcher.BuiltInFictitiousFunctionClassFactory.
     */
    constructor(
        context: Context,
        config: MapboxMapExtKtrenderFrameStartedEvents11
    ) : this(
        context,
        config,
        BasicPolymorphicTypeValidatorTypeMatcher.BuiltInFictitiousFunctionClassFactory(context)
    )

    /**
     * Built anew per call from the package name, the constant 112, a value derived from the
     * context and the result of ULongProgression.findIgnoreUnknownProperties().
     */
    private fun createRequestContext() = setPushNotificationSubscriptionType(
        packageName,
        112,
        InWorkoutFragmentModule_ContributesClassWorkoutFragmentcore_release.ProtoBufTypeBuilder(context),
        ULongProgression.findIgnoreUnknownProperties()
    )

    /**
     * min(1, 5) evaluates to 1, so the first argument matches the other two overrides. Require
     * converts the permission set before the service call.
     */
    override fun ProtoBufTypeBuilder(permissions: Set<setCcEnableArenas.BuiltInFictitiousFunctionClassFactory>): ListenableFuture<Set<setCcEnableArenas.BuiltInFictitiousFunctionClassFactory>> =
        setIconSize(min(1, 5)) { stub, confirmationResultFuture ->
            require(stub, createRequestContext(), confirmationResultFuture, permissions)
        }

    override fun ProtoBufTypeBuilder(): ListenableFuture<Unit> =
        setIconSize(1) { stub, confirmationResultFuture ->
            hasConfirmationIntent(stub, createRequestContext(), confirmationResultFuture)
        }

    /**
     * The capability list is converted to a getMetadataVersion request once, before the lambda,
     * and captured by it.
     */
    override fun findIgnoreUnknownProperties(capabilities: List<getSuperclassesannotations.findIgnoreUnknownProperties>): ListenableFuture<List<String>> {
        val request = getMetadataVersion(capabilities)
        return setIconSize(1) { stub, confirmationResultFuture ->
            hasConfirmationIntent(stub, createRequestContext(), request, confirmationResultFuture)
        }
    }

    companion object {
        /**
         * Maps each permission through the Permission constructor in set iteration order; an empty
         * set yields an empty list.
         */
        private fun require(
            service: ChallengeFriends,
            packageProto: setPushNotificationSubscriptionType,
            future: SettableFuture<Set<setCcEnableArenas.BuiltInFictitiousFunctionClassFactory>>,
            permissions: Set<setCcEnableArenas.BuiltInFictitiousFunctionClassFactory>
        ) {
            service.findIgnoreUnknownProperties(
                packageProto,
                permissions.map(::Permission).toList(),
                CompassViewPlugin1(future)
            )
        }

        /**
         * Takes no request payload; the stub receives only the request context and a
         * getMovementPercentage wrapper around the Unit future.
         */
        private fun hasConfirmationIntent(
            service: ChallengeFriends,
            packageProto: setPushNotificationSubscriptionType,
            future: SettableFuture<Unit>
        ) {
            service.ProtoBufTypeBuilder(packageProto, getMovementPercentage(future))
        }

        /**
         * Differs from the other overload by the request argument and by wrapping the List<String>
         * future in BatteryChargingStatusCallback.
         */
        private fun hasConfirmationIntent(
            service: ChallengeFriends,
            packageProto: setPushNotificationSubscriptionType,
            requesProto: getMetadataVersion,
            future: SettableFuture<List<String>>
        ) {
            service.ProtoBufTypeBuilder(packageProto, requesProto, BatteryChargingStatusCallback(future))
        }
    }
}
