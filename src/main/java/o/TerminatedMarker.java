/*
 * A final class declaring no fields, constructors or methods; it carries no data.
 */
package o;

public final class TerminatedMarker {}
