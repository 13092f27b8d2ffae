package o;

/**
 * Pairs access to a SingletonMap with a refresh hook; implementations define both.
 */
public interface BufferContentsHolder {
    SingletonMap getSingletonMap();

    void refresh();
}
