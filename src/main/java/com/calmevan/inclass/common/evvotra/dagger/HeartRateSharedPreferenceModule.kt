/*
 * Provides the SharedPreferences for heart-rate user settings under the PreferencesName qualifier.
 * It opens a private file whose name is built from the "hrm" prefix, which gives
 * "hrm_shared_prefs".
 */
package com.calmevan.inclass.common.evvotra.dagger

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import shared.PreferencesName

@Module
abstract class HeartRateSharedPreferenceModule {
    companion object {
        @PreferencesName("HeartRateUserPreferences")
        @Provides
        fun provideSharedPreferences(context: Context): SharedPreferences {
            val heartRatesSharedPreferencePlaceHolder = "hrm"

            return context.getSharedPreferences("${heartRatesSharedPreferencePlaceHolder}_shared_prefs", Context.MODE_PRIVATE)
        }
    }
}
