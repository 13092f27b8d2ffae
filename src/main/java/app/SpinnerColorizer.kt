package app

import android.view.View
import app.Comparison.ComparisonInput
import app.StatsData.Stats

class SpinnerColorizer @InjectableConstructor constructor(private val colorProvider: ColorProvider) {
  companion object

  @Suppress("MagicNumber")
  fun compareInput(dataPoint: ComparisonInput): AverageState {
    return compareToAverage(
      progress = dataPoint.progress(),
      average = dataPoint.average(),
      threshold = 1.0f / 7,
    )
  }

  fun compareStats(stats: Stats): AverageState {
    return compareToAverage(
      progress = stats.progress(),
      average = stats.average(),
      threshold = 1.0f / 7,
    )
  }

  /**
   * Gives [colorizedView] the background [alternativeColor] when [invertFilterColor] is set, else [normalColor], and
   * sets [backgroundView] to half alpha in the inverted case.
   */
  fun colorize(
    invertFilterColor: Boolean,
    colorizedView: View,
    backgroundView: View,
    normalColor: Int,
    alternativeColor: Int,
  ) {
    val color = if (invertFilterColor) alternativeColor else normalColor
    val backgroundViewAlpha = if (invertFilterColor) 0.5f else 1.0f
    colorizedView.setBackgroundColor(colorProvider.resolveColor(color))
    backgroundView.alpha = backgroundViewAlpha
  }

  /**
   * Missing values, a zero progress or a relative difference below [threshold] count as WITH_AVERAGE.
   */
  private fun compareToAverage(
    progress: Double?,
    average: Double?,
    threshold: Float,
  ): AverageState {
    return when {
      // Excluding zero progress keeps the division on the next line defined.
      progress == null || average == null || progress == 0.0 -> AverageState.WITH_AVERAGE
      // The difference is relative to progress. For example, progress 7 and average 7.5 give 0.5 /
      // 7 ≈ 0.071, which is below 1/7 ≈ 0.143, so the result is WITH_AVERAGE.
      Math.abs(progress - average) / progress < threshold -> AverageState.WITH_AVERAGE
      // ABOVE_AVERAGE here means the average exceeds progress.
      average > progress -> AverageState.ABOVE_AVERAGE
      else -> AverageState.BELOW_AVERAGE
    }
  }
}
