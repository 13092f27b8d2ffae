/*
 * Callback that receives an AccessTokenRefresh through its single onRefresh method.
 */
package o;

interface AccessTokenRefreshListener {
    void onRefresh(final AccessTokenRefresh refresh);
}
