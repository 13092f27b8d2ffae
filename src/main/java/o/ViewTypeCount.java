/*
 * A package-private class that implements a generic adapter-component interface and adds no
 * members.
 */
package o;

final class ViewTypeCount implements AdapterComponent<AppboyListAdapter> {
}
