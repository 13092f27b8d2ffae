/*
 * Builds a NetUtilsImpl on a wrapped three-thread pool and starts it during construction.
 */
package app;

import android.content.Context;

import java.util.concurrent.Executors;

public final class BaseNetUtils {
    protected final TagLogger logger;
    protected final NetUtils netUtils;

    public BaseNetUtils(Context mContext) {
        NetUtilsImpl netUtilsImpl = new NetUtilsImpl(mContext, ExecutorWrapper.wrap(Executors.newFixedThreadPool(3)));
        this.logger = new TagLogger("BaseNetUtils");
        this.netUtils = netUtilsImpl;
        // Because start() is called inside the constructor, netUtils is already running when the
        // caller gets the instance.
        this.netUtils.start();
    }
}
