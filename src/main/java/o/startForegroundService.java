/*
 * Interface that combines CoroutineScope with getActionList and performClickableSpanAction and
 * adds no members.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface startForegroundService extends CoroutineScope, getActionList, performClickableSpanAction
{
}
