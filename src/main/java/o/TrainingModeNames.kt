/*
 * Maps each TrainingMode to a display label, blank for Circuits and unlisted modes.
 */
package o

fun TrainingMode.displayName() = when(this){
    TrainingMode.Circuits -> ""
    TrainingMode.Instructed -> "Instructed"
    TrainingMode.Freestyle-> "Freestyle"
    else -> ""
}
