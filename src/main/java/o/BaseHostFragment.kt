/*
 * Abstract fragment base that calls the subclass-supplied presenter around onCreate and onStop,
 * and hands the presenter, view and fragment to getBatchProgress.valueOf once the view exists.
 */
package o

import android.os.Bundle
import android.view.View
import com.raltabex.dagger.support.DaggerViewHostSupportFragment

abstract class BaseHostFragment : DaggerViewHostSupportFragment<Unit>() {
    abstract val presenter: R.animator

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter.cancel()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        getBatchProgress.valueOf(presenter, view, this)
    }

    override fun onStop() {
        presenter.values()
        super.onStop()
    }
}
