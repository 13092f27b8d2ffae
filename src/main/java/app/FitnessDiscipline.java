/*
 * Empty final class with no fields or methods; instances hold no state.
 */
package app;

public final class FitnessDiscipline {
}
