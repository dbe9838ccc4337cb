// Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer 2.8, not served here): a player that decodes
// and renders nothing. It buffers, becomes ready on the main looper, and its position follows the
// clock while it plays.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final DefaultRenderersFactory renderersFactory;
    private final DefaultTrackSelector trackSelector;
    private final DefaultLoadControl loadControl;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private long positionSetAtMs;

    SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
            DefaultLoadControl loadControl) {
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        handler.removeCallbacksAndMessages(null);
        setPosition(resetPosition ? 0 : getCurrentPosition());
        playbackState = STATE_BUFFERING;
        reportState(true);
        // Ready on the next main-looper pass, with nothing loaded.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setPosition(getCurrentPosition());
                playbackState = STATE_READY;
                reportState(false);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            setPosition(getCurrentPosition());
            this.playWhenReady = playWhenReady;
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getDuration() {
        // Always unknown here, while ExoPlayer reports the media's length once known.
        return C.TIME_UNSET;
    }

    public long getCurrentPosition() {
        boolean playing = playWhenReady && playbackState == STATE_READY;
        // The position grows with the clock without limit, so this stub never reaches STATE_ENDED.
        return playing ? positionMs + SystemClock.elapsedRealtime() - positionSetAtMs : positionMs;
    }

    public void seekTo(long positionMs) {
        // Only moves the position; unlike ExoPlayer, no listener hears of the seek.
        setPosition(positionMs);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        setPosition(getCurrentPosition());
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        positionSetAtMs = SystemClock.elapsedRealtime();
    }

    private void reportState(boolean isLoading) {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
            listener.onLoadingChanged(isLoading);
        }
    }
}
