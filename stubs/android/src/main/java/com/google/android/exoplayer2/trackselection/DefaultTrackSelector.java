// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Picks tracks for a player's renderers within the limits of its {@link Parameters}. */
public class DefaultTrackSelector {

    /** Limits on track selection. */
    public static final class Parameters {
        public final int maxVideoWidth;
        public final int maxVideoHeight;
        public final String preferredTextLanguage;
        private final Set<Integer> disabledRenderers;

        private Parameters(int maxVideoWidth, int maxVideoHeight, String preferredTextLanguage,
                Set<Integer> disabledRenderers) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            this.preferredTextLanguage = preferredTextLanguage;
            this.disabledRenderers = Collections.unmodifiableSet(new HashSet<>(disabledRenderers));
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return disabledRenderers.contains(rendererIndex);
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }
    }

    /** Builds {@link Parameters}, starting from earlier ones. */
    public static final class ParametersBuilder {
        private int maxVideoWidth;
        private int maxVideoHeight;
        private String preferredTextLanguage;
        private final Set<Integer> disabledRenderers;

        private ParametersBuilder(Parameters from) {
            maxVideoWidth = from.maxVideoWidth;
            maxVideoHeight = from.maxVideoHeight;
            preferredTextLanguage = from.preferredTextLanguage;
            disabledRenderers = new HashSet<>(from.disabledRenderers);
        }

        public ParametersBuilder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }

        public ParametersBuilder clearVideoSizeConstraints() {
            return setMaxVideoSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
        }

        public ParametersBuilder setPreferredTextLanguage(String preferredTextLanguage) {
            this.preferredTextLanguage = preferredTextLanguage;
            return this;
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) {
                disabledRenderers.add(rendererIndex);
            } else {
                disabledRenderers.remove(rendererIndex);
            }
            return this;
        }

        public Parameters build() {
            return new Parameters(maxVideoWidth, maxVideoHeight, preferredTextLanguage, disabledRenderers);
        }
    }

    /** Which renderer handles which track type, once a player has prepared media. */
    public static final class MappedTrackInfo {
        private final int[] rendererTypes;

        private MappedTrackInfo(int[] rendererTypes) {
            this.rendererTypes = rendererTypes.clone();
        }

        public int getRendererCount() {
            return rendererTypes.length;
        }

        /** The C.TRACK_TYPE_* of renderer {@code rendererIndex}. */
        public int getRendererType(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }
    }

    private volatile Parameters parameters =
            new Parameters(Integer.MAX_VALUE, Integer.MAX_VALUE, null, Collections.<Integer>emptySet());
    private volatile MappedTrackInfo currentMappedTrackInfo;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {}

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public ParametersBuilder buildUponParameters() {
        return parameters.buildUpon();
    }

    /** Null until a player using this selector has prepared media. */
    public MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /**
     * Called by the player: its renderers' track types once media is prepared, or null when the
     * media is dropped.
     */
    public void mapRenderers(int[] rendererTypes) {
        currentMappedTrackInfo = rendererTypes == null ? null : new MappedTrackInfo(rendererTypes);
    }
}
