/*
 * Final class with no members, so it only declares the type.
 */
package o;

public final class BucketsHolder {
}
