package com.calmevan.healthconnect

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * The Health Connect screen's injector, with its fragment module and the permissions it asks Health
 * Connect for (HealthConnectCommonModule, which names them, doesn't build). MainActivityModule
 * includes it.
 */
@Module
abstract class HealthConnectInjectorsModule {
    @ContributesAndroidInjector(modules = [HealthConnectFragmentModule::class, HealthConnectPermissionsModule::class])
    abstract fun contributeHealthConnectFragment(): HealthConnectFragment
}

@Module
object HealthConnectPermissionsModule {
    /** Writing the records that the workout sync writes (o.HealthConnectWorkoutStore). */
    @Provides
    fun provideRequiredPermissions(): Set<String> = setOf(
        HealthPermission.getWritePermission(ExerciseSessionRecord::class),
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
    )
}
