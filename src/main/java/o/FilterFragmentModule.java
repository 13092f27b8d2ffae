/*
 * Package-private ModuleContract implementation that declares no members of its own.
 */
package o;

final class FilterFragmentModule implements ModuleContract {
}
