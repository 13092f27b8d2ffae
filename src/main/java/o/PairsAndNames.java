/*
 * Keeps a list of int arrays and a list of strings, each starting empty per instance.
 */
package o;

import java.util.ArrayList;

final class PairsAndNames {
    private final java.util.List<int[]> intPairs = new ArrayList();
    private final java.util.List<String> names = new ArrayList();
}
