/*
 * Declares three no-argument, package-private callbacks: apply, prepare and reset.
 */
package app;

interface StepCallbacks {
    void apply();

    void prepare();

    void reset();
}
