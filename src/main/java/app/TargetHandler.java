/*
 * Callback consuming one target, with a factory making handlers for a target.
 */
package app;

public interface TargetHandler<T> {
    void handle(T target);
    
    public interface Creator<T> {
        TargetHandler<T> create(T target);
    }
}
