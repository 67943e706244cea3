// Stand-in for the analytics hit builders.
package com.google.android.gms.analytics;

import java.util.Collections;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            // The real builder stores the hit type under the &t key, not hitType.
            return Collections.singletonMap("hitType", "screenview");
        }
    }
}
