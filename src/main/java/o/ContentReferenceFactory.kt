/*
 * Supplies a ContentReference whose five collaborators, among them BigIntegerConverter and
 * ParserBase, are all requested from the given scope on each call; params is ignored.
 */
package o

import kotlinx.coroutines.CoroutineScope

object ContentReferenceFactory : Function2<Scope, ParametersHolder, ContentReference> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentReference {
        return ContentReference(scope.get<BigIntegerConverter>(BigIntegerConverter::class, null, null), scope.get<ParserBase>(ParserBase::class, null, null), scope.get<CharDescription>(CharDescription::class, null, null), scope.get<CoroutineScope>(CoroutineScope::class, null, null), scope.get<ArraySerializer>(ArraySerializer::class, null, null))
    }
}
