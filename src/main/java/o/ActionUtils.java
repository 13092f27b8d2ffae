/*
 * Combines two actions into one, returning the first unchanged when the second is EMPTY.
 */
package o;

public final class ActionUtils {
    static {
        Action.Empty empty = Action.EMPTY;
    }

    public static Action combine( Action action1,  Action action2) {
        return action2 != Action.EMPTY
                ? (Action)new CombinedAction(action1, action2)
                : action1;
    }
}
