package app;

public interface HeartRateChannel extends Comparable {
    int getIndex();

    HeartRateChannelState getState();

    boolean isActive();
}
