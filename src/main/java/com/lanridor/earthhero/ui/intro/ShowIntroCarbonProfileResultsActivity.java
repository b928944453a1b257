/*
 * Hosts MyEmissionsFragment inside the intro flow. It builds an arguments bundle flagging intro
 * mode, attaches it to a new fragment, and swaps that fragment into the layout's container when
 * the activity is created.
 */
package com.lanridor.earthhero.ui.intro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class ShowIntroCarbonProfileResultsActivity extends Hilt_ShowIntroCarbonProfileResultsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_carbon_calculator_results);

        Bundle bundle = new Bundle();
        // MyEmissionsFragment reads this "isIntro" key from its arguments, so the key string must
        // match on both sides.
        bundle.putBoolean("isIntro", true);

        MyEmissionsFragment myEmissionsFragment = new MyEmissionsFragment();
        myEmissionsFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding this one, so the
        // container never holds two copies.
        fragmentTransaction.replace(R.id.intro_carbon_profile_fragment, myEmissionsFragment);
        // commit is asynchronous, so the fragment is attached on a later main-thread pass, not
        // before onCreate returns.
        fragmentTransaction.commit();
    }
}
