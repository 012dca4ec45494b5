// Stand-in for the crash-reporting SDK's kit base class (not served by any registry; a reporting service is not rebuilt).
package io.fabric.sdk.android;

/** A component that {@link Fabric#with} starts. */
public abstract class Kit {
}
