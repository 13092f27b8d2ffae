/*
 * Adds an int size() method to the ItemSource contract for Item subtypes.
 */
package o;

public interface Sized<T extends Item> extends ItemSource<T> {
   int size();
}
