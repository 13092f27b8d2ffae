/*
 * Maps one Action to another through a single method.
 */
package o;

public interface RequestCodeMapper {
    Action map(Action action);
}
