/*
 * Callbacks for config changes, saves and fetches, each receiving possibly null JSON.
 */
package app.analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ConfigListener {
    void onConfigChanged(@Nullable JSONObject config);

    void onConfigSaved(@Nullable JSONObject config);

    void onConfigFetched(@Nullable JSONObject config);
}
