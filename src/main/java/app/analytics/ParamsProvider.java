/*
 * Turns a non-null AppParams into a string map, or null.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public interface ParamsProvider {
    @Nullable
    HashMap<String, String> buildParams(@NonNull AppParams appParams);
}
