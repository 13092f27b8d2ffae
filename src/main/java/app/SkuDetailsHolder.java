/*
 * Final class with no members; only the default constructor exists.
 */
package app;

public final class SkuDetailsHolder {
}
