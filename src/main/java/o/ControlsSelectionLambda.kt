/*
 * Wraps ControlsSelection.create as a suspend operator, passing the fitness flag and levels config
 * straight through to choose the class workout controls.
 */
package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile

internal class ControlsSelectionLambda {
    suspend operator fun invoke(
        isFitnessConfig: Boolean,
        rmsHrLevelsConfigDto: RmsHrLevelsConfigDto
    ): ClassWorkoutFragmentDelegateMobile.ControlsSelection =
        ClassWorkoutFragmentDelegateMobile.ControlsSelection.create(isFitnessConfig, rmsHrLevelsConfigDto)
}
