package app.analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Reports session duration updates, resets and nullable session info; AppLog binds it through
 * registerTimer.
 */
public interface SessionCallback {
    void onDurationUpdated(long duration);

    void onReset();

    void onSessionInfo(@Nullable JSONObject info);
}
