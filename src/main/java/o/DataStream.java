/*
 * Narrows Source into a distinct type that adds no members.
 */
package o;

public interface DataStream extends Source {
}
