/*
 * Extends ParameterCreatorBase without adding or overriding any members.
 */
package o;

public class CircuitsWorkoutParameterCreator extends ParameterCreatorBase {
}
