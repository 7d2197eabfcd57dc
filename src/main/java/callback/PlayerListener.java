package callback;

import player.base.VideoPlayerBase;

/**
 * What a media player reports to the view that plays it.
 */
public interface PlayerListener {
    void onPrepared(VideoPlayerBase player);

    void onCompletion(VideoPlayerBase player);

    void onError(VideoPlayerBase player, int what, int extra);
}
