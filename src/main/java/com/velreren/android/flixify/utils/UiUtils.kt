/*
 * Extension helpers for Android UI code. They set visibility on views and on data-binding fields,
 * and animate show, hide and arbitrary changes with transitions-everywhere. They also give
 * shortcuts for bottom sheet and end-side drawer state, control the soft keyboard, and compute
 * colors and grid span counts. Fragment variants forward to their host activity or context, so
 * they do nothing once the fragment is detached. Every animated helper calls
 * beginDelayedTransition before changing the view, because the transition records the current
 * state and animates toward whatever the next layout pass shows.
 */
package com.velreren.android.flixify.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.transitionseverywhere.Fade
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionManager
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.helpers.widget.ClosableSpinner
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

private val toastMarginTop = appBarSize + statusBarHeight
/**
 * Durations in milliseconds, passed to Transition.setDuration by the animated helpers below.
 */
const val TRANSITION_SHORT: Long = 200
const val TRANSITION_MEDIUM_TINY: Long = 250
const val TRANSITION_MEDIUM_SHORT: Long = 300
const val TRANSITION_MEDIUM: Long = 400
const val TRANSITION_TINY = 100L


/**
 * GONE releases the view's layout space, while the Soft variant uses INVISIBLE, which keeps the
 * space reserved so neighbours don't shift.
 */
inline fun View.changeVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

