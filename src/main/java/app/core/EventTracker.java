package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the records it is handed, in order.
 */
public class EventTracker {
    public final String appId;
    public final Logger logger;
    public final List<EventRecord> records = new ArrayList<>();

    public EventTracker(String appId, Logger logger) {
        this.appId = appId;
        this.logger = logger;
    }

    public void output(EventRecord record) {
        records.add(record);
    }
}
