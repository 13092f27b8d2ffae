/*
 * CancellationState whose isCancelled always returns false; injectable with no dependencies.
 */
package o

class NeverCancelled @InjectableConstructor constructor() : CancellationState

{
    override fun isCancelled() = false
}
