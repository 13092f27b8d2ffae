/*
 * Creates an AppLink through the factory given at construction, then fills in two optional slots
 * on it. In each slot a set symbol wins over a length, so a length is applied only when that
 * slot's symbol is null.
 */
package o

class AppLinkBuilder(constructor: (ConfigBuilder) -> AppLink) : SharedFlash.Spec, LinkSpec, ScxHelper {
    private var secondSymbol: Any? = null
    private var firstLength: Length? = null
    private var secondLength: Length? = null
    private var firstSymbol: Any? = null
    private val factory: (ConfigBuilder) -> AppLink

    init {
        factory = constructor
    }

    fun build(builder: ConfigBuilder): AppLink {
        val appLink = factory.invoke(builder)

        if (firstSymbol() != null) {
            appLink.applyFirstSymbol(firstSymbol())
        } else if (firstLength() != null) {
            // The length is passed through builder.resolve before it reaches the link; the null
            // check just above is what keeps the !! from throwing.
            appLink.applyFirstLength(builder.resolve(firstLength()!!))
        }
        if (secondSymbol() != null) {
            appLink.applySecondSymbol(secondSymbol())
        } else if (secondLength() != null) {
            appLink.applySecondLength(builder.resolve(secondLength()!!))
        }
        return appLink
    }

    fun firstSymbol(): Any? {
        return firstSymbol
    }

    fun firstLength(): Length? {
        return firstLength
    }

    fun secondSymbol(): Any? {
        return secondSymbol
    }

    fun secondLength(): Length? {
        return secondLength
    }
}
