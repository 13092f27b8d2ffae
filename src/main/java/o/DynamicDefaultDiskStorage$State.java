/*
 * Declares an empty public final class whose only member is the default constructor.
 */
package o;

public final class DynamicDefaultDiskStorage$State {
}
