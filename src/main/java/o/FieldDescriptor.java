/*
 * Comparable description of a serialized field: its number, wire type and packed flag.
 */
package o;

public interface FieldDescriptor extends Comparable {
   int getNumber();

   WireFieldType getType();

   boolean isPacked();
}
