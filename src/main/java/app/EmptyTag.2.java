/*
 * Final class with no members, so its instances hold no state.
 */
package app;

public final class EmptyTag {}
