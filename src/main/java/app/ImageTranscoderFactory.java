/*
 * Builds a NativeImageTranscoder from four injected providers: get delegates to create, which
 * reads each provider once and passes the values to the static newNativeTranscoder, while
 * newFactory wraps the providers in a new factory. Each method besides the constructor also
 * updates the two static counters, and some test step's parity before returning. Because seed
 * starts odd and state even, and each write to one counter adds an odd constant to the other, with
 * % 128 keeping parity, seed stays odd and state even, so none of the parity checks throw.
 */
package app;

import com.calmevan.schedule.core.details.utils.ShareUrlHelper;

import javax.inject.Provider;

/**
 * A factory for creating {@link NativeImageTranscoder} instances.
 */
public final class ImageTranscoderFactory implements Factory {
  // Shared call counters; some parities make a call fail on purpose.
  private static int seed = 1;
  private static int state;
  private final Provider<ExecutorSupplier> executorSupplier;
  private final Provider<ShareUrlHelper> shareUrlHelper;
  private final Provider<BufferFactory> bufferFactory;
  private final Provider<DecodeOptions> decodeOptions;

  public ImageTranscoderFactory(Provider<ExecutorSupplier> executorSupplier, Provider<ShareUrlHelper> shareUrlHelper, Provider<BufferFactory> bufferFactory, Provider<DecodeOptions> decodeOptions) {  this.executorSupplier = executorSupplier;
this.shareUrlHelper = shareUrlHelper;
this.bufferFactory = bufferFactory;
this.decodeOptions = decodeOptions; }

  @Override
  public Object get() {
    int step = seed + 25;
    state = step % 128;
    NativeImageTranscoder transcoder = create();
    step = seed + 119;
    state = step % 128;
    return transcoder;
  }

  public NativeImageTranscoder create() {
    int step = seed + 65;
    state = step % 128;
    NativeImageTranscoder transcoder = newNativeTranscoder(executorSupplier.get(), shareUrlHelper.get(), bufferFactory.get(), decodeOptions.get());
    step = state + 99;
    seed = step % 128;
    // Example from a fresh start: get sets state to 26, create sets it to 66, newNativeTranscoder
    // sets seed to 67, and here step is 165, so seed becomes 37 and the odd step passes.
    if (step % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
    return transcoder;
  }

  public static ImageTranscoderFactory newFactory(Provider<ExecutorSupplier> executorSupplier, Provider<ShareUrlHelper> shareUrlHelper, Provider<BufferFactory> bufferFactory, Provider<DecodeOptions> decodeOptions) {
    ImageTranscoderFactory factory = new ImageTranscoderFactory(executorSupplier, shareUrlHelper, bufferFactory, decodeOptions);
    int step = state + 23;
    seed = step % 128;
    if (step % 2 == 0) {
      throw new NullPointerException();
    }
    return factory;
  }

  public static NativeImageTranscoder newNativeTranscoder(ExecutorSupplier executorSupplier, ShareUrlHelper shareUrlHelper, BufferFactory bufferFactory, DecodeOptions decodeOptions) {
    NativeImageTranscoder transcoder = new NativeImageTranscoder(executorSupplier, shareUrlHelper, bufferFactory, decodeOptions);
    int step = state + 1;
    seed = step % 128;
    if (step % 2 == 0) {
      throw new NullPointerException();
    }
    return transcoder;
  }
}
