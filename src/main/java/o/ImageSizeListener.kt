/*
 * Receives image width and height when first measured and when changed.
 */
package o

interface ImageSizeListener {
  fun onSizeMeasured(
    width: Int,
    height: Int,
    classCountMap: ClassCountSink
  )

  fun onSizeChanged(
    width: Int,
    height: Int,
    classCountMap: ClassCountSink
  )
}
