/*
 * An empty final marker type with no state or behaviour.
 */
package o;

public final class FinishToken
{
}
