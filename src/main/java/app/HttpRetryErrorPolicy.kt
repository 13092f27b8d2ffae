/*
 * Retries media loads without a limit on attempts. Each HTTP data source error waits one second
 * before the next try, while any other error returns C.TIME_UNSET, which marks it as not retried.
 */
package app

import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy as DefaultErrorPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy as LoadErrorPolicy

internal class HttpRetryErrorPolicy : DefaultErrorPolicy() {
    @Override
    public override fun getRetryDelayMsFor(info: LoadErrorPolicy.LoadErrorInfo): Long {
        val information = info.exception
        return if (information is HttpDataSource.HttpDataSourceException) {
            1000
        } else {
            C.TIME_UNSET
        }
    }

    @Override
    public override fun getMinimumLoadableRetryCount(responseCode: Int): Int {
        return Int.MAX_VALUE
    }
}
