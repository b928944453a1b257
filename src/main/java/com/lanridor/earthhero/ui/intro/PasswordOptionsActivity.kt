/*
 * Lets the user choose between password sign-in and emailed-link sign-in. The boolean extra
 * "shouldUpgrade" hides the link option and its texts, and is forwarded to PasswordLoginActivity
 * so the password screen receives the same mode.
 */
package com.lanridor.earthhero.ui.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.lanridor.earthhero.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PasswordOptionsActivity : Hilt_PasswordOptionsActivity() {

    companion object {
        private const val TAG = "PasswordOptionsLogin"
    }

    private lateinit var passwordButton: Button
    private lateinit var linkButton: Button
    private lateinit var textViewOptions: TextView
    private lateinit var textViewLink: TextView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_options)

        val shouldUpgrade: Boolean

        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            // A missing intent, missing extras or missing key all give false, since getBoolean
            // defaults to false and a null compared with true is false.
            shouldUpgrade =  extras?.getBoolean("shouldUpgrade") == true
        }
        else{shouldUpgrade = false}

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        passwordButton = findViewById(R.id.passwordLoginButton)
        textViewOptions = findViewById(R.id.textViewPasswordlessLogin)
        linkButton = findViewById(R.id.passwordlessLoginButton)
        textViewLink = findViewById(R.id.textViewPasswordlessLoginMessage)


        // With shouldUpgrade true only the password path stays visible.
        textViewOptions.visibility = if(shouldUpgrade) View.GONE else View.VISIBLE
        linkButton.visibility = if(shouldUpgrade) View.GONE else View.VISIBLE
        textViewLink.visibility = if(shouldUpgrade) View.GONE else View.VISIBLE

        passwordButton.setOnClickListener {
            val intent = Intent(applicationContext, PasswordLoginActivity::class.java)
            intent.putExtra("shouldUpgrade", shouldUpgrade)
            startActivity(intent)
        }

        linkButton.setOnClickListener {
            // The link screen is started without the shouldUpgrade flag.
            val intent = Intent(applicationContext, PasswordLinkLoginActivity::class.java)
            startActivity(intent)
        }
    }
}
