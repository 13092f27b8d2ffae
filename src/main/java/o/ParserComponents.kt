/*
 * Bundles parsing helpers that each receive this instance; parameterNameFinder can be reassigned
 * only inside the class.
 */
package o

class ParserComponents {
    /**
     * Fields initialise top to bottom, so checks constructed here see later fields, such as
     * parameterNameFinder, still unset.
     */
    val singleStringCheck: SingleStringCheck = SingleStringCheck(this)

    val primaryConstructorCheck: PrimaryConstructorCheck = PrimaryConstructorCheck(this)

    private val objectSingletonDeserializer: SingletonDeserializer =
        SingletonDeserializer(this)

    var parameterNameFinder: ParameterNameFinder = DefaultParameterNameFinder()
        private set

    /**
     * Runs the primary constructor check, then the single string check, on [list].
     */
    fun filterOut(list: List<CallableEntry>, constructorOnly: Boolean) {
        primaryConstructorCheck.process(list, constructorOnly)
        singleStringCheck.process(list)
    }
}
