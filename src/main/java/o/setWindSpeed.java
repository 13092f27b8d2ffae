/*
 * Declares a long value with getter and setter, a test against a flyTodefault target, a flag, a
 * second long, and a nested callback typed to setWindSpeed.
 */
package o;

public interface setWindSpeed {

   long BuiltInFictitiousFunctionClassFactory();

   void BuiltInFictitiousFunctionClassFactory(long value);

   boolean ProtoBufTypeBuilder(flyTodefault target);

   boolean findIgnoreUnknownProperties();

   long setIconSize();

   public interface  setIconSize<T extends setWindSpeed> {

      void ProtoBufTypeBuilder(T item);
   }
}
