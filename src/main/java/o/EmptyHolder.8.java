/*
 * Empty final class with no fields, methods or behaviour.
 */
package o;

public final class EmptyHolder {}
