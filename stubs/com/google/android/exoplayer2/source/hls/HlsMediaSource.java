// Stand-in for ExoPlayer's HLS media source (ExoPlayer 2.8, not served here): holds the uri, its
// data source factory and playlist parser.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

public final class HlsMediaSource implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final ParsingLoadable.Parser<HlsPlaylist> playlistParser;

    private HlsMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
            ParsingLoadable.Parser<HlsPlaylist> playlistParser) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.playlistParser = playlistParser;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        /**
         * Stays null unless set; ExoPlayer's factory uses its own HLS parser then.
         */
        private ParsingLoadable.Parser<HlsPlaylist> playlistParser;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * ExoPlayer throws if this follows createMediaSource; this stub does not check.
         */
        public Factory setPlaylistParser(ParsingLoadable.Parser<HlsPlaylist> playlistParser) {
            this.playlistParser = playlistParser;
            return this;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri, dataSourceFactory, playlistParser);
        }
    }
}
