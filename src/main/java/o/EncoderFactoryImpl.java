/*
 * Creates ChunkedEncoder instances for a fixed set of encodings, and every encoder it builds
 * shares the same registry and options objects.
 */
package o;

import java.util.Set;

final class EncoderFactoryImpl implements EncoderFactory {
  private final Set<Encoding> supportedEncodings;
  private final Registry registry;
  private final EncoderOptions options;

  EncoderFactoryImpl(Set<Encoding> supportedEncodings, Registry registry,
      EncoderOptions options) {
    this.supportedEncodings = supportedEncodings;
    this.registry = registry;
    this.options = options;
  }

  @Override public <T> Encoder<T> createEncoder(
      String name, Class<T> type, Encoding encoding, Converter<T, byte[]> converter) {
    // An encoding outside the set given to the constructor is rejected before any encoder is
    // built, and the message lists the supported set.
    if (!supportedEncodings.contains(encoding)) {
      throw new IllegalArgumentException(String.format(
          "%s is not supported byt this factory. Supported encodings are: %s.", encoding,
          supportedEncodings));
    }
    return new ChunkedEncoder<>(registry, name, encoding, converter, options);
  }
}
