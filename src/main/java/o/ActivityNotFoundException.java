/*
 * Declares an empty public class in package o; it is not final.
 */
package o;

public class ActivityNotFoundException {
}
