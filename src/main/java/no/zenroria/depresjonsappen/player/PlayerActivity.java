/*
 * Plays a single video or stream from a URL passed in the launching Intent, full screen, with its
 * own play/pause button, seek bar and exit button. An ExoPlayer instance is built in onResume and
 * released in onPause. While the activity is in front, a Handler runnable moves the seek bar once
 * a second. The controls hide about two seconds after setup or after a tap, through a
 * java.util.Timer whose task runs off the main thread and therefore goes through showControllers.
 * Play, finish and cancel actions are reported to the app's tracking together with the step id.
 */
package no.zenroria.depresjonsappen.player;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.databinding.ActivityPlayerBinding;
import no.zenroria.depresjonsappen.utils.TrackingEventsUtils;

public class PlayerActivity extends Activity implements Player.EventListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * The URL extra is required; without it the activity finishes at once.
     */
    public static final String ARG_URL_KEY = "ARG_URL_KEY";
    public static final String ARG_STEP_ID = "ARG_URL_STEP_ID";

    private SimpleExoPlayer player;
    private ActivityPlayerBinding binding;
    private String videoUrl;
    /**
     * Read with getInt, which gives 0 when the extra is missing; it is only passed on to the
     * tracking calls.
     */
    private Integer stepId;
    private MediaSource mediaSource;
    /**
     * Set when playback reaches the end; it decides whether leaving through the exit button is
     * logged as finish or as cancel.
     */
    private boolean videoEnded = false;


    /**
     * Schedules the automatic hiding of the controls; its task runs on the Timer's own thread, not
     * on the UI thread.
     */
    private Timer pauseTimer = new Timer();
    private Handler handler = new Handler();
    /**
     * Shows the playback position as a percentage of the duration: 30000 ms into a 120000 ms video
     * gives progress 25. The runnable then reposts itself every 1000 ms until its callbacks are
     * removed in onPause or while the user drags the seek bar.
     */
    private Runnable updateUiRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null){
                double pos = ((double) player.getCurrentPosition() * 100) / player.getDuration();
                binding.seekBar.setProgress((int) pos);
            }
            handler.postDelayed(updateUiRunnable, 1000);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);

        Bundle args = getIntent().getExtras();
        // Without a URL nothing is set up and no listener is attached.
        if (args == null || !args.containsKey(ARG_URL_KEY)) finish();
        else {
            videoUrl = args.getString(ARG_URL_KEY);
            stepId = args.getInt(ARG_STEP_ID);

            setup();

            binding.seekBar.setOnSeekBarChangeListener(this);
            // A tap anywhere on the root view goes to the default branch of onClick, which toggles
            // the controls.
            binding.getRoot().setOnClickListener(this);
            binding.playPauseBt.setOnClickListener(this);
            binding.exitBt.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player released in onPause is rebuilt here, so each return to the activity creates a
        // new player and media source.
        initializePlayer();
        handler.post(updateUiRunnable);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the player here frees its decoder and network resources while the activity is
        // not in front.
        releasePlayer();
        handler.removeCallbacks(updateUiRunnable);
    }

    private void setup(){
        // Immersive sticky mode hides the status and navigation bars; a swipe shows them briefly
        // without leaving full screen.
        getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        handler.post(updateUiRunnable);
    }

    private void initializePlayer() {
        // A player is built only when none exists; otherwise the existing mediaSource is prepared
        // again.
        if (player == null) {
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            trackSelector.setParameters(trackSelector.getParameters());

            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, new DefaultLoadControl());
            player.addListener(this);

            // Playback starts as soon as enough media is buffered, with no tap needed.
            player.setPlayWhenReady(true);
            binding.exoPlayerView.setPlayer(player);
            binding.exoPlayerView.getOverlayFrameLayout().removeAllViews();

            mediaSource = buildAndInferMediaSource(Uri.parse(videoUrl));
        }

        // With resetPosition set to true, playback starts from the default start position.
        player.prepare(mediaSource, true, false);
        Bundle b = new Bundle();
        b.putLong("seconds", (player.getDuration() / 1000));
        SHApp.getInstance().tracking.logScreen(TrackingEventsUtils.Screens.Video, b);
        SHApp.getInstance().tracking.logVideoAction(TrackingEventsUtils.VideoActions.play, stepId);
        SHApp.getInstance().tracking.logScreenTag("VideoScreen");
        // A cancelled timer cannot schedule again, so start from a fresh one
        pauseTimer.cancel();
        pauseTimer = new Timer();
        // Hides the controls two seconds after the player is set up.
        pauseTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                showControllers(false);
            }
        }, 2000);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
    }

    private MediaSource buildAndInferMediaSource(Uri uri) {
        // The type is guessed from the URI alone, because the override extension is empty. A path
        // ending in .m3u8 gives HLS, a plain file such as .mp4 gives TYPE_OTHER, and DASH or
        // SmoothStreaming URIs reach the default branch and throw.
        int type = Util.inferContentType(uri, "");
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(buildDataSourceFactory())
                        .setPlaylistParser(
                                new FilteringManifestParser<>(new HlsPlaylistParser(), new LinkedList<>()))
                        .createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(buildDataSourceFactory()).createMediaSource(uri);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private DataSource.Factory buildDataSourceFactory() {
        return buildDataSourceFactory(null);
    }

    public DataSource.Factory buildDataSourceFactory(TransferListener<? super DataSource> listener) {
        // DefaultDataSourceFactory reads local file, asset and content URIs itself and hands http
        // and https URIs to the HTTP factory built below.
        return new DefaultDataSourceFactory(this, listener, buildHttpDataSourceFactory(listener));
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(TransferListener<? super DataSource> listener) {
        // Requests carry a user agent that Util.getUserAgent builds from the app name given here.
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "Depresjonsappen"), listener);
    }

    private void setLoading(boolean loading) {
        binding.loader.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Always posts to the main looper because some callers run on the Timer thread, and views may
     * only be changed on the UI thread.
     */
    private void showControllers(final boolean shown) {
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        binding.playPauseBt.setVisibility(shown ? View.VISIBLE : View.GONE);
                        binding.seekBar.setVisibility(shown ? View.VISIBLE : View.GONE);
                        binding.exitBt.setVisibility(shown ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        setLoading(isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                setLoading(true);
                break;
            case Player.STATE_READY:
                setLoading(false);
                // The icon shows the action a tap would take: pause while playing, play while
                // paused or after the end.
                binding.playPauseBt.setImageDrawable(getResources().getDrawable((playWhenReady) ? R.drawable.ic_pause : R.drawable.ic_play));
                break;
            case Player.STATE_ENDED:
                videoEnded = true;
                showControllers(true);
                binding.playPauseBt.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Any playback error shows a short message and ends the activity, with no retry.
        Toast.makeText(this, getString(R.string.player_error), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the periodic update so it doesn't move the thumb while the user drags it.
        handler.removeCallbacks(updateUiRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (player != null) {
            // Progress is a percentage, so 40 on a 200000 ms video becomes 0.4 * 200000 = 80000
            // ms.
            double progressD = seekBar.getProgress() * 0.01;
            long seekTo = Math.round(player.getDuration() * progressD);
            player.seekTo(seekTo);
        }
        // Periodic updates resume once the thumb is released.
        handler.post(updateUiRunnable);
    }

    @Override
    public void onClick(View view) {
        // Taps before the player exists, or after it has been released, are ignored.
        if (player == null) {
            return;
        }
        switch (view.getId()) {

            case R.id.exit_bt: {
                // Cancelling the timer stops a pending hide from running while the activity is
                // finishing.
                pauseTimer.cancel();
                if (videoEnded) {
                    SHApp.getInstance().tracking.logVideoAction(TrackingEventsUtils.VideoActions.finish, stepId);
                }
                else {
                    SHApp.getInstance().tracking.logVideoAction(TrackingEventsUtils.VideoActions.cancel, stepId);
                }
                finish();
                break;
            }
            case R.id.play_pause_bt: {
                pauseTimer.cancel();
                // A finished video restarts from the start. A ready but paused video resumes and
                // hides the controls after 500 ms. In any other state the tap pauses, and because
                // the hide timer was cancelled, the controls stay on screen.
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.setPlayWhenReady(true);
                } else if (player.getPlaybackState() == Player.STATE_READY &&
                        !player.getPlayWhenReady()) {
                    player.setPlayWhenReady(true);
                    // CountDownTimer calls onFinish on the thread that created it, here the UI
                    // thread.
                    CountDownTimer timer = new CountDownTimer(500, 500) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            showControllers(false);
                        }
                    };
                    timer.start();
                } else {
                    player.setPlayWhenReady(false);
                }
                break;
            }
            default: {
                // Shows the controls if the play button is hidden and hides them otherwise, then
                // starts a new two-second hide timer.
                showControllers(binding.playPauseBt.getVisibility() == View.GONE);
                pauseTimer.cancel();
                pauseTimer = new Timer();
                pauseTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        showControllers(false);
                    }
                }, 2000);
                break;
            }
        }
    }

    /**
     * The remaining listener callbacks are left empty; this activity takes no action on timeline,
     * track, discontinuity, shuffle, seek, speed or repeat events.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }
}
