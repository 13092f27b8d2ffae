/*
 * Builds PostReactionCountMapper instances for injection. The constructor and create only store a
 * provider of CompactNumberFormatter. Each get() call asks that provider for a formatter and hands
 * it to newInstance, which calls the mapper's constructor.
 */
package com.calmevan.social.feed.dto.post.reactions;

import o.CompactNumberFormatter;
import o.Factory;
import o.Provider;
import support.StringDecoder;

public final class PostReactionCountMapper_Factory implements Factory<PostReactionCountMapper> {
  private final Provider<CompactNumberFormatter> compactNumberFormatProvider;

  public PostReactionCountMapper_Factory(Provider<CompactNumberFormatter> compactNumberFormatProvider) {
    StringDecoder.decode(8895093935930607637L);
    this.compactNumberFormatProvider = compactNumberFormatProvider;
  }

  public static PostReactionCountMapper_Factory create(
      Provider<CompactNumberFormatter> compactNumberFormatProvider) {
    return new PostReactionCountMapper_Factory(compactNumberFormatProvider);
  }

  public static PostReactionCountMapper newInstance(CompactNumberFormatter compactNumberFormat) {
    return new PostReactionCountMapper(compactNumberFormat);
  }

  @Override
  public PostReactionCountMapper get() {
    // A new mapper is built on every call; whether the formatter is shared between mappers depends
    // on what the provider returns.
    return newInstance(compactNumberFormatProvider.get());
  }
}
