/*
 * Joins the setOnDismissListener contract with CoroutineScope and adds no members.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface AppCompatButton<T> extends setOnDismissListener<T>, CoroutineScope {
}
