/*
 * Final class in package o that declares no fields or methods.
 */
package o;

public final class CacheWithNullableValues {
}
