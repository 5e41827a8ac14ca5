/*
 * Receives events in two shapes: raw category and tag fields with numeric values, or a name with
 * optional JSON.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventInterceptor {
    void onRawEvent(@NonNull String category, @NonNull String tag, String label, long value, long extValue, String extJson);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
