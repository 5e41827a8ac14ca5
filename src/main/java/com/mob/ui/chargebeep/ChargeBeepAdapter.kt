/*
 * Binds charge beep rows and previews their audio through one shared MediaPlayer, whose prepared,
 * error, completion and info callbacks come back to this adapter. Each bind loads the cover with a
 * PaletteCallback that colors the action label, and wires the play icon to playItem and the label
 * to toggleSelect. playingIndex names the row being prepared or played: onPrepared marks it
 * playing, completion or error clears it, and each change redraws only that row's icon with
 * payload 1. selectedIndex names one chosen row, whose label is redrawn with payload 2, and
 * playSelected plays that row without marking any row as playing.
 */
package com.mob.ui.chargebeep

import adapter.BaseRecyclerAdapter

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup

import databinding.ItemChargeBeepBinding

import imageloader.ImageLoaders

import imagerequest.ImageRequest

import imagetransform.RoundedCornersTransformation

import model.ChargeBeepItem

import java.io.IOException

import util.showToast

class ChargeBeepAdapter(context: Context) : BaseRecyclerAdapter<ChargeBeepItem, ItemChargeBeepBinding>(context),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener {
    /**
     * Built on the first read of player, so an adapter that never plays creates no MediaPlayer,
     * and every later clip reuses that same instance.
     */
    val playerLazy = lazy {
        MediaPlayer().apply {
            setOnPreparedListener(this@ChargeBeepAdapter)
            setOnErrorListener(this@ChargeBeepAdapter)
            setOnCompletionListener(this@ChargeBeepAdapter)
            setOnInfoListener(this@ChargeBeepAdapter)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    val player by playerLazy

    /**
     * Row whose audio is being prepared or played, or -1 for none; it must be set before
     * prepareAsync so that onPrepared knows which row to mark.
     */
    var playingIndex = -1

    /**
     * Row chosen with the action label, or -1 when none is chosen, so at most one row is chosen at
     * a time.
     */
    var selectedIndex = -1

    override fun convert(viewBinding: ItemChargeBeepBinding, data: ChargeBeepItem?) {
        val imageView = viewBinding.ivChargeBeepItem
        val imageLoader = ImageLoaders.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
        requestBuilder.data = data?.coverUrl
        requestBuilder.target(imageView)
        val cornerRadius = context.resources
            .getDimension(com.b.w.mobile.ui.core.R.dimen.item_corner_radius)
        requestBuilder.transformations(
            RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius),
        )
        requestBuilder.listener = PaletteCallback(viewBinding)
        imageLoader.enqueue(requestBuilder.build())

        // The row at selectedIndex shows the fixed label in place of its title.
        viewBinding.tvAction.text = if (items.indexOf(data) != selectedIndex) {
            data?.title
        } else {
            "取消"
        }
        viewBinding.ivPlay.apply {
            setImageResource(
                if (data?.isPlaying == true) {
                    R.drawable.ic_charge_beep_playing
                } else {
                    R.drawable.ic_charge_beep_play
                },
            )
        }
        viewBinding.tvSubtitle.text = data?.subtitle
        viewBinding.tvDuration.text = data?.duration
        // Each listener captures this bind's item and looks up its index only at click time, so an
        // item that has moved still resolves to its current position.
        viewBinding.ivPlay.setOnClickListener {
            playItem(data)
        }
        viewBinding.tvAction.setOnClickListener {
            toggleSelect(data)
        }
    }

    // Payload 1 refreshes the play state icon, payload 2 refreshes the selection text.
    override fun convertPayloads(
        viewBinding: ItemChargeBeepBinding,
        data: ChargeBeepItem?,
        payloads: List<Any>,
    ) {
        // Only the first payload is read, and any value other than 1 or 2 leaves the row
        // unchanged.
        if (payloads[0] == 1) {
            viewBinding.ivPlay.apply {
                setImageResource(
                    if (data?.isPlaying == true) {
                        R.drawable.ic_charge_beep_playing
                    } else {
                        R.drawable.ic_charge_beep_play
                    },
                )
            }
        } else if (payloads[0] == 2) {
            viewBinding.tvAction.text = if (items.indexOf(data) != selectedIndex) {
                data?.title
            } else {
                "取消"
            }
        }
    }

    private fun playItem(item: ChargeBeepItem?) {
        // The previous row is cleared first, so at most one row shows the playing icon.
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = false
            notifyItemChanged(playingIndex, 1)
        }
        // indexOf matches by equality, so if two items are equal, the first one's position is
        // used.
        playingIndex = items.indexOf(item)
        // reset returns the player to its idle state, which setDataSource needs, whatever state
        // the last clip left it in.
        player.reset()
        try {
            player.setDataSource(item?.audioUrl)
        } catch (e: IOException) {
            // A beep that cannot be loaded leaves no row marked as playing.
            playingIndex = -1
            return
        }
        // Preparation runs in the background, and onPrepared later marks playingIndex and starts
        // playback.
        player.prepareAsync()
    }

    fun playSelected() {
        if (selectedIndex >= 0) {
            if (playingIndex >= 0) {
                items[playingIndex]?.isPlaying = false
                notifyItemChanged(playingIndex, 1)
            }
            // With no row index, onPrepared starts the sound without changing any icon.
            playingIndex = -1
            player.reset()
            try {
                player.setDataSource(items[selectedIndex]?.audioUrl)
            } catch (e: IOException) {
                return
            }
            player.prepareAsync()
        }
    }

    private fun toggleSelect(item: ChargeBeepItem?) {
        val clickedIndex = items.indexOf(item)
        val lastSelectedIndex = selectedIndex
        // For example, if row 2 is chosen and row 5 is tapped, selectedIndex becomes 5 and both
        // rows redraw; tapping row 5 again sets it to -1 and redraws only row 5.
        if (clickedIndex != lastSelectedIndex) {
            selectedIndex = items.indexOf(item)
            notifyItemChanged(selectedIndex, 2)
            if (lastSelectedIndex >= 0)  {
                notifyItemChanged(lastSelectedIndex, 2)
            }
            "应用成功".showToast()
        } else {
            selectedIndex = -1
            notifyItemChanged(lastSelectedIndex, 2)
            "取消成功".showToast()
        }
    }

    /**
     * The lazy keeps this released instance, so the adapter cannot play again afterwards.
     */
    fun releasePlayer() {
        player.release()
    }

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ItemChargeBeepBinding {
        return ItemChargeBeepBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onPrepared(mp: MediaPlayer) {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = true
            notifyItemChanged(playingIndex, 1)
        }
        mp.start()
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

    }

    override fun onCompletion(mp: MediaPlayer?) {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = false
            notifyItemChanged(playingIndex, 1)
        }
        playingIndex = -1
    }

    /**
     * Returning false makes the player call onCompletion as well, which finds playingIndex already
     * -1 and does nothing.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = false
            notifyItemChanged(playingIndex, 1)
        }
        playingIndex = -1
        return false
    }

    /**
     * Info events are reported as not handled.
     */
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean = false

}
