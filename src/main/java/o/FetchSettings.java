/*
 * Final class with no fields or methods beyond the implicit default constructor.
 */
package o;

public final class FetchSettings {
}
