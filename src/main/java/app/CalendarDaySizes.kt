/*
 * Maps a CalendarDaySize to a DaySizeValues pair of text style and dimension, both read from
 * DesignTheme through the given GroupComposer. sizeValues opens an outer group and, if tracing is
 * on, starts a trace. Each size branch then opens and closes its own inner group. Finally the
 * trace and the outer group are ended, so the groups nest in that order. The two file-level
 * counters are shared state that each call advances modulo 128.
 */
@file:JvmName("CalendarDaySizes")

package app

/**
 * Private to this file, so only sizeValues reads and writes them.
 */
private var opaqueState = 0
private var opaqueCounter = 1

fun sizeValues(
  size: CalendarDaySize,
  composer: GroupComposer,
  changed: Int
): DaySizeValues {
  val zero = 2 % 2
  val step = opaqueCounter + 19
  opaqueState = step % 128
  val parity = step % 2
  composer.startGroup(-2035160357)
  if (CompositionTrace.isTracing()) {
    val traceStep = opaqueCounter + 21
    opaqueState = traceStep % 128
    val traceParity = traceStep % 2
    CompositionTrace.traceStart(
      -2035160357,
      changed,
      -1,
      "com.calmevan.compose.components.kinetic.calendar.day.sizeValues (CalendarDaySize.kt:20)"
    )
  }
  // LARGE and MEDIUM both use regular body text, while SMALL uses small body text with the small
  // dimension.
  val values = when(size) {
    CalendarDaySize.LARGE -> {
      composer.startGroup(411508369)
      val textStyle = DesignTheme.typography(composer, DesignTheme.themeFlags).body().regular()
      val dimension: Float = DesignTheme.dimensions(
          composer,
          DesignTheme.themeFlags
        ).large()
      DaySizeValues(textStyle, dimension).also { composer.endGroup() }
    }
    CalendarDaySize.MEDIUM -> {
      composer.startGroup(411508556)
      val textStyle = DesignTheme.typography(composer, DesignTheme.themeFlags).body().regular()
      val dimensions = DesignTheme.dimensions(composer, DesignTheme.themeFlags)
      // The MEDIUM dimension comes from Dimensions.dispatch, which is given the dimensions object
      // and its identity hash code (fetched by reflection), and the result is cast to Float.
      val dimension = Dimensions.dispatch(
        arrayOf<Any?>(dimensions),
        1853730964,
        -1853730962,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
          .invoke(null, dimensions) as Int
      ) as Float
      DaySizeValues(textStyle, dimension).also { composer.endGroup() }
    }
    CalendarDaySize.SMALL -> {
      val smallStep = opaqueState + 125
      opaqueCounter = smallStep % 128
      // On an even counter the obfuscated dispatch treats SMALL as unmatched.
      if (smallStep % 2 == 0) {
        composer.startGroup(411507807)
        composer.endGroup()
        throw NoWhenBranchMatchedException()
      }
      composer.startGroup(411508742)
      DaySizeValues(
        DesignTheme.typography(composer, DesignTheme.themeFlags).body().small(),
        DesignTheme.dimensions(composer, DesignTheme.themeFlags).small()
      ).also { composer.endGroup() }
    }
  }
  if (CompositionTrace.isTracing()) {
    CompositionTrace.traceEnd()
  }
  composer.endGroup()
  return values
}
