package app

// Renamed forms of javax.inject.Inject that files in this package use without an import.
typealias AutoInject = javax.inject.Inject
typealias ComponentConstructor = javax.inject.Inject
typealias ConstructorAnnotation = javax.inject.Inject
typealias ConstructorInject = javax.inject.Inject
typealias ConstructorInjected = javax.inject.Inject
typealias ConstructorInjection = javax.inject.Inject
typealias ConstructorMarker = javax.inject.Inject
typealias DependencyConstructor = javax.inject.Inject
typealias HolderConstructor = javax.inject.Inject
typealias Inject = javax.inject.Inject
typealias Injectable = javax.inject.Inject
typealias InjectableConstructor = javax.inject.Inject
typealias InjectConstructor = javax.inject.Inject
typealias Injected = javax.inject.Inject
typealias InjectedConstructor = javax.inject.Inject
typealias ItemConstructor = javax.inject.Inject
typealias KeepConstructor = javax.inject.Inject
typealias MinLength = javax.inject.Inject
typealias ModelConstructor = javax.inject.Inject
typealias NoArgConstructor = javax.inject.Inject
typealias ViewHolderConstructor = javax.inject.Inject

// javax.inject.Provider, which files here also use without an import.
typealias Provider<T> = javax.inject.Provider<T>
