package app

import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource

internal class HttpRetryErrorPolicy : DefaultErrorPolicy() {
    @Override
    public override fun retryDelayMsFor(info: LoadErrorPolicy.LoadErrorInfo): Long {
        val information = info.exception
        return if (information is HttpDataSource.HttpDataSourceException) {
            // Every HTTP data source error retries after a fixed 1000 ms; all others get
            // C.TIME_UNSET.
            1000
        } else {
            C.TIME_UNSET
        }
    }

    @Override
    public override fun minimumRetryCount(responseCode: Int): Int {
        // Same for every response code.
        return Int.MAX_VALUE
    }
}
