/*
 * Screen shown after the intro questions. onCreate inflates the layout, loads the earth sprout
 * drawable into its image with Glide, and wires the next button. A tap restyles and disables the
 * button, opens the carbon profile results screen and finishes this activity, so Back does not
 * return here.
 */
package com.lanridor.earthhero.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanridor.earthhero.R;

public class FinishedIntroQuestionsMessage extends AppCompatActivity {

    Button goButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro_finished_questions_message);

        goButton = (Button) findViewById(R.id.next_button);

        Glide.with(this)
                .load(R.drawable.earth_sprout)
                .into((ImageView) findViewById(R.id.imageViewEarthSpout));

        // The click is wired in code here, so goButtonTapped takes no View parameter.
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goButtonTapped();
            }
        });

    }


    public void goButtonTapped() {
        goButton.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
        goButton.setTextColor(getResources().getColor(R.color.colorWhite));
        // Disabling the button stops a second tap from starting the results screen twice before
        // finish takes effect.
        goButton.setEnabled(false);

        startActivity(new Intent(getApplicationContext(), ShowIntroCarbonProfileResultsActivity.class));
        finish();
    }
}
