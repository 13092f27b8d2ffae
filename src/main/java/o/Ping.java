/*
 * A final class that declares nothing. Only the implicit public constructor exists.
 */
package o;

public final class Ping {
}
