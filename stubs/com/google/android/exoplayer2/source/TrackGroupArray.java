// Stand-in for ExoPlayer's track groups (ExoPlayer 2.8, not served here): a listener argument only.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
