/*
 * Builds StreamHandler objects from three injected providers: get calls buildHandler, which pulls
 * one value from each provider per call and hands them to the static newHandler, while create is a
 * static factory for the supplier itself. The static counters are shared by every instance and
 * every call. Each method recomputes position from sequence, and sequence is private and never
 * assigned here, so it stays at 1.
 */
package o;

import javax.inject.Provider;

public final class MergedStream implements ObjectSupplier {
  private final Provider<CacheSource> cacheSource;
  private final Provider<MatchSource> matchSource;
  private final Provider<SerializerSource> serializerSource;
  // Counters stepped on every call; the branches for odd values dereference null on purpose.
  private static int position = 0;
  private static int sequence = 1;

  @Override
  public Object get() {
    // With sequence at 1, next is 76, which is even, so control takes the else branch and returns
    // the handler built by buildHandler.
    int next = sequence + 75;
    position = next % 128;
    StreamHandler result = null;
    if (next % 2 != 0) {
      result = buildHandler();
      ((Object) null).hashCode();
    } else {
      result = buildHandler();
    }
    position = (sequence + 9) % 128;
    return result;
  }

  /**
   * Parameters arrive as match, cache, serializer, which is not the field order; create passes its
   * arguments through in this same order.
   */
  public MergedStream(
      final Provider<MatchSource> matchSource,
      final Provider<CacheSource> cacheSource,
      final Provider<SerializerSource> serializerSource) {
    this.matchSource = matchSource;this.cacheSource = cacheSource;this.serializerSource = serializerSource;
  }

  public StreamHandler buildHandler() {
    // Same pattern with offset 119: 1 + 119 = 120, which is even, so the else branch fetches
    // matchSource, cacheSource and serializerSource in that order.
    int next = sequence + 119;
    position = next % 128;
    StreamHandler result = null;
    if (next % 2 != 0) {
      result = newHandler(matchSource.get(), cacheSource.get(), serializerSource.get());
      ((Object) null).hashCode();
    } else {
      result = newHandler(matchSource.get(), cacheSource.get(), serializerSource.get());
    }
    position = (sequence + 25) % 128;
    return result;
  }

  public static MergedStream create(
      final Provider<MatchSource> matchSource, final Provider<CacheSource> cacheSource,
      final Provider<SerializerSource> serializerSource) {
    MergedStream result = new MergedStream(matchSource, cacheSource, serializerSource);
    int next = sequence + 27;
    position = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
    }
    return result;
  }

  public static StreamHandler newHandler(final MatchSource matchSource,
      final CacheSource cacheSource, final SerializerSource serializerSource) {
    StreamHandler result = new StreamHandler(matchSource, cacheSource, serializerSource);
    int next = sequence + 17;
    position = next % 128;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return result;
  }
}
