/*
 * Offers three support channels, WhatsApp, email and a website, each bound to one button in
 * setupListeners. For WhatsApp, it checks which of the two WhatsApp packages has a launch intent.
 * If both do, the user picks one, and the send link is then aimed at that package through
 * openWhatsAppWithPackage. If neither does, the same link opens with no package set, so any
 * handler may take it. Email uses a mailto SENDTO intent with a preset subject and body, and the
 * website opens through a browsable VIEW intent. Only the package-bound WhatsApp launch and the
 * email launch are wrapped in try/catch, and each shows a toast on failure.
 */
package com.telriro.marksheet.activity

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.telriro.marksheet.databinding.ActivityHelpAndSupportBinding

class HelpAndSupportActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHelpAndSupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityHelpAndSupportBinding.inflate(layoutInflater)

        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupListeners()
    }

    private fun setupListeners() {
        binding.btnWhatsapp.setOnClickListener {
            openWhatsapp()
        }

        binding.btnMail.setOnClickListener {
            openMail()
        }

        binding.btnWeb.setOnClickListener {
            openWeb()
        }
    }

    private fun openWhatsapp() {

        val pm = packageManager
        // A non-null launch intent is taken to mean the package is installed and visible to this
        // app.
        val whatsappInstalled = pm.getLaunchIntentForPackage("com.whatsapp") != null
        val whatsappBusinessInstalled =
            pm.getLaunchIntentForPackage("com.whatsapp.w4b") != null

        val phoneNumber = "910000000000"
        // Branch order matters: the both-installed case must come first. Otherwise the second
        // branch would match whenever regular WhatsApp exists, and the choice would never be
        // offered. For example, with only the business app installed, the first two branches fail
        // and the third runs.
        when {
            whatsappInstalled && whatsappBusinessInstalled -> {

                // Ask user to choose app
                val apps = arrayOf("WhatsApp", "WhatsApp Business")
                AlertDialog.Builder(this)
                    .setTitle("Choose an app")
                    .setItems(apps) { _, which ->

                        val selectedPackage = if (which == 0) {
                            "com.whatsapp"
                        } else {
                            "com.whatsapp.w4b"
                        }

                        openWhatsAppWithPackage(phoneNumber,selectedPackage)
                    }
                    .show()
            }

            whatsappInstalled -> {
                openWhatsAppWithPackage(phoneNumber,"com.whatsapp")
            }

            whatsappBusinessInstalled -> {
                openWhatsAppWithPackage(phoneNumber,"com.whatsapp.w4b")
            }

            else -> {
                // With neither app found, the send URL is opened with no package, so the system
                // picks any activity that handles it.
                val openFromWeb = Intent(
                    Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=$phoneNumber".toUri()
                )
                startActivity(openFromWeb)
            }
        }
    }

    private fun openWhatsAppWithPackage(number: String,pkg:String){
        try {
            // setPackage limits resolution to the one chosen app. If that app cannot take the
            // link, startActivity throws, and the broad catch turns that into a toast.
            val whatsAppIntent = Intent(Intent.ACTION_VIEW,
                "https://api.whatsapp.com/send?phone=$number".toUri()).apply {
                setPackage(pkg)
            }
            startActivity(whatsAppIntent)
        } catch (e: Exception) {
            Toast.makeText(this, "Error opening WhatsApp", Toast.LENGTH_SHORT).show()
        }
    }


    private fun openMail(){
        // ACTION_SENDTO with a mailto: URI narrows the candidates to apps that handle mailto
        // links. Subject and body travel as extras that the mail app may prefill.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:support@marksheet.example".toUri()
            putExtra(Intent.EXTRA_SUBJECT, "Id Approved")
            putExtra(Intent.EXTRA_TEXT, "your_text")
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No email client installed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openWeb(){
        startActivity(Intent(Intent.ACTION_VIEW, "http://marksheet.example".toUri()).apply {
            // CATEGORY_BROWSABLE limits targets to activities that declare they can be opened from
            // a web link.
            addCategory(Intent.CATEGORY_BROWSABLE)
        })
    }
}
