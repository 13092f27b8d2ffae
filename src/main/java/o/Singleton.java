/*
 * Empty final class with no declared members, so its instances carry no state or behavior.
 */
package o;

public final class Singleton {
}
