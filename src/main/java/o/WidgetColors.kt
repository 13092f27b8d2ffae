package o

import androidx.compose.ui.graphics.Color

/**
 * The activity-trends tabs' colours, written from their callers (ActivityTrendsWidget.activityTrendsTab,
 * ActivityTrendsTabLambda). [dispatch] is the code's hidden-value path for the selected tab's colour
 * (the same call gives the loading spinner's colour in TrendsWidgetLambdas): it gives the colour that
 * the other version of the same lambdas draws the spinner and texts in (createBitmap.cancelAll).
 */
object WidgetColors {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, check: Int, salt: Int): Any = createBitmap.cancelAll()

    /** An unselected tab's label: the muted colour of the cards' titles. */
    fun unselectedTabColor(): Long = createBitmap.cancel()

    object defaults {
        /** The tab button's background: the button only takes the tap over the label drawn beneath. */
        fun values(): Long = Color.Transparent.value.toLong()

        /** The selected tab's underline. */
        fun asBinder(): Long = createBitmap.cancelAll()
    }
}
