/*
 * Empty final class with no fields or methods, holding no state.
 */
package app;

public final class Providers {}
