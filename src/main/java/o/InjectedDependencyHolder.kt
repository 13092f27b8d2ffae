/*
 * An injectable DependencyHolder that only forwards its Dependency provider to the superclass.
 */
package o

class InjectedDependencyHolder @Inject constructor(provider: InstanceProvider<Dependency>) : DependencyHolder(provider) {
}
