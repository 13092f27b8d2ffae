/*
 * Single-method interface taking an OkHttp RealInterceptorChain; lambdas can implement it.
 */
package app

import okhttp3.internal.http.RealInterceptorChain

public fun interface ChainStep {
    public fun intercept(chain: RealInterceptorChain)
}
