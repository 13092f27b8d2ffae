package o;

/**
 * Apollo's Executable under the name that the operations of one GraphQL family extend:
 * setIconSize writes the operation's variables.
 */
public interface simpleTypeWithNonTrivialMemberScope<D> {
    void setIconSize(KotshiFilterDto_GroupJsonAdapter writer, isBinary customScalarAdapters) throws java.io.IOException;
}
