package app

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

// Moved out of ViewExtensions.kt: the LayoutParams field it sets stands under a renamed name
// (throwIndexOverflow) that the library's ConstraintLayout.LayoutParams does not have, and nothing
// calls this function.
fun View.setConstraintIndex(index: Int) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.throwIndexOverflow = index
        layoutParams = it
    }
}
