/*
 * Passes a single nullable string, wrapped in an immutable Result, to callers of AppLog's
 * setUserIdCallback and requestUserId.
 */
package app.analytics;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {
    final class Result {
        @Nullable
        public final String value;

        public Result(@Nullable String value) {
            this.value = value;
        }
    }

    @AnyThread
    void onResult(@NonNull Result result);
}
