/*
 * Shows a ranking of CandidatsResults entries matched to the session's answers and priorities, as
 * returned by Programmes.getGlobalSimilar. A fixed title goes straight onto the main layout, and
 * each result gets a portrait and a percentage, stacked in a scrolling column below the title.
 * Tapping a portrait opens a bio through ResultsActivity.DisplayBio. A Menu button after the last
 * entry returns to LogoActivity. The screen reads LogoActivity.sessionMP, so a session must
 * already be loaded.
 */
package com.pi.mypresident.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pi.mypresident.R;
import com.pi.mypresident.graphics.Proportions;
import com.pi.mypresident.objects.CandidatsResults;
import com.pi.mypresident.objects.Programmes;

import java.util.ArrayList;

public class Classement extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_main);


        // Entries are drawn in the order of this list, the first at the top.
        ArrayList<CandidatsResults> CRL = Programmes.getGlobalSimilar(LogoActivity.sessionMP.getAnswers(),LogoActivity.sessionMP.getPriorities());

        final RelativeLayout MRL = (RelativeLayout) findViewById(R.id.MainRedBackground);

        // SRL holds every entry and is the scroll view's only child, since a ScrollView accepts
        // just one direct child.
        final RelativeLayout SRL = new RelativeLayout(this);

        Proportions proportions = new Proportions();

        final double H = proportions.HProportion(getWindowManager());
        final double W = proportions.WProportion(getWindowManager());
        final double S = proportions.SProportion(getWindowManager());

        Typeface CFont = Typeface.createFromAsset(this.getAssets(), "champagne.ttf");

        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke((int) (10 * S), Color.WHITE);

        ScrollView SC = new ScrollView(this);
        SC.setVerticalScrollBarEnabled(false);
        SC.setHorizontalScrollBarEnabled(false);
        RelativeLayout.LayoutParams SCParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 500-unit top margin starts the list below the title, which sits 150 units down.
        SCParams.setMargins((int) (100 * W), (int) (500* H), (int) (100 * W), 0);
        SC.setLayoutParams(SCParams);

            TextView question = new TextView(this);
            question.setText("Le Classement vous correspondant :");
            question.setTextColor(Color.parseColor("#FFFFFF"));
            question.setTextSize((int) (100 * S));
            RelativeLayout.LayoutParams questionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            questionParams.setMargins((int) (100 * W), (int) (150 * H), (int) (100 * W), 0);
            question.setLayoutParams(questionParams);
            question.setTypeface(CFont);
            question.setGravity(Gravity.CENTER);
            MRL.addView(question);

            // Starts at -500 so the first pass lands at 0, and each entry then sits 500 units
            // below the one before: i=0 at 0, i=1 at 500, i=2 at 1000.
            int PositionY = -500;
            for(int i=0;i<CRL.size();i++){
                PositionY+=500;

                ImageView portrait = new ImageView(this);
                // Copied into a final local so the click listener captures this entry's drawable
                // id.
                final int drawID = CRL.get(i).getDrawable();
                portrait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ResultsActivity.DisplayBio(Classement.this,drawID,H,W,S);
                    }
                });
                // The portrait is 500 units square and scaled by S on both sides, so it keeps its
                // shape; only its vertical offset uses H.
                RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500*S),(int) (500*S));
                portraitParams.setMargins(0 , (int) (PositionY* H), 0, 0);
                portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                portrait.setLayoutParams(portraitParams);
                portrait.setBackground(getDrawable(CRL.get(i).getDrawable()));

                SRL.addView(portrait);


                TextView percentage = new TextView(this);
                percentage.setText(String.valueOf(CRL.get(i).getPercentage())+" %");
                percentage.setTextColor(Color.parseColor("#FFFFFF"));
                percentage.setTextSize((int) (100 * S));
                RelativeLayout.LayoutParams percentageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The percentage sits 350 units below its portrait's top, inside the 500-unit
                // slot.
                percentageParams.setMargins((int) (100 * W), (int) ((PositionY+350)* H), (int) (100 * W), 0);
                percentage.setLayoutParams(percentageParams);
                percentage.setTypeface(CFont);
                percentage.setGravity(Gravity.CENTER);



                SRL.addView(percentage);


                // The Menu button is added only on the last pass, 500 units below the last entry's
                // slot start. An empty list draws no entries and no button, leaving only the
                // title.
                if((i+1)==CRL.size()){
                    Button ContinueButton = new Button(this);
                    ContinueButton.setText("Menu");
                    ContinueButton.setTextColor(Color.parseColor("#FFFFFF"));
                    ContinueButton.setTextSize((int) (75 * S));

                    RelativeLayout.LayoutParams ContinueButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    ContinueButtonParams.setMargins((int) (0*W),(int) ((PositionY+500) * H),(int) (0*W), (int) (100*H));

                    ContinueButton.setLayoutParams(ContinueButtonParams);
                    ContinueButton.setTypeface(CFont);
                    ContinueButton.setGravity(Gravity.CENTER);

                    ContinueButton.setBackground(drawable);
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Classement.this, LogoActivity.class);
                            startActivity(intent);
                            // finish removes the ranking from the back stack, and the transition
                            // override after startActivity and finish replaces the default
                            // animation.
                            finish();
                            overridePendingTransition(R.transition.translatein, R.transition.translateout);
                        }
                    });
                    SRL.addView(ContinueButton);
                }
            }


        // The filled container is attached first, then the scroll view goes onto the main layout.
        SC.addView(SRL);
        MRL.addView(SC);
    }
}
