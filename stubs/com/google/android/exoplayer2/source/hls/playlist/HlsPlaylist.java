// Stand-in for ExoPlayer's HLS playlist (ExoPlayer 2.8, not served here): a parser's result type only.
package com.google.android.exoplayer2.source.hls.playlist;

public abstract class HlsPlaylist {
}
