/*
 * Listens to each charge beep row's cover request. When the cover loads, it extracts a palette
 * from the drawable and sets the row's action text color from it. Start, cancel and error leave
 * the row untouched.
 */
package com.mob.ui.chargebeep

import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

import databinding.ItemChargeBeepBinding

import imagerequest.ErrorResult
import imagerequest.ImageRequest
import imagerequest.SuccessResult

// Colors the action text with the first available palette color of the loaded cover.
internal class PaletteCallback(
    private val binding: ItemChargeBeepBinding,
) : ImageRequest.Listener {

    override fun onSuccess(
        request: ImageRequest,
        result: SuccessResult,
    ) {
        // The drawable is drawn into a bitmap, and the palette is generated synchronously on the
        // thread that delivers the result.
        val palette = Palette.Builder(result.drawable.toBitmap()).generate()
        val lightVibrantColor = palette.getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb
        val vibrantColor = palette.getSwatchForTarget(Target.VIBRANT)?.rgb
        val darkVibrantColor = palette.getSwatchForTarget(Target.DARK_VIBRANT)?.rgb
        val lightMutedColor = palette.getSwatchForTarget(Target.LIGHT_MUTED)?.rgb
        val mutedColor = palette.getSwatchForTarget(Target.MUTED)?.rgb
        val darkMutedColor = palette.getSwatchForTarget(Target.DARK_MUTED)?.rgb
        // Takes the first swatch that exists, from light vibrant through dark muted, else opaque black.
        val paletteColor: Int =
            lightVibrantColor ?: vibrantColor ?: darkVibrantColor ?: lightMutedColor
                ?: mutedColor ?: darkMutedColor ?: Color.BLACK
        binding.tvAction.setTextColor(paletteColor)
    }

    /**
     * A failed load leaves the text in whatever color it already had, which may come from an
     * earlier cover on a reused row.
     */
    override fun onError(
        request: ImageRequest,
        result: ErrorResult,
    ) {
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onCancel(request: ImageRequest) {
    }
}
