/*
 * Declares an empty marker interface whose type parameter must extend saveProperties.
 */
package o;

public interface CustomData<T extends saveProperties> {
}
