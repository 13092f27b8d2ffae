package com.calmevan.insights.performance.modal

import android.os.Parcelable
import com.calmevan.insights.performance.data.PerformanceInsightDomainModel
import kotlinx.parcelize.Parcelize

/**
 * Parameter for [InsightModalFragment].
 *
 * @property insightDomainModel the insight shown in the modal
 */
@Parcelize
data class InsightModalFragmentParameter(
  val insightDomainModel: PerformanceInsightDomainModel
) : Parcelable
