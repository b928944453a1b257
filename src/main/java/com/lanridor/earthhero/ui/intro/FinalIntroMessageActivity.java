package com.lanridor.earthhero.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates the base class that performs injection before onCreate.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class FinalIntroMessageActivity extends Hilt_FinalIntroMessageActivity {

    /** <h1>Logging Tag</h1>
     * <p>Used for various logging purposes</p> */
    private static final String TAG = "FinalIntroMessageActivity";

    /** <h1>Go Button</h1>
     * <p> Button that moves the activity to the next screen</p> */
    Button goButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro_final_message);

        // The button handler is wired from the layout, so goButtonTapped must stay public with a
        // View parameter.
        goButton = (Button) findViewById(R.id.next_button);

    }

    /** <h1>goButtonTapped</h1>
     * <p>Method that handles the button action on <code>goButton</code></p>
     */
    public void goButtonTapped(View view) {
        goButton.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
        goButton.setTextColor(getResources().getColor(R.color.colorWhite));
        // Disabling prevents a second tap from starting the next screen twice.
        goButton.setEnabled(false);

        startActivity(new Intent(getApplicationContext(), FragmentMyProgressActivity.class));
        // Passing zero for both animations switches screens without a transition.
        overridePendingTransition(0,0);
        // Finishing removes this screen so back does not return to it.
        finish();
    }
}
