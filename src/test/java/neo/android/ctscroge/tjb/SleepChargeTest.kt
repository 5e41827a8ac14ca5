/*
 * Checks the sleep charge tab, where tapping a track row plays that track on the fragment's own
 * looping MediaPlayer. A tap on another track switches to it, and a tap on the playing track
 * pauses it. Leaving the tab pauses playback, and destroying the activity releases the player.
 * playing() reads the screen text and keeps the lines of rows drawn with ic_track_playing, so the
 * tests check what the screen shows as well as the shadow player's state.
 */
package neo.android.ctscroge.tjb

import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.bottle.SleepChargeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.util.DataSource.toDataSource
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SleepChargeTest {
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: SleepChargeFragment

    @Before
    fun start() {
        activity = Screen.launchAgreed()
        Screen.tap(activity, "睡眠充电")
        // The tab's fragment is taken from the fragment manager; single() fails unless there is
        // exactly one.
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<SleepChargeFragment>().single()
    }

    private fun player() = shadowOf(fragment.getMediaPlayer())

    private fun playing() = Screen.text(activity).lines().filter { it.contains("ic_track_playing") }.map { it.trim() }

    @Test
    fun aTapPlaysItsTrackLoopingAndATapOnThePlayingTrackPausesIt() {
        Screen.tap(activity, "曲目3")
        assertEquals(State.STARTED, player().state)
        assertTrue(fragment.getMediaPlayer().isLooping)
        assertEquals(toDataSource("https://audio-host.example/smcn5/smcn3.mp3"), player().dataSource)
        assertEquals(listOf("<ic_track_playing> 曲目3"), playing())

        Screen.tap(activity, "曲目3")
        assertEquals(State.PAUSED, player().state)
        assertEquals(emptyList<String>(), playing())
        // Pausing keeps the current track, so the next tap on 曲目3 resumes it.
        assertEquals(3, fragment.getCurrentIndex())

        Screen.tap(activity, "曲目3")
        assertEquals(State.STARTED, player().state)
    }

    @Test
    fun aTapOnAnotherTrackSwitchesToIt() {
        Screen.tap(activity, "曲目1")
        Screen.tap(activity, "曲目6")
        assertEquals(State.STARTED, player().state)
        assertEquals(toDataSource("https://audio-host.example/smcn5/smcn6.mp3"), player().dataSource)
        assertEquals(listOf("<ic_track_playing> 曲目6"), playing())

        // Switching also works from a paused track.
        Screen.tap(activity, "曲目6")
        Screen.tap(activity, "曲目2")
        assertEquals(toDataSource("https://audio-host.example/smcn5/smcn2.mp3"), player().dataSource)
        assertEquals(listOf("<ic_track_playing> 曲目2"), playing())
    }

    @Test
    fun leavingTheScreenPausesAndDestroyingItReleasesThePlayer() {
        Screen.tap(activity, "曲目4")
        // Showing another tab pauses the player rather than releasing it.
        Screen.tap(activity, "快乐瓶")
        assertEquals(State.PAUSED, player().state)
        assertFalse(fragment.getMediaPlayer().isPlaying)

        Screen.tap(activity, "睡眠充电")
        Screen.tap(activity, "曲目5")
        assertEquals(State.STARTED, player().state)
        Screen.controller.pause().stop().destroy()
        assertEquals(State.END, player().state)
    }

    @Test
    fun aSlowTrackLoadsWithoutHoldingTheScreenAndAnUnreachableOneIsNotShownPlaying() {
        // Each source now reports a 5000 ms preparation delay, which the shadow player adds to the
        // clock if the tap prepares it synchronously.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 5000) }
        val tapped = SystemClock.uptimeMillis()
        Screen.tap(activity, "曲目2")
        assertTrue(SystemClock.uptimeMillis() - tapped < 5000)
        // No row is shown playing until preparation completes.
        assertEquals(emptyList<String>(), playing())
        // Five seconds covers the delay, so the track starts and its row shows playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(State.STARTED, player().state)
        assertEquals(listOf("<ic_track_playing> 曲目2"), playing())

        // An unreachable source makes the shadow player throw an IOException for it; the tap must
        // leave no row playing and the player not playing.
        ShadowMediaPlayer.addException(toDataSource("https://audio-host.example/smcn5/smcn4.mp3"), IOException("offline"))
        Screen.tap(activity, "曲目4")
        assertEquals(emptyList<String>(), playing())
        assertFalse(fragment.getMediaPlayer().isPlaying)
    }
}
