package ui

import android.view.View
import o.ViewItem

/** The base of the search result sections: a list item ([ViewItem]) keyed by its name. */
typealias SectionModelBase = ViewItem<View>
