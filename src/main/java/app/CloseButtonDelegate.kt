/*
 * Screen delegate that makes the view with id close shut the hosting screen when it is tapped.
 */
package app

import android.view.View

class CloseButtonDelegate @InjectConstructor constructor(producer: DependencyProvider<ScreenHost>) : ScreenDelegate(producer) {

    private val closeButton: View by views().bind(R.id.close, View::class)

    override fun onBind(container: ScreenContainer, state: ScreenState) {
        super.onBind(container, state)

        closeButton.setOnClickListener { host().close() }
    }
}
