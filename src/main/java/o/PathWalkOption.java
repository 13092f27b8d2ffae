/*
 * Declares a single void method, visit, that takes a WalkContext.
 */
package o;

public interface PathWalkOption {
    void visit(WalkContext context);
}
