/*
 * Declares an interface that extends ThreadFactoryCallback and adds no members.
 */
package o;

public interface UtilsKt extends ThreadFactoryCallback {
}
