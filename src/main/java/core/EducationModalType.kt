package core

/**
 * What the circuits education modal offers (CircuitsEducationModalParameter.type): BROWSE_WORKOUTS
 * shows both buttons as "browse workouts", which close the modal and open the circuits workouts;
 * DONE hides the second button and makes the first a "done" that closes the modal (the two modes of
 * the modal's delegate, app/CircuitsEducationModalFragmentDelegate.kt).
 */
enum class EducationModalType {
    BROWSE_WORKOUTS,
    DONE
}
