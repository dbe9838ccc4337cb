// Stand-in for the Answers kit (usage reporting, not served here): reports nothing.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
}
