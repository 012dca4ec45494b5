package com.velreren.android.flixify.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Runs onGranted once every permission is granted, asking for the missing ones first.
 * onGranted gets true when nothing had to be asked. When the system advises explaining a
 * permission, onRationale runs first and the request goes on only if it returns true. Refused
 * permissions go to onDenied, with those the user refused for good as its second list.
 */
fun FragmentActivity.makeActionWithPermission(
    onGranted: (alreadyGranted: Boolean) -> Unit,
    onDenied: (denied: List<String>, permanentlyDenied: List<String>) -> Unit,
    onRationale: () -> Boolean,
    vararg permissions: String
) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        onGranted(true)
        return
    }
    if (missing.any { shouldShowRequestPermissionRationale(it) } && !onRationale()) return
    PermissionRequestFragment.request(supportFragmentManager, missing) { denied ->
        if (denied.isEmpty()) {
            onGranted(false)
        } else {
            onDenied(denied, denied.filterNot { shouldShowRequestPermissionRationale(it) })
        }
    }
}

fun Fragment.makeActionWithPermission(
    onGranted: (alreadyGranted: Boolean) -> Unit,
    onDenied: (denied: List<String>, permanentlyDenied: List<String>) -> Unit,
    onRationale: () -> Boolean,
    vararg permissions: String
) {
    requireActivity().makeActionWithPermission(onGranted, onDenied, onRationale, *permissions)
}

@JvmName("makeActionWithPermissionFor")
fun makeActionWithPermission(
    fragment: Fragment,
    onGranted: (alreadyGranted: Boolean) -> Unit,
    onDenied: (denied: List<String>, permanentlyDenied: List<String>) -> Unit,
    onRationale: () -> Boolean,
    vararg permissions: String
) {
    fragment.makeActionWithPermission(onGranted, onDenied, onRationale, *permissions)
}

/**
 * A fragment without a view that asks for permissions and hands the refused ones back.
 */
class PermissionRequestFragment : Fragment() {

    private var onResult: ((denied: List<String>) -> Unit)? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val denied = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        onResult?.invoke(denied)
    }

    companion object {
        private const val TAG = "PermissionRequestFragment"
        private const val REQUEST_CODE = 4711

        fun request(fragmentManager: FragmentManager, permissions: List<String>, onResult: (denied: List<String>) -> Unit) {
            val fragment = PermissionRequestFragment().also { it.onResult = onResult }
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            fragment.requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
        }
    }
}
