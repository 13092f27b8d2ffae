package com.google.protobuf;

import support.StringDecoder;

/**
 * A helper class to discard unknown fields during parsing.
 *
 * <p>WARNING: Use this class only if you intentionally want to discard unknown fields.
 */
public final class DiscardUnknownFieldsParser {
  private DiscardUnknownFieldsParser() {
    StringDecoder.init(-3977489808398610431L);
  }

  /**
   * Wraps a parser to create a new parser that discards unknown fields while parsing. The flag on
   * the stream is cleared again once the wrapped parser returns or throws.
   */
  public static final <T extends Message> Parser<T> wrap(final Parser<T> parser) {
    return new AbstractParser<T>() {
      {
        StringDecoder.init(-4405763315491276026L);
      }

      @Override
      public T parsePartialFrom(
          final CodedInputStream stream, final ExtensionRegistryLite lite)
          throws InvalidProtocolBufferException {
        // The flag is cleared in finally, so the stream stops discarding unknown fields even when
        // the wrapped parser throws. It is cleared even if the caller had set it before calling.
        try {
          stream.discardUnknownFields();
          return parser.parsePartialFrom(stream, lite);
        } finally {
          stream.unsetDiscardUnknownFields();
        }
      }

    };
  }

}
