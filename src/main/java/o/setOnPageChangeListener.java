/*
 * Models a tree of nodes keyed by 32-bit tags: Leaf nodes carry a listener, and Container nodes
 * hold an id plus ordered lists of leaves and child containers. Nodes are appended with addLeaf
 * and addContainer and looked up by tag with findLeaf and findContainer; the static helpers split
 * a tag into its type byte and 24-bit id or print it as four characters.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract class setOnPageChangeListener {
    public final int value;

    public setOnPageChangeListener(int i) {
        this.value = i;
    }

    /**
     * Top byte as an unsigned value: for 0x41424344 this returns 0x41, and tagId returns 0x424344.
     */
    public static int tagType(int i) {
        return (i >> 24) & 255;
    }

    public static int tagId(int i) {
        return i & 16777215;
    }

    // Renders the four bytes of the tag as characters
    public static String tagToString(int i) {
        // Bytes go from most to least significant, so 0x41424344 prints as "ABCD"; zero bytes
        // become NUL characters instead of being dropped.
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    @Override
    public String toString() {
        return tagToString(this.value);
    }

    static final class Leaf extends setOnPageChangeListener {
        public final setNavigationOnClickListener listener;

        public Leaf(int i, setNavigationOnClickListener listener) {
            super(i);
            this.listener = listener;
        }
    }

    static final class Container extends setOnPageChangeListener {
        public final List<Leaf> leaves;
        public final List<Container> containers;
        public final long id;

        public Container(int i, long j) {
            super(i);
            this.id = j;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        public void addLeaf(Leaf leaf) {
            this.leaves.add(leaf);
        }

        public void addContainer(Container container) {
            this.containers.add(container);
        }

        /**
         * Linear scan that returns the first leaf with that tag, so a later duplicate is never
         * found here; null when none match.
         */
        public Leaf findLeaf(int i) {
            int size = this.leaves.size();
            for (int i2 = 0; i2 < size; i2++) {
                Leaf leaf = this.leaves.get(i2);
                if (leaf.value == i) {
                    return leaf;
                }
            }
            return null;
        }

        public Container findContainer(int i) {
            int size = this.containers.size();
            for (int i2 = 0; i2 < size; i2++) {
                Container container = this.containers.get(i2);
                if (container.value == i) {
                    return container;
                }
            }
            return null;
        }

        @Override // o.setOnPageChangeListener
        public String toString() {
            return setOnPageChangeListener.tagToString(this.value) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }
}
