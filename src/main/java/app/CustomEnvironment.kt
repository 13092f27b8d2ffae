package app

/**
 * The DEV environment's overrides, read by EnvironmentConfig from a JSON file in its directory. A
 * value left null keeps EnvironmentConfig's own.
 */
class CustomEnvironment(
    private val baseUrl: String? = null,
    private val firstEnvironmentValue: String? = null,
    private val secondEnvironmentValue: String? = null,
    private val thirdEnvironmentValue: String? = null,
    private val fourthEnvironmentValue: String? = null
) {
    fun firstEnvironmentValue(): String? = firstEnvironmentValue

    fun secondEnvironmentValue(): String? = secondEnvironmentValue

    fun thirdEnvironmentValue(): String? = thirdEnvironmentValue

    fun fourthEnvironmentValue(): String? = fourthEnvironmentValue

    companion object {
        // Packed-argument accessor: args[0] is the CustomEnvironment; answers its base URL.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = (args[0] as CustomEnvironment).baseUrl
    }
}