inline fun View.changeVisibilitySoft(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

inline fun View.visible() {
    visibility = View.VISIBLE
}

inline fun View.gone() {
    visibility = View.GONE
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts as shown, so an INVISIBLE view becomes VISIBLE and a VISIBLE view becomes
 * GONE.
 */
inline fun View.toggleVisibility() {
    if (isVisible()) this.gone() else this.visible()
}

inline fun View.disable() {
    isEnabled = false
}

inline fun View.enable() {
    isEnabled = true
}

inline fun SwitchCompat.toggleIfEnabled() {
    if (isEnabled)
        toggle()
}

/**
 * A null receiver yields false, because the safe call compares null with VISIBLE.
 */
inline fun View?.isVisible(): Boolean {
    return this?.visibility == View.VISIBLE
}

/**
 * Stores a View visibility constant in the field, so a layout can bind it to android:visibility
 * and be notified when it changes.
 */
inline fun ObservableField<Int>.changeVisibility(isVisible: Boolean) {
    set(if (isVisible) View.VISIBLE else View.GONE)
}

inline fun ObservableField<Int>.changeVisibilitySoft(isVisible: Boolean) {
    set(if (isVisible) View.VISIBLE else View.INVISIBLE)
}


fun ViewGroup.animateInContainer(
    transition: Transition = Fade(), duration: Long = TRANSITION_MEDIUM,
    action: (View) -> Unit
) {
    // The transition starts on this container before action runs, so only changes that action
    // makes inside the container are animated; action receives the container itself.
    TransitionManager.beginDelayedTransition(this, transition.setDuration(duration))
    action(this)
}

inline fun View.showPretty(
    transition: Transition = Fade(),
    container: ViewGroup? = null, duration: Long = TRANSITION_MEDIUM
) {
    // An explicit container takes priority over the parent. With neither available, no transition
    // starts and the visibility still changes instantly.
    container?.run {
        TransitionManager.beginDelayedTransition(this, transition.setDuration(duration))
    } ?: (parent as ViewGroup?)?.run {
        TransitionManager.beginDelayedTransition(this, transition.setDuration(duration))
    }
    visible()
}

inline fun View.hidePretty(
    transition: Transition = Fade(),
    container: ViewGroup? = null, duration: Long = TRANSITION_MEDIUM
) {
    container?.run {
        TransitionManager.beginDelayedTransition(this, transition.setDuration(duration))
    } ?: (parent as ViewGroup?)?.run {
        TransitionManager.beginDelayedTransition(this, transition.setDuration(duration))
    }
    gone()
}


inline fun View.animate(
    transition: Transition = Fade(), container: ViewGroup? = null,
    duration: Long = TRANSITION_MEDIUM, action: (View) -> Unit
) {
    container?.run {
        TransitionManager.beginDelayedTransition(this, transition.setDuration(duration))
    } ?: (parent as ViewGroup?)?.run {
        TransitionManager.beginDelayedTransition(
            this,
            transition.setDuration(duration)
        )
    }
    action(this)
}


/**
 * Screen coordinates of the horizontal middle: a view whose left edge is at 100 px and whose width
 * is 50 px gives 100 + 25 = 125.
 */
inline val View.centerX: Int
    get() = IntArray(2).let { loc -> getLocationOnScreen(loc); loc[0] + width / 2 }

inline val View.centerY: Int
    get() = IntArray(2).let { loc -> getLocationOnScreen(loc); loc[1] + height / 2 }


/**
 * Half the height, with integer division: a 48 px tall view gives 24 and a 47 px view gives 23.
 */
inline fun View.getRadius(): Int {
    return height / 2
}


inline fun BottomSheetBehavior<*>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

inline fun BottomSheetBehavior<*>.collapse() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}

inline fun BottomSheetBehavior<*>.isExpanded(): Boolean {
    return state == BottomSheetBehavior.STATE_EXPANDED
}

inline fun BottomSheetBehavior<*>.isHidden(): Boolean {
    return state == BottomSheetBehavior.STATE_HIDDEN
}

inline fun BottomSheetBehavior<*>.hide() {
    state = BottomSheetBehavior.STATE_HIDDEN
}

/**
 * All drawer helpers target GravityCompat.END, so a drawer on the start side is never opened,
 * closed, locked or queried by them.
 */
inline fun DrawerLayout.close() {
    closeDrawer(GravityCompat.END)
}

inline fun DrawerLayout.open() {
    openDrawer(GravityCompat.END)
}

inline fun DrawerLayout.lock() {
    setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
}

inline fun DrawerLayout.unlock() {
    setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
}

inline fun DrawerLayout.isOpen(): Boolean {
    return isDrawerOpen(GravityCompat.END)
}

/**
 * Only LOCK_MODE_LOCKED_CLOSED counts as locked, so a drawer in LOCK_MODE_LOCKED_OPEN returns
 * false.
 */
inline fun DrawerLayout.isLocked(): Boolean {
    return getDrawerLockMode(
        GravityCompat.END
    ) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED
}


/**
 * Delegates to ContentLoadingProgressBar show and hide, which apply its minimum delay and minimum
 * display time instead of toggling visibility immediately.
 */
inline fun ContentLoadingProgressBar.handleProgress(show: Boolean) {
    if (show) this.show() else this.hide()
}


fun ClosableSpinner.setUpDefaultSpinnerBehaviour() {
    // Open the dropdown right below the spinner once its height is known
    postSelf { dropDownVerticalOffset = height }
    // The activated state mirrors whether the dropdown is open, which lets state-list resources
    // using state_activated restyle the spinner while it is open.
    this.setSpinnerEventsListener(object : ClosableSpinner.OnSpinnerEventsListener {
        override fun onSpinnerOpened(spin: Spinner) {
            spin.isActivated = true
        }

        override fun onSpinnerClosed(spin: Spinner) {
            spin.isActivated = false
        }
    })
}

/**
 * Resolves against App.instance rather than a caller's Context, so it works without an Activity
 * but no Activity theme applies.
 */
inline fun getColor(@ColorRes color: Int) =
    ContextCompat.getColor(App.instance, color)

inline fun Context.getColorCompat(@ColorRes color: Int) =
    ContextCompat.getColor(this, color)


/**
 * Uses the window token of the activity's focused view, so nothing happens when no view has focus
 * or the fragment has no activity.
 */
inline fun Fragment.hideKeyboard() {
    this.activity?.currentFocus?.let {
        (this.activity!!.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager)
            ?.hideSoftInputFromWindow(it.windowToken, 0)
    }

}

/**
 * Uses this view's own window token, so the view doesn't need to hold focus.
 */
inline fun View.hideKeyboard() {
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}


inline fun Activity.onKeyboardStateChanged(crossinline onKeyboardStateChanged: (Boolean) -> Unit) {
    // The callback is crossinline because it is invoked from inside the listener lambda instead of
    // directly in this function's body.
    KeyboardVisibilityEvent.setEventListener(this) { isKeyboardOpen ->
        onKeyboardStateChanged(isKeyboardOpen)
    }
}

inline fun Fragment.onKeyboardStateChanged(crossinline onKeyboardStateChanged: (Boolean) -> Unit) {
    // Does nothing while the fragment is not attached to an activity.
    this.activity?.run { this.onKeyboardStateChanged(onKeyboardStateChanged) }

}

/**
 * Asks for the keyboard for the given view with no flags, and skips the request if the fragment
 * has no activity.
 */
inline fun Fragment.showKeyboard(view: View) {
    (this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, 0)

}


inline fun Activity.hideKeyboard() {
    this.currentFocus?.let {
        (this.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager)
            ?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}


inline fun Fragment.showKeyboard() {
    this.activity?.currentFocus?.let {
        (this.activity!!.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager)
            ?.showSoftInput(it, 0)
    }

}

inline fun Activity.showKeyboard() {
    this.currentFocus?.let {
        (this.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager)
            ?.showSoftInput(it, 0)
    }
}




inline fun Activity.isKeyboardVisible():Boolean {
    return KeyboardVisibilityEvent.isKeyboardVisible(this)
}



inline fun Fragment.isKeyboardVisible():Boolean {
    return KeyboardVisibilityEvent.isKeyboardVisible(this.activity)
}


inline fun Activity.clearFocus() {
    this.currentFocus?.clearFocus()
}

inline fun Fragment.clearFocus() {
    this.activity?.currentFocus?.clearFocus()
}



/**
 * Shows drawable on the given side of the text.
 */
fun TextView.setDrawable(@DrawableRes drawable: Int, side: DrawableSide) {
    // The call replaces all four compound drawables, so any drawable previously set on another
    // side is cleared. START and END follow the layout direction.
    val icon = ContextCompat.getDrawable(context, drawable)
    when (side) {
        DrawableSide.START -> setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        DrawableSide.TOP -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null)
        DrawableSide.END -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        DrawableSide.BOTTOM -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, icon)
    }
}

