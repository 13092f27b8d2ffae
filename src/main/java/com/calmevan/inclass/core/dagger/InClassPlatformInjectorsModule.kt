/*
 * Declares how the in-class screen's host interfaces, fragments, network service and preference
 * stores are supplied. Each bind method takes the same InClassHost and exposes it as one narrower
 * host interface, so a single host object backs navigation, dialogs, session, blocks, metrics,
 * notes, player, companion device, overlay, toolbar and rating. The parameterless abstract methods
 * return the fragment and dialog types that the screen hosts. The companion object builds concrete
 * objects: a service from a factory, and two storage-then-repository pairs over a shared
 * preference store.
 */
package com.calmevan.inclass.core.dagger

import android.content.Context
import com.calmevan.circuits.uicomponents.MovementGroupDescriptionModal
import com.calmevan.inclass.circuits.editblock.EditBlockModalFragment
import com.calmevan.inclass.circuits.inworkout.CircuitsInstructorNotesModal
import com.calmevan.inclass.common.evvotra.heartrate.birthdate.BirthdateSettingsDialog
import com.calmevan.inclass.common.evvotra.heartrate.connection.HeartRateMonitorConnectionDialog
import com.calmevan.inclass.common.evvotra.heartrate.privacy.HeartRatePrivacyAgreementModal
import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.Platform
import com.raltabex.dto.WorkoutDeviceType
import com.raltabex.dto.toWorkoutDeviceType
import app.ClassPreferencesRepository
import app.ClassPreferencesStorage
import app.InClassBlockHost
import app.InClassCompanionDeviceHost
import app.InClassDialogHost
import app.InClassHost
import app.InClassMetricsHost
import app.InClassNavigator
import app.InClassNotesHost
import app.InClassOverlayHost
import app.InClassPlayerHost
import app.InClassRatingHost
import app.InClassService
import app.InClassSessionHost
import app.InClassToolbarHost
import app.PreferenceStores
import app.ServiceClient
import app.ServiceFactory
import app.ServiceSerializer
import app.WorkoutPreferencesRepository
import app.WorkoutPreferencesStorage

/**
 * Abstract methods carry no bodies; the implementation that supplies them lives outside this
 * class.
 */
abstract class InClassPlatformInjectorsModule {
    abstract fun bindNavigator(injector: InClassHost): InClassNavigator

    abstract fun provideRateWorkoutBottomSheetFragment(): RateWorkoutBottomSheetFragment

    abstract fun provideBirthdateSettingsDialog(): BirthdateSettingsDialog

    abstract fun provideHeartRatePrivacyAgreementModal(): HeartRatePrivacyAgreementModal

    abstract fun bindDialogHost(injector: InClassHost): InClassDialogHost

    abstract fun bindSessionHost(injector: InClassHost): InClassSessionHost

    abstract fun provideStriveScoreEducationModal(): StriveScoreEducationModal

    abstract fun provideInWorkoutFragment(): InWorkoutFragment

    abstract fun bindBlockHost(injector: InClassHost): InClassBlockHost

    abstract fun bindMetricsHost(injector: InClassHost): InClassMetricsHost

    abstract fun bindNotesHost(injector: InClassHost): InClassNotesHost

    /**
     * Same pattern as the other bind methods; only the parameter name differs.
     */
    abstract fun bindPlayerHost(clazz: InClassHost): InClassPlayerHost

    abstract fun provideHeartRateMonitorConnectionDialog(): HeartRateMonitorConnectionDialog

    abstract fun bindCompanionDeviceHost(injector: InClassHost): InClassCompanionDeviceHost

    abstract fun bindOverlayHost(clazz: InClassHost): InClassOverlayHost

    abstract fun bindToolbarHost(clazz: InClassHost): InClassToolbarHost

    abstract fun provideMovementGroupDescriptionModal(): MovementGroupDescriptionModal

    abstract fun bindRatingHost(injector: InClassHost): InClassRatingHost

    abstract fun provideCircuitsInstructorNotesModal(): CircuitsInstructorNotesModal

    abstract fun provideEditBlockModalFragment(): EditBlockModalFragment

    companion object {
        /**
         * Delegates to the toWorkoutDeviceType extension, so the mapping from each Platform value
         * is defined there.
         */
        fun workoutDeviceTypeOf(platform: Platform): WorkoutDeviceType = platform.toWorkoutDeviceType()

        /**
         * The client and serializer arrive as dagger.Lazy handles and are passed on unresolved, so
         * create decides when get is called on them.
         */
        fun provideInClassService(
            adapter: ServiceFactory,
            scheme: dagger.Lazy<ServiceClient>,
            gson: dagger.Lazy<ServiceSerializer>
        ): InClassService {
            // The second and third parameters of create keep their defaults.
            return adapter.create(scheme, serializer = gson) as InClassService
        }

        /**
         * Builds the workout preference storage from the context's preference store, the JSON
         * helper and the third argument, passed through untouched.
         */
        fun context(activity: Context, adapter: JsonHelper, mockedEngine: Any): WorkoutPreferencesStorage =
            WorkoutPreferencesStorage(PreferenceStores.storeFor(activity), adapter, mockedEngine)

        /**
         * Wraps the storage built by the method above, so that storage has to exist before the
         * repository can be made.
         */
        fun workoutPreferencesRepository(
            init: WorkoutPreferencesStorage
        ): WorkoutPreferencesRepository {
            return WorkoutPreferencesRepository(init)
        }

        /**
         * Mirrors the workout storage builder, but produces the class preference storage over the
         * store for the given context.
         */
        fun classPreferencesStorage(context: Context, moshi: JsonHelper, account: Any): ClassPreferencesStorage =
            ClassPreferencesStorage(PreferenceStores.storeFor(context), moshi, account)

        /**
         * Wraps the class preference storage, in the same order as the workout pair.
         */
        fun classPreferencesRepository(legalDocumentsStorage: ClassPreferencesStorage): ClassPreferencesRepository {
            return ClassPreferencesRepository(legalDocumentsStorage)
        }
    }
}
