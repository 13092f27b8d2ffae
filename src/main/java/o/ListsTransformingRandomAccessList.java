/*
 * Provision factory that builds a new VisibilitiesInternal around a VisibilitiesSource taken from
 * the held provider. get delegates to the instance createVisibilities, which reads the provider
 * and calls the static createVisibilities, where the constructor runs. create just wraps a
 * provider in a new factory. Each method also advances the static sequence and lastSequence
 * counters, each held below 128 by a modulo.
 */
package o;

public final class ListsTransformingRandomAccessList implements ProvisionFactory {
  private static int sequence = 1;
  private static int lastSequence;

  private final javax.inject.Provider<VisibilitiesSource> textProvider;

  public ListsTransformingRandomAccessList(javax.inject.Provider<VisibilitiesSource> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = sequence + 119;
    lastSequence = i1 % 128;
    if (i1 % 2 != 0) {
      createVisibilities();
      throw null;
    }
    VisibilitiesInternal createVisibilities = createVisibilities();
    int i2 = sequence + 121;
    lastSequence = i2 % 128;
    int i3 = i2 % 2;
    return createVisibilities;
  }

  public VisibilitiesInternal createVisibilities() {
    int i = 2 % 2;
    int i1 = sequence + 13;
    lastSequence = i1 % 128;
    if (i1 % 2 != 0) {
      createVisibilities(textProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // The provider is read on every call, so each result wraps whatever source the provider yields
    // at that moment.
    VisibilitiesInternal createVisibilities2 = createVisibilities(textProvider.get());
    int i2 = lastSequence + 57;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    return createVisibilities2;
  }

  public static ListsTransformingRandomAccessList create(javax.inject.Provider<VisibilitiesSource> textProvider) {
    int i = 2 % 2;
    ListsTransformingRandomAccessList listsTransformingRandomAccessList = new ListsTransformingRandomAccessList(textProvider);
    int i1 = lastSequence + 107;
    sequence = i1 % 128;
    int i2 = i1 % 2;
    return listsTransformingRandomAccessList;
  }

  public static VisibilitiesInternal createVisibilities(VisibilitiesSource text) {
    int i = 2 % 2;
    // A new object per call; for the counter step below, lastSequence 10 plus 69 gives 79, which
    // becomes sequence.
    VisibilitiesInternal visibilitiesInternal = new VisibilitiesInternal(text);
    int i1 = lastSequence + 69;
    sequence = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 55 / 0;
    }
    return visibilitiesInternal;
  }
}
