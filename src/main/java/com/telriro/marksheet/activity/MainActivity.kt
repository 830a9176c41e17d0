/*
 * Shows a splash layout drawn edge to edge, pads its root by the system bar insets, then after a
 * fixed pause opens HomeActivity and closes itself. The pause runs in lifecycleScope, so it is
 * cancelled if the activity is destroyed before it ends.
 */
package com.telriro.marksheet.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.telriro.marksheet.databinding.ActivityMainBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the status and navigation bar sizes so content drawn edge to edge is
        // not hidden under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Show the splash screen for two seconds, then move on to the home screen
        lifecycleScope.launch {
            delay(2000)
            val intent = Intent(this@MainActivity, HomeActivity::class.java)
            startActivity(intent)
            // Calling finish takes the splash off the back stack, so pressing back on the home
            // screen does not show it again.
            finish()
        }
    }
}
