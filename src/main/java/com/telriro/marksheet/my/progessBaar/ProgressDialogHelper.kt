/*
 * Shows a non-cancellable dialog holding a CircularProgressBar and forwards progress updates to it
 * until dismiss is called.
 */
package com.telriro.marksheet.my.progessBaar

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.telriro.marksheet.R

class ProgressDialogHelper(private val context: Context) {

    private var dialog: AlertDialog? = null
    private lateinit var progressBar: CircularProgressBar

    fun show() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, null)
        progressBar = view.findViewById(R.id.circularProgressBar)

        dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()
        dialog?.show()
    }

    /**
     * Requires show first: progressBar is lateinit and is only assigned there, so an earlier call
     * throws.
     */
    fun updateProgress(current: Int, total: Int) {
        progressBar.updateProgress(current, total)
    }

    fun dismiss() {
        dialog?.dismiss()
    }


}
