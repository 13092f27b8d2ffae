/*
 * Collects items and draws them into a Path in the reverse of the order they were added.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ReverseDrawList {
    private final List<getFunctionsFromSupertypes> items = new ArrayList<>();

    void add(getFunctionsFromSupertypes item) {
        this.items.add(item);
    }

    public void drawAll(Path path) {
        // Walks from the last index down to 0, so the most recently added item is drawn first.
        for (int size = this.items.size() - 1; size >= 0; size--) {
            JavaElement.bmL_(path, this.items.get(size));
        }
    }
}
