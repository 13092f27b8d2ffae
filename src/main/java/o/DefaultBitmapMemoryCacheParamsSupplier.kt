/*
 * Declares the navigation operations a host implements: navigating by strings or a
 * DynamicDefaultDiskStorageFactory, dismissing, clearing, opening instructor and circuits screens,
 * and resetting.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Instructor

interface DefaultBitmapMemoryCacheParamsSupplier {

    fun navigateTo(navItem: String, screenClass: String, parameters: String, id: NavigationSource)
    fun navigateTo(navItem: DynamicDefaultDiskStorageFactory, id: NavigationSource)

    fun dismiss()
    fun dismiss(tag: String)
    fun clearAll()
    fun openInstructor(instructor: Instructor, source: String)
    fun openCircuitsWorkout(id: String, seed: CircuitsWorkoutFullData, callback: fetchEncodedImage)
    /**
     * movementId defaults to null, so callers may pass only workoutId.
     */
    fun launchCircuitsMovementDetailModal(workoutId: String, movementId: String? = null)
    fun reset()
}
