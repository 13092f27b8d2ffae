package shared

import javax.inject.Qualifier

/**
 * Qualifies the SharedPreferences of the file that name stands for (HeartRateSharedPreferenceModule
 * provides "HeartRateUserPreferences").
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferencesName(val name: String)
