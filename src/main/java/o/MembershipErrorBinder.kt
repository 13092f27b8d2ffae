package o

/** The membership error screen's view logic under the name the fragment injects it by. */
typealias MembershipErrorBinder = app.MembershipErrorClickHandler
