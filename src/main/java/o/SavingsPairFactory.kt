/*
 * Creates a SavingsPair from a SavingsProvider and a SavingsStore, resolved from the scope in that
 * order; parameters go unused.
 */
package o

internal object SavingsPairFactory : Function2<DependencyScope, InjectionParameters, SavingsPair> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): SavingsPair {
        return SavingsPair(scope.resolve(SavingsProvider::class, null, null) as SavingsProvider, scope.resolve(SavingsStore::class, null, null) as SavingsStore)
    }
}
