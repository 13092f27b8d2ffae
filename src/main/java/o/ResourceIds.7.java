package o;

public final class ResourceIds {

    public static final class Styleable {
        /**
         * Indexes into the QrCodeImageView array: radius is at 0 and size is at 1.
         */
        public static int QrCodeImageView_qrcode_radius;
        public static int QrCodeImageView_qrcode_size = 1;
        private static int sScratch;
        public static int[] QrCodeImageView;
        private static int sState;

        static {
            sState = 1;
            // Attribute ids for the styleable, in the order the index constants expect.
            QrCodeImageView = new int[]{2130970444, 2130970445};
            sState = 13 % 128;
            int parity = 13 % 2;
        }
    }
}
