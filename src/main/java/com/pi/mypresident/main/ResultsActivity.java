/*
 * Builds the results screen shown after a question. ToResultsActivity saves the shared session
 * held in LogoActivity.sessionMP and asks Programmes.isSimilar for the IDs matching the current
 * state and last answer. It lays out either a text ("Personne" or "Tous") or one clickable
 * portrait per ID, plus a Continue button, inside a new layout added to the caller's MainLayout.
 * That layout slides in from above while PreviousLayout slides down and is then removed. Tapping a
 * portrait calls DisplayBio, which shows that ID's bio in a scrollable dialog. Continue starts
 * Classement when the session state is 42 and QuestionsActivity otherwise; a LogoActivity context
 * also gets a three-step ShowcaseView tutorial.
 */
package com.pi.mypresident.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.pi.mypresident.R;
import com.pi.mypresident.SaveAndGet.Directory;
import com.pi.mypresident.SaveAndGet.Save;
import com.pi.mypresident.objects.Programmes;

import java.io.File;
import java.util.ArrayList;

/**
 * Works mainly through its methods: onCreate sets no content view, and ToResultsActivity reads no
 * fields of the instance, building into layouts and a context that the caller passes in.
 */
public class ResultsActivity extends Activity
{
    /**
     * Only forwards to the superclass; no content view is set here, so any screen this class shows
     * exists only where ToResultsActivity adds it to a caller's layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows a cancelable, untitled dialog whose scrollable content is the text Programmes.getBio
     * returns for drawableID, so the same integer that sets a portrait's picture also keys its
     * bio. H and W scale margins and S the text size: with H = 0.5, W = 0.5 and S = 0.4, the text
     * sits 75 px from the top and 5 px from each side, at size 20. A new Typeface is loaded from
     * assets on every call.
     */
    public static void DisplayBio(final Context c,final int drawableID,double H,double W,double S)
    {
        final Typeface CFont = Typeface.createFromAsset(c.getAssets(), "champagne.ttf");
        // The scroll view wraps the red layout so a bio taller than the screen can still be read;
        // both scroll bars are hidden.
        final ScrollView SC = new ScrollView(c);
        SC.setVerticalScrollBarEnabled(false);
        SC.setHorizontalScrollBarEnabled(false);
        RelativeLayout RL = new RelativeLayout(c);
        final Dialog dialog = new Dialog(c);
        RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RL.setBackgroundColor(Color.parseColor("#E2001A"));
        RL.setLayoutParams(RLParams);
        TextView help = new TextView(c);
        help.setText(Programmes.getBio(drawableID));
        help.setTextColor(Color.parseColor("#FFFFFF"));
        // setTextSize takes scaled pixels and the cast truncates first, so S = 0.33 gives 16
        // rather than 16.5.
        help.setTextSize((int)(50*S));
        RelativeLayout.LayoutParams helpParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        helpParams.setMargins((int)(10*W),(int)(150*H),(int)(10*W),0);
        helpParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        help.setLayoutParams(helpParams);
        help.setTypeface(CFont);
        help.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        RL.addView(help);
        SC.addView(RL);
        // Cancelable lets the back key dismiss the dialog; the content itself has no close button.
        dialog.setCancelable(true);
        // Requesting the no-title feature must come before setContentView, because a window's
        // features cannot be changed once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(SC);
        dialog.show();
    }

