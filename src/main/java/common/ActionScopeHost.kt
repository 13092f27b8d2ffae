/*
 * Declares an action scope that can also run a suspending block given an action scope.
 */
package common

import app.ActionScope
@Deprecated(
    "Miko is deprecated. Please see the demo-mvvm module for examples of current usage."
)
interface ActionScopeHost : ActionScope {
    suspend fun collectWith(block: suspend (ActionScope) -> Unit)
}
