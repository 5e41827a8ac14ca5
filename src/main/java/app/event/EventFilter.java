/*
 * Filter contract: each implementation reports a priority and, from the flags, event name,
 * properties and basic event data, returns ACCEPT or DENY.
 */
package app.event;

import androidx.annotation.NonNull;

import com.bytedance.applog.event.EventBasicData;

import org.json.JSONObject;

public interface EventFilter {

    int getPriority();

    FilterResult filter(int flags, @NonNull String eventName, @NonNull JSONObject properties, @NonNull EventBasicData eventRecord);
}
