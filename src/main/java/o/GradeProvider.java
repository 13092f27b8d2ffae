/*
 * Declares two queries: the current Grade, and whether a layout has been requested.
 */
package o;

public interface GradeProvider {
    Grade grade();

    boolean isLayoutRequested();
}
