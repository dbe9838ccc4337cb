// Stand-in for ExoPlayer's media source (ExoPlayer 2.8, not served here).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
