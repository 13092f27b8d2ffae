/*
 * Builds the analytics event for an extreme goal warning. The constructor stores the source,
 * metric type and goal value as properties. The source and goal type go through their own
 * analytics-value mappings first, and getName supplies the fixed event name.
 */
package app

import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

class ExtremeGoalWarningEvent(source : NavigationSource, goalType : GoalType, goalValue : String) : AnalyticsEvent() {
    
    init {
        super.putProperty("Source", source.analyticsValue())
        super.putProperty("Metric Type", goalType.getAnalyticValue())
        super.putProperty("Goal Value", goalValue)
    }
    
    /**
     * The event name is always the same constant, whatever the counter values are.
     */
    override fun getName() : String {
        val step : Int = branchCounter + 113
        branchState = step % 128
        val parity : Boolean = step % 2 == 0
        val eventName : String = "Extreme Goal Warning"
        val nextStep : Int = branchCounter + 65
        branchState = nextStep % 128
        if (nextStep % 2 != 0) {
            val hash : Any? = (null as Any?)!!.hashCode()
        }
        return eventName
    }
    
    companion object {
        private var branchState : Int = 0
        
        private var branchCounter : Int = 1
    }
}
