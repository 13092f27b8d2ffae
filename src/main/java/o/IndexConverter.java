/*
 * Declares a converter that maps points, rectangles and integer indices. Its Holder keeps a single
 * DELEGATE implementation that forwards each method to the matching static method of
 * IndexConverterDefaults, passing itself as the first argument. HOLDER exposes that holder on the
 * interface, so callers reach the default converter through HOLDER.delegate().
 */
package o;

public interface IndexConverter {
    public static final Holder HOLDER = Holder.INSTANCE;

    PointValue mapPoint(PointValue pointF);

    RectValue convert(RectValue rect);

    int fromIndex(int i);

    int toIndex(int i);

    public static final class Holder {
        static final Holder INSTANCE = new Holder();
        // Default implementation that routes every call to IndexConverterDefaults.
        private static final IndexConverter DELEGATE = new IndexConverter() {
            @Override
            public PointValue mapPoint(PointValue pointF) {
                return IndexConverterDefaults.mapPoint(this, pointF);
            }

            @Override
            public RectValue convert(RectValue rect) {
                return IndexConverterDefaults.convert(this, rect);
            }

            @Override
            public int fromIndex(int i) {
                return IndexConverterDefaults.fromIndex(this, i);
            }

            @Override
            public int toIndex(int i) {
                return IndexConverterDefaults.toIndex(this, i);
            }
        };

        private Holder() {
        }

        public final IndexConverter delegate() {
            return DELEGATE;
        }
    }
}
