// Stand-in for ExoPlayer's playback error (ExoPlayer 2.8, not served here): the stand-in player never fails.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
