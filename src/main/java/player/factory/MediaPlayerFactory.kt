/*
 * Wraps one MediaPlayer behind the VideoPlayerBase calls. Each method forwards to it and does
 * nothing once release has cleared it, and a start position set beforehand is applied by a seek on
 * the next start.
 */
package player.factory

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.view.Surface
import player.base.VideoPlayerBase

/** A player over android.media.MediaPlayer; it reports prepared, completion and errors to its listener. */
class MediaPlayerFactory(context: Context) : VideoPlayerBase(context) {
    /** Null once released. */
    var mediaPlayer: MediaPlayer? = MediaPlayer()
    private var startPosition = 0L

    init {
        // The callbacks read listener when they fire, so it may be set after construction, as
        // VideoPlayerView.startPlay does.
        mediaPlayer?.setOnPreparedListener { listener?.onPrepared(this) }
        mediaPlayer?.setOnCompletionListener { listener?.onCompletion(this) }
        mediaPlayer?.setOnErrorListener { _, what, extra ->
            listener?.onError(this, what, extra)
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
    }

    override fun start() {
        // A position of 0 or less is skipped; 5000 seeks to five seconds, then the position is
        // cleared so later starts resume where paused.
        if (startPosition > 0) seekTo(startPosition)
        startPosition = 0
        mediaPlayer?.start()
    }

    override fun seekTo(msec: Long) {
        mediaPlayer?.seekTo(msec.toInt())
    }

    /** Where the next start begins, in milliseconds. */
    override fun setStartPosition(time: Long) {
        startPosition = time
    }

    override fun release() {
        // With the field cleared, later calls do nothing and the queries return false or 0.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun setDataSource(fd: AssetFileDescriptor) {
        mediaPlayer?.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
    }

    override fun isPlaying() = mediaPlayer?.isPlaying == true

    override fun pause() {
        mediaPlayer?.pause()
    }

    override fun stop() {
        mediaPlayer?.stop()
    }

    override fun getCurrentPosition() = mediaPlayer?.currentPosition?.toLong() ?: 0L

    override fun getDuration() = mediaPlayer?.duration?.toLong() ?: 0L

    override fun prepare() {
        mediaPlayer?.prepare()
    }

    override fun prepareAsync() {
        mediaPlayer?.prepareAsync()
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mediaPlayer?.setVolume(leftVolume, rightVolume)
    }

    override fun setLooping(loop: Boolean) {
        mediaPlayer?.isLooping = loop
    }

    override fun setSurface(surface: Surface?) {
        mediaPlayer?.setSurface(surface)
    }

    override fun setDataSourcePath(path: String) {
        mediaPlayer?.setDataSource(path)
    }

    override fun getVideoWidth() = mediaPlayer?.videoWidth ?: 0

    override fun destroy() {
        reset()
        release()
    }
}
