package o

import android.widget.ScrollView
import com.calmevan.ui.digital.button.Button

// Scrolls the scroll view back to the top whenever the button gains focus.
fun Button.attachScrollOnFocus(scrollView: ScrollView) {
    setOnFocus {
        // Keeps the current horizontal offset and resets only the vertical scroll.
        scrollView.scrollTo(scrollView.scrollX, 0)
    }
}
