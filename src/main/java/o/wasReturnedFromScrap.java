/*
 * Stores a Runnable through RegisteredMediaRouteProviderConnection1. When the base class calls the
 * BuiltInFictitiousFunctionClassFactory hook with the held object, the hook casts it back and runs
 * it through setIconSize. toString reports isDisposed() and the held value.
 */
package o;

final class wasReturnedFromScrap extends RegisteredMediaRouteProviderConnection1 {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override // o.RegisteredMediaRouteProviderConnection1
    protected void BuiltInFictitiousFunctionClassFactory(Object obj) {
        setIconSize((java.lang.Runnable) obj);
    }

    wasReturnedFromScrap(java.lang.Runnable runnable) {
        super(runnable);
    }

    protected void setIconSize(java.lang.Runnable runnable) {
        runnable.run();
    }

    @Override
    public java.lang.String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }
}
