// Stand-in for ExoPlayer's HLS playlist parser (ExoPlayer 2.8, not served here): nothing is parsed.
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

public final class HlsPlaylistParser implements ParsingLoadable.Parser<HlsPlaylist> {
}
