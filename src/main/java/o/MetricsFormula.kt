/*
 * Estimates a profile's basal energy rate per second from pound and inch measurements, then scales
 * it by a fixed factor; two instances are equal exactly when their factors compare equal.
 */
package o

import com.calmevan.metrics.model.MetricsGender

class MetricsFormula(@JvmField val factor: Double) : CalorieModel.CalorieCalculator {
  /** Basal metabolic rate per second for the profile, multiplied by [factor]. */
  override fun calculate(profile: CalorieModel.CalorieProfile): Double {
    val weightKg = profile.weightLb() * POUND_TO_KG
    val heightCm = profile.heightInches() * INCHES_TO_CM
    // Only MALE takes the male terms; every other gender value falls through to the female terms.
    // Example: a 154 lb, 70 in, 30-year-old male gives 69.85 kg and 177.8 cm, so (960.5 + 889 −
    // 202.8 + 66) / 86400 ≈ 0.0198 per second.
    val perSecond = when (profile.gender()) {
      MetricsGender.MALE -> (weightKg * WEIGHT_TERM_MALE +
          HEIGHT_TERM_MALE * heightCm -
          profile.age() * AGE_TERM_MALE +
          BMR_CONSTANT_MALE) / SECONDS_PER_DAY
      else -> (weightKg * WEIGHT_TERM_FEMALE +
          heightCm * HEIGHT_TERM_FEMALE -
          profile.age() * AGE_TERM_FEMALE +
          BMR_CONSTANT_FEMALE) / SECONDS_PER_DAY
    }
    return perSecond * factor
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MetricsFormula) {
      return false
    }
    // Using compareTo rather than == makes two NaN factors equal and keeps 0.0 and -0.0 apart,
    // which matches Double.hashCode.
    return factor.compareTo(other.factor) == 0
  }

  override fun hashCode(): Int = factor.hashCode()

  override fun toString(): String = "setFeatureMask(cancelAll=$factor)"

  companion object {
    private const val POUND_TO_KG = 0.453592
    private const val INCHES_TO_CM = 2.54
    private const val WEIGHT_TERM_MALE = 13.75
    private const val HEIGHT_TERM_MALE = 5.00
    private const val AGE_TERM_MALE = 6.76
    private const val BMR_CONSTANT_MALE = 66.0
    private const val WEIGHT_TERM_FEMALE = 9.56
    private const val HEIGHT_TERM_FEMALE = 1.85
    private const val AGE_TERM_FEMALE = 4.68
    private const val BMR_CONSTANT_FEMALE = 655.0
    private const val SECONDS_PER_DAY = 86400.0
  }
}
