/*
 * Final class with no fields, methods or constructors beyond the default.
 */
package o;

public final class ImmutableMapValues2 {}
