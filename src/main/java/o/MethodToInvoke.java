package o;

/** The numbered requests that a message of setIsIndicator answers, in order (request n is ordinal n - 1). */
public enum MethodToInvoke {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER;

    public static MethodToInvoke[] accessgetALLcp() {
        return values();
    }
}
