/*
 * Declares one operation with no arguments and no result, run by calling perform.
 */
package app;

public interface Action {
    void perform();
}
