/*
 * Declares an empty final class with no declared fields, methods or state.
 */
package o;

public final class isTypeId {}
