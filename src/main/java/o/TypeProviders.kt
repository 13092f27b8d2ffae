/*
 * Builds a TypeProvider by wrapping the class and MinProvider in a ContentCommitter.
 */
package o

object TypeProviders {

    @JvmStatic
    fun <T : SurrogateBound> create(
        c: Class<T>,
        min: MinProvider
    ): TypeProvider =
        ContentCommitter(c, min) as TypeProvider
}
