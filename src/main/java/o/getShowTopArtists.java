package o;

/**
 * Lifts a getAvgPower of Upstream into a getValueCount of Downstream.
 */
public interface getShowTopArtists<Upstream, Downstream> {
    getValueCount<Downstream> lift(getAvgPower<Upstream> avgPower);
}
