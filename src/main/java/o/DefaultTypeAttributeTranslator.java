/*
 * Declares an interface exposing three int values through parameterless getters.
 */
package o;

public interface DefaultTypeAttributeTranslator {
   int getFirstValue();

   int getSecondValue();

   int getThirdValue();
}
