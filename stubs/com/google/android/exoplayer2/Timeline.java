// Stand-in for ExoPlayer's timeline (ExoPlayer 2.8, not served here): a listener argument only.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
