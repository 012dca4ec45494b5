// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): ui.PlayerView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

/**
 * The area a player shows in: holds the player and a subtitle view; draws no video here. The
 * views placed in it besides the subtitle view are its controls.
 */
public class PlayerView extends FrameLayout {

    private final SubtitleView subtitleView;
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public boolean getUseController() {
        return useController;
    }

    /** Without the controller the controls are hidden. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            setControlsVisibility(GONE);
        }
    }

    /** Shows the controls, if the controller is used. */
    public void showController() {
        if (useController) {
            setControlsVisibility(VISIBLE);
        }
    }

    private void setControlsVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != subtitleView) {
                child.setVisibility(visibility);
            }
        }
    }
}
