/*
 * Forwards each click, with the clicked view, to DownloadTestLauncher.launchDownloadStatic,
 * together with the fragment, download manager and button captured at construction.
 */
package com.calmevan.dev.menu

import android.view.View
import com.calmevan.ui.digital.button.Button
import common.FileDownloadManager

class DownloadTestClickListener(
    private val fragment: DevMenuFragment,
    private val target: FileDownloadManager,
    private val button: Button
) : View.OnClickListener {

    override fun onClick(v: View?) =
        DownloadTestLauncher.launchDownloadStatic(fragment, target, button, v)
}
