/*
 * Shows one climate group in detail, chosen by the "actionId" integer that the list screen's click
 * puts in the fragment arguments. onViewCreated sets the back arrow, the description with
 * clickable links, and the rounded, clipped image. The website button opens the group's URL in a
 * viewer app and logs an analytics event with the group's title. Each use looks the group up again
 * by id rather than keeping it.
 */
package com.lanridor.earthhero.ui.community.climate_groups

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ClimateGroupObjects
import com.lanridor.earthhero.data.model.ClimateGroupInformation
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ClimateGroupDetailFragment : Hilt_ClimateGroupDetailFragment() {

  private lateinit var goToWebsiteButton: Button
  private lateinit var image: ImageView
  private lateinit var descriptionTextView: TextView

  @Inject
  lateinit var firebaseAnalytics: FirebaseAnalytics

  private fun getClimateGroupInformation(): ClimateGroupInformation {
    // Bundle.getInt yields 0 when the key is absent, and the unwraps here throw when arguments are
    // missing or when the id matches no known group.
    val climateGroupId = arguments!!.getInt("actionId")
    return ClimateGroupObjects.getClimateGroupById(climateGroupId)!!
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_climate_group_detail, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
    toolbar.setNavigationOnClickListener {
      lifecycleActivity!!.onBackPressed()
    }

    image = view.findViewById(R.id.image)

    descriptionTextView = view.findViewById(R.id.description)
    // LinkMovementMethod lets the user tap links embedded in the description string resource.
    descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    descriptionTextView.setText(this.getClimateGroupInformation().description)
    image.outlineProvider = RoundRectViewOutlineProvider(
        context!!.resources.getDimension(R.dimen.action_image_corner_radius)
    )
    image.clipToOutline = true
    image.setImageResource(this.getClimateGroupInformation().imageLandscape)

    goToWebsiteButton = view.findViewById(R.id.website_button)
    goToWebsiteButton.setOnClickListener {
      websiteClicked()
    }
  }

  private fun websiteClicked() {
    val websiteUrl = getString(getClimateGroupInformation().websiteUrl)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(websiteUrl)
    startActivity(intent)

    firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    val bundle = Bundle()
    bundle.putString("climate_group_title", context!!.getString(getClimateGroupInformation().title))
    // The event is logged after startActivity returns, with the resolved title string as its only
    // parameter.
    firebaseAnalytics.logEvent("climate_group_website_visit", bundle)
  }
}
