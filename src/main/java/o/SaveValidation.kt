/*
 * Wraps a save function so every non-null item it returns must pass the scope's check before the
 * list is kept, then passes that wrapper and the restore function, cast to accept Any, to
 * KotshiChallengeItemJsonAdapter.ProtoBufTypeBuilder.
 */
package o

// Items that the scope can't save make saving fail; an empty list is saved as null.
public fun <Original : Any, Saveable : Any> validatedSaver(
  save: getNumRawData.(Original) -> List<Saveable?>,
  restore: (List<Saveable?>) -> Original
): setNextFocusIds<Original, Any> = KotshiChallengeItemJsonAdapter.ProtoBufTypeBuilder(
  @Suppress("ObjectLiteralToLambda")
  object : (getNumRawData, Original) -> Any? {
    override fun invoke(listSaverScope: getNumRawData, original: Original): Any? {
      return save(listSaverScope, original)
          .also {
            // require throws IllegalArgumentException at the first rejected item, and null items
            // skip the check; for example, [a, null] is kept as a new two-element ArrayList only
            // if the scope accepts a.
            it.forEach { item ->
              require(item == null || listSaverScope.BuiltInFictitiousFunctionClassFactory(item)) {
                "item can't be saved"
              }
            }
          }
          .takeIf(List<Any?>::isNotEmpty)
          ?.let(::ArrayList)
    }
  },
  @Suppress("UNCHECKED_CAST")
  (restore as (Any) -> Original?)
)
