/*
 * Shows the contact screen: it inflates its layout, gives the toolbar a back arrow that passes the
 * press to the hosting activity, and wires each contact row to an outside app. The email row goes
 * through email(), which builds a compose intent with a fixed recipient and a subject from string
 * resources. Every other row calls goToSite() with its own fixed address. Neither path keeps any
 * state in the fragment.
 */
package com.lanridor.earthhero.ui.credits

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.R

class ContactUsFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Each listener is attached by id, so every id here must exist in fragment_contact_us or
        // the call on the missing view throws.
        view.findViewById<View>(R.id.email).setOnClickListener { email() }
        view.findViewById<View>(R.id.twitter).setOnClickListener { goToSite("https://twitter.com/sampleorg") }
        view.findViewById<View>(R.id.instagram).setOnClickListener { goToSite("https://www.instagram.com/sampleorg/") }
        view.findViewById<View>(R.id.facebook).setOnClickListener { goToSite("https://www.facebook.com/sampleorg") }
        view.findViewById<View>(R.id.website).setOnClickListener { goToSite("https://sampleorg.example") }
        view.findViewById<View>(R.id.tiktok).setOnClickListener { goToSite("https://www.tiktok.com/@sampleorg") }
        view.findViewById<View>(R.id.linkedin).setOnClickListener { goToSite("https://www.linkedin.com/company/sampleorg") }
    }

    private fun email() {
        // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mailto. The recipient
        // goes in EXTRA_EMAIL as an array instead of in the URI.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@sampleorg.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No email app is installed; the user stays on this screen.
        }
    }

    private fun goToSite(url: String) {
        // ACTION_VIEW lets the system pick a browser or an app registered for that address.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
