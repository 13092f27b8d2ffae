/*
 * Renders a JSONPath-style string from parallel stack arrays, reading the first stackSize entries.
 * Scopes 1 and 2 add a bracketed index, scopes 3 to 5 add a dot and a name, and any other scope
 * value adds nothing.
 */
package o;

final class JsonPathFormatter {

    // Builds a path such as $.name[0] from the scope stack up to stackSize.
    static String formatPath(int stackSize, int[] scopes, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder("$");
        for (int i = 0; i < stackSize; i++) {
            int scope = scopes[i];
            // Example: stackSize 2, scopes {3,1}, names {"items",null}, indices {0,2} gives
            // $.items[2].
            if (scope == 1 || scope == 2) {
                sb.append('[');
                sb.append(indices[i]);
                sb.append(']');
            } else if (scope == 3 || scope == 4 || scope == 5) {
                sb.append('.');
                String name = names[i];
                // A null name still leaves its dot, so a lone unnamed entry yields "$.".
                if (name != null) {
                    sb.append(name);
                }
            }
        }
        return sb.toString();
    }
}
