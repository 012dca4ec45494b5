// Stand-in for the crash-reporting SDK's entry point (not served by any registry; a reporting service is not rebuilt).
package io.fabric.sdk.android;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Keeps the kits that the app starts; nothing is sent anywhere. */
public final class Fabric {
    private static volatile Fabric singleton;
    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(Collections.unmodifiableList(Arrays.asList(kits)));
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    public static <T extends Kit> T getKit(Class<T> type) {
        Fabric fabric = singleton;
        if (fabric == null) return null;
        for (Kit kit : fabric.kits) {
            if (type.isInstance(kit)) return type.cast(kit);
        }
        return null;
    }
}
