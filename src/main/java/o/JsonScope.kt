/*
 * Scoped component built from the injected scope dependencies, with nothing added.
 */
package o

class JsonScope @InjectConstructor constructor(dependencies: ScopeDependencies) : ScopedComponent(dependencies)
