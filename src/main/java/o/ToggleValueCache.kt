package o

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The last values the remote toggle source gave, kept in shared preferences so that they are read
 * while the remote source is not there (before it is set, and on the next start). A toggle that
 * has no cached value reads its default. Each kind of value has its own keys ("boolean:name",
 * "int:name", ...), since a toggle and an integer toggle may share a name.
 */
class ToggleValueCache @Inject constructor(application: Application) {
    private val prefs: SharedPreferences =
        application.getSharedPreferences("feature_toggle_values", Context.MODE_PRIVATE)

    fun getBooleanValue(toggle: BooleanToggle): Boolean = prefs.getBoolean("boolean:" + toggle.name(), toggle.defaultValue())

    fun putBooleanValue(name: String, value: Boolean) {
        prefs.edit().putBoolean("boolean:$name", value).apply()
    }

    fun getIntegerValue(toggle: IntegerToggle): Int = prefs.getInt("int:" + toggle.name(), toggle.defaultValue())

    /** Also holds an experiment's rollout value, under the experiment's name. */
    fun putIntegerValue(name: String, value: Int) {
        prefs.edit().putInt("int:$name", value).apply()
    }

    /** The experiment's cached rollout value, or [fallback] when none is cached. */
    fun getExperimentValue(experiment: ExperimentToggle, fallback: Int): Int = prefs.getInt("int:" + experiment.name(), fallback)

    /** A variant that is not cached reads its default; an id that names no variant reads false. */
    fun getVariantValue(experiment: ExperimentToggle, variantId: String): Boolean {
        val variant = experiment.variants().firstOrNull { it.name() == variantId }
        return prefs.getBoolean("variant:" + experiment.name() + ":" + variantId, variant?.defaultValue() ?: false)
    }

    fun putVariantValue(experimentName: String, variantId: String, value: Boolean) {
        prefs.edit().putBoolean("variant:$experimentName:$variantId", value).apply()
    }

    fun getDoubleValue(toggle: DoubleToggle): Double {
        val key = "double:" + toggle.name()
        return if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else toggle.defaultValue()
    }

    fun putDoubleValue(name: String, value: Double) {
        prefs.edit().putLong("double:$name", java.lang.Double.doubleToRawLongBits(value)).apply()
    }

    fun getStringValue(toggle: StringToggle): String? {
        val key = "string:" + toggle.name()
        return if (prefs.contains(key)) prefs.getString(key, null) else toggle.defaultValue()
    }

    /** A null value drops the cached value, so the toggle's default is read. */
    fun putStringValue(name: String, value: String?) {
        prefs.edit().putString("string:$name", value).apply()
    }
}
