/*
 * Abstract view binding for R.layout.activity_player. It exposes the exit button, the ExoPlayer
 * PlayerView, a loading ProgressBar, the play/pause ImageButton and a SeekBar as final fields. The
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityPlayerBindingImpl supplies the found views
 * through the protected constructor.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import no.zenroria.depresjonsappen.R;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
    @NonNull
    public final Button exitBt;
    @NonNull
    public final PlayerView exoPlayerView;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ImageButton playPauseBt;
    @NonNull
    public final SeekBar seekBar;

  /**
   * Parameter order is exitBt, exoPlayerView, loader, playPauseBt, seekBar, which is not the order
   * of their slots in ActivityPlayerBindingImpl, so callers must pass them by this order.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exitBt, PlayerView exoPlayerView, ProgressBar loader, ImageButton playPauseBt,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBt = exitBt;
    this.exoPlayerView = exoPlayerView;
    this.loader = loader;
    this.playPauseBt = playPauseBt;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to the
    // screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_player layout.
   */
  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
