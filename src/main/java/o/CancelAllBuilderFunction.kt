/*
 * Adapts BuilderValidator.cancel into a function object on an AppGroupCreationContent.Builder;
 * invoke delegates through cancelAll, and the companion holds one shared instance.
 */
package o

internal class CancelAllBuilderFunction : (AppGroupCreationContent.Builder) -> Boolean {
    override fun invoke(builder: AppGroupCreationContent.Builder): Boolean = cancelAll(builder)

    fun cancelAll(builder: AppGroupCreationContent.Builder): Boolean = BuilderValidator.cancel(builder)

    companion object {
        val cancel: CancelAllBuilderFunction = CancelAllBuilderFunction()
    }
}
