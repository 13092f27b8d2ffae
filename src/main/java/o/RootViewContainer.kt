package o

/** A view's hierarchy as the ViewFinder its delegate binds to. */
typealias RootViewContainer = app.RootViewFinder

typealias RootViewProvider = app.RootViewFinder

typealias RootViewHost = app.RootViewFinder

typealias OpenContractButtonBinding = app.RootViewFinder

/** The injected delegate that a view binds to its views. */
typealias BindableDelegate = BaseViewDelegate

/** The base of the remote-login code views' delegates (RemoteLoginCodeView, RemoteLoginCantFetchCodeView). */
typealias BaseCodeView = BaseViewDelegate
