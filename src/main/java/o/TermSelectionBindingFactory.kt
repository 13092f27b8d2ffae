/*
 * Builds a TermSelectionBinding for injection. create fetches the input from its provider at once
 * but hands the dependency and collaborator on as Lazy values wrapping their providers, so the
 * module decides when to obtain them. The module's result then goes through a non-null check.
 */
package o

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule
import dagger.Lazy
import javax.inject.Provider

class TermSelectionBindingFactory : ObjectFactory<Any> {
	
	private lateinit var collaboratorProvider: Provider<TermSelectionCollaborator>
	
	private lateinit var inputProvider: Provider<TermSelectionInput>
	
	private lateinit var dependencyProvider: Provider<TermSelectionDependency>
	
	override fun get(): Any {
		return this.create()
	}
	
	fun create(): TermSelectionBinding {
		return provide(this.inputProvider.get(), Lazies.fromProvider(this.dependencyProvider), Lazies.fromProvider(this.collaboratorProvider))
	}
	
	companion object {
		
		@JvmStatic
		fun provide(input: TermSelectionInput, dependency: Lazy<TermSelectionDependency>, collaborator: Lazy<TermSelectionCollaborator>): TermSelectionBinding {
			return ProvisionChecks.requireNonNull(TermSelectionSheetFragmentModule.Companion.provideTermSelectionBinding(input, dependency, collaborator))
		}
	}
}
