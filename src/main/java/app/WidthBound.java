/*
 * A marker interface with no members, typed by a subtype of DecorationWidth.Bound.
 */
package app;

public interface WidthBound<T extends DecorationWidth.Bound> {

}
