// Stand-in for ExoPlayer's HTTP data source (ExoPlayer 2.8, not served here): nothing is fetched.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
    }
}
