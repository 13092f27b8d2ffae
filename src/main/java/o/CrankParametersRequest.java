/*
 * Empty final class with no fields or methods, carrying no state.
 */
package o;

public final class CrankParametersRequest {
}
