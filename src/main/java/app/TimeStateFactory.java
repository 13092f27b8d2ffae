/*
 * Produces a TimeState from an OffsetSource of MetadataEntry, a TextSource and a ResponseObserver.
 * get delegates to createTime, which pulls one value from each injected provider and passes them
 * to the static createTime, where the TimeState constructor combines them. The static create
 * method wires the same three providers into a new factory, as the constructor does.
 */
package app;

public final class TimeStateFactory implements ObjectFactory {
  private static int counterA = 0;
  private static int counterB = 1;
  private final javax.inject.Provider<OffsetSource<MetadataEntry>> offsetProvider;

  private final javax.inject.Provider<TextSource> textProvider;

  private final javax.inject.Provider<ResponseObserver> observerProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = counterA + 49;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    // get returns the TimeState that createTime builds, typed as Object for ObjectFactory.
    TimeState time = createTime();
    int i4 = counterA + 51;
    counterB = i4 % 128;
    int i5 = i4 % 2;
    return time;
  }

  public TimeStateFactory(javax.inject.Provider<OffsetSource<MetadataEntry>> offsetProvider,
      javax.inject.Provider<TextSource> textProvider,
      javax.inject.Provider<ResponseObserver> observerProvider) {
    this.offsetProvider = offsetProvider;
    this.textProvider = textProvider;
    this.observerProvider = observerProvider;
  }

  public TimeState createTime() {
    int i = 2 % 2;
    int i2 = counterA + 119;
    counterB = i2 % 128;
    TimeState time;
    if (i2 % 2 == 0) {
      time = createTime(offsetProvider.get(), textProvider.get(), observerProvider.get());
      int i3 = 28 / 0;
    } else {
      time = createTime(offsetProvider.get(), textProvider.get(), observerProvider.get());
    }
    return time;
  }

  public static TimeStateFactory create(javax.inject.Provider<OffsetSource<MetadataEntry>> offsetProvider,
      javax.inject.Provider<TextSource> textProvider,
      javax.inject.Provider<ResponseObserver> observerProvider) {
    int i = 2 % 2;
    TimeStateFactory timeStateFactory = new TimeStateFactory(offsetProvider, textProvider, observerProvider);
    int i2 = counterB + 85;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    return timeStateFactory;
  }

  public static TimeState createTime(OffsetSource<MetadataEntry> offset, TextSource text,
      ResponseObserver observer) {
    int i = 2 % 2;
    // Arguments reach the TimeState constructor in the order offset, text, observer. This static
    // overload can also be called directly with ready-made values, bypassing the providers.
    TimeState time = new TimeState(offset, text, observer);
    int i2 = counterA + 49;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    return time;
  }
}
