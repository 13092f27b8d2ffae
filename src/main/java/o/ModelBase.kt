package o

import android.view.View

/** The list-item model base under the name some models extend: a ViewItem of any view. */
typealias ModelBase = ViewItem<View>
