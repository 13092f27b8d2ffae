/*
 * An injectable concrete SimpleImageTranscoderFactory that passes its cache and source straight
 * through.
 */
package o

class SimpleImageTranscoder @InjectedConstructor constructor(cache: ImageCache, source: ImageSourceReader) :
    SimpleImageTranscoderFactory(cache, source)
