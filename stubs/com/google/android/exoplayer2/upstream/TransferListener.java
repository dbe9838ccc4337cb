// Stand-in for ExoPlayer's transfer listener (ExoPlayer 2.8, not served here): no transfers happen.
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
}
