/*
 * Keeps a presenter's resumed flag in step with a screen lifecycle: true on resume, false on
 * pause.
 */
package app

class PresenterLifecycleBinder @InjectConstructor constructor(
    private val lifecycleOwner: LifecycleScreen,
    private val presenter: Presenter,
) {
    /**
     * Registering in the constructor means tracking starts as soon as the binder is built.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(object : ScreenLifecycleObserver {

            override fun onResume(owner: LifecycleHost) {
                // The default handler runs before the presenter is flagged.
                super.onResume(owner)
                presenter.setResumed(true)
            }

            override fun onPause(owner: LifecycleHost) {
                super.onPause(owner)
                presenter.setResumed(false)
            }
        })
    }
}
