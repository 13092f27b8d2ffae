/*
 * Both callbacks default to no-ops, so subclasses override only those they need.
 */
package app

abstract class UpdateListener {

    open fun onUpdate(first: Int, second: Int) {}

    open fun onChanged(first: Int, second: Int) {}
}
