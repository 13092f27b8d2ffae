package o;

import timber.log.Timber;

/** The LogDelegate BitmapPoolType starts with: each level goes to the Timber level of that name. */
public class DefaultLogDelegate implements LogDelegate {
    @Override
    public void info(String str) {
        Timber.i(str);
    }

    @Override
    public void debug(String str) {
        Timber.d(str);
    }

    @Override
    public void warn(String str, Throwable th) {
        Timber.w(th, str);
    }

    @Override
    public void error(String str, Throwable th) {
        Timber.e(th, str);
    }
}