    /**
     * Builds the results view for the question just answered and swaps it in for PreviousLayout.
     * Preconditions: c must be an Activity, since the click and animation callbacks cast it, and
     * MainLayout should be PreviousLayout's parent for the final removal to take effect. H and W
     * scale vertical and horizontal offsets and S scales text and picture size, as in DisplayBio.
     */
    public void ToResultsActivity(final RelativeLayout PreviousLayout, String result, int priority, final Context c, final double H, final double W, final double S, final RelativeLayout MainLayout) {
        // The session is written to sess.txt before any layout work, whichever branch follows, so
        // the saved state is the one in effect when this screen appears.
        File mFileSess = new File(Directory.GetDirectory() + "sess.txt");
        Save.SaveSession(mFileSess, LogoActivity.sessionMP);
        /*
                H: Facteur pour la Hauteur
                W: Facteur pour la Largeur
                S : Facteur pour la taille des textes
         */
        RelativeLayout MRL = new RelativeLayout(c);
        System.out.println("JE VASI BEIENE");
        Typeface.createFromAsset(c.getAssets(), "bell.ttf");
        Typeface.createFromAsset(c.getAssets(), "myriadproregular.ttf");
        Typeface CFont = Typeface.createFromAsset(c.getAssets(), "champagne.ttf");
        // One bordered drawable is made per call, with a white outline 10*S px wide and no fill
        // colour set; it becomes the Continue button's background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke((int)(10*S), Color.WHITE);

        // State 42 builds the same screen as the other branch, with three differences: Continue
        // leads to Classement instead of QuestionsActivity, the transition is always the slide,
        // and no tutorial is shown.
        if (LogoActivity.sessionMP.CurrentState == 42) {
            TextView question = new TextView(c);
            question.setText("Pour cette question vous êtes proche de l'avis de :");
            question.setTextColor(Color.parseColor("#FFFFFF"));
            question.setTextSize((int)(100*S));
            RelativeLayout.LayoutParams questionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            questionParams.setMargins((int)(100*W), (int)(150*H), (int)(100*W), 0);
            question.setLayoutParams(questionParams);
            question.setTypeface(CFont);
            question.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            MRL.addView(question);
            // Each integer in the list serves both as a drawable resource ID for a portrait and as
            // the key DisplayBio passes to Programmes.getBio. The branches below choose a layout
            // by list size: 0 shows text, 1 to 3 a single centred column, 4 to 6 two columns, and
            // 7 or more three columns.
            final ArrayList<Integer> listOfSimilar = Programmes.isSimilar(LogoActivity.sessionMP.CurrentState, LogoActivity.sessionMP.getLastAnswer());
            // An empty list shows "Personne" at 550*H, the same top offset at which the pictures
            // begin.
            if (listOfSimilar.size()==0)
            {
                TextView nobody = new TextView(c);
                nobody.setText("Personne");
                nobody.setTextColor(Color.parseColor("#FFFFFF"));
                nobody.setTextSize((int)(100*S));
                RelativeLayout.LayoutParams nobodyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                nobodyParams.setMargins((int)(100*W), (int)(550*H), (int)(100*W), 0);
                nobody.setLayoutParams(nobodyParams);
                nobody.setTypeface(CFont);
                nobody.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                MRL.addView(nobody);
            }
            else if (listOfSimilar.get(0) == 13102000) {
                TextView nobody = new TextView(c);
                nobody.setText("Tous");
                nobody.setTextColor(Color.parseColor("#FFFFFF"));
                nobody.setTextSize((int)(100*S));
                RelativeLayout.LayoutParams nobodyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                nobodyParams.setMargins((int)(100*W), (int)(550*H), (int)(100*W), 0);
                nobody.setLayoutParams(nobodyParams);
                nobody.setTypeface(CFont);
                nobody.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                MRL.addView(nobody);
            }
            else if (listOfSimilar.size() <= 3) {

                // PositionY is raised before each picture, so the tops land at 550, 900 and 1250
                // times H, one 350-unit step apart, all above the Continue button at 1600*H. The
                // pictures are 500*S square, so they stay apart only while 500*S is below 350*H.
                int PositionY = 200;
                for (int i = 0; i < listOfSimilar.size(); i++) {
                    PositionY += 350;
                    final ImageView portrait = new ImageView(c);
                    final int id = listOfSimilar.get(i);
                    // The listener captures the final copy id rather than the loop index, so each
                    // portrait opens the bio for its own list entry.
                    portrait.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DisplayBio(c,id,H,W,S);
                        }
                    });
                    // Tags number the pictures from 0 in list order; the tutorial finds the first
                    // picture by the tag ending in 0.
                    portrait.setTag("melenchon" + i);
                    RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                    portraitParams.setMargins(0, (int) (PositionY * H), 0, 0);
                    portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    portrait.setLayoutParams(portraitParams);
                    // Context.getDrawable(int) is available from API level 21, which sets the
                    // lowest platform this code can run on.
                    portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                    MRL.addView(portrait);
                }
            }
            else if (listOfSimilar.size() <= 6) {
                // The pictures go in a nested layout whose top margin, 550*H, matches the
                // single-column case, so row offsets inside it start at 0.
                RelativeLayout LOSRL = new RelativeLayout(c);
                RelativeLayout.LayoutParams LOSRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                LOSRLParams.setMargins((int) (200 * W), (int) (550 * H), (int) (200 * W), 0);
                LOSRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                LOSRL.setLayoutParams(LOSRLParams);
                // Starting at -350 and adding 350 before use gives 0, 350 and 700 for i = 0 to 2
                // in the left column.
                int PositionY = -350;
                for (int i = 0; i < listOfSimilar.size(); i++) {
                    PositionY += 350;
                    if (i < 3)
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);
                            }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        portraitParams.setMargins(0, (int) (PositionY * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                    else
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);                            }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        // Subtracting 1050, three steps of 350, brings i = 3, 4 and 5 from 1050,
                        // 1400 and 1750 back to rows 0, 350 and 700, now aligned right. With five
                        // entries the right column holds two pictures.
                        portraitParams.setMargins(0, (int) ((PositionY-1050) * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                }
                MRL.addView(LOSRL);
            }
            else
            {

                RelativeLayout LOSRL = new RelativeLayout(c);
                RelativeLayout.LayoutParams LOSRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // The side margin is 50*W here instead of 200*W, leaving room for a third, middle
                // column between the left and right ones.
                LOSRLParams.setMargins((int) (50 * W), (int) (550 * H), (int) (50 * W), 0);
                LOSRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                LOSRL.setLayoutParams(LOSRLParams);
                int PositionY = -350;
                for (int i = 0; i < listOfSimilar.size(); i++) {
                    PositionY += 350;
                    if (i < 3)
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);
                            }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        portraitParams.setMargins(0, (int) (PositionY * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                    else if (i >= 6)
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);
                            }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        portraitParams.setMargins(0, (int) ((PositionY-2100) * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                    else
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);
                            }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        // Only indices 3 to 5 reach this branch, since lower ones are taken first
                        // and 6 or more by the branch above; they drop 1050 and fill rows 0, 350
                        // and 700 in the centre column.
                        portraitParams.setMargins(0, (int) ((PositionY-1050) * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                }
                MRL.addView(LOSRL);
            }

            // The button sits at 1600*H, below the last picture row, which starts at 1250*H.
            Button ContinueButton = new Button(c);
            ContinueButton.setText("Continuer");
            ContinueButton.setTextColor(Color.parseColor("#FFFFFF"));
            ContinueButton.setTextSize((int)(75*S));
            RelativeLayout.LayoutParams ContinueButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ContinueButtonParams.setMargins((int)(100*W), (int)(1600*H), (int)(100*W), 0);
            ContinueButton.setLayoutParams(ContinueButtonParams);
            ContinueButton.setTypeface(CFont);
            ContinueButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            ContinueButton.setBackground(drawable);
            ContinueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish follows startActivity so that going back from Classement does not
                    // return to this activity. overridePendingTransition is called right after
                    // finish, where Android applies it to this switch.
                    Intent intent = new Intent(c, Classement.class);
                    c.startActivity(intent);
                    Activity act = (Activity) c;
                    act.finish();
                    act.overridePendingTransition(R.transition.translatein, R.transition.translateout);
                }
            });
            MRL.addView(ContinueButton);
            // MRL joins MainLayout before the animations start, so for 500 ms both the new and the
            // old layout are attached and drawn.
            MainLayout.addView(MRL);
            // Starts MRL two of its own heights above its place and slides it down to rest in 500
            // ms; fill-after keeps the end state.
            Animation f1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            f1.setDuration(500);
            f1.setFillAfter(true);
            // Moves PreviousLayout down by twice its own height in 500 ms; fill-after holds it
            // there until the end callback removes it.
            Animation f2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f);
            f2.setDuration(500);
            f2.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation arg0) {
                }

                public void onAnimationRepeat(Animation arg0) {
                }

                // The removal is posted rather than done in this callback, since the callback runs
                // while MainLayout is drawing its children, and changing the child list during
                // that pass can fail. The inner runOnUiThread runs at once, because a posted
                // Runnable already runs on the UI thread.
                public void onAnimationEnd(Animation arg0) {
                    final Activity act = (Activity) c;
                    MainLayout.post(new Runnable() {
                        public void run() {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MainLayout.removeView(PreviousLayout);
                                }
                            });
                        }
                    });
                }
            });
            f2.setFillAfter(true);
            // Clears any animation still held by PreviousLayout, such as a fill-after one from an
            // earlier transition, before f2 is attached.
            PreviousLayout.clearAnimation();
            // setAnimation with the default start time makes each animation begin on the view's
            // next drawn frame, so the two slides run together.
            PreviousLayout.setAnimation(f2);
            PreviousLayout.animate();
            MRL.setAnimation(f1);
            MRL.animate();
        }
        else
        {
            TextView question = new TextView(c);
            question.setText("Pour cette question vous êtes proche de l'avis de :");
            question.setTextColor(Color.parseColor("#FFFFFF"));
            question.setTextSize((int)(100*S));
            RelativeLayout.LayoutParams questionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            questionParams.setMargins((int)(100*W), (int)(150*H), (int)(100*W), 0);
            question.setLayoutParams(questionParams);
            question.setTypeface(CFont);
            question.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            MRL.addView(question);
            // Uses the same list and branching as the state-42 path, except that there is no
            // "Tous" test, so any non-empty list is drawn as pictures.
            final ArrayList<Integer> listOfSimilar = Programmes.isSimilar(LogoActivity.sessionMP.CurrentState, LogoActivity.sessionMP.getLastAnswer());
            if (listOfSimilar.size()==0)
            {
                TextView nobody = new TextView(c);
                nobody.setText("Personne");
                nobody.setTextColor(Color.parseColor("#FFFFFF"));
                nobody.setTextSize((int)(100*S));
                RelativeLayout.LayoutParams nobodyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                nobodyParams.setMargins((int)(100*W), (int)(550*H), (int)(100*W), 0);
                nobody.setLayoutParams(nobodyParams);
                nobody.setTypeface(CFont);
                nobody.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                MRL.addView(nobody);
            }
            else if (listOfSimilar.size() <= 3) {

                // The tops land at 550, 900 and 1250 times H, as on the state-42 path.
                int PositionY = 200;
                for (int i = 0; i < listOfSimilar.size(); i++) {
                    final int id = listOfSimilar.get(i);
                    PositionY += 350;
                    final ImageView portrait = new ImageView(c);
                    portrait.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DisplayBio(c,id,H,W,S);                        }
                    });
                    portrait.setTag("melenchon" + i);
                    RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                    portraitParams.setMargins(0, (int) (PositionY * H), 0, 0);
                    portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    portrait.setLayoutParams(portraitParams);
                    portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                    MRL.addView(portrait);
                }
            }
            else if (listOfSimilar.size() <= 6) {
                RelativeLayout LOSRL = new RelativeLayout(c);
                RelativeLayout.LayoutParams LOSRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                LOSRLParams.setMargins((int) (200 * W), (int) (550 * H), (int) (200 * W), 0);
                LOSRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                LOSRL.setLayoutParams(LOSRLParams);
                // The two-column offsets match the state-42 path: left rows 0, 350 and 700, then i
                // = 3 to 5 moved back by 1050 onto the right.
                int PositionY = -350;
                for (int i = 0; i < listOfSimilar.size(); i++) {
                    PositionY += 350;
                    if (i < 3)
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);                        }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        portraitParams.setMargins(0, (int) (PositionY * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                    else
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);                        }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        portraitParams.setMargins(0, (int) ((PositionY-1050) * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                }
                MRL.addView(LOSRL);
            }
            else
            {

                RelativeLayout LOSRL = new RelativeLayout(c);
                RelativeLayout.LayoutParams LOSRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // As on the state-42 path, the narrower 50*W margin leaves room for three columns.
                LOSRLParams.setMargins((int) (50 * W), (int) (550 * H), (int) (50 * W), 0);
                LOSRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                LOSRL.setLayoutParams(LOSRLParams);
                int PositionY = -350;
                for (int i = 0; i < listOfSimilar.size(); i++) {
                    PositionY += 350;
                    if (i < 3)
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);                        }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        portraitParams.setMargins(0, (int) (PositionY * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                    else if (i >= 6)
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);                        }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        // Indices 6 and up drop 2100 and stack in the right column, at 0, 350 and
                        // 700 for i = 6 to 8.
                        portraitParams.setMargins(0, (int) ((PositionY-2100) * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                    else
                    {
                        final ImageView portrait = new ImageView(c);
                        final int id = listOfSimilar.get(i);
                        portrait.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DisplayBio(c,id,H,W,S);                        }
                        });
                        portrait.setTag("melenchon" + i);
                        RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams((int) (500 * S), ((int) (500 * S)));
                        // Indices 3 to 5 drop 1050 and fill the centre column.
                        portraitParams.setMargins(0, (int) ((PositionY-1050) * H), 0, 0);
                        portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        portrait.setLayoutParams(portraitParams);
                        portrait.setBackground(c.getDrawable(listOfSimilar.get(i)));
                        LOSRL.addView(portrait);
                    }
                }
                MRL.addView(LOSRL);
            }
            // Declared final because the tutorial's click handler below targets this button in its
            // second step.
            final Button ContinueButton = new Button(c);
            ContinueButton.setText("Continuer");
            ContinueButton.setTextColor(Color.parseColor("#FFFFFF"));
            ContinueButton.setTextSize((int)(75*S));
            RelativeLayout.LayoutParams ContinueButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ContinueButtonParams.setMargins((int)(100*W), (int)(1600*H), (int)(100*W), 0);
            ContinueButton.setLayoutParams(ContinueButtonParams);
            ContinueButton.setTypeface(CFont);
            ContinueButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            ContinueButton.setBackground(drawable);
            ContinueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leads to the next question instead of Classement; finishing here means this
                    // activity is not kept on the back stack.
                    Intent intent = new Intent(c, QuestionsActivity.class);
                    c.startActivity(intent);
                    Activity act = (Activity) c;
                    act.finish();
                    // A positive money value in the session picks the slide transition, and zero
                    // or less picks the fade; either pair applies to the switch started just
                    // above.
                    if (LogoActivity.sessionMP.money>0)
                        act.overridePendingTransition(R.transition.translatein, R.transition.translateout);
                    else
                        act.overridePendingTransition(R.transition.fadein, R.transition.fadeout);
                }
            });
            MRL.addView(ContinueButton);
            // As on the state-42 path, MRL is attached before both slides start, and
            // PreviousLayout is removed only when f2 ends.
            MainLayout.addView(MRL);
            Animation f1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            f1.setDuration(500);
            f1.setFillAfter(true);
            Animation f2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f);
            f2.setDuration(500);
            f2.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation arg0) {
                }

                public void onAnimationRepeat(Animation arg0) {
                }

                public void onAnimationEnd(Animation arg0) {
                    final Activity act = (Activity) c;
                    MainLayout.post(new Runnable() {
                        public void run() {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MainLayout.removeView(PreviousLayout);
                                }
                            });
                        }
                    });
                }
            });
            f2.setFillAfter(true);
            PreviousLayout.clearAnimation();
            PreviousLayout.setAnimation(f2);
            PreviousLayout.animate();
            MRL.setAnimation(f1);
            MRL.animate();
            // Only a context that is a LogoActivity gets the tutorial; any other Activity skips it
            // and shows the results alone.
            if (c instanceof LogoActivity) {
                // Target.NONE leaves the first card without a target, so it introduces the results
                // screen as a whole.
                final ShowcaseView sv = new ShowcaseView.Builder((Activity) c)
                        .withMaterialShowcase()
                        .setStyle(R.style.ShowcaseView)
                        .setTarget(Target.NONE)
                        .setContentText("Après chaque question vous découvrirez quel candidat est de votre avis ! ")
                        .setContentTitle("Les Résultats")
                        .build();
                sv.setButtonText("Je vous ai compris");
                // Replaces the overlay's default button action with a stepped handler. count is a
                // field of the anonymous listener, so it persists across clicks; starting at -1
                // makes the first click step 0.
                sv.overrideButtonClick(new View.OnClickListener() {
                    int count = -1;

                    @Override
                    public void onClick(View v) {
                        // Clicks after the third match no case and do nothing, since by then the
                        // overlay is hidden.
                        count++;
                        switch (count) {
                            case 0:
                                // findViewWithTag searches all descendants, so it also finds
                                // pictures placed inside the nested grid layout. "Personne" and
                                // "Tous" show no picture: the overlay then keeps no target.
                                View first = MRL.findViewWithTag("melenchon" + 0);
                                sv.setTarget(first == null ? Target.NONE : new ViewTarget(first));
                                sv.setContentText("Vous pouvez cliquer sur chaque candidat pour visionner son profil.");
                                sv.setContentTitle("Les Candidats");
                                sv.setButtonText("Je vous ai compris");
                                break;
                            case 1:
                                // The second step points at Continue, which is why ContinueButton
                                // is declared final.
                                sv.setTarget(new ViewTarget(ContinueButton));
                                sv.setContentText("Une fois que vous avez pris connaissances de résultats, cliquez sur continuer pour passer à la question suivante.");
                                sv.setContentTitle("Continuer");
                                sv.setButtonText("Terminer");
                                break;
                            case 2:
                                // The third click hides the overlay and ends the tutorial.
                                sv.hide();
                                break;
                        }

                    }
                });
            }
        }
    }
}
