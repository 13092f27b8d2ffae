package com.calmevan.dev.menu

import android.view.View
import com.calmevan.ui.digital.button.Button
import o.parseVersionSpec

// Click listener for a button in the file download manager testing section
class DownloadButtonListener(private val fragment: DevMenuFragment, private val item: parseVersionSpec, private val button: Button) : View.OnClickListener {
    override fun onClick(view: View) {
        // All click handling lives in DownloadButtonClickHandler; this listener just captures the
        // fragment, item and button it needs.
        DownloadButtonClickHandler.cancel(fragment, item, button, view)
    }
}
