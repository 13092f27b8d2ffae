/*
 * Reads a merge shape from a JSON object, taking its name, mode and hidden flag from the keys nm,
 * mm and hd and skipping any other key with its value.
 */
package o;

class MergeShapeParser {
    private static final ShapeJsonReader.Keys KEYS = ShapeJsonReader.Keys.of("nm", "mm", "hd");

    static MergeShape parse(ShapeJsonReader reader) throws java.io.IOException {
        String name = null;
        MergeShape.Mode mode = null;
        // Absent keys leave name and mode null and hidden false in the returned MergeShape.
        boolean hidden = false;
        while (reader.hasNext()) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                name = reader.nextString();
            } else if (index == 1) {
                mode = MergeShape.Mode.fromValue(reader.nextInt());
            } else if (index != 2) {
                reader.skipName();
                reader.skipValue();
            } else {
                hidden = reader.nextBoolean();
            }
        }
        return new MergeShape(name, mode, hidden);
    }
}
