package o

import android.content.Context
import android.os.Build
import androidx.work.WorkerParameters
import com.mapbox.common.`LifecycleUtils$$ExternalSyntheticApiModelOutline0`
import com.calmevan.inclass.common.packets.repository.database.PeriodicDatabaseWorker
import com.calmevan.inclass.common.packets.worker.PacketBackupWorker
import com.calmevan.inclass.common.workout.ActiveWorkoutService
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import dagger.internal.Factory
import javax.inject.Inject

class FacebookLoginManager {
    class AndroidxActivityResultRegistryOwnerStartActivityDelegate @Inject constructor(private val loginRequestCreator: createLoginRequestFromResponse, private val appContext: getFacebookActivityIntent, private val loginStatusRetriever: `retrieveLoginStatusImpl$lambda_2`, private val publishPermissions: `access$getOtherPublishPermissions`, private val arraySerializer: asArraySerializer, private val cacheCreator: _createAndCache2, private val collectionSerializer: modifyCollectionLikeSerializer, private val valueTypeSerializer: _withValueTypeSerializer, private val loginCallback: `LoginManager$$ExternalSyntheticLambda0`, private val delegateCallback: `LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$$ExternalSyntheticLambda0`) : RemoteControlClientCompat.PlaybackInfo() {
        // Creates the packet workers by class name; returns null for any other worker class
        override fun INotificationSideChannel(context: Context, workerClassName: String, workerParameters: WorkerParameters): `lambda$scanPackages$0$androidx_mediarouter_media_RegisteredMediaRouteProviderWatcher`? {
            // Matches on the exact class name string, so a subclass or any other name falls
            // through to null.
            if (workerClassName == PacketBackupWorker::class.java.name) {
                // Arguments are positional and must follow the worker constructor's parameter
                // order; this worker takes seven of the ten injected values.
                return PacketBackupWorker(context, workerParameters, appContext, publishPermissions, cacheCreator, collectionSerializer, valueTypeSerializer, loginCallback, delegateCallback)
            }
            if (workerClassName == PeriodicDatabaseWorker::class.java.name) {
                // This worker takes nine injected values in a different order; delegateCallback is
                // not passed.
                return PeriodicDatabaseWorker(context, workerParameters, loginRequestCreator, appContext, loginStatusRetriever, publishPermissions, arraySerializer, cacheCreator, collectionSerializer, valueTypeSerializer, loginCallback)
            }
            return null
        }
    }

    class Companion(private val schedulerProvider: Provider<RemoteControlClientCompat.LegacyImpl>) : Factory<LauncherHolder> {
        override fun get(): LauncherHolder {
            // Each call fetches from the provider and wraps the result in a new LauncherHolder;
            // nothing is cached here.
            return valueOf()
        }

        fun valueOf(): LauncherHolder {
            return cancel(schedulerProvider.get())
        }

        companion object Creator {
            @JvmStatic
            fun cancelAll(provider: Provider<RemoteControlClientCompat.LegacyImpl>): Companion {
                return Companion(provider)
            }

            @JvmStatic
            fun cancel(legacyImpl: RemoteControlClientCompat.LegacyImpl): LauncherHolder {
                return LauncherHolder(legacyImpl)
            }
        }
    }

    class FacebookLoginActivityResultContract(private val externalProvider: Provider<readExternal>) : Factory<getCallbackManager> {
        override fun get(): getCallbackManager {
            // Each call fetches from the provider and builds a new getCallbackManager; nothing is
            // cached.
            return cancel()
        }

        fun cancel(): getCallbackManager {
            return cancelAll(externalProvider.get())
        }

        companion object {
            @JvmStatic
            fun valueOf(provider: Provider<readExternal>): FacebookLoginActivityResultContract {
                return FacebookLoginActivityResultContract(provider)
            }

            @JvmStatic
            fun cancelAll(external: readExternal): getCallbackManager {
                return getCallbackManager(external)
            }
        }
    }

    class FragmentStartActivityDelegate @Inject constructor(private val notificationHelper: NotificationHelper) {
        fun cancel(activeWorkoutService: ActiveWorkoutService, workoutInProgress: NotificationType.WorkoutInProgress) {
            val notificationId = workoutInProgress.notificationId
            val notification = notificationHelper.buildNotification(workoutInProgress)
            // Above API 33 the foreground service is started with an explicit service type
            if (Build.VERSION.SDK_INT > 33) {
                `LifecycleUtils$$ExternalSyntheticApiModelOutline0`.m(activeWorkoutService, notificationId, notification, 2)
            } else {
                activeWorkoutService.startForeground(notificationId, notification)
            }
        }
    }

    class LauncherHolder @Inject constructor(private val scheduler: RemoteControlClientCompat.LegacyImpl) {
        fun cancelAll(workoutId: String) {
            // The workout id travels under the key "workout_id"; changing the key changes what the
            // backup worker receives.
            val inputData = attachConnection.values().INotificationSideChannel("workout_id", workoutId).cancelAll()
            // One-off PacketBackupWorker request built with the connected-network requirement and
            // the workout input data.
            val request = ((`RegisteredMediaRouteProviderWatcher$1`.cancel(PacketBackupWorker::class.java).cancelAll(connectedNetworkRequirement()) as `RegisteredMediaRouteProviderWatcher$1`.cancel).valueOf(inputData) as `RegisteredMediaRouteProviderWatcher$1`.cancel).`INotificationSideChannel$Stub`() as `RegisteredMediaRouteProviderWatcher$1`
            scheduler.INotificationSideChannel(request)
            // Each backup request also schedules the periodic upload again, so the periodic task
            // depends on cancelAll being called at least once.
            schedulePeriodicUpload()
        }

        private fun connectedNetworkRequirement(): RegisteredMediaRouteProvider.ControllerConnection {
            return RegisteredMediaRouteProvider.ControllerConnection.cancelAll().INotificationSideChannel(`RegisteredMediaRouteProviderWatcher$$ExternalSyntheticLambda0`.CONNECTED).cancelAll()
        }

        private fun schedulePeriodicUpload() {
            // Period of 5 hours; the 15-minute value is a separate setting passed through
            // values().
            val request = (`RegisteredMediaRouteProviderWatcher$2`.INotificationSideChannel(PeriodicDatabaseWorker::class.java, 5L, TimeUnit.HOURS).values(15L, TimeUnit.MINUTES) as `RegisteredMediaRouteProviderWatcher$2`.INotificationSideChannel).`INotificationSideChannel$Stub`() as `RegisteredMediaRouteProviderWatcher$2`
            // Every call passes the same fixed name, so repeated backups keep addressing one named
            // periodic entry instead of adding a new name each time.
            scheduler.cancelAll("packet_upload_periodic_task", RegisteredMediaRouteProvider.RegisteredDynamicController.REPLACE, request)
        }

        companion object
    }

    class LoginLoggerHolder {

        // Passes on only the values of the upstream flow that are AppGroupCreationContent.Builder.asBinder
        class cancelAll(private val upstream: Flow<Any?>) : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                // A new filtering collector is made on each collect, and each call collects
                // upstream again.
                upstream.collect(FlowEmitterCollector(collector))
            }
        }

        class FlowEmitterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is AppGroupCreationContent.Builder.asBinder) {
                    // Values of any other type are dropped without error, and null never passes
                    // the type check.
                    downstream.emit(value)
                }
            }
        }
    }
}
