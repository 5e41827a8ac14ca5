/*
 * Supplies Android ID and MAC strings; either may be null.
 */
package app.analytics;

import androidx.annotation.Nullable;

public interface DeviceIdentifiers {
    @Nullable
    String getAndroidId();

    @Nullable
    String getMac();
}
