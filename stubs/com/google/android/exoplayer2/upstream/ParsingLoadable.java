// Stand-in for ExoPlayer's parsing loadable (ExoPlayer 2.8, not served here): only its parser type.
package com.google.android.exoplayer2.upstream;

public final class ParsingLoadable {
    private ParsingLoadable() {
    }

    public interface Parser<T> {
    }
}
