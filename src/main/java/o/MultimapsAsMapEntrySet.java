/*
 * Groups static int constants for glance color roles inside a nested class named color. Each role
 * has its own constant: background, error, outline, primary, secondary, tertiary and surface,
 * along with their on, container, inverse and variant forms.
 */
package o;

public final class MultimapsAsMapEntrySet
{
    public static final class color
    {
        /**
         * The 26 values run consecutively, one above the previous, in alphabetical order of the
         * names. A new name placed among them would break that sequence unless the values after it
         * moved as well.
         */
        public static int glance_colorBackground = 2131099993;
        public static int glance_colorError = 2131099994;
        public static int glance_colorErrorContainer = 2131099995;
        public static int glance_colorOnBackground = 2131099996;
        public static int glance_colorOnError = 2131099997;
        public static int glance_colorOnErrorContainer = 2131099998;
        public static int glance_colorOnPrimary = 2131099999;
        public static int glance_colorOnPrimaryContainer = 2131100000;
        public static int glance_colorOnSecondary = 2131100001;
        public static int glance_colorOnSecondaryContainer = 2131100002;
        public static int glance_colorOnSurface = 2131100003;
        public static int glance_colorOnSurfaceInverse = 2131100004;
        public static int glance_colorOnSurfaceVariant = 2131100005;
        public static int glance_colorOnTertiary = 2131100006;
        public static int glance_colorOnTertiaryContainer = 2131100007;
        public static int glance_colorOutline = 2131100008;
        public static int glance_colorPrimary = 2131100009;
        public static int glance_colorPrimaryContainer = 2131100010;
        public static int glance_colorPrimaryInverse = 2131100011;
        public static int glance_colorSecondary = 2131100012;
        public static int glance_colorSecondaryContainer = 2131100013;
        public static int glance_colorSurface = 2131100014;
        public static int glance_colorSurfaceInverse = 2131100015;
        public static int glance_colorSurfaceVariant = 2131100016;
        public static int glance_colorTertiary = 2131100017;
        public static int glance_colorTertiaryContainer = 2131100018;
    }
}
