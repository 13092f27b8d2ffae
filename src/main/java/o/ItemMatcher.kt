/*
 * True when any element of a Performer is a TargetStep.
 */
package o

val Performer.hasTargetStep
    get(): Boolean =
        any { it is TargetStep }
