package common;

import android.net.Uri;

import java.io.InputStream;

/**
 * A parser that parses an {@link java.io.InputStream} with the wrapped parser and, when keys are
 * given, returns the copy that the parsed result makes for those keys.
 *
  * @param <T> The type of data produced by the wrapped parser.
 */
public final class FilteringParser<T extends KeyFilterable<T>> implements StreamLoadable.Parser {
  private final java.util.List<TrackKey> transformers;
  private final StreamLoadable.Parser<? extends T> decoder;

  public FilteringParser(StreamLoadable.Parser<? extends T> decoder,
                                java.util.List<TrackKey> transformers) {
    this.decoder = decoder;
    this.transformers = transformers;
  }

  /**
   * Forwards to decode, so callers using the raw Parser type get the same key filtering.
   */
  @Override
  public Object parse(Uri uri, InputStream stream) throws java.io.IOException {
    return decode(uri, stream);
  }

  public T decode(Uri source, InputStream is)
          throws java.io.IOException {
    // An IOException from the wrapped parser propagates, and no filtering happens.
    T result = decoder.parse(source, is);
    // A null or empty key list returns the parsed result itself rather than a copy.
    return transformers == null || transformers.isEmpty() ? result
        : result.copyWith(transformers);
  }

}