fun ImageView.loadImage(uri: Uri?) {
    // The placeholder drawable is shown in the view until Glide finishes loading the image.
    Glide.with(context).load(uri).placeholder(R.drawable.movie_placeholder).into(this)
}

/**
 * The position of the adapter's last item, -1 when it has none.
 */
fun RecyclerView.Adapter<*>.getLastItemIndex(): Int = itemCount - 1

inline fun Fragment.toast(message: String?) {
    // Shows nothing when the message is null or the fragment has no context.
    message?.let {
        context?.let {
            val toast = Toast.makeText(
                it, message, Toast.LENGTH_SHORT
            )
            toast.show()

        }
    }
}


/**
 * Screen width in pixels divided by the element width converted from dp to pixels, floored, with a
 * minimum of 1. For example, a 1080 px screen and 120 dp at density 3 give 360 px per element and
 * 3 spans. Without an activity, the width stays 0 and the result is 1.
 */
inline fun Fragment.getAvailableSpanCount(@Px elementWidthDp:Int): Int {
    val point = Point()
    this.activity?.windowManager?.defaultDisplay?.getSize(point)
    val itemMinWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        elementWidthDp.toFloat(), (this.activity?.resources ?: App.instance.resources)
            .displayMetrics
    )
    return maxOf((point.x / itemMinWidth).toInt(),1)
}


/**
 * Same computation as the Fragment version, but reads the display through this context's
 * WindowManager and resources.
 */
inline fun Context.getAvailableSpanCount(@Px elementWidthDp:Int): Int {
    val point=Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
    val itemMinWidth= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        elementWidthDp.toFloat(),resources.displayMetrics
    )
    return maxOf((point.x/itemMinWidth).toInt(),1)
}


/**
 * Chooses textBlack when the episode is older than a day and textPrimary otherwise.
 */
inline fun getColorCompatForEpisodesText(context: Context, isOlderThanDay: Boolean) =
    context.getColorCompat(if (isOlderThanDay) R.color.textBlack else R.color.textPrimary)
