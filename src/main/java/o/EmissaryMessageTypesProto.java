/*
 * Empty final class with no members or constructors declared; only the implicit default
 * constructor exists.
 */
package o;

public final class EmissaryMessageTypesProto {
}
