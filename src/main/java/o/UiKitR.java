/*
 * Holds Android resource identifiers as static int fields: view IDs, layouts and the
 * SimpleCarousel styleable attributes.
 */
package o;

public final class UiKitR {

    public static final class id {
        public static int indicator_item_indicator = 2131429643;
        public static int instructor_bubble = 2131429652;
        public static int instructor_name = 2131429653;
    }

    public static final class layout {
        public static int activity_indicator_item = 2131623972;
        public static int item_program_collection_instructors_list_modal = 2131625068;
    }

    public static final class styleable {
        private static int sequence;
        private static int sequenceOther = 1;
        /**
         * Each index field gives a position in the SimpleCarousel array and in a TypedArray
         * obtained with it. For example, horizontalSpacing is 1, so its value is read from the
         * second slot.
         */
        public static int SimpleCarousel_defaultNumRows = 0;
        public static int SimpleCarousel_horizontalSpacing = 1;
        public static int SimpleCarousel_verticalSpacing = 2;
        public static int[] SimpleCarousel = {2130969510, 2130969738, 2130970804};

        static {
            int i = sequence + 31;
            sequenceOther = i % 128;
            if (i % 2 == 0) {
                int i2 = 58 / 0;
            }
        }
    }
}
