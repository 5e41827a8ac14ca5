/*
 * Builds analytics events by chaining setters for the name, an optional category and JSON
 * parameters, then turns them into an EventRecord carrying the tracker's app id. build creates and
 * logs the record without sending it; track calls build and passes the result to the tracker's
 * output.
 */
package app.event;

import app.core.EventTracker;
import app.core.EventRecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {

    public final EventTracker tracker;
    public String eventName;
    public JSONObject params;
    public String category;

    public EventBuilder(@NonNull EventTracker tracker) {
        this.tracker = tracker;
    }

    public EventBuilder setEventName(@NonNull String name) {
        this.eventName = name;
        return this;
    }

    public EventBuilder setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public EventBuilder putParam(@NonNull String key, @Nullable Object value) {
        // The object is created on the first putParam only, so build passes null params when none
        // were added.
        if (this.params == null) {
            this.params = new JSONObject();
        }
        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public EventRecord build() {
        // Params are turned into a string here, so putParam calls made after build do not alter
        // that record.
        EventRecord record = new EventRecord(
                tracker.appId,
                eventName,
                false,
                params != null ? params.toString() : null,
                0);
        record.category = category;
        tracker.logger.log(4, "EventBuilder build: {}", record);
        return record;
    }

    public void track() {
        final EventRecord record = build();
        tracker.logger.log(4, "EventBuilder track: " + eventName);
        tracker.output(record);
    }

}
