package o;

/**
 * Abstract and empty, so a subclass inherits only the type itself.
 */
public abstract class GoalMesgListener {
}
