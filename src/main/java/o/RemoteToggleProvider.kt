package o

import javax.inject.Inject

/**
 * The remote toggle source (bound under "OptimizelyToggleStore"). There is no remote datafile in
 * this build, so it answers from what each call gives it: the toggle's default, the variant's
 * default, or the fallback passed in.
 */
class RemoteToggleProvider @Inject constructor() {
    fun getBooleanValue(toggle: BooleanToggle): Boolean = toggle.defaultValue()

    fun getIntegerValue(toggle: IntegerToggle): Int = toggle.defaultValue()

    fun getDoubleValue(toggle: DoubleToggle): Double = toggle.defaultValue()

    fun getStringValue(toggle: StringToggle): String? = toggle.defaultValue()

    fun getExperimentValue(experiment: ExperimentToggle, fallback: Int): Int = fallback

    /** An id that names no variant reads false. */
    fun getVariantValue(experiment: ExperimentToggle, variantId: String): Boolean =
        experiment.variants().firstOrNull { it.name() == variantId }?.defaultValue() ?: false
}
