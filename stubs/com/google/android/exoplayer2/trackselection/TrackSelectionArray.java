// Stand-in for ExoPlayer's track selections (ExoPlayer 2.8, not served here): a listener argument only.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
