/*
 * Singleton message type whose INSTANCE is created and registered through accessgetALLcp when the
 * class loads. BuiltInFictitiousFunctionClassFactory answers integer operation codes on its
 * behalf.
 */
package o;

public final class ImmutableMultiset1 extends getDefaultAccuracyRadiusColorAsExpression {
  private ImmutableMultiset1() {}
  static final ImmutableMultiset1 INSTANCE;
  static {

    INSTANCE = new ImmutableMultiset1();

    accessgetALLcp(ImmutableMultiset1.class, INSTANCE);
  }

  private int flags;

  private String label = "";

  private String description = "";

  public final String getLabel() {
    return label;
  }

  public final String getDescription() {
    return description;
  }

  @Override
  protected final Object BuiltInFictitiousFunctionClassFactory(
      final int methodToInvoke,
      final Object arg0, final Object arg1) {
    // Code 4 makes a fresh instance and 6 returns the shared INSTANCE. Code 5 builds a
    // getPIannotations with a null argument, and unlisted codes return null.
    switch (methodToInvoke) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        return findIgnoreUnknownProperties(
            INSTANCE,
            "",
            new Object[] {
                "",
                "",
                "",
            });
      }
      case 4: {
        return new ImmutableMultiset1();
      }
      case 5: {
        return new getPIannotations(null);
      }
      case 6: {
        return INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
