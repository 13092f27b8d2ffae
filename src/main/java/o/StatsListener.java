package o;

public interface StatsListener {
    void onUpdate(StatsSnapshot snapshot);

    void onUpdate();

    StatsSnapshot getCurrent();
}
