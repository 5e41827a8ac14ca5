/*
 * Plays one of six looping audio tracks picked by tapping image buttons, and marks the playing
 * track with a different icon. Each tap goes to playTrack. When nothing is playing, it loads the
 * chosen source asynchronously and starts it once prepared. When something is playing, it hands
 * off to selectTrack, which pauses, idles the old icon and, for a different track, calls playTrack
 * again. One lazily created MediaPlayer and currentIndex are the shared state. The player is
 * paused in onPause and released in onDestroy.
 */
package app.bottle

import app.base.BaseFragment
import app.base.BaseViewModel
import app.binding.SleepChargeBinding
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.io.IOException
import androidx.fragment.app.viewModels
import neo.android.ctscroge.tjb.R

class SleepChargeFragment : BaseFragment<SleepChargeBinding>() {

    private val viewModelLazy = viewModels<BaseViewModel>()
    /**
     * Created on first use through getMediaPlayer, and this single instance serves every track.
     */
    private val mediaPlayerLazy: Lazy<MediaPlayer> = lazy { MediaPlayer() }
    /**
     * Number of the track shown as playing, 1 to 6, with 0 meaning none yet. It is set only once a
     * source is prepared, and it is kept after a pause.
     */
    private var currentIndex:Int = 0
    override fun getFragmentName(): String = "sleep_charge_fragment"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SleepChargeBinding = SleepChargeBinding.inflate(inflater,container,false)

       /**
        * Each button maps to a fixed track number and source; playTrack, not the listener, decides
        * whether a tap starts, stops or switches.
        */
       override fun setupClickListeners() {
           getBinding().track1.setOnClickListener { onTrack1Click(it) }
           getBinding().track2.setOnClickListener { onTrack2Click(it) }
           getBinding().track3.setOnClickListener { onTrack3Click(it) }
           getBinding().track4.setOnClickListener { onTrack4Click(it) }
           getBinding().track5.setOnClickListener { onTrack5Click(it) }
           getBinding().track6.setOnClickListener { onTrack6Click(it) }
       }
       private fun onTrack1Click(view: View) = playTrack(1,"https://audio-host.example/smcn5/smcn1.mp3")
       private fun onTrack2Click(view: View) = playTrack(2,"https://audio-host.example/smcn5/smcn2.mp3")
       private fun onTrack3Click(view: View) = playTrack(3,"https://audio-host.example/smcn5/smcn3.mp3")
       private fun onTrack4Click(view: View) = playTrack(4,"https://audio-host.example/smcn5/smcn4.mp3")
       private fun onTrack5Click(view: View) = playTrack(5,"https://audio-host.example/smcn5/smcn5.mp3")
       private fun onTrack6Click(view: View) = playTrack(6,"https://audio-host.example/smcn5/smcn6.mp3")



       fun getCurrentIndex():Int = currentIndex
       fun getMediaPlayer():MediaPlayer = mediaPlayerLazy.value
       fun getViewModel():BaseViewModel = viewModelLazy.value
       fun setCurrentIndex(index:Int){
           this.currentIndex=index
       }
       // Pauses playback and resets the current track's icon; starts pos if it is another track
       fun selectTrack(pos:Int){
           getMediaPlayer().pause()
           when(currentIndex){
               1->getBinding().track1.setImageResource(R.drawable.ic_track_idle)
               2->getBinding().track2.setImageResource(R.drawable.ic_track_idle)
               3->getBinding().track3.setImageResource(R.drawable.ic_track_idle)
               4->getBinding().track4.setImageResource(R.drawable.ic_track_idle)
               5->getBinding().track5.setImageResource(R.drawable.ic_track_idle)
               6->getBinding().track6.setImageResource(R.drawable.ic_track_idle)
           }
           // Tapping the current track only stops it. With current 3, tapping 3 pauses and idles
           // icon 3. Tapping 5 pauses 3, then playTrack(5) finds the player not playing and loads
           // track 5.
           if(pos != currentIndex){
                when(pos){
                    1->playTrack(pos,"https://audio-host.example/smcn5/smcn1.mp3")
                    2->playTrack(pos,"https://audio-host.example/smcn5/smcn2.mp3")
                    3->playTrack(pos,"https://audio-host.example/smcn5/smcn3.mp3")
                    4->playTrack(pos,"https://audio-host.example/smcn5/smcn4.mp3")
                    5->playTrack(pos,"https://audio-host.example/smcn5/smcn5.mp3")
                    6->playTrack(pos,"https://audio-host.example/smcn5/smcn6.mp3")
                }
           }
       }
        fun playTrack(pos:Int, src:String){
            // Only a player that is not playing is reloaded; reset puts it back in the idle state,
            // where setDataSource is allowed.
            if(!getMediaPlayer().isPlaying()){
                getMediaPlayer().reset()
                try {
                    getMediaPlayer().setDataSource(src)
                } catch (e: IOException) {
                    // Nothing plays, and currentIndex stays as it was.
                    return
                }
                // Looping keeps the chosen track repeating until another tap or onPause stops it.
                getMediaPlayer().setLooping(true)
                // The source loads off the UI thread; start is only valid once it is ready, and a
                // source that fails to load never gets here.
                getMediaPlayer().setOnPreparedListener {
                    // The screen may have been left while the source loaded.
                    if(!isResumed) return@setOnPreparedListener
                    getMediaPlayer().start()
                    currentIndex = pos
                    when(currentIndex){
                        1->getBinding().track1.setImageResource(R.drawable.ic_track_playing)
                        2->getBinding().track2.setImageResource(R.drawable.ic_track_playing)
                        3->getBinding().track3.setImageResource(R.drawable.ic_track_playing)
                        4->getBinding().track4.setImageResource(R.drawable.ic_track_playing)
                        5->getBinding().track5.setImageResource(R.drawable.ic_track_playing)
                        6->getBinding().track6.setImageResource(R.drawable.ic_track_playing)
                    }
                }
                // Returns at once; the listener above starts playback later, so the icon turns to
                // playing only after the source is ready.
                getMediaPlayer().prepareAsync()
            }else{
                // While playing, a tap is a stop or a switch. selectTrack pauses before calling
                // back into playTrack, so the call lands in the branch above and does not loop.
                selectTrack(pos)
            }

        }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player. The lazy value is not recreated, so a later getMediaPlayer
        // call returns this released instance.
        getMediaPlayer().release()
    }
    override fun onPause() {
        super.onPause()
        // Only pauses: currentIndex is kept. The next tap on that track finds the player not
        // playing and loads it again from the start.
        getMediaPlayer().pause()
    }



}
