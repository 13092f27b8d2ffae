package app

/** GraphQL input that names classes by their ids; [ClassIdListInputAdapter] writes it as "raltabexClassIdList". */
class ClassIdListInput(private val classIdList: List<String>) {
    fun classIdList(): List<String> = classIdList
}
