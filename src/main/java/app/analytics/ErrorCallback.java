/*
 * Reports an error as a required message and an optional throwable.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorCallback {
    void onError(@NonNull String message, @Nullable Throwable throwable);
}
