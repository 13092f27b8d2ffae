/*
 * Defines a type with one shared default instance, created and registered through
 * values(setCard.class, INSTANCE) when the class loads; values(int, Object, Object) then answers
 * integer-coded requests about that instance.
 */
package o;

public final class setCard extends isEnableLog<setCard, BaseFeedCardView$$ExternalSyntheticLambda1> {
  /**
   * The default instance of setCard.
   */
  static final setCard INSTANCE;

  private int primaryCount;

  private int secondaryCount;

  private boolean enabled;

  private int sortOrder;

  private boolean dirty;

  private onNewToken<onConversionDataFail> primaryList;

  private onNewToken<onConversionDataFail> secondaryList;

  private String label;

  static {
    INSTANCE = new setCard();
    values(setCard.class, INSTANCE);
  }

  private setCard() {
    primaryList = INotificationSideChannel$Stub$Proxy();
    secondaryList = INotificationSideChannel$Stub$Proxy();
    label = "";
  }

  @Override
  protected final Object values(int i, Object arg1, Object arg2) {
    // The code is shifted down by one before matching: i of 1 returns the byte 1, i of 4 a new
    // setCard, and i of 6 the shared instance, while i of 2 or any unlisted value returns null.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2: {
        // The twelve entries, two of them class literals, are handed with INSTANCE to cancel,
        // whose result is returned as is.
        Object[] objects = new Object[12];
        objects[0] = "";
        objects[1] = "";
        objects[2] = parsePayloadFieldsFromBundle$parseNotificationMetadata.INotificationSideChannel();
        objects[3] = "";
        objects[4] = "";
        objects[5] = access$stringAndKey.cancelAll();
        objects[6] = "";
        objects[7] = "";
        objects[8] = onConversionDataFail.class;
        objects[9] = "";
        objects[10] = onConversionDataFail.class;
        objects[11] = "";
        return cancel(INSTANCE, "", objects);
      }
      case 3:
        return new setCard();
      case 4:
        return new BaseFeedCardView$$ExternalSyntheticLambda1(null);
      case 5:
        return INSTANCE;
    }
    return null;
  }
}
