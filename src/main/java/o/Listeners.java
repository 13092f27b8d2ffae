/*
 * Empty class in package o, with no members or behaviour.
 */
package o;

public final class Listeners {}
