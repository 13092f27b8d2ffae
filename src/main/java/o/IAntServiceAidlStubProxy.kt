/*
 * An immutable holder that exposes one string through a read-only text property.
 */
package o

public class IAntServiceAidlStubProxy(textValue: String) {
    private val textValue = textValue
    val text: String
        get() {
            return this.textValue
        }
}
