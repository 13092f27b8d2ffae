package o;

/**
 * A deprecated holder of a static flag that starts false and has only a getter.
 */
@Deprecated
public class ControlCategory {
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
