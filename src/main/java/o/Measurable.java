/*
 * A ValueSet of ValueItem that also reports size, scales, alpha and index.
 */
package o;

public interface Measurable extends ValueSet<ValueItem> {
   int getSize();

   float getScale();

   int getCallingPid();

   float getLabelScale();

   boolean isSerializable();

   float getAlpha();

   int getIndex();
}
