/*
 * Contract for a consent modal: title, Boolean confirm callback, accept and decline.
 */
package o

public interface ConsentModalProvider {
    public fun setTitle(title: String)

    public fun confirm(result: (Boolean) -> Unit)

    public fun accept()

    public fun decline()
}
