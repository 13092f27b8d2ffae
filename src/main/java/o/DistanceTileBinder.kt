/*
 * Creates and fills a DistanceTileView from one TileMetrics.Distance value. The superclass
 * receives a Long that TileMetrics.Distance.dispatch computes from the source and its identity
 * hash, which is fetched reflectively through System.identityHashCode. identityHashes holds the
 * source's hashCode as it was at construction. createView builds a fresh view, and bind copies the
 * distance and its unit onto a view that createView made.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.tiles.distance.DistanceTileView
import java.lang.reflect.InvocationTargetException

/**
 * Binder for [DistanceTileView].
 *
 */
class DistanceTileBinder @Throws(
  ClassNotFoundException::class,
  IllegalAccessException::class,
  NoSuchMethodException::class,
  InvocationTargetException::class
) constructor(
  @JvmField val source: TileMetrics.Distance
) : TileBinder(
  TileMetrics.Distance.dispatch(
    arrayOf<Any?>(source),
    -1061132722,
    1061132722,
    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
      .invoke(null, source) as Int
  ) as Long
) {

  /**
   * Hash of the bound distance data.
   */
  override val identityHashes: Array<Int> = arrayOf(source.hashCode())
    get() {
      val i = 2 % 2
      val counter = branchCounter
      val i1 = counter + 3
      branchState = i1 % 128
      val i2 = i1 % 2
      // The backing array is filled once, when the binder is built, so a later change to the
      // source's hashCode does not show here.
      val hashes = field
      val i3 = counter + 7
      branchState = i3 % 128
      val i4 = i3 % 2
      return hashes
    }

  override fun createView(context: Context): View {
    val i = 2 % 2
    val i1 = branchState + 31
    branchCounter = i1 % 128
    val i2 = i1 % 2
    val view: View = createDistanceTileView(context)
    if (i2 != 0) {
      throw NullPointerException()
    }
    return view
  }

  override fun bind(view: Any?) {
    val i = 2 % 2
    val i1 = branchCounter + 101
    branchState = i1 % 128
    val i2 = i1 % 2
    // Throws ClassCastException for any view that is not a DistanceTileView, such as a view made
    // by a different binder.
    bindView(view as DistanceTileView)
    val i3 = branchCounter + 109
    branchState = i3 % 128
    val i4 = i3 % 2
  }

  companion object {
    // Branch-guard counters updated on every call.
    private var branchCounter = 0
    private var branchState = 1
  }

  fun createDistanceTileView(context: Context): DistanceTileView {
    val i = 2 % 2
    // A new view is made on every call, and none is cached or reused.
    val view = DistanceTileView(context)
    val i1 = branchCounter + 59
    branchState = i1 % 128
    if (i1 % 2 == 0) {
      val i2 = 28 / 0
    }
    return view
  }

  fun bindView(view: DistanceTileView) {
    val i = 2 % 2
    val i1 = branchCounter + 25
    branchState = i1 % 128
    val i2 = i1 % 2
    view.apply {
      // Distance and unit are both read from the same source, so the view shows the value and unit
      // that were passed to the constructor.
      setDistance(source.distance)
      setDistanceUnit(source.distanceUnit)
    }
    val i3 = branchState + 117
    branchCounter = i3 % 128
    val i4 = i3 % 2
  }
}
