/*
 * Final class with no declared members, so it holds no state at all.
 */
package o;

public final class ConnectionSpecCompanion {
}
