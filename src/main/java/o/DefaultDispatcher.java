/*
 * Final BaseDispatcher always built with DispatchConfig.INSTANCE; the package-visible constructor
 * ignores its argument.
 */
package o;

public final class DefaultDispatcher extends BaseDispatcher {
    private DefaultDispatcher() {
        super(DispatchConfig.INSTANCE);
    }

    DefaultDispatcher(DispatcherAccess dispatcherAccess) {
        this();
    }
}
