/*
 * Declares a final class with no declared members, so it carries only its type.
 */
package o;

public final class CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsFragmentcircuits_platform_digital_release {
}
