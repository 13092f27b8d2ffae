/*
 * Abstract callback that receives a single boolean through handle.
 */
package o;

public abstract class BooleanHandler {
    public abstract void handle(boolean value);
}
