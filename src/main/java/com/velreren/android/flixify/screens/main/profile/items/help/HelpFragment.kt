/*
 * Collects a name, email and description for a help request, lets the user attach up to five
 * picked files, and hands both to HelpViewModel. Picking a file goes through
 * startActivityForResult. onActivityResult then reads the content under a size cap, wraps it as a
 * multipart part and passes it to makeUploadRequest. The upload observer moves the view model's
 * localFile, now holding its token, into fileModels. Sending checks the email and description,
 * then passes the tokens of fileModels to makeHelpRequest, and the row listener removes entries by
 * token.
 */
package com.velreren.android.flixify.screens.main.profile.items.help

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.help.DocumentUploadModel
import com.velreren.android.flixify.data.model.help.HelpModel
import com.velreren.android.flixify.databinding.FragmentHelpBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.value
import com.velreren.android.flixify.utils.textChanges
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HelpFragment : BaseFragment<MainActivity, FragmentHelpBinding, HelpViewModel>() {
    /**
     * Ties the picker result back to the launch in the attach handler; onActivityResult ignores
     * every other request code.
     */
    internal val REQUEST_CODE = 228

    override fun provideViewModel(): HelpViewModel {
        // Removes every attached model whose token matches, so duplicates sharing a token all go,
        // then redraws the whole list.
        val listener = object : HelpViewModel.IOnDocumentRemoveListener {
            override fun onRemove(token: String) {
                viewModel.fileModels.removeAll {
                    it.token == token
                }
                val rv = requireView().findViewById<RecyclerView>(R.id.rvDocuments)
                rv.adapter?.apply {
                    notifyDataSetChanged()
                }
            }
        }
        val factory = BaseViewModelFactory { HelpViewModel(listener) }

        // A view model kept through a recreation still holds the old fragment's listener, so the
        // rows are bound to this one's.
        return ViewModelProviders.of(this, factory).get(HelpViewModel::class.java)
            .apply { fileBinding.bindExtra(8, listener) }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_help

    override fun onActivityCreated() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        bindActionBar(toolbar, getString(R.string.profile_help), true)
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        // Mirrors each edit into the view model's observable fields so the bound layout sees the
        // current text.
        requireView().findViewById<AppCompatEditText>(R.id.etEmailHelp)?.textChanges { _, s ->
            viewModel.email.set(s)
        }

        requireView().findViewById<AppCompatEditText>(R.id.etNameHelp)?.textChanges { _, s ->
            viewModel.name.set(s)
        }

        // throttleFirst drops further taps within 200 ms of the first, so a double tap sends one
        // request; bindToLifecycle with the button ends the subscription with that view.
        RxView.clicks(requireView().findViewById<AppCompatButton>(R.id.btnSendHelp))
            .bindToLifecycle(requireView().findViewById<AppCompatButton>(R.id.btnSendHelp))
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({
                // The email is checked before the description, so an empty or malformed email is
                // reported first even when the description is blank too.
                if (isValidEmail(
                        requireView().findViewById<AppCompatEditText>(R.id.etEmailHelp)?.value ?: ""
                    )
                ) {
                    // isNotBlank rejects a description made only of whitespace.
                    if (requireView().findViewById<AppCompatEditText>(R.id.etDescriptionHelp).value.isNotBlank()) {
                        // With no attachments the token list is empty and the request is still
                        // sent.
                        viewModel.makeHelpRequest(
                            requireView().findViewById<AppCompatEditText>(R.id.etNameHelp).value,
                            requireView().findViewById<AppCompatEditText>(R.id.etEmailHelp).value,
                            requireView().findViewById<AppCompatEditText>(R.id.etDescriptionHelp).value,
                            viewModel.fileModels.map { it.token })
                    } else {
                        toast("Please enter description")
                    }
                } else {
                    toast("Please enter a valid email address")
                }
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<AppCompatButton>(R.id.btnCancelHelp))
            .bindToLifecycle(requireView().findViewById<AppCompatButton>(R.id.btnCancelHelp))
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({
                onBackPressed()
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<AppCompatButton>(R.id.btnAttachFiles))
            .bindToLifecycle(requireView().findViewById<AppCompatButton>(R.id.btnAttachFiles))
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({
                // fileModels grows only after an upload succeeds, so a file still uploading does
                // not count toward the limit of 5.
                if (viewModel.fileModels.size < 5) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // Any MIME type may be picked; only the byte size is limited later.
                    intent.type = "*/*"
                    startActivityForResult(intent, REQUEST_CODE)
                } else {
                    toast("Already attached files limit: 5")
                }
            }, { it.printStackTrace() })

        viewModel.helpRequest.observe(
            viewLifecycleOwner,
            TaskObserver(TaskStatus.SUCCESS) {
                // The loading flag follows every state the task reports, not only the final one.
                viewModel.isLoading.set(it.isLoading)

                // On success only the description and attachments are cleared; name and email keep
                // their text before the screen is left.
                if (it.isSuccess) {
                    requireView().findViewById<AppCompatEditText>(R.id.etDescriptionHelp).text?.clear()
                    viewModel.fileModels.clear()
                    requireView().findViewById<RecyclerView>(R.id.rvDocuments).adapter?.apply {
                        notifyDataSetChanged()
                    }
                    toast("Thank you for your message. We will contact you as soon as possible")
                    onBackPressed()
                } else if (it.isError) {
                    // The server's error message is shown when present, otherwise a generic one.
                    if (it.error?.message != null) {
                        toast(it.error?.message.toString())
                    } else {
                        toast("There was an error processing your request. Please try again later.")
                    }
                }
            })

        viewModel.uploadRequest.observe(
            viewLifecycleOwner,
            TaskObserver {
                viewModel.isLoading.set(it.isLoading)

                // If the response data or token is null, toString stores the string "null" as the
                // token.
                if (it.isSuccess) {
                    viewModel.localFile.apply {
                        token = it.data?.token.toString()
                    }

                    // localFile is replaced with a fresh model before the old one is attached, so
                    // the next pick cannot overwrite an entry already in the list.
                    val modelToAttach = viewModel.localFile
                    viewModel.localFile = DocumentUploadModel()
                    viewModel.fileModels.add(modelToAttach)
                } else if (it.isError) {
                    toast(it.error?.message.toString())
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                // The File is built from the URI path only to take its last segment as the upload
                // name; a result with no URI or path ends here.
                val fileName = File(data?.data?.path ?: return)
                // At most one byte past the 7 MiB limit is read, so a larger file fails the size check.
                val bytes = data?.data?.let { getBytesUpTo(it, 7 * 1024 * 1024 + 1) }
                // Example: a 7,340,033-byte read gives about 7.000001, which fails mb <= 7, while
                // exactly 7,340,032 bytes gives 7.0 and passes.
                val mb = (bytes?.size ?: 0) / (1024 * 1024.0)

                // Null bytes, meaning no context or no stream could be opened, leave the screen
                // unchanged with no message.
                bytes?.let {
                    if (mb <= 7) {
                        val requestFile =
                            RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                it
                            )

                        // The part is sent under the form field "filepond" with the picked file's
                        // name.
                        val fileToUpload =
                            MultipartBody.Part.createFormData("filepond", fileName.name, requestFile)

                        // localFile must be set before the upload starts, since the upload
                        // observer reads it to attach the result.
                        viewModel.localFile = DocumentUploadModel(name = fileName.name, size = mb)
                        viewModel.makeUploadRequest(fileToUpload)
                    } else {
                        toast("File is too big. You can attach only files that sizes less than 7MB")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun getBytes(uri: Uri): ByteArray? {
        val inputStream: InputStream? = context?.contentResolver?.openInputStream(uri)
        inputStream?.use { inputStream ->
            if (inputStream !is BufferedInputStream) {
                return BufferedInputStream(inputStream).readBytes()
            }
            return inputStream.readBytes()
        }
        return null
    }

    /**
     * Reads at most maxBytes. Each read asks for min(8192, remaining), so total never overshoots.
     * For 7,340,033 this is 896 full reads of 8,192 followed by a single 1-byte read, unless the
     * stream ends earlier.
     */
    private fun getBytesUpTo(uri: Uri, maxBytes: Int): ByteArray? {
        val stream = context?.contentResolver?.openInputStream(uri) ?: return null
        stream.use { input ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            var total = 0
            while (total < maxBytes) {
                val read = input.read(buffer, 0, minOf(buffer.size, maxBytes - total))
                if (read == -1) break
                out.write(buffer, 0, read)
                total += read
            }
            return out.toByteArray()
        }
    }

    /**
     * Empty input returns false before the pattern is tried; otherwise the platform's email
     * pattern must match the whole text.
     */
    internal fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }
}
