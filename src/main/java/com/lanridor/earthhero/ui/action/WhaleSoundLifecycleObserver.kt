package com.lanridor.earthhero.ui.action

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanridor.earthhero.R

/**
 * The player is created lazily on first use. After onStop releases it, the same instance stays, so
 * later calls on it throw IllegalStateException, which is caught below.
 */
class WhaleSoundLifecycleObserver(context: Context) : DefaultLifecycleObserver {
    private val whaleMediaPlayer: MediaPlayer by lazy {
        MediaPlayer.create(context, R.raw.whale_call_sound)
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            // The isPlaying check keeps a second onResume from restarting a sound that is already
            // playing.
            if (!whaleMediaPlayer.isPlaying) { // Don't restart the sound if it is already playing
                whaleMediaPlayer.start()
            }
        } catch (e: IllegalStateException) {
            Log.w(
                "ActionFragment",
                "Could not play whale sound, likely because we are coming from the background/back stack and the player has been released. It's fine in that case.",
                e
            )
            // The player was already released in onStop, so it can't be started again when this is shown once more
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            // Calling stop is skipped when the sound is not playing. A player that has already
            // been released throws here instead.
            if (whaleMediaPlayer.isPlaying) {
                whaleMediaPlayer.stop()
            }
        } catch (e: IllegalStateException) {
            Log.w(
                "ActionFragment",
                "Could not stop whale sound, likely because the player has already been released before. It's fine in that case.",
                e
            )
            // Only happens in case we have opened this from the background/back stack (see onResume)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Release media player if app no longer in foreground
        try {
            // Release runs on every onStop, so a later onResume on the same observer can no longer
            // play the sound.
            whaleMediaPlayer.release()
        } catch (e: IllegalStateException) {
            Log.w(
                "ActionDetailFragment",
                "Error releasing media player, likely because it has already been released",
                e
            )
        }
    }
}
