package o;

final class JsonPath {
    // Builds a path such as $.name[0] from the scope stack, the names and the indices.
    static String build(int size, int[] scopes, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder("$");
        // Only the first size entries of each array are read, so every array needs at least size
        // elements. A size of 0 yields just "$".
        for (int i = 0; i < size; i++) {
            int scope = scopes[i];
            // Scopes 1 and 2 add [index]. Scopes 3 to 5 add a dot and the name, or a bare dot when
            // the name is null. Other scopes add nothing.
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    sb.append('.');
                    String name = names[i];
                    if (name != null) {
                        sb.append(name);
                    }
                }
            } else {
                sb.append('[');
                sb.append(indices[i]);
                sb.append(']');
            }
        }
        return sb.toString();
    }
}
