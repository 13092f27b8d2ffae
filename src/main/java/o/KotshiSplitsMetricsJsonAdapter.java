/*
 * Message type registered with setIsIndicator as its default instance, holding bits, mode and
 * title fields, with title starting empty. dynamicMethod answers requests keyed by i and maps each
 * to a fixed result.
 */
package o;

public final class KotshiSplitsMetricsJsonAdapter extends setIsIndicator
{

    static final KotshiSplitsMetricsJsonAdapter INSTANCE = new KotshiSplitsMetricsJsonAdapter();
    private int bits;
    private int mode;
    private String title;

    static 
    {
        // Runs during class initialization, after INSTANCE is built, because static initializers
        // run in textual order.
        setIsIndicator.registerDefaultInstance(KotshiSplitsMetricsJsonAdapter.class, INSTANCE);
    }

    private KotshiSplitsMetricsJsonAdapter()
    {
        title = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj1)
    {
        // The switch uses i - 1: 0 gives Byte 1, 2 builds message info, 3 a new instance, 4 a
        // GravityStartSnapCarousel, 5 INSTANCE, and anything else null. For example, i = 2 gives
        // 1, which no branch matches, so the result is null.
        int method = i - 1;
        if (method != 0)
        {
            if (method != 2)
            {
                if (method != 3)
                {
                    if (method != 4)
                    {
                        if (method != 5)
                        {
                            return null;
                        }
                        return INSTANCE;
                    }
                    return new GravityStartSnapCarousel(null);
                }
                return new KotshiSplitsMetricsJsonAdapter();
            }
            Object[] objects = {"", "", ""};
            return newMessageInfo(INSTANCE, "", objects);
        }
        return Byte.valueOf((byte)1);
    }
}
