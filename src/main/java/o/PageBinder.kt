package o

public class PageBinder @ConstructorMarker public constructor() : ViewBinder() {

    override fun onViewsBound(scope: BindingScope) {
        // Super runs first, so base binding happens before root is configured.
        super.onViewsBound(scope)
        root.configure {
            // Dispatches the node together with a value of 1f
            Base.dispatch(arrayOf(this, 1f), 1810918665, -1810918663, System.identityHashCode(this))
        }
    }
}
