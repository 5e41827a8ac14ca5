/*
 * Listener that AppLog registers with setEventListener and removes with removeEventListener; it is
 * told of logged events, attributions, session and header updates, and report outcomes.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface ReportListener {
    void onLogEvent(@NonNull String first, @NonNull String second, @NonNull String third);

    void onAttribution(@NonNull String first, @NonNull String second);

    void onSessionUpdated(boolean changed, @NonNull JSONObject data);

    /**
     * Declares JSONException, so any code that calls it must catch or rethrow that checked
     * exception.
     */
    void onReportSent(boolean success, @Nullable String message, @NonNull String first, @NonNull String second, @NonNull String third, @NonNull String fourth, @NonNull String fifth) throws JSONException;

    void onHeaderUpdated(boolean changed, @Nullable JSONObject header);
}
