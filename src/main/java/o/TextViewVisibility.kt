package o

import android.widget.TextView

/** Shows [text] in [view]; a null text hides the view (GONE), so it gives up its layout space. */
fun setTextOrGone(view: TextView, text: CharSequence?) {
    view.text = text
    view.setShown(text != null)
}
