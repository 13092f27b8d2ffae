package o;

/**
 * A copy of Apollo's Executable, which the operations of one GraphQL family extend:
 * setIconSize writes the operation's variables.
 */
public interface Executable<D> {
    void setIconSize(KotshiFilterDto_GroupJsonAdapter writer, isBinary customScalarAdapters) throws java.io.IOException;
}
