/*
 * Checks that EventBuilder assembles an EventRecord from the tracker's app id, a name, a category
 * and JSON-encoded params, and that only track() hands a record to the EventTracker. Logging goes
 * through a Logger tagged "events", which the Robolectric runner captures in ShadowLog so the test
 * can read the messages back. The last test checks the bit tests of EventFlags and FilterFlags
 * against combined and single flags.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.core.EventRecord;
import app.core.EventTracker;
import app.core.Logger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBuilderTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own tracker
     * and starts with no records.
     */
    private final EventTracker tracker = new EventTracker("app-1", new Logger("events"));

    @Test
    public void buildAndTrackGiveTheRecordToTheTrackerAndLogBothSteps() throws Exception {
        EventBuilder builder = new EventBuilder(tracker)
                .setEventName("bottle_opened")
                .setCategory("bottle")
                .putParam("index", 4)
                .putParam("name", "奶茶");
        EventRecord record = builder.build();
        assertEquals("app-1", record.appId);
        assertEquals("bottle_opened", record.eventName);
        assertEquals("bottle", record.category);
        JSONObject params = new JSONObject(record.params);
        assertEquals(4, params.getInt("index"));
        assertEquals("奶茶", params.getString("name"));
        // build() alone must not record anything; the tracker's list stays empty until track() is
        // called.
        assertTrue(tracker.records.isEmpty());

        builder.track();
        assertEquals(1, tracker.records.size());
        assertEquals(record.toString(), tracker.records.get(0).toString());

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("events");
        // Three INFO lines appear under the tag. The first is the build message and the last is
        // the track message; the middle one is not checked here.
        assertEquals(3, logs.size());
        for (ShadowLog.LogItem log : logs) {
            assertEquals(Log.INFO, log.type);
        }
        assertEquals("EventBuilder build: " + record, logs.get(0).msg);
        assertEquals("EventBuilder track: bottle_opened", logs.get(2).msg);
    }

    @Test
    public void noParamsGiveNullAndARejectedParamIsSkipped() {
        assertNull(new EventBuilder(tracker).setEventName("e").build().params);

        EventBuilder builder = new EventBuilder(tracker).setEventName("e");
        // NaN cannot go into a JSON object, so the call must still return the builder for chaining
        // while leaving the key out, as the params string on the next line shows.
        assertSame(builder, builder.putParam("bad", Double.NaN));
        assertEquals("{\"ok\":1}", builder.putParam("ok", 1).build().params);
    }

    @Test
    public void eachBuildIsANewRecord() {
        EventBuilder builder = new EventBuilder(tracker).setEventName("e");
        builder.track();
        builder.setCategory("c").track();
        assertEquals(2, tracker.records.size());
        assertNull(tracker.records.get(0).category);
        assertEquals("c", tracker.records.get(1).category);
    }

    @Test
    public void hasFlagTellsSetFromUnsetFlags() {
        int flags = EventFlags.FLAG_2 | EventFlags.FLAG_8;
        assertTrue(EventFlags.hasFlag(flags, EventFlags.FLAG_8));
        assertFalse(EventFlags.hasFlag(flags, EventFlags.FLAG_4));
        assertTrue(EventFlags.hasFlag(EventFlags.ALL, EventFlags.FLAG_4));
        assertTrue(FilterFlags.hasFlag(FilterFlags.FLAG_1, FilterFlags.FLAG_1));
        assertFalse(FilterFlags.hasFlag(FilterFlags.FLAG_2, FilterFlags.FLAG_1));
    }
}
