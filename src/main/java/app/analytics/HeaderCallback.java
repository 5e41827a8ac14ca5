/*
 * Deprecated callback receiving non-null header JSON; AppLog registers it through
 * setHeaderCallback.
 */
package app.analytics;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface HeaderCallback {
    void onHeader(@NonNull JSONObject header);
}
