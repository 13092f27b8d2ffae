/*
 * Static shortcuts that build HomescreenProgramCard values from numbers. The int overloads widen
 * to double and delegate across names: ofInt calls fromDouble and fromInt calls ofDouble.
 */
package o;

public final class HomescreenProgramCardFactory {
   public static final HomescreenProgramCard fromDouble(double value) {
      return HomescreenProgramCard.BuiltInFictitiousFunctionClassFactory.BuiltInFictitiousFunctionClassFactory(value);
   }

   public static final HomescreenProgramCard ofInt(int value) {
      return fromDouble((double) value);
   }

   public static final HomescreenProgramCard ofDouble(double value) {
      return HomescreenProgramCard.BuiltInFictitiousFunctionClassFactory.setIconSize(value);
   }

   public static final HomescreenProgramCard fromInt(int value) {
      return ofDouble((double) value);
   }
}
