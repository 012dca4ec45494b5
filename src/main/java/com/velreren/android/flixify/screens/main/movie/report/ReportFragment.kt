/*
 * Drives a screen for reporting a problem with a movie, using the film name and movie id read from
 * the navigation arguments. The user picks one issue in the ReportViewModel's checkArray and taps
 * report, which calls makeReportRequest. Only the OTHER issue must first pass the Validator on the
 * message field. The result in reportRequest stops the progress flag and shows either an error
 * state with a retry button or a success dialog that closes the screen.
 */
package com.velreren.android.flixify.screens.main.movie.report

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.response.ReportResponse
import com.velreren.android.flixify.databinding.FragmentReportBinding
import com.velreren.android.flixify.helpers.IValidatableView
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.Validator
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit

class ReportFragment : BaseFragment<MainActivity, FragmentReportBinding, ReportViewModel>(), IValidatableView {

    override lateinit var validator: Validator

    /**
     * Read lazily on first access. A missing arguments bundle throws IllegalStateException instead
     * of giving null.
     */
    private val filmName by lazy {
        arguments?.let {
            ReportFragmentArgs.fromBundle(it).filmName
        } ?: throw IllegalStateException("Film name can't be null")
    }
    /**
     * Same lazy rule as filmName. It is sent with every report request, retries included.
     */
    val movieId: String by lazy {
        arguments?.let {
            ReportFragmentArgs.fromBundle(it).movieId
        } ?: throw IllegalStateException("MovieId can't be null")
    }

    override fun getLayoutRes() = R.layout.fragment_report

    override fun handleValidation() {
        super.handleValidation()
    }

    /**
     * Hides the host's bottom menu for this screen. onDestroyView shows it again, so the two must
     * stay paired.
     */
    override fun onActivityCreated() {
        host?.toggleBottomMenu(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        host?.toggleBottomMenu(true)
    }

    override fun onViewCreated() {
        binding.data = viewModel
        viewModel.movieName.set(filmName)
        // Makes the choices mutually exclusive: all eight entries become false and only the tapped
        // position becomes true, so position must be in 0..7 or the index throws.
        viewModel.listener = object : ReportViewModel.IOnCheckClickListener {
            override fun onCheckClicked(position: Int) {
                viewModel.checkArray.clear()
                viewModel.checkArray.addAll(Array(8) { false })
                viewModel.checkArray[position] = true
            }
        }
        // On error, tvSorry shows the error's message next to the error state.
        viewModel.reportRequest.observe(viewLifecycleOwner, TaskObserver(TaskStatus.SUCCESS) { task: TaskApiCall<ReportResponse> ->
            if (task.isSuccess) {
                viewModel.progress.set(false)
                showSuccessAlert()
            } else if (task.isError) {
                viewModel.progress.set(false)
                viewModel.isError.set(true)
                view!!.findViewById<AppCompatTextView>(R.id.tvSorry).text = task.error?.message
            }
        })
        // throttleFirst passes the first tap and drops others within 200 ms, so a double tap acts
        // once. bindToLifecycle ends the subscription when the button's view detaches.
        RxView.clicks(view!!.findViewById(R.id.btnBackFilm))
            .bindToLifecycle(view!!.findViewById<View>(R.id.btnBackFilm))
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({
                onBackPressed()
            }, { it.printStackTrace() })
        RxView.clicks(view!!.findViewById(R.id.btnReport))
            .bindToLifecycle(view!!.findViewById<View>(R.id.btnReport))
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({
                // Progress is switched on before validation, so the failing branch below must
                // switch it off again.
                viewModel.progress.set(true)
                // Only OTHER needs a valid message. For any other issue the message text, possibly
                // empty, is sent unchecked.
                if (viewModel.getChecked() == ReportViewModel.MovieIssueList.OTHER.value.first) {
                    if (validate()) {
                        val issue = ReportViewModel.MovieIssueList.getIssue(viewModel.getChecked())
                        viewModel.makeReportRequest(
                            movieId, issue, view!!.findViewById<AppCompatEditText>(R.id.etReportMessage).text?.toString() ?: ""
                        )
                    } else viewModel.progress.set(false)
                } else {
                    val issue = ReportViewModel.MovieIssueList.getIssue(viewModel.getChecked())
                    viewModel.makeReportRequest(
                        movieId, issue, view!!.findViewById<AppCompatEditText>(R.id.etReportMessage).text?.toString() ?: ""
                    )
                }
            }, { it.printStackTrace() })
        // Resends with the current selection and message and skips validation.
        RxView.clicks(view!!.findViewById(R.id.btnTryAgain))
            .bindToLifecycle(view!!.findViewById<View>(R.id.btnTryAgain))
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({
                viewModel.isError.set(false)
                viewModel.progress.set(true)
                val issue = ReportViewModel.MovieIssueList.getIssue(viewModel.getChecked())
                viewModel.makeReportRequest(
                    movieId, issue, view!!.findViewById<AppCompatEditText>(R.id.etReportMessage).text?.toString() ?: ""
                )
            }, { it.printStackTrace() })
    }

    /**
     * OK cancels the dialog, which fires the cancel listener. So both OK and a back-press cancel
     * leave the screen through onBackPressed.
     */
    private fun showSuccessAlert() {
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setTitle("Thank you! Your report was sent!").setMessage(
                    "Your help is very important to us and we will process your request as soon as possible."
                )
                .setPositiveButton("Ok") { dialog, _ ->
                    dialog.cancel()
                }
                .setOnCancelListener {
                    onBackPressed()
                }
            saveShow(builder)
        }
    }

    /**
     * Registers the message field under id 0 with its TextInputLayout, the only item validateAll
     * checks.
     */
    override fun initValidator(): Validator {
        return Validator.create(
            Validator.ValidatableItem(
                0,
                view!!.findViewById<AppCompatEditText>(R.id.etReportMessage),
                view!!.findViewById<TextInputLayout>(R.id.tilReport)
            )
        )
    }

    override fun validate(): Boolean {
        return validator.validateAll()
    }

    /**
     * Scoped to this fragment, so selection and request state last as long as the fragment.
     */
    override fun provideViewModel(): ReportViewModel {
        return ViewModelProviders.of(this).get(ReportViewModel::class.java)
    }

}
