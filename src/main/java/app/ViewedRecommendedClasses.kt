/*
 * Analytics event sent when recommended classes are shown, recording the source's analytics name,
 * how many classes there were and each class's ID.
 */
package app

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel

internal class ViewedRecommendedClasses(
    source: RecommendationSource,
    classes: List<SurveyRecommendationDomainModel>
) : AnalyticsEvent() {
    init {
        putProperty("Source", source.analyticsName())
        putProperty("Number of Classes", classes.size)
        putProperty(
            "Class IDs",
            classes.map(SurveyRecommendationDomainModel::classId)
        )
    }
    override fun getName(): String = "Viewed Recommended Classes"
}
