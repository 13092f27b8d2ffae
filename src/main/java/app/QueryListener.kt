/*
 * Callback interface that receives a UrlQuery through onQuery.
 */
package app

public interface QueryListener {
    public fun onQuery(query: UrlQuery)
}
