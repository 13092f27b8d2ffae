/*
 * Empty final class: no fields, constructors or methods are declared.
 */
package o;

public final class LiveReference {}
