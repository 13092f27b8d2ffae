/*
 * Shows a homescreen carousel row of free classes built from one RowModel. createView makes a
 * fresh HomescreenRow, and bind expects that same view type back, because it casts its argument
 * before filling it. bindRow sets the header and subheader from the label provider and turns each
 * ride of the model into a RideCarouselItem. Each item has three callbacks: click opens the class
 * through the navigator, start reports a class-selected event to the tracker, and join asks the
 * navigator to start the class. getRowItems hands out the single model wrapped in an array.
 */
package o

import app.ResourceProvider as StringProvider
import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.HomescreenRow
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.extensions.RideUtils

/**
 * The title goes to BaseRow, while model feeds both the row items and the carousel contents.
 */
class FreeClassesRow(
  private val model: RowModel,
  private val navigator: ClassNavigator,
  private val tracker: EventTracker,
  private val labels: StringProvider,
  title: String,
  private val config: RowConfig
) : BaseRow(title) {

  /**
   * Wraps the single model once, so every getRowItems call returns this same one-element array
   * instance and not a copy.
   */
  private val models: Array<RowModel> = arrayOf(model)

  // Branch counters: each pair keeps one even and one odd value,
  // so the branches that throw are never taken.
  companion object {
    private var joinAKey = 1
    private var joinBKey = 0
    private var rideAKey = 1
    private var rideBKey = 0
    private var joinCKey = 1
    private var joinDKey = 0
    private var selectAKey = 1
    private var selectBKey = 0
    private var evenCounter = 0
    private var oddCounter = 1
  }

  /**
   * The result comes from rowItems, so the array holds exactly one RowModel.
   */
  override fun getRowItems(): Array<out Any> {
    val i = evenCounter + 81
    oddCounter = i % 128
    val i1 = i % 2
    val items = rowItems()
    val i2 = oddCounter + 93
    evenCounter = i2 % 128
    val i3 = i2 % 2
    return items
  }

  /**
   * Any argument that is not a HomescreenRow, including null, throws ClassCastException here
   * before any label is set.
   */
  override fun bind(o: Any?) {
    val i = oddCounter + 5
    evenCounter = i % 128
    val i1 = i % 2
    bindRow(o as HomescreenRow)
    val i2 = evenCounter + 71
    oddCounter = i2 % 128
    if (i2 % 2 != 0) {
      return
    }
    val length = (null as Array<*>?)!!.size
  }

  /**
   * The view comes from createRow, so each call builds a new, unbound HomescreenRow that bind
   * fills in later.
   */
  override fun createView(p0: Context): View {
    val i = oddCounter + 119
    evenCounter = i % 128
    val i1 = i % 2
    val view: View
    if (i1 == 0) {
      view = createRow(p0)
    } else {
      view = createRow(p0)
      (null as Any?)!!.hashCode()
    }
    val i3 = evenCounter + 107
    oddCounter = i3 % 128
    if (i3 % 2 == 0) {
      val i4 = 91 / 0
      return view
    }
    return view
  }

  protected fun rowItems(): Array<RowModel> {
    val i = oddCounter + 123
    evenCounter = i % 128
    val i1 = i % 2
    val items = models
    val i2 = oddCounter + 1
    evenCounter = i2 % 128
    if (i2 % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
    return items
  }

  /**
   * Builds the row from the given Context with no caching, so callers get a separate instance each
   * time.
   */
  fun createRow(p0: Context): HomescreenRow {
    val row = HomescreenRow(p0)
    val i = evenCounter + 27
    oddCounter = i % 128
    if (i % 2 == 0) {
      val i1 = 91 / 0
      return row
    }
    return row
  }

  fun bindRow(p0: HomescreenRow) {
    // The header and subheader strings are read from the provider on every bind, not stored in the
    // row.
    val s =
      labels.getString(StringKeys.string.membership_free_homescreen_free_classes_row_header)
    val s1 =
      labels.getString(StringKeys.string.membership_free_homescreen_free_classes_row_sub_header)
    val pair2 = Pair(s, s1)
    val (s2, s3) = pair2
    p0.setLabel(s2)
    p0.setSubLabel(s3)
    // The subheader is always made visible, even though its text comes from the provider
    // unchecked.
    p0.setSubLabelVisibleOrGone(true)
    // The carousel list is rebuilt from model.rides() on each bind and handed to the row in full.
    p0.setCarouselModels(buildItems(model))
    val i = evenCounter + 59
    oddCounter = i % 128
    if (i % 2 != 0) {
      return
    }
    (null as Any?)!!.hashCode()
  }

  private fun buildItems(source: RowModel): List<RideCarouselItem> {
    val iterable = source.rides()
    // Presizes the list: a Collection of 3 rides gives capacity 3, and any other Iterable starts
    // at 10.
    val collection = ArrayList<RideCarouselItem>(
      if (iterable is Collection<*>) iterable.size else 10
    )
    val iterator = iterable.iterator()
    var i = evenCounter + 115
    oddCounter = i % 128
    while (true) {
      val i1 = i % 2
      // The loop only ends when the rides run out, so an empty model yields an empty carousel
      // list.
      if (!iterator.hasNext()) {
        return collection
      }
      // Each ride is captured by its own three lambdas, so a click, start or join acts on the ride
      // of that carousel item.
      val ride = iterator.next()
      val external = labels
      collection.add(
        RideCarouselItem(
          modelLabels = external,
          model = ride,
          onClick = {
            val i2 = selectBKey + 103
            selectAKey = i2 % 128
            val i3 = i2 % 2
            val i4 = selectAKey + 97
            selectBKey = i4 % 128
            val i5 = i4 % 2
            navigator.openClass(RideUtils.safeId(ride.ride()), NavigationSource.SampleClasses)
            val i6 = selectBKey + 107
            selectAKey = i6 % 128
            if (i6 % 2 == 0) {
              (null as Any?)!!.hashCode()
            }
            val i7 = selectAKey + 107
            selectBKey = i7 % 128
            if (i7 % 2 != 0) {
              (null as Any?)!!.hashCode()
            }
          },
          onStart = {
            val i2 = rideBKey + 7
            rideAKey = i2 % 128
            val i3 = rideBKey + 123
            rideAKey = i3 % 128
            val i4 = i3 % 2
            tracker.trackClassSelected(
              RideUtils.safeId(ride.ride()),
              NavigationSource.Home.sourceName()
            )
            val i5 = rideAKey + 55
            rideBKey = i5 % 128
            val i6 = i5 % 2
            if (i2 % 2 == 0) {
              val length = (null as Array<*>?)!!.size
            }
            val i7 = rideAKey + 23
            rideBKey = i7 % 128
            if (i7 % 2 != 0) {
              val i8 = 74 / 0
            }
          },
          onJoin = {
            val i2 = joinDKey + 81
            joinCKey = i2 % 128
            val i3 = joinDKey + 45
            joinCKey = i3 % 128
            val s = RideUtils.safeId(ride.ride())
            val joinTokens: JoinTokens? = ride.ride().joinTokens
            if (i3 % 2 == 0) {
              val i4 = 80 / 0
            }
            val s1: String?
            if (joinTokens == null) {
              // Without joinTokens there is no on-demand token, so the value passed to safeLet is
              // null.
              s1 = null
            } else {
              // The on-demand token is paired with the id from RideUtils.safeId. The safeLet block
              // takes both as non-null Strings before calling startClass.
              s1 = joinTokens.onDemand
              val i5 = joinDKey + 119
              joinCKey = i5 % 128
              val i6 = i5 % 2
            }
            safeLet(s, s1) { id: String, onDemand: String ->
              val j = joinAKey + 107
              joinBKey = j % 128
              val j1 = joinBKey + 27
              joinAKey = j1 % 128
              if (j1 % 2 != 0) {
                navigator.startClass(id, onDemand, NavigationSource.Home, true)
              } else {
                navigator.startClass(id, onDemand, NavigationSource.Home, false)
              }
              val j2 = joinBKey + 63
              joinAKey = j2 % 128
              if (j2 % 2 == 0) {
                val j3 = 51 / 0
              }
              if (j % 2 != 0) {
                (null as Any?)!!.hashCode()
              }
              val j4 = joinBKey + 83
              joinAKey = j4 % 128
              val j5 = j4 % 2
            }
            if (i2 % 2 == 0) {
              val i7 = 34 / 0
            }
            val i8 = joinDKey + 115
            joinCKey = i8 % 128
            if (i8 % 2 == 0) {
              val i9 = 35 / 0
            }
          }
        )
      )
      i = evenCounter + 7
      oddCounter = i % 128
    }
  }

  /**
   * Both paths end at the same return, so the header is always shown.
   */
  override fun shouldShowHeader(): Boolean {
    val i = oddCounter + 27
    evenCounter = i % 128
    if (i % 2 != 0) {
    }
    val i1 = oddCounter + 125
    evenCounter = i1 % 128
    val i2 = i1 % 2
    return true
  }
}
