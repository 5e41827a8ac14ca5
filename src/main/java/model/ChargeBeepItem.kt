package model

data class ChargeBeepItem(
    val coverUrl: String,
    val title: String,
    val subtitle: String,
    val duration: String,
    val audioUrl: String,
    var isPlaying: Boolean = false
)
