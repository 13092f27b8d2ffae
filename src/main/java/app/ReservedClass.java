/*
 * Declares a final class that holds no state and defines no behaviour.
 */
package app;

public final class ReservedClass {}
