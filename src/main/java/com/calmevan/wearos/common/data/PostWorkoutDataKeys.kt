package com.calmevan.wearos.common.data

/**
 * Helper object to centrally manage keys being used when posting or reading post workout data.
 */
internal object PostWorkoutDataKeys {
  // Prefix for keys
  const val POST_WORKOUT_PREFIX = "POST_WORKOUT"

  // metrics group data
  const val KEY_METRIC_METRIC_LISTS = "${POST_WORKOUT_PREFIX}_METRIC_LISTS"

  // metric data
  const val KEY_METRIC_TITLE = "${POST_WORKOUT_PREFIX}_METRIC_TITLE"
  /**
   * Writer and reader share these strings; changing one stops maps written with the old key from
   * being read.
   */
  const val KEY_METRIC_UNIT = "${POST_WORKOUT_PREFIX}_METRIC_UNIT"
  const val KEY_METRIC_TYPE = "${POST_WORKOUT_PREFIX}_METRIC_TYPE"
  const val KEY_METRIC_VALUE = "${POST_WORKOUT_PREFIX}_METRIC_VALUE"
  const val KEY_METRIC_STRIVE_SCORE_ZONES = "${POST_WORKOUT_PREFIX}_METRIC_SSZ"
}
