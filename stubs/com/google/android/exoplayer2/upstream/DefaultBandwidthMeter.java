// Stand-in for ExoPlayer's bandwidth meter (ExoPlayer 2.8, not served here): measures nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
