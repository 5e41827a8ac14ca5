package app.core;

/**
 * One built event: params is the JSON string of its params, or null when none were put.
 */
public class EventRecord {
    public final String appId;
    public final String eventName;
    public final boolean realTime;
    public final String params;
    public final int priority;
    public String category;

    public EventRecord(String appId, String eventName, boolean realTime, String params, int priority) {
        this.appId = appId;
        this.eventName = eventName;
        this.realTime = realTime;
        this.params = params;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "EventRecord{appId=" + appId + ", eventName=" + eventName + ", category=" + category
                + ", params=" + params + ", realTime=" + realTime + ", priority=" + priority + "}";
    }
}
