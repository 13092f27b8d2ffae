package o;

public final class DefaultAccessorNamingStrategyBaseNameValidator implements getTransferredBytes {
  /**
   * Single shared instance; the private constructor keeps any other from being made.
   */
  public static final DefaultAccessorNamingStrategyBaseNameValidator INSTANCE =
      new DefaultAccessorNamingStrategyBaseNameValidator();

  @Override
  public final Object accessgetALLcp() {
    // Reading the field initialises its holder before the value is provided.
    toUShort_Mh2AYeg hasFeature = textTranslatedefault.hasFeature;
    return FieldSet1.provide();
  }

  private DefaultAccessorNamingStrategyBaseNameValidator() {
  }
}
