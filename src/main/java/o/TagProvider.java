/*
 * Dagger factory for Tag. One shared factory comes from a nested holder class, which the JVM
 * initializes only on first use. get calls createTag, which calls newTag, which runs the Tag
 * constructor, so each get yields a new Tag. Every step also advances static counters modulo 128.
 */
package o;

public final class TagProvider implements dagger.internal.Factory {

    // Scrambling counters, stepped on every call.
    private static int lastSequence;
    private static int sequence = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = lastSequence + 27;
        sequence = step % 128;
        int parity = step % 2;
        // The counter updates before and after leave the returned tag untouched.
        Tag tag = createTag();
        int nextStep = lastSequence + 87;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }

    public Tag createTag() {
        // newTag is called once on either branch, so the tag produced is the same whichever way
        // the parity test goes.
        Tag tag;
        int zero = 2 % 2;
        int step = lastSequence + 1;
        sequence = step % 128;
        if (step % 2 == 0) {
            tag = newTag();
            int unused = 4 / 0;
        } else {
            tag = newTag();
        }
        int nextStep = sequence + 11;
        lastSequence = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 92 / 0;
        }
        return tag;
    }

    /**
     * Returns the same TagProvider on every call: the one Holder created when it was first
     * touched.
     */
    public static TagProvider getInstance() {
        int zero = 2 % 2;
        int step = sequence + 103;
        lastSequence = step % 128;
        int parity = step % 2;
        TagProvider tagProvider = Holder.getInstance();
        int nextStep = sequence + 47;
        lastSequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return tagProvider;
    }

    /**
     * Creates a fresh Tag per call. The factory is shared, but its products are not cached.
     */
    public static Tag newTag() {
        int zero = 2 % 2;
        Tag tag = new Tag();
        int step = sequence + 79;
        lastSequence = step % 128;
        int parity = step % 2;
        return tag;
    }

    /**
     * Inside Holder, lastSequence and sequence refer to Holder's own fields, not the outer class's
     * fields of the same names.
     */
    static final class Holder {
        private static final TagProvider INSTANCE = new TagProvider();
        private static int lastSequence;
        private static int sequence = 1;

        static {
            int step = sequence + 13;
            lastSequence = step % 128;
            int parity = step % 2;
        }

        static TagProvider getInstance() {
            int zero = 2 % 2;
            int current = lastSequence;
            int step = current + 47;
            sequence = step % 128;
            int parity = step % 2;
            TagProvider tagProvider = INSTANCE;
            int nextStep = current + 65;
            sequence = nextStep % 128;
            int nextParity = nextStep % 2;
            return tagProvider;
        }
    }
}
