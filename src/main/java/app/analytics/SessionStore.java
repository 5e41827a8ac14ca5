/*
 * Gets a nullable session id and sets a non-null one.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SessionStore {
    @Nullable
    String getSessionId();

    void setSessionId(@NonNull String sessionId);
}
