package o

/** The views a view delegate is bound to, as the delegates that name it DelegateBinding call them. */
typealias DelegateBinding = ViewFinder
