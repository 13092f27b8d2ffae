package o;

abstract class ListFieldSchemaAccessor {
  /**
   * Both instances are created once when the class loads and then shared, so neither getter
   * returns null.
   */
  private static final ListFieldSchemaAccessor SAFE_INSTANCE = new ParameterHandler(null);
  private static final ListFieldSchemaAccessor UNSAFE_INSTANCE = new additionalDeviceInfo(null);

  static ListFieldSchemaAccessor getUnsafe() {
    return UNSAFE_INSTANCE;
  }

  static ListFieldSchemaAccessor getSafe() {
    return SAFE_INSTANCE;
  }

  /**
   * The argument is not used here.
   */
  ListFieldSchemaAccessor(AchievementBuilder_IA buildHelper) {}

  abstract void zeroField(Object message, long offset);

  abstract void copyReference(Object dest, Object src, long offset);

}
