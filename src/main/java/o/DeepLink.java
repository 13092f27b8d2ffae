/*
 * Declares a final generic class over K and V with no declared members.
 */
package o;

public final class DeepLink<K, V> {
}
