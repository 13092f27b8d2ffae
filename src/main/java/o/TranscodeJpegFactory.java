/*
 * Assembles a transcodeJpeg from five collaborators: an asArraySerializer, a toCircleFast, a
 * HestiaSearcher, a MemoryChunkPool and a MemoryPooledByteBufferFactory, each drawn from its own
 * provider. get() calls create(), which asks each provider once, in constructor order, and
 * forwards the values to the static createTranscoder; of() wraps five providers in a new factory.
 * Every method rewrites the shared static counters sequence or sequenceBase mod 128, and the
 * parity of the new value picks the branch.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.HestiaSearcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TranscodeJpegFactory implements Factory {
  private final Provider<asArraySerializer> serializerProvider;

  private final Provider<toCircleFast> fastProvider;

  private final Provider<HestiaSearcher> searcherProvider;

  private final Provider<MemoryChunkPool> poolProvider;

  private final Provider<MemoryPooledByteBufferFactory> factoryProvider;

  private static int sequenceBase = 1;

  private static int sequence = 0;

  /**
   * Only stores the five providers; none is called until create().
   */
  public TranscodeJpegFactory(Provider<asArraySerializer> serializerProvider,
      Provider<toCircleFast> fastProvider, Provider<HestiaSearcher> searcherProvider,
      Provider<MemoryChunkPool> poolProvider, Provider<MemoryPooledByteBufferFactory> factoryProvider) {
    this.serializerProvider = serializerProvider;
    this.fastProvider = fastProvider;
    this.searcherProvider = searcherProvider;
    this.poolProvider = poolProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    // From the starting state this sets sequenceBase to 13; after create() has run, sequence is
    // 82, so 82 + 81 = 163 gives 35 and the odd branch returns result.
    int i = sequence + 13;
    sequenceBase = i % 128;
    int i2 = i % 2;
    transcodeJpeg result;
    try {
      result = create();
    } catch (Exception e) {
      throw e;
    }
    int i3 = sequence + 81;
    sequenceBase = i3 % 128;
    if (i3 % 2 != 0) {
      return result;
    }
    int i4 = 57 / 0;
    return result;
  }

  public transcodeJpeg create() {
    int i = sequenceBase + 3;
    sequence = i % 128;
    int i2 = i % 2;
    // The providers are called left to right, so if one throws, those after it are not asked and
    // no transcoder is built.
    transcodeJpeg result = createTranscoder(serializerProvider.get(), fastProvider.get(), searcherProvider.get(), poolProvider.get(), factoryProvider.get());
    int i3 = sequenceBase + 69;
    sequence = i3 % 128;
    if (i3 % 2 != 0) {
      return result;
    }
    return result;
  }

  public static TranscodeJpegFactory of(Provider<asArraySerializer> provider1, Provider<toCircleFast> provider2, Provider<HestiaSearcher> provider3, Provider<MemoryChunkPool> provider4, Provider<MemoryPooledByteBufferFactory> provider5) {
    TranscodeJpegFactory result = new TranscodeJpegFactory(provider1, provider2, provider3, provider4, provider5);
    int i = sequence + 15;
    sequenceBase = i % 128;
    if ((i % 2 == 0 ? 'c' : 'G') != 'G') {
      int i2 = 4 / 0;
      return result;
    }

    return result;
  }

  public static transcodeJpeg createTranscoder(asArraySerializer serializer, toCircleFast fast, HestiaSearcher searcher,
      MemoryChunkPool pool, MemoryPooledByteBufferFactory factory) {
    // With sequenceBase 13 on a first call, 13 + 93 = 106 is even, so sequence becomes 106 and the
    // second return is used.
    transcodeJpeg result = new transcodeJpeg(serializer, fast, searcher, pool, factory);
    int i = sequenceBase + 93;
    sequence = i % 128;
    if (i % 2 != 0) {
      int i2 = 54 / 0;
      return result;
    }
    return result;
  }
}
