/*
 * Offers one static method whose empty body leaves its arguments untouched.
 */
package o;

public final class PixelReaderCompanion {
  public static void BuiltInFictitiousFunctionClassFactory(onInit.setIconSize receiver, isUrlValid articlesHolder) {
  }
}
