package app;

import java.util.ArrayList;

/**
 * Stores events as offline events, holding them back until a "/start" event arrives.
 */
public class EventLogger extends EventSink {
    private EventStore store;

    {
        this.enabled = false;
        this.closed = false;
    }

    /**
     * Becomes true only after the "/start" row is saved, and false after the "/stop" row is saved.
     */
    private boolean started = false;

    /**
     * Holds events that arrive before "/start"; flush drains it once the start row is saved.
     */
    private ArrayList<Event> pending = new ArrayList<>();

    public EventLogger(EventStore store) {
        this.store = store;
    }

    @Override
    public void record(final Event event) {
        // Null events are dropped without notice.
        if (event == null) {
            return;
        }

        // "/init" events are never saved or buffered.
        if (event.getName().equals("/init")) {
            return;
        }

        // No params for this event, so can't handle.
        if (event.getParams() == null) {
            return;
        }

        process(event);
    }

    private void process(final Event event) {
        // If the event doesn't have a "request" field, add it.
        if (!event.getParams().containsKey("request")) {
            event.putParam("request", trimLeadingSlash(event.getName()));
        }

        // If the event doesn't have a unix time, add it.
        if (!event.getParams().containsKey("unixtime")) {
            event.putParam("unixtime", System.currentTimeMillis());
        }

        // We haven't started... append to pending and return;
        if (!started && !event.getName().equals("/start")) {
            // The event keeps the request and unixtime set above, so its original time survives
            // the later save.
            pending.add(event);
            return;
        }

        // Create and save an offline event, using the count from the store
        store.fetchCount(new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                String request = trimLeadingSlash(event.getName());

                // If we are starting up a new run, increment the count
                Integer actualCount = event.getName().equals("/start") ? count + 1 : count;

                // Mask the "code" param before saving.
                event.putParam("code", "[VIEW_CODE]");
                Log.d(String.format("Saving offline event %s: %s", request, ParamsSerializer.serialize(event.getParams())));
                // Example: a stored count of 4 saves a "/start" row with 5 and any other event
                // with 4.
                OfflineEvent ev = new OfflineEvent(ParamsSerializer.serialize(event.getParams()), System.currentTimeMillis(), actualCount);

                if (event.getName().equals("/start")) {
                    store.save(ev, new ResultCallback<Long>() {
                        @Override
                        public void onResult(Long rowId) {
                            // Until this save completes, events other than "/start" keep going to
                            // pending.
                            started = true;

                            // Flush the buffer
                            flush();
                        }
                    });
                } else if (event.getName().equals("/stop")) {
                    store.save(ev, new ResultCallback<Long>() {
                        @Override
                        public void onResult(Long rowId) {
                            started = false;
                        }
                    });
                } else {
                    // Ordinary events change no state, so no callback is needed.
                    store.save(ev, null);
                }
            }
        });
    }

    private void flush() {
        // Process all pending events, dropping them so they are not saved again.
        ArrayList<Event> flushing = new ArrayList<>(pending);
        // Copy, then clear, so process can append to pending while the copy is being walked.
        pending.clear();
        for (Event pendingEvent : flushing) {
            process(pendingEvent);
        }
    }

    private String trimLeadingSlash(String str) {
        // Assumes a leading "/"; an empty name throws StringIndexOutOfBoundsException.
        return str.substring(1);
    }

    @Override
    public int priority() {
        return 2;
    }
}
