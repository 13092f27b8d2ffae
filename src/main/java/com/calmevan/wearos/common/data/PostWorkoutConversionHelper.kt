/*
 * Converts post-workout metric groups to and from lists of Wear OS DataMap objects, using the
 * shared PostWorkoutDataKeys keys. Writing goes group by group: each group becomes a DataMap
 * holding an array list of per-metric DataMaps. Reading walks the same nesting in reverse. It
 * drops any metric whose title, unit or value is missing, and falls back to SIMPLE for an unknown
 * type string. Strive-score zones are written and read only for STRIVE_SCORE metrics.
 */
package com.calmevan.wearos.common.data

import com.calmevan.wearos.common.data.PostWorkoutDataKeys.KEY_METRIC_METRIC_LISTS
import com.calmevan.wearos.common.data.PostWorkoutDataKeys.KEY_METRIC_STRIVE_SCORE_ZONES
import com.calmevan.wearos.common.data.PostWorkoutDataKeys.KEY_METRIC_TITLE
import com.calmevan.wearos.common.data.PostWorkoutDataKeys.KEY_METRIC_TYPE
import com.calmevan.wearos.common.data.PostWorkoutDataKeys.KEY_METRIC_UNIT
import com.calmevan.wearos.common.data.PostWorkoutDataKeys.KEY_METRIC_VALUE
import com.calmevan.wearos.common.data.PostWorkoutMetricType.SIMPLE
import com.calmevan.wearos.common.data.PostWorkoutMetricType.STRIVE_SCORE
import com.google.android.gms.wearable.DataMap
import javax.inject.Inject
import timber.log.Timber

class PostWorkoutConversionHelper @Inject constructor() {
  fun readPostWorkoutMetricsGroupsFromDataMap(metricGroupsList: List<DataMap>): List<PostWorkoutMetricsGroup> {
    Timber.d("readPostWorkoutMetricsGroupsFromDataMap() called with: metricGroupsList = [$metricGroupsList]")
    val metricsGroupList = metricGroupsList.map { dataMap ->
      val metricsList = dataMap.getDataMapArrayList(KEY_METRIC_METRIC_LISTS) ?: emptyList()
      val metrics = metricsList.mapNotNull { metricDataMap ->
        readPostWorkoutMetricFromDataMap(metricDataMap!!)
      }
      PostWorkoutMetricsGroup(metrics)
    }

    return metricsGroupList
  }

  private fun readPostWorkoutMetricFromDataMap(dataMap: DataMap): PostWorkoutMetric? {
    Timber.d("readPostWorkoutMetricFromDataMap() called with: dataMap = [$dataMap]")

    // A missing title or unit returns null, and mapNotNull in the caller then drops that metric
    // from its group.
    val title = dataMap.getString(KEY_METRIC_TITLE) ?: return null
    val unit = dataMap.getString(KEY_METRIC_UNIT) ?: return null
    val value = dataMap.getString(KEY_METRIC_VALUE)
    val type = convertTypeStringToPostWorkoutMetric(dataMap.getString(KEY_METRIC_TYPE))

    var striveScoreZones: List<Int>? = null
    if (type == STRIVE_SCORE) {
      // An empty zone list is stored as null, the same as a metric that has no zones.
      striveScoreZones = dataMap.getIntegerArrayList(KEY_METRIC_STRIVE_SCORE_ZONES)?.takeIf {
        it.isNotEmpty()
      }
    }
    return value?.let { PostWorkoutMetric(title = title, value = it, unit = unit, type = type, striveScoreZones = striveScoreZones) }
  }

  private fun convertTypeStringToPostWorkoutMetric(value: String?): PostWorkoutMetricType {
    // An unknown or null type string, for example when the key is missing, maps to SIMPLE instead
    // of failing.
    return PostWorkoutMetricType.entries.find { it.value == value } ?: SIMPLE
  }

  fun convertPostWorkoutMetricsGroupsToDataMap(groups: List<PostWorkoutMetricsGroup>): List<DataMap> {
    return groups.map { convertPostWorkoutMetricsGroupToDataMap(it) }
  }

  private fun convertPostWorkoutMetricsGroupToDataMap(group: PostWorkoutMetricsGroup): DataMap {
    val dataMap = DataMap()
    val metricsList = group.metrics.map { convertPostWorkoutMetricToDataMap(it) }
    dataMap.putDataMapArrayList(KEY_METRIC_METRIC_LISTS, ArrayList(metricsList))
    return dataMap
  }

  private fun convertPostWorkoutMetricToDataMap(metric: PostWorkoutMetric): DataMap {
    val dataMap = DataMap()
    dataMap.putString(KEY_METRIC_TITLE, metric.title)
    dataMap.putString(KEY_METRIC_UNIT, metric.unit)
    dataMap.putString(KEY_METRIC_TYPE, metric.type.value)
    // Zones on other metric types are never written, so after a round trip they come back as null.
    if (metric.type == STRIVE_SCORE) {
      // put the strive zones list only if exists
      metric.striveScoreZones?.let { dataMap.putIntegerArrayList(KEY_METRIC_STRIVE_SCORE_ZONES, ArrayList(it)) }
    }
    dataMap.putString(KEY_METRIC_VALUE, metric.value)
    return dataMap
  }
}
