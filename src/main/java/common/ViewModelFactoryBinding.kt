package common

/** What the team challenge details' module binds [ViewModelFactoryProvider] to. */
interface ViewModelFactoryBinding
