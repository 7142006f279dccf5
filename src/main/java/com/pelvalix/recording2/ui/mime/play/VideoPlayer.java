package com.pelvalix.recording2.ui.mime.play;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.io.File;

/**
 * Thin wrapper over ExoPlayer for VideoPlayActivity: set a file or uri, prepare and play, release.
 */
public class VideoPlayer {
    private final ExoPlayer player;

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * path is a file path or, when it holds a scheme ("content://", "file://"...), a uri.
     */
    public void initMediaSource(Context context, String path) {
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        player.setMediaItem(MediaItem.fromUri(uri));
    }

    public void play(boolean playWhenReady) {
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }

    public void release() {
        player.release();
    }
}
