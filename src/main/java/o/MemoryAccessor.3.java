package o;

abstract class MemoryAccessor {
  /**
   * Both instances are created once when the class loads and then shared, so neither getter
   * returns null.
   */
  private static final MemoryAccessor SAFE_INSTANCE = new ParameterHandler(null);
  private static final MemoryAccessor UNSAFE_INSTANCE = new additionalDeviceInfo(null);

  static MemoryAccessor getUnsafe() {
    return UNSAFE_INSTANCE;
  }

  static MemoryAccessor getSafe() {
    return SAFE_INSTANCE;
  }

  /**
   * The argument is not used here.
   */
  MemoryAccessor(AchievementBuilder_IA buildHelper) {}

  abstract void zeroField(Object message, long offset);

  abstract void copyReference(Object dest, Object src, long offset);

}
