/*
 * Holds a workout load result and a performance graph load result, each an Either of data or
 * Throwable, plus three boolean flags.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData

data class GestureDetectorState(val workoutResult: Either<Workout, Throwable>, val performanceGraphResult: Either<PerformanceGraphData, Throwable>, val primaryFlag: Boolean, val secondaryFlag: Boolean, val tertiaryFlag: Boolean) {
    // Keeps the string form fixed, independent of the property names.
    override fun toString(): String {
        // Each Either is rendered by its own toString, and flags print as true or false.
        return "StandardScaleGestureDetector(ProtoBufTypeBuilder=" + workoutResult + ", BuiltInFictitiousFunctionClassFactory=" + performanceGraphResult + ", findIgnoreUnknownProperties=" + primaryFlag + ", accessgetALLcp=" + secondaryFlag + ", setIconSize=" + tertiaryFlag + ")"
    }
}
