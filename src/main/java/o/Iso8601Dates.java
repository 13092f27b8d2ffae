/*
 * Final class declared with no fields, methods or constructors.
 */
package o;

public final class Iso8601Dates {

}
