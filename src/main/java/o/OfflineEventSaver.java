/*
 * Records tracked events as offline records through an OfflineEventStore. Incoming events that
 * have parameters and are not "/init" get a "request" name and a "unixtime" stamp filled in if
 * they lack them. Until a "/start" event has been saved they are queued. After that, each event
 * asks the store for a count and saves a record holding the serialized params, the save time and
 * that count. Saving "/start" sets the started flag and replays the queue; saving "/stop" clears
 * the flag.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;

public class OfflineEventSaver extends EventSink {
    private boolean started;
    /**
     * Events held until a start record is saved; emptied by flushPending.
     */
    private ArrayList<TrackedEvent> pending;
    private OfflineEventStore sender;

    public OfflineEventSaver(OfflineEventStore sender) {
        super();
        this.ready = false;
        this.paused = false;
        this.started = false;
        this.pending = new ArrayList<TrackedEvent>();
        this.sender = sender;
    }

    @Override
    public void onEvent(TrackedEvent event) {
        if(event != null) {
            // "/init" events are dropped, and so are events with null params, because handle reads
            // the params.
            if(!event.getPath().equals("/init")) {
                if(event.getParams() != null) {
                    this.handle(event);
                }
            }
        }
    }

    private void handle(TrackedEvent event) {
        if(!event.getParams().containsKey("request")) {
            // The request name is the path without its first character, so "/start" gives "start".
            event.putParam("request", this.stripFirst(event.getPath()));
        }

        if(!event.getParams().containsKey("unixtime")) {
            event.putParam("unixtime", Long.valueOf(System.currentTimeMillis()));
        }

        // A "/start" event skips the queue even when not started, since saving it is what sets
        // started.
        if((this.started) || (event.getPath().equals("/start"))) {
            this.sender.fetchCount(new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    this.handleCount(((Integer)result));
                }

                public void handleCount(Integer count) {
                    String name = OfflineEventSaver.this.stripFirst(event.getPath());
                    int increment = 0;
                    if(event.getPath().equals("/start")) {
                        increment = 1;
                    }

                    // Start records count one more than the stored count: with a stored count of
                    // 4, a start record gets 5 and any other event gets 4.
                    int total = count.intValue() + increment;
                    event.putParam("code", "[VIEW_CODE]");
                    EventLogger.log(String.format("Saving offline event %s: %s", name, MapSerializer.serialize(event.getParams())));
                    OfflineEventRecord record = new OfflineEventRecord(MapSerializer.serialize(event.getParams()), Long.valueOf(System.currentTimeMillis()), total);
                    if(event.getPath().equals("/start")) {
                        OfflineEventSaver.this.sender.save(record, new ResultCallback() {
                            public void onSaved(Long id) {
                                // started changes only once the store reports the save, so events
                                // that arrive while the start save is pending are still queued.
                                OfflineEventSaver.this.started = true;
                                OfflineEventSaver.this.flushPending();
                            }

                            @Override
                            public void onResult(Object result) {
                                this.onSaved(((Long)result));
                            }
                        });
                    }
                    else if(event.getPath().equals("/stop")) {
                        OfflineEventSaver.this.sender.save(record, new ResultCallback() {
                            public void onSaved(Long id) {
                                OfflineEventSaver.this.started = false;
                            }

                            @Override
                            public void onResult(Object result) {
                                this.onSaved(((Long)result));
                            }
                        });
                    }
                    else {
                        OfflineEventSaver.this.sender.save(record, null);
                    }
                }
            });
        }
        else {
            this.pending.add(event);
        }
    }

    private void flushPending() {
        // The loop iterates a separate copy, so any event that handle queues again lands in the
        // emptied pending list, not in the list being read.
        ArrayList<TrackedEvent> queued = new ArrayList<TrackedEvent>(this.pending);
        this.pending.clear();
        Iterator<TrackedEvent> iterator = queued.iterator();
        while(iterator.hasNext()) {
            this.handle(iterator.next());
        }
    }

    private String stripFirst(String path) {
        // The path must be non-empty; substring(1) on an empty string throws
        // StringIndexOutOfBoundsException.
        return path.substring(1);
    }

    @Override
    public int getKind() {
        return 2;
    }
}
