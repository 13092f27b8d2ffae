/*
 * Contract for any type that can supply a LocalContentUriThumbnailFetchProducer through
 * getThemeComposition.
 */
package o

interface JobRunnable {
  fun getThemeComposition(): LocalContentUriThumbnailFetchProducer
}
