// Stand-in for ExoPlayer's load control (ExoPlayer 2.8, not served here): nothing is loaded.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
