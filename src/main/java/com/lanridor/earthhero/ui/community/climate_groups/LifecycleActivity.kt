package com.lanridor.earthhero.ui.community.climate_groups

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity the climate group screens were added to, if any. */
internal val Fragment.lifecycleActivity: FragmentActivity? get() = activity
