/*
 * Holds integer resource identifiers for the default navigation enter, exit, pop-enter and
 * pop-exit animations.
 */
package o;

public final class NavigationResources  {

    public static final class anim  {
        /**
         * These fields are not final, so their values can be reassigned at runtime.
         */
        public static int nav_default_enter_anim = 2130772023;
        public static int nav_default_exit_anim = 2130772024;
        public static int nav_default_pop_enter_anim = 2130772025;
        public static int nav_default_pop_exit_anim = 2130772026;

    }
}
