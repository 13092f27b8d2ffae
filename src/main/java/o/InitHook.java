package o;

/**
 * Start-up hooks of the string-hiding code: classes call them with a key when they are created.
 * The original runtime prepared their hidden strings there; here they decode nothing.
 */
public final class InitHook {
    private InitHook() {
    }

    public static void onInit(long key) {
    }

    public static void onConstruct(long key) {
    }

    public static void run(long key) {
    }

    public static void enter(long key) {
    }
}
