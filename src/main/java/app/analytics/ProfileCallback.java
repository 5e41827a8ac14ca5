/*
 * Delivers a profile as nullable JSON, or a nullable error message.
 */
package app.analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ProfileCallback {
    void onProfile(@Nullable JSONObject profile);

    void onProfileError(@Nullable String message);
}
