package app;

/**
 * Exposes a type's kind number, its default instance and a single flag.
 */
interface TypeInfo {
    int getKind();

    DefaultInstance getDefaultInstance();

    boolean isFlagSet();
}
