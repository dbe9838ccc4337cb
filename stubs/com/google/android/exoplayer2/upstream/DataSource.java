// Stand-in for ExoPlayer's data source (ExoPlayer 2.8, not served here): nothing is read.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
