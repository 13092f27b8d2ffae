/*
 * A List contract extended with indexed item access, a bounds check against ListBounds, and
 * copying.
 */
package o;

public interface ExtendedList extends java.util.List {
   java.util.List getItems();

   Object getItem(int index);

   void checkBounds(ListBounds bounds);

   ExtendedList copy();
}
