/*
 * Declares a contract that reports readiness, normalizes a TypeList, and matches one against a
 * name and signature.
 */
package o;

public interface TypeListMatcher {
   boolean isReady();

   TypeList normalize(TypeList typeList);

   boolean matches(TypeList typeList, String name, String signature);
}
