/*
 * Holds integer resource ids grouped by kind in nested classes: one color, one drawable, and a
 * styleable array of attribute ids for a ProgramProgressBar, plus index constants into that array.
 * The fields are public, static and not final, so they are not compile-time constants and their
 * values are read at run time wherever they are used.
 */
package o;

public final class ProgramResources {

    public static final class color {
        public static int programs_pale_blue_50p = 2131100692;
    }

    public static final class drawable {
        public static int ic_complete = 2131232263;
    }

    public static final class styleable {
        private static int oddCounter = 1;

        /**
         * Seventeen entries; the ProgramProgressBar_* constants 0 through 16 index them in the
         * same order.
         */
        public static int[] ProgramProgressBar = {2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596};

        /**
         * Entries and indices must stay aligned: index 13, ProgressBarHeight, reads the fourteenth
         * array entry.
         */
        public static int ProgramProgressBar_ProgressBarAchievementMarkerColor = 0;

        public static int ProgramProgressBar_ProgressBarAchievementMarkerHeight = 1;

        public static int ProgramProgressBar_ProgressBarAchievementTextMargin = 2;

        public static int ProgramProgressBar_ProgressBarAchievementTextSize = 3;

        public static int ProgramProgressBar_ProgressBarBadgeMargin = 4;

        public static int ProgramProgressBar_ProgressBarBadgeRadius = 5;

        public static int ProgramProgressBar_ProgressBarCompleteColor = 6;

        public static int ProgramProgressBar_ProgressBarCompletedClassTextMarginLeft = 7;

        public static int ProgramProgressBar_ProgressBarCompletedClassTextMarginTop = 8;

        public static int ProgramProgressBar_ProgressBarCompletedClassTextSize = 9;

        public static int ProgramProgressBar_ProgressBarCompletedIconDimensions = 10;

        public static int ProgramProgressBar_ProgressBarCompletedIconMargin = 11;

        public static int ProgramProgressBar_ProgressBarEnableText = 12;

        public static int ProgramProgressBar_ProgressBarHeight = 13;

        public static int ProgramProgressBar_ProgressBarSkippedClassesStrokeWidth = 14;

        public static int ProgramProgressBar_ProgressBarSkippedColor = 15;

        public static int ProgramProgressBar_ProgressBarUntakenColor = 16;

        private static int evenCounter;

        static {
            // The sum 44 is below 128, so evenCounter becomes 44 while oddCounter keeps 1.
            int sum = 1 + 43;
            evenCounter = sum % 128;
            int parity = sum % 2;
        }
    }
}
