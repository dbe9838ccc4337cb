// Stand-in for ExoPlayer's playback parameters (ExoPlayer 2.8, not served here): a listener argument only.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
