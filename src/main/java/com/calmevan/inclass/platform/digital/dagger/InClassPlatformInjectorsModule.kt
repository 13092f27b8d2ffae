/*
 * Dagger bindings for the in-class screens. One getExtraDataFromIntent implementation is exposed
 * under nine interface types. Android injectors are generated for five fragments and modals, and
 * the companion supplies a checkInternetPermission and a WorkoutDeviceType. @Binds only aliases a
 * type, so each of the nine interface types resolves to the binding of getExtraDataFromIntent. If
 * that class is scoped, all nine share one instance; otherwise each request creates a new one.
 */
package com.calmevan.inclass.platform.digital.dagger

import com.calmevan.circuits.uicomponents.MovementGroupDescriptionModal
import com.calmevan.inclass.circuits.editblock.EditBlockModalFragment
import com.calmevan.inclass.circuits.inworkout.CircuitsInstructorNotesModal
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment
import com.calmevan.inclass.platform.digital.InWorkoutFragment
import com.raltabex.dto.Platform
import com.raltabex.dto.WorkoutDeviceType
import com.raltabex.dto.toWorkoutDeviceType
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.LoginResult
import o.LoginStatusClient
import o._setterPriority
import o.checkInternetPermission
import o.component4
import o.getAuthenticationToken
import o.getCurrentHandler
import o.getExtraDataFromIntent
import o.getInProgress
import o.getMethodLoggingExtras
import o.isExpressLoginAllowed
import o.needsInternetPermission
import o.processCodeExchange
import o.setMethodLoggingExtras

@Module
abstract class InClassPlatformInjectorsModule {

    @Binds
    abstract fun authenticationToken(
        authenticationTokenDigitalPlatformModuleImpl: getExtraDataFromIntent
    ): getAuthenticationToken

    @Binds
    abstract fun expressLoginAllowed(
        expressLoginAllowedDigitalPlatformModuleImpl: getExtraDataFromIntent
    ): isExpressLoginAllowed

    @Binds
    abstract fun loginResult(loginResultDigitalPlatformModuleImpl: getExtraDataFromIntent): LoginResult

    @Binds
    abstract fun loginStatusClient(loginStatusClientDigitalPlatformModuleImpl: getExtraDataFromIntent): LoginStatusClient

    @Binds
    abstract fun methodLogging(methodLoggingDigitalPlatformModuleImpl: getExtraDataFromIntent): getMethodLoggingExtras

    @Binds
    abstract fun methodLoggingExtras(methodLoggingDigitalPlatformModuleImpl: getExtraDataFromIntent): setMethodLoggingExtras

    @Binds
    abstract fun needsInternetPermission(needsAnInternetPermissionDigitalPlatformModuleImpl: getExtraDataFromIntent): needsInternetPermission

    @Binds
    abstract fun provideCodeExchange(crossCodeExchangeModuleImpl: getExtraDataFromIntent): processCodeExchange

    @Binds
    abstract fun componentBinding(checkPermissionModuleImpl: getExtraDataFromIntent): component4

    @ContributesAndroidInjector
    abstract fun inWorkoutFragment(): InWorkoutFragment

    @ContributesAndroidInjector
    abstract fun movementGroupDescriptionModal(): MovementGroupDescriptionModal

    @ContributesAndroidInjector
    abstract fun editBlockModalFragment(): EditBlockModalFragment

    @ContributesAndroidInjector
    abstract fun instructorNotesModal(): CircuitsInstructorNotesModal

    @ContributesAndroidInjector
    abstract fun rateWorkoutBottomSheet(): RateWorkoutBottomSheetFragment

    companion object {

        /**
         * This follows the same pattern as createOnCompleteListener in HeartRateModule. TargetApi
         * on the event logger receives two Lazy providers, the second passed by name as
         * secondaryProvider. The result is cast, throwing ClassCastException if the type does not
         * match.
         */
        @Provides
        fun createPermission(
            eventLogger: _setterPriority,
            castMethodProvider: Lazy<getInProgress>,
            activityCreationIntentProvider: Lazy<getCurrentHandler>
        ): checkInternetPermission = eventLogger.TargetApi(
            castMethodProvider,
            secondaryProvider = activityCreationIntentProvider) as checkInternetPermission

        /**
         * The injected Platform is mapped through toWorkoutDeviceType on every request, since the
         * method is unscoped. The graph must therefore bind Platform for this module to compile.
         */
        @Provides
        fun toDeviceType(platform: Platform): WorkoutDeviceType = platform.toWorkoutDeviceType()
    }
}
