// Stand-in for ExoPlayer's filtering manifest parser (ExoPlayer 2.8, not served here): holds the
// parser and the stream keys.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.util.List;

public final class FilteringManifestParser<T> implements ParsingLoadable.Parser<T> {
    private final ParsingLoadable.Parser<T> parser;
    private final List<?> streamKeys;

    public FilteringManifestParser(ParsingLoadable.Parser<T> parser, List<?> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
