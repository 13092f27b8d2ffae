package o

// Renamed forms of javax.inject.Inject that files in this package use without an import.
typealias AutoInject = javax.inject.Inject
typealias BinderConstructor = javax.inject.Inject
typealias ComponentConstructor = javax.inject.Inject
typealias ComponentInject = javax.inject.Inject
typealias ConstructorAnnotation = javax.inject.Inject
typealias ConstructorInject = javax.inject.Inject
typealias ConstructorInjected = javax.inject.Inject
typealias ConstructorInjection = javax.inject.Inject
typealias ConstructorMarker = javax.inject.Inject
typealias ConstructorTag = javax.inject.Inject
typealias DefaultFactory = javax.inject.Inject
typealias DefaultIntentHandler = javax.inject.Inject
typealias DelegateInject = javax.inject.Inject
typealias DependencyConstructor = javax.inject.Inject
typealias DependencyInject = javax.inject.Inject
typealias DependencyInjected = javax.inject.Inject
typealias GoNoGo = javax.inject.Inject
typealias hexToULong = javax.inject.Inject
typealias HolderConstructor = javax.inject.Inject
typealias HolderInject = javax.inject.Inject
typealias InitializerConstructor = javax.inject.Inject
typealias Inject = javax.inject.Inject
typealias Injectable = javax.inject.Inject
typealias InjectableConstructor = javax.inject.Inject
typealias InjectConstructor = javax.inject.Inject
typealias Injected = javax.inject.Inject
typealias InjectedConstructor = javax.inject.Inject
typealias InjectionPoint = javax.inject.Inject
typealias isRequiredByNullability = javax.inject.Inject
typealias KeepConstructor = javax.inject.Inject
typealias LifecycleView = javax.inject.Inject
typealias ModelConstructor = javax.inject.Inject
typealias OpenForTesting = javax.inject.Inject
typealias ProvidedConstructor = javax.inject.Inject
typealias RequiredConstructor = javax.inject.Inject
typealias UsedByGeneratedCode = javax.inject.Inject
typealias ViewConstructor = javax.inject.Inject
typealias ViewHolderConstructor = javax.inject.Inject

// javax.inject.Provider, which files here also use without an import.
typealias Provider<T> = javax.inject.Provider<T>
