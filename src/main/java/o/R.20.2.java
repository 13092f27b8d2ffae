package o;

public final class R {
    public static final class color {
        public static int glance_colorBackground = 2131099964;
        public static int glance_colorError = 2131099965;
        public static int glance_colorErrorContainer = 2131099966;
        public static int glance_colorOnBackground = 2131099967;
        public static int glance_colorOnError = 2131099968;
        public static int glance_colorOnErrorContainer = 2131099969;
        public static int glance_colorOnPrimary = 2131099970;
        public static int glance_colorOnPrimaryContainer = 2131099971;
        public static int glance_colorOnSecondary = 2131099972;
        public static int glance_colorOnSecondaryContainer = 2131099973;
        public static int glance_colorOnSurface = 2131099974;
        public static int glance_colorOnSurfaceInverse = 2131099975;
        public static int glance_colorOnSurfaceVariant = 2131099976;
        public static int glance_colorOnTertiary = 2131099977;
        public static int glance_colorOnTertiaryContainer = 2131099978;
        public static int glance_colorOutline = 2131099979;
        public static int glance_colorPrimary = 2131099980;
        public static int glance_colorPrimaryContainer = 2131099981;
        public static int glance_colorPrimaryInverse = 2131099982;
        public static int glance_colorSecondary = 2131099983;
        public static int glance_colorSecondaryContainer = 2131099984;
        public static int glance_colorSurface = 2131099985;
        public static int glance_colorSurfaceInverse = 2131099986;
        public static int glance_colorSurfaceVariant = 2131099987;
        public static int glance_colorTertiary = 2131099988;
        public static int glance_colorTertiaryContainer = 2131099989;
    }
}
