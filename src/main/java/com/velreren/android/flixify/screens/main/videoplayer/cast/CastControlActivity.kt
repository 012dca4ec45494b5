/*
 * Expanded Cast controller screen that adds a media-route button to its menu and requires two back
 * presses to leave. The first back press launches a coroutine job that shows a toast and waits two
 * seconds. A second press while that job is still running sets RESULT_OK and exits. The Up/close
 * item also sets RESULT_OK.
 */
package com.velreren.android.flixify.screens.main.videoplayer.cast

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.velreren.android.flixify.R
import com.velreren.android.flixify.helpers.LifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CastControlActivity : ExpandedControllerActivity() {

    /**
     * Null until the first back press; it holds the job that marks the two-second exit window.
     */
    private var backPressJob: Job? = null

    private val coroutineScope: LifecycleScope by lazy { LifecycleScope() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the lazily created scope as an observer of this activity's lifecycle.
        lifecycle.addObserver(coroutineScope)
        // Shows a close icon in place of the default Up arrow.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_cast_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.miCast)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
           // Sets the same result as a confirmed back press; the superclass still handles the
           // item.
           setResult(Activity.RESULT_OK)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // A null job makes both comparisons false, so the first press always takes the else
        // branch.
        if (backPressJob?.isCancelled == false && backPressJob?.isCompleted == false) {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        } else {
            backPressJob = coroutineScope.launch {
                val toast = Toast.makeText(
                    this@CastControlActivity,
                    getString(R.string.press_back_again_to_exit),
                    Toast.LENGTH_SHORT
                )
                toast.show()
                delay(BACK_PRESS_DELAY_TO_EXIT)
                // The job cancels itself when the window ends, so a later press starts the prompt
                // over.
                backPressJob?.cancel()
            }
        }
    }

    companion object {
        private const val BACK_PRESS_DELAY_TO_EXIT = 2000L
    }
}
