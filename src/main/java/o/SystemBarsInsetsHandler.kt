/*
 * Keeps the system bars hidden for any WindowMode other than None: start saves the decor view's UI
 * visibility, hides both bars, installs an insets listener that re-hides them whenever system-bar
 * insets reappear, then starts the controller; stop undoes these steps in reverse.
 */
package o

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

class SystemBarsInsetsHandler @InjectConstructor constructor(private val activity: FragmentActivity, private val mode: WindowMode, private val controller: SystemBarsController) {
    // System UI visibility saved before the bars were hidden
    private var visibility: Int? = null
    private var controllerActive: Boolean = true

    fun setBarsHidden(hidden: Boolean) {
        if (hidden) {
            this.visibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
            SystemUi.hideStatusBar(this.activity.getWindow());
            SystemUi.hideNavigationBar(this.activity.getWindow());
            return;
        }
        SystemUi.showBars(this.activity.getWindow());
        // Null only before the first hide, in which case only showBars runs.
        val savedVisibility: Int? = this.visibility;
        if (savedVisibility != null) {
            SystemUi.restoreVisibility(this.activity.getWindow(), savedVisibility);
        }
    }

    fun start(scope: CoroutineScope) {
        // With WindowMode.None, start and stop leave bars, listener and controller untouched.
        if (this.mode == WindowMode.None) {
            return;
        }
        this.setBarsHidden(true);
        this.attachInsets();
        this.controllerActive = true;
        this.controller.start(scope);
    }

    fun stop() {
        if (this.mode == WindowMode.None) {
            return;
        }
        // The listener is detached first, or the insets produced by showing the bars would trigger
        // it to hide them again.
        this.detachInsets();
        this.setBarsHidden(false);
        this.controller.stop();
    }

    fun remove(listener: BarsAnimationListener) {
        if (this.controllerActive) {
            this.controller.remove(listener);
        }

    }

    private fun attachInsets() {
        val decorView = this.activity.getWindow().getDecorView();
        // Replaces any insets listener already on the decor view, since a view holds only one.
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
            // Hide the bars again as soon as system bar insets show up
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (systemBars != Insets.NONE) {
                SystemUi.hideStatusBar(this.activity.getWindow());
                SystemUi.hideNavigationBar(this.activity.getWindow());
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    private fun detachInsets() {
        val decorView = this.activity.getWindow().getDecorView();
        // Null clears the listener installed by attachInsets.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

}
