/*
 * Drives the charge beep tab and its ChargeBeepAdapter through three rows. It covers rounded
 * covers with palette-coloured action text, play icons that follow the adapter's player, selecting
 * and clearing a beep through the action text, and playback when the charger connects. The setup
 * opens the tab and keeps its RecyclerView and adapter. The helpers read rows by adapter position,
 * and tapPlay clicks a row's play icon and then runs the main looper so icons are redrawn before
 * each check.
 */
package neo.android.ctscroge.tjb

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.mob.ui.chargebeep.ChargeBeepAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource.toDataSource
import java.io.File
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChargeBeepTest {
    private lateinit var activity: FragmentActivity
    private lateinit var list: RecyclerView
    private lateinit var adapter: ChargeBeepAdapter

    @Before
    fun start() {
        activity = Screen.launchAgreed()
        Screen.tap(activity, "充电提示音")
        list = activity.findViewById<ViewGroup>(android.R.id.tabcontent)!!.getChildAt(0) as RecyclerView
        adapter = list.adapter as ChargeBeepAdapter
    }

    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun action(position: Int) = row(position).findViewById<TextView>(R.id.tv_action)!!

    private fun playIcons() = (0 until 3).map { position ->
        val icon = row(position).findViewById<ImageView>(R.id.iv_play)!!
        activity.resources.getResourceEntryName(shadowOf(icon.drawable).createdFromResId)
    }

    private fun tapPlay(position: Int) {
        row(position).findViewById<ImageView>(R.id.iv_play)!!.performClick()
        Screen.idle()
    }

    @Test
    fun rowsShowRoundedCoversTextsAndThePaletteColour() {
        val text = Screen.text(activity)
        for (shown in listOf("清脆铃声", "叮咚一声，充电开始", "00:03", "星际补给", "00:04")) assertTrue(text.contains(shown))

        val cover = (row(0).findViewById<ImageView>(R.id.iv_charge_beep_item)!!.drawable as BitmapDrawable).bitmap
        // The top byte of a pixel is its alpha: a transparent corner and an opaque centre show
        // that the cover is drawn with rounded corners.
        assertEquals(0, cover.getPixel(0, 0) ushr 24)
        assertEquals(0xFF, cover.getPixel(cover.width / 2, cover.height / 2) ushr 24)

        val original = BitmapFactory.decodeStream(activity.assets.open("covers/cover1.png"))
        // Swatches are taken from the unrounded asset, so the test accepts any of them rather than
        // one fixed colour.
        val swatches = Palette.Builder(original).generate().swatches.map { it.rgb }
        assertTrue(swatches.contains(action(0).currentTextColor))
    }

    @Test
    fun aCoverWithNoSwatchLeavesTheActionTextOpaque() {
        val white = File.createTempFile("white", ".png")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        white.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        adapter.items[0] = adapter.items[0].copy(coverUrl = white.toURI().toString())
        adapter.notifyItemChanged(0)
        Screen.idle()
        // With no swatch from a plain white cover, the action text must end as opaque black.
        assertEquals(Color.BLACK, action(0).currentTextColor)
    }

    @Test
    fun playShowsPlayingUntilTheBeepEndsOrFails() {
        tapPlay(0)
        assertEquals(State.STARTED, shadowOf(adapter.player).state)
        assertEquals(toDataSource("https://audio-host.example/beep/beep1.mp3"), shadowOf(adapter.player).dataSource)
        assertEquals(listOf("ic_charge_beep_playing", "ic_charge_beep_play", "ic_charge_beep_play"), playIcons())

        tapPlay(1)
        assertEquals(listOf("ic_charge_beep_play", "ic_charge_beep_playing", "ic_charge_beep_play"), playIcons())
        // Four seconds passes the three-second length set in Screen.launch, so the beep completes
        // and every row goes back to the play icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf("ic_charge_beep_play", "ic_charge_beep_play", "ic_charge_beep_play"), playIcons())

        tapPlay(2)
        // Once the player reports an error, the adapter clears playingIndex to -1 and every icon
        // reverts to play.
        shadowOf(adapter.player).invokeErrorListener(1, 0)
        Screen.idle()
        assertEquals(-1, adapter.playingIndex)
        assertEquals(listOf("ic_charge_beep_play", "ic_charge_beep_play", "ic_charge_beep_play"), playIcons())
    }

    @Test
    fun aBeepThatCannotBeLoadedIsNotShownPlaying() {
        // Setting this source makes the shadow player throw an IOException, so row 0 never starts
        // and playingIndex stays -1.
        ShadowMediaPlayer.addException(toDataSource("https://audio-host.example/beep/beep1.mp3"), IOException("offline"))
        tapPlay(0)
        assertEquals(-1, adapter.playingIndex)
        // Selecting the failing beep and connecting the charger tries that source once more; a
        // later play of row 1 must still start and show its icon.
        Screen.tap(activity, "清脆铃声")
        activity.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        Screen.idle()
        tapPlay(1)
        assertEquals(listOf("ic_charge_beep_play", "ic_charge_beep_playing", "ic_charge_beep_play"), playIcons())
    }

    @Test
    fun aPlayStateChangeRedrawsOnlyTheIcon() {
        // A hand-set text survives only if a play state change updates the icon without rebinding
        // the row's text.
        action(1).text = "x"
        tapPlay(1)
        assertEquals("x", action(1).text.toString())
    }

    @Test
    fun actionTextSelectsAndClearsAndSelectingAnotherClearsTheFirst() {
        Screen.tap(activity, "清脆铃声")
        assertEquals("应用成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("取消", "欢快电流", "星际补给"), (0 until 3).map { action(it).text.toString() })

        Screen.tap(activity, "欢快电流")
        // Selecting row 1 gives row 0 its name back, so only one row is selected at a time.
        assertEquals(listOf("清脆铃声", "取消", "星际补给"), (0 until 3).map { action(it).text.toString() })
        assertEquals(1, adapter.selectedIndex)

        Screen.tap(activity, "取消")
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("清脆铃声", "欢快电流", "星际补给"), (0 until 3).map { action(it).text.toString() })
        assertEquals(-1, adapter.selectedIndex)
    }

    @Test
    fun chargerConnectedPlaysTheSelectedBeepWhileShown() {
        Screen.tap(activity, "星际补给")
        Screen.tap(activity, "快乐瓶")
        activity.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        Screen.idle()
        // Nothing plays while the tab is hidden; the adapter's lazy player is not even created.
        assertFalse(adapter.playerLazy.isInitialized())

        Screen.tap(activity, "充电提示音")
        activity.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        Screen.idle()
        assertEquals(State.STARTED, shadowOf(adapter.player).state)
        assertEquals(toDataSource("https://audio-host.example/beep/beep3.mp3"), shadowOf(adapter.player).dataSource)
        // Charger playback uses the selected beep but marks no row as playing.
        assertEquals(listOf("ic_charge_beep_play", "ic_charge_beep_play", "ic_charge_beep_play"), playIcons())
    }

    @Test
    fun destroyingTheScreenReleasesThePlayer() {
        tapPlay(0)
        // Taking the activity through pause, stop and destroy must release the player, which the
        // shadow reports as END.
        Screen.controller.pause().stop().destroy()
        assertEquals(State.END, shadowOf(adapter.player).state)
    }
}
