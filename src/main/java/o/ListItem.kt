package o

import android.view.View

/** The list item base is [ViewItem]; items here that name no view type extend it under this name. */
typealias ListItem = ViewItem<View>
