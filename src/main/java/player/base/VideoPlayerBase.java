/*
 * Abstract contract for a video player: data source, preparation, playback control, position and
 * duration, output surface, volume, looping and release. The base class holds only the context and
 * the listener; every playback operation is left to subclasses.
 */
package player.base;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import callback.PlayerListener;

public abstract class VideoPlayerBase {

    public PlayerListener listener;
    public final Context context;

    public VideoPlayerBase(Context context) {
        this.context = context;
    }

    /**
     * Clears only the listener; any player state is left to subclass implementations.
     */
    public void reset() {
        listener = null;
    }


    public Context getContext() {
        return context;
    }

    public abstract void start();

    public abstract void seekTo(long msec);

    public abstract void setStartPosition(long time);

    public abstract void release();

    public abstract void setDataSource(AssetFileDescriptor fd);

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void stop();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void prepare();

    public abstract void prepareAsync();

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setLooping(boolean loop);

    public abstract void setSurface(Surface surface);

    public abstract void setDataSourcePath(String path);

    public abstract int getVideoWidth();

    public abstract void destroy();
}
