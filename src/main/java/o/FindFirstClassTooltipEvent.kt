/*
 * Describes the analytics event sent when the Find First Class tooltip is viewed, recording a
 * fixed survey name and the tooltip read from the survey response at construction.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.findfirstclass.SurveyResponseDomainModel

class FindFirstClassTooltipEvent(surveyResponse: SurveyResponseDomainModel) : AnalyticsEvent() {

    init {
        // The survey name is constant, so only the tooltip property differs between instances.
        putProperty("Survey Name", "Find First Class")
        putProperty("Tooltip", surveyResponse.tooltip())
    }

    override fun getName(): String {
            var i = counterB + 27
            counterA = i % 128
            i % 2
            i = counterB + 37
            counterA = i % 128
            i % 2
            return "Viewed Find First Class Tooltip"
        }

    companion object {
        private var counterA = 0
        private var counterB = 1

        init {
            val i = counterA + 41
            counterB = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }
}
