/*
 * Abstract base requiring each subclass to supply a no-argument render method.
 */
package o;

public abstract class ItemModel {
    public abstract void render();
}
