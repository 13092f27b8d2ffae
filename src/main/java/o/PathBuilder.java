/*
 * Walks the first sz slots of parallel type, name and index arrays, appending one segment per slot
 * after '$'.
 */
package o;

/**
 * Builds a JSON path string such as {@code $.name[0]} from a path stack.
 */
final class PathBuilder
{
    static String build(int sz, int[] types, String[] names, int[] indices)
    {
        StringBuilder sb = new StringBuilder().append('$');
        for (int i = 0; i < sz; ++i) {
            // Types 1–2 add [index], types 3–5 add '.' and any non-null name, and other types add
            // nothing. For example, types {3,1}, names {"a",null} and indices {0,2} give "$.a[2]".
            switch (types[i]) {
                case 1:
                case 2:
                    sb.append('[').append(indices[i]).append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    sb.append('.');
                    if (names[i] != null) {
                        sb.append(names[i]);
                    }
                    break;
            }
        }
        return sb.toString();
    }
}
