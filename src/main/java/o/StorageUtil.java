/*
 * Final class with no members; it declares no fields or methods.
 */
package o;

public final class StorageUtil {}
