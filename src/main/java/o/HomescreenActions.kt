package o

/** What the home screen's refresh callbacks (HomescreenRefreshForwarder, HomescreenRefreshGuard) call: [read] loads the home screen again. */
interface HomescreenActions {
    fun read()
}
