/*
 * Records timestamped events by name, with or without nullable JSON parameters.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventRecorder {
    void recordEvent(long time, @NonNull String event, @Nullable JSONObject params);

    /**
     * Variant that takes only a time and an event name, with no parameters.
     */
    void recordEventWithExtra(long time, @NonNull String event);

    void recordSimpleEvent(long time, @NonNull String event, @Nullable JSONObject params);
}
