/*
 * Runs a questionnaire one screen per activity instance, charging one unit of
 * LogoActivity.sessionMP.money for each screen and blocking with an advert-or-purchase dialog once
 * it runs out. ToQuestionsActivity and getQL build the question layout, whose views carry the tags
 * Question, RadioGroup, Importance and ContinueButton, and store it in both questionLayout and
 * LogoActivity.QL. onCreate later moves that same layout into the new activity, finds the views by
 * tag and rewires their click handlers, so one of those builders must run before an ordinary
 * question screen is created. A chosen answer becomes a score of 1, 0 or -1, which is stored with
 * the star rating in sessionMP before ResultsActivity.ToResultsActivity takes over. On the last
 * question, onCreate instead asks for yearly income, turns it into a wealth band and restarts this
 * activity; a successful purchase reported to onActivityResult also restarts it, with unlimited
 * money.
 */
package com.pi.mypresident.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.pi.mypresident.R;
import com.pi.mypresident.graphics.Proportions;
import com.pi.mypresident.objects.Questions;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The revenue and purchase paths move on by starting a new instance of this class and finishing
 * the current one, so state that must outlive a screen is kept in static fields here and in
 * LogoActivity rather than in instance fields.
 */
public class QuestionsActivity extends Activity{

    /**
     * Static so it survives from one activity instance to the next: it holds the layout built by
     * ToQuestionsActivity or getQL, which onCreate re-parents instead of rebuilding, and it is
     * handed to ToResultsActivity as the layout being left.
     */
    public static RelativeLayout questionLayout;

    /**
     * Chooses one of three screens in this order: the blocking dialog when money is zero or less,
     * the income question when sessionMP says this is the last question, and otherwise the shared
     * question layout filled with the current question's text.
     */
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because the platform
        // refuses window features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        Advertiser.context = this;

        // Takes the layout last stored by ToQuestionsActivity or getQL; the ordinary question path
        // below needs it to be non-null and to still hold the tagged views.
        questionLayout = LogoActivity.QL;

        Proportions proportions = new Proportions();

        //find screens proportions
        final double H, W, S;
        // Every margin and text size below is a constant multiplied by one of these factors and
        // truncated to int, for example (int)(50*W), so the layout follows the factors computed
        // for this window rather than raw pixel counts.
        H = proportions.HProportion(getWindowManager());
        W = proportions.WProportion(getWindowManager());
        S = proportions.SProportion(getWindowManager());

        //choose default font
        Typeface CFont = Typeface.createFromAsset(getAssets(), "champagne.ttf");

        //default background for buttons
        final GradientDrawable drawable = new GradientDrawable();
        // A white border of width 10*S and no fill; the same drawable object is given to whichever
        // of the Continue, Visionner and Donner buttons this call builds.
        drawable.setStroke((int)(10*S),Color.WHITE);

        // Each screen shown costs one unit. Example: with money at 1 this question is shown and
        // money drops to 0, so the next onCreate goes to the else branch and the dialog. After a
        // purchase money is Integer.MAX_VALUE, which these decrements never bring to zero in
        // practice.
        if (LogoActivity.sessionMP.money > 0){

            LogoActivity.sessionMP.money = LogoActivity.sessionMP.money - 1;

            // The income question is built from new views on MRL and does not use questionLayout
            // or its tagged views.
            if (LogoActivity.sessionMP.isLastQuestion()) {

                final RelativeLayout MRL = (RelativeLayout)findViewById(R.id.MainRedBackground);

                TextView question = new TextView(this);
                question.setText("Quels sont vos revenus personnels par an en euro ou ceux que vous prévoyez (si vous êtes étudiant) ?");
                question.setTextColor(Color.parseColor("#FFFFFF"));
                question.setTextSize((int) (90 * S));
                RelativeLayout.LayoutParams questionParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                questionParams.setMargins((int) (50*W), (int) (50*H), (int) (50*W), 0);
                question.setLayoutParams(questionParams);
                question.setTypeface(CFont);
                question.setGravity(Gravity.CENTER);
                // Tapping the question opens a cancelable, scrollable red dialog. The explanation
                // is looked up from sessionMP.CurrentState at click time, not when the listener is
                // created.
                question.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Typeface CFont = Typeface.createFromAsset(getAssets(), "champagne.ttf");

                        ScrollView SC = new ScrollView(QuestionsActivity.this);
                        SC.setVerticalScrollBarEnabled(false);
                        SC.setHorizontalScrollBarEnabled(false);

                        RelativeLayout RL = new RelativeLayout(QuestionsActivity.this);

                        final Dialog dialog = new Dialog(QuestionsActivity.this);

                        //Layout of the popup
                        RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        RLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        RL.setBackgroundColor(Color.parseColor("#E2001A"));
                        RL.setLayoutParams(RLParams);

                        TextView help = new TextView(QuestionsActivity.this);
                        help.setText(Questions.getExplication(LogoActivity.sessionMP.CurrentState));
                        help.setTextColor(Color.parseColor("#FFFFFF"));
                        help.setTextSize((int) (50 * S));
                        RelativeLayout.LayoutParams helpParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        helpParams.setMargins((int) (W*10), (int) (H*150), (int) (W*10), 0);
                        helpParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        help.setLayoutParams(helpParams);
                        help.setTypeface(CFont);
                        help.setGravity(Gravity.CENTER);

                        RL.addView(help);

                        SC.addView(RL);

                        // Cancelable, so the back button closes the help; the no-title request
                        // again has to come before setContentView.
                        dialog.setCancelable(true);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(SC);
                        dialog.show();
                    }
                });
                MRL.addView(question);

                //Adding a EditText view
                final EditText revenueET = new EditText(this);
                // set the layout parameters
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins((int)(200*W),0,(int)(200*W),0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                revenueET.setLayoutParams(params);
                revenueET.setTextSize(18);
                revenueET.setSelectAllOnFocus(true);
                // The number input type limits the keyboard to digits and the LengthFilter caps
                // the text at 10 characters, so the value parsed later fits in a long (up to
                // 9999999999), which would not fit in an int.
                revenueET.setInputType(InputType.TYPE_CLASS_NUMBER);

                int maxLength = 10;
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                revenueET.setFilters(FilterArray);

                // Prefilled with 25000, and select-all-on-focus makes typing replace it. Left
                // unchanged, it falls in the middle wealth band (0).
                revenueET.setText("25000");
                revenueET.setTypeface(CFont);
                MRL.addView(revenueET);


                //adding a continue button that the user will press when he's finished answering the question
                Button ContinueButton = new Button(this);
                ContinueButton.setText("Continuer");
                ContinueButton.setTextColor(Color.parseColor("#FFFFFF"));
                ContinueButton.setTextSize((int)(75*S));
                RelativeLayout.LayoutParams ContinueButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 1600*H top margin places the button far below the centered input field.
                ContinueButtonParams.setMargins((int)(100*W),(int)(1600*H),(int)(100*W),0);
                ContinueButton.setLayoutParams(ContinueButtonParams);
                ContinueButton.setTypeface(CFont);
                ContinueButton.setGravity(Gravity.CENTER);
                ContinueButton.setBackground(drawable);
                //For click button checking
                ContinueButton.setOnClickListener(new Button.OnClickListener() {
                    public void onClick(View v)
                    {
                        // matches("") is true only for empty text, and then the click ends with a
                        // toast. Any non-empty text is digits only because of the input type, so
                        // the parse below receives a number.
                        if(revenueET.getText().toString().matches("")){
                            Toast.makeText(QuestionsActivity.this, "Merci de rentrer vos revenus." , Toast.LENGTH_SHORT).show();
                        }
                        else {
                            // Cleared before leaving; the ordinary path's Continue handler reads
                            // this flag together with CurrentState == 41.
                            LogoActivity.sessionMP.NotRealLast = false;

                            // Three bands: under 20000 gives -1, 20000 to 39999 gives 0, and 40000
                            // or more gives 1. Examples: 19999 gives -1, 25000 gives 0, 40000
                            // gives 1.
                            if (Long.parseLong(revenueET.getText().toString()) < 20000) {
                                LogoActivity.sessionMP.wealth = -1;
                            } else if (Long.parseLong(revenueET.getText().toString()) < 40000) {
                                LogoActivity.sessionMP.wealth = 0;
                            } else {
                                LogoActivity.sessionMP.wealth = 1;
                            }

                            QuestionsActivity context = QuestionsActivity.this;
                            // Moves on by restarting this activity. The new instance's onCreate
                            // spends another unit of money and picks its screen from sessionMP
                            // again. The transition override is applied right after startActivity
                            // and finish so that the slide replaces the default animation.
                            Intent intent = new Intent(context, QuestionsActivity.class);
                            context.startActivity(intent);
                            context.finish();
                            context.overridePendingTransition(R.transition.translatein, R.transition.translateout);
                        }
                    }
                });
                MRL.addView(ContinueButton);

            }
            else {

                // The answer texts follow the same order as the radio buttons created in
                // ToQuestionsActivity and getQL, so answer index 0 is Oui, 1 the undecided answer
                // and 2 Non.
                String quest = LogoActivity.sessionMP.getQuestion();
                final ArrayList<String> answers = new ArrayList<String>();
                answers.add("Oui");
                answers.add("Je n'ai pas encore tranché");
                answers.add("Non");

                //Question Layout
                final RelativeLayout MRL = (RelativeLayout)findViewById(R.id.MainRedBackground);

                System.out.println("JE SUIS ICI D2SORMAIS1");

                // A view can have only one parent, and questionLayout may still be attached to the
                // previous activity's container, in which case addView below would throw
                // IllegalStateException. The loop keeps detaching it until it has no parent.
                while (questionLayout.getParent()!= null) {
                    System.out.println("JE SUIS ICI D2SORMAIS2");
                    ViewGroup  PreviousL = (ViewGroup)questionLayout.getParent();
                    PreviousL.removeView(questionLayout);
                }
                System.out.println("JE SUIS ICI D2SORMAIS5");


                MRL.addView(questionLayout);

                // These lookups depend on the tags set in ToQuestionsActivity and getQL. If a tag
                // there is renamed, findViewWithTag returns null here and the calls that follow
                // fail.
                TextView question = (TextView)MRL.findViewWithTag("Question");
                question.setText(quest);
                // A view keeps a single click listener, so this replaces the one installed when
                // the layout was built; the new one uses this activity as the dialog's context.
                question.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Typeface CFont = Typeface.createFromAsset(getAssets(), "champagne.ttf");

                        ScrollView SC = new ScrollView(QuestionsActivity.this);
                        SC.setVerticalScrollBarEnabled(false);
                        SC.setHorizontalScrollBarEnabled(false);

                        RelativeLayout RL = new RelativeLayout(QuestionsActivity.this);

                        final Dialog dialog = new Dialog(QuestionsActivity.this);

                        //Layout of the popup
                        RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        RLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        RL.setBackgroundColor(Color.parseColor("#E2001A"));
                        RL.setLayoutParams(RLParams);

                        TextView help = new TextView(QuestionsActivity.this);
                        help.setText(Questions.getExplication(LogoActivity.sessionMP.CurrentState));
                        help.setTextColor(Color.parseColor("#FFFFFF"));
                        help.setTextSize((int) (50 * S));
                        RelativeLayout.LayoutParams helpParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        helpParams.setMargins((int) (W*10), (int) (H*150), (int) (W*10), 0);
                        helpParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        help.setLayoutParams(helpParams);
                        help.setTypeface(CFont);
                        help.setGravity(Gravity.CENTER);

                        RL.addView(help);

                        SC.addView(RL);

                        dialog.setCancelable(true);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(SC);

                        dialog.show();
                    }
                });

                final RatingBar importance = (RatingBar)MRL.findViewWithTag("Importance");

                final RadioGroup rg = (RadioGroup)MRL.findViewWithTag("RadioGroup");
                // Clears the choice left over from the previous question. The rating bar is not
                // reset, so it starts at the previous rating.
                rg.clearCheck();

                // Runs only while Advertiser.loaded is false. Configure is called once, 1000 ms
                // later. Timer tasks run on the timer's own thread, so the work is posted through
                // runOnUiThread, and t.cancel() stops the timer after its single run.
                if (Advertiser.loaded == false) {
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {

                        public void run() {
                            t.cancel();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Advertiser.loaded = true;
                                    LogoActivity.advertiser.Configure(QuestionsActivity.this);
                                }
                            });

                        }

                    }, 1000);

                }

                //adding a continue button that the user will press when he's finished answering the question
                Button ContinueButton = (Button) MRL.findViewWithTag("ContinueButton");
                // Replaces the builder's listener. This version adds the rule for state 41 and
                // hands questionLayout and this activity's MRL to ToResultsActivity.
                ContinueButton.setOnClickListener(new Button.OnClickListener() {
                    public void onClick(View v)
                    {
                        // The answer index is (checked id - 1) % 3, which assumes consecutive ids
                        // in which the first button leaves remainder 0. Example: ids 1, 2 and 3
                        // give 0, 1 and 2, and ids 4, 5 and 6 give the same. The middle answer
                        // (remainder 1) is refused when NotRealLast is false and CurrentState is
                        // 41. With nothing checked the id is -1, and Java's (-2)%3 is -2, so the
                        // test fails and control reaches the "select an answer" toast.
                        if (LogoActivity.sessionMP.NotRealLast==false && LogoActivity.sessionMP.CurrentState==41  && (rg.getCheckedRadioButtonId()-1)%3==1){
                            Toast.makeText(QuestionsActivity.this, "Cette réponse n'est pas disponible pour cette dernière question." , Toast.LENGTH_SHORT).show();
                        }
                        else {
                            //if an answer has been selected
                            if (rg.getCheckedRadioButtonId() != -1) {

                                //verification of answer
                                System.out.println(answers.get((rg.getCheckedRadioButtonId() - 1) % 3) + " " + String.valueOf((int) importance.getRating()));

                                int ans = 0;
                                // Turns the index into a score: Oui gives 1, the undecided answer
                                // gives 0 and Non gives -1. A remainder outside 0 to 2 would leave
                                // ans at 0.
                                switch ((rg.getCheckedRadioButtonId() - 1) % 3) {
                                    case 0:
                                        ans = 1;
                                        break;
                                    case 1:
                                        ans = 0;
                                        break;
                                    case 2:
                                        ans = -1;
                                        break;
                                }
                                // The score and the rating are stored as a pair for the same
                                // question, before the results view is shown. AddPriority receives
                                // the raw float rating, while the display below gets it truncated
                                // to int.
                                LogoActivity.sessionMP.AddAnswer(ans);
                                LogoActivity.sessionMP.AddPriority(importance.getRating());


                                //pass to results activity
                                ResultsActivity RA = new ResultsActivity();
                                // The answer text is taken again from the same index, so the text
                                // and the stored score always agree. questionLayout is passed as
                                // the view to replace inside MRL.
                                RA.ToResultsActivity(questionLayout, answers.get((rg.getCheckedRadioButtonId() - 1) % 3), (int) importance.getRating(), QuestionsActivity.this, H, W, S, MRL);

                            } else {
                                Toast.makeText(QuestionsActivity.this, "Veuillez sélectionner une réponse pour continuer.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                System.out.println("HOW ARRE YOU?");
            }
        }else {
            //Question Layout
            RelativeLayout RL = new RelativeLayout(this);

            //Layout of the popup
            RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams((int)(2000*W), (int)(2000*H));
            RLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            RL.setBackgroundColor(Color.parseColor("#E2001A"));
            RL.setLayoutParams(RLParams);

            Button discover = new Button(this);
            discover.setText("Visionner");
            discover.setTextColor(Color.parseColor("#FFFFFF"));
            discover.setTextSize((int)(75*S));
            RelativeLayout.LayoutParams discoverParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            discoverParams.setMargins((int)(150*W),(int)(750*H),(int)(150*W),(int)(150*H));
            discover.setLayoutParams(discoverParams);
            discover.setTypeface(CFont);
            discover.setGravity(Gravity.CENTER);
            discover.setBackground(drawable);
            //For click button checking
            discover.setOnClickListener(new Button.OnClickListener() {
                public void onClick(View v)
                {
                    // The shared advertiser from LogoActivity shows the video, given this activity
                    // as its context.
                    Advertiser ads = LogoActivity.advertiser;
                    ads.DisplayAdvertisement(QuestionsActivity.this);
                }
            });

            RL.addView(discover);

            Button support = new Button(this);
            support.setText("Donner");
            support.setTextColor(Color.parseColor("#FFFFFF"));
            support.setTextSize((int)(75*S));
            RelativeLayout.LayoutParams supportParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            supportParams.setMargins((int)(150*W),(int)(950*H),(int)(150*W),(int)(150*H));
            support.setLayoutParams(supportParams);
            support.setTypeface(CFont);
            support.setGravity(Gravity.CENTER);
            support.setBackground(drawable);
            //For click button checking
            support.setOnClickListener(new Button.OnClickListener() {
                public void onClick(View v)
                {
                    try {
                        // Asks the in-app billing service held in LogoActivity.mService, with API
                        // version 3, for a purchase intent for the "premium_account" item. The
                        // "BUY_INTENT" PendingIntent is then launched with request code 1001, the
                        // code onActivityResult checks. Either exception is only printed, and the
                        // dialog stays open.
                        Bundle buyIntentBundle = LogoActivity.mService.getBuyIntent(3, QuestionsActivity.this.getPackageName(),
                                "premium_account", "inapp", "YOUR_DEVELOPER_PAYLOAD");
                        final PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                        final QuestionsActivity act = QuestionsActivity.this;
                        try {
                            act.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                    1001, new Intent(), Integer.valueOf(0),
                                    Integer.valueOf(0), Integer.valueOf(0));
                        }
                        catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                    catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });

            RL.addView(support);

            TextView help = new TextView(this);
            help.setText("Afin de soutenir l'application nous vous demandons de bien vouloir regarder entièrement une vidéo publicitaire ou de désactiver les publicités en donnant 2€.");
            help.setTextColor(Color.parseColor("#FFFFFF"));
            help.setTextSize((int) (60*S));
            RelativeLayout.LayoutParams supportDonationParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            supportDonationParams.setMargins((int)(100*W), (int)(150*H), (int)(100*W), 0);
            help.setLayoutParams(supportDonationParams);
            help.setTypeface(CFont);
            help.setGravity(Gravity.CENTER);

            RL.addView(help);

            final Dialog dialog = new Dialog(this);

            // Not cancelable, so back does not dismiss it; the user has to use one of its two
            // buttons.
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(RL);
            dialog.show();


        }
    }

    /**
     * Acts only on request code 1001 with RESULT_OK, meaning the purchase flow succeeded. Money
     * becomes Integer.MAX_VALUE so the per-screen decrement never reaches zero, and the restart
     * makes onCreate show a question instead of the dialog. Cancelled or failed results change
     * nothing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1001) && (resultCode == RESULT_OK)) {
            LogoActivity.sessionMP.money = Integer.MAX_VALUE;
            QuestionsActivity context = QuestionsActivity.this;
            Intent intent = new Intent(context, QuestionsActivity.class);
            context.startActivity(intent);
            context.finish();
            context.overridePendingTransition(R.transition.translatein, R.transition.translateout);
        }
    }


    /**
     * Builds the question layout for the first question, adds it to MainLayout, slides it in while
     * sliding PreviousLayout out, stores it as the shared layout and runs a tutorial overlay. It
     * spends one unit of money with no balance check. c must be an Activity, because the tutorial
     * builder casts it.
     */
    public void ToQuestionsActivity(final RelativeLayout PreviousLayout, final Context c, double H, double W, double S, final RelativeLayout MainLayout) {

        LogoActivity.sessionMP.money = LogoActivity.sessionMP.money-1;

        final RelativeLayout MRL= new RelativeLayout(c);

        //Retrieve the fonts to write
        Typeface.createFromAsset(c.getAssets(), "bell.ttf");
        Typeface.createFromAsset(c.getAssets(), "myriadproregular.ttf");
        final Typeface CFont = Typeface.createFromAsset(c.getAssets(), "champagne.ttf");

        TextView question = new TextView(c);
        // Only the first question's text is hard-coded. onCreate sets the text of later screens by
        // finding this view through its "Question" tag.
        question.setText("Êtes-vous pour la sortie du nucléaire ?");
        question.setTag("Question");
        question.setTextColor(Color.parseColor("#FFFFFF"));
        question.setTextSize((int) (90 * S));
        RelativeLayout.LayoutParams questionParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        questionParams.setMargins((int) (50*W), (int) (50*H), (int) (50*W), 0);
        question.setLayoutParams(questionParams);
        question.setTypeface(CFont);
        question.setGravity(Gravity.CENTER);
        question.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Typeface CFont = Typeface.createFromAsset(c.getAssets(), "champagne.ttf");

                ScrollView SC = new ScrollView(c);
                SC.setVerticalScrollBarEnabled(false);
                SC.setHorizontalScrollBarEnabled(false);

                RelativeLayout RL = new RelativeLayout(c);

                final Dialog dialog = new Dialog(c);

                //Layout of the popup
                RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                RLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                RL.setBackgroundColor(Color.parseColor("#E2001A"));
                RL.setLayoutParams(RLParams);

                TextView help = new TextView(c);
                help.setText(Questions.getExplication(LogoActivity.sessionMP.CurrentState));
                help.setTextColor(Color.parseColor("#FFFFFF"));
                help.setTextSize((int) (50 * S));
                RelativeLayout.LayoutParams helpParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                helpParams.setMargins((int) (W*10), (int) (H*150), (int) (W*10), 0);
                helpParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                help.setLayoutParams(helpParams);
                help.setTypeface(CFont);
                help.setGravity(Gravity.CENTER);

                RL.addView(help);

                SC.addView(RL);

                dialog.setCancelable(true);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(SC);
                dialog.show();
            }
        });
        MRL.addView(question);


        //The different answers
        final ArrayList<String> answers = new ArrayList<String>();
        answers.add("Oui");
        answers.add("Je n'ai pas encore tranché");
        answers.add("Non");

        // Tagged "RadioGroup" for onCreate. The buttons are added in the order of answers, so each
        // position matches an answer index.
        final RadioGroup rg = new RadioGroup(c);
        rg.clearDisappearingChildren();
        rg.clearCheck();
        rg.setTag("RadioGroup");
        rg.removeAllViews();
        RelativeLayout.LayoutParams rgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rgParams.setMargins((int) (100*W), (int) (500*H), (int) (100*W), 0);
        rg.setLayoutParams(rgParams);
        rg.setOrientation(RadioGroup.VERTICAL);
        // The buttons get no explicit id. RadioGroup assigns one to each child added without an
        // id, and the Continue handlers decode the choice from that id as (id - 1) % 3.
        for (int i = 0; i < answers.size(); i++) {
            RadioButton ResponseButton = new RadioButton(c);
            ResponseButton.setText(answers.get(i));
            ResponseButton.setTextColor(Color.parseColor("#FFFFFF"));
            ResponseButton.setTextSize((int) (75 * S));

            RadioGroup.LayoutParams ResponseParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ResponseParams.setMargins(0, (int) (50*H), 0, 0);

            ResponseButton.setLayoutParams(ResponseParams);
            ResponseButton.setTypeface(CFont);
            ResponseButton.setGravity(Gravity.CENTER);
            // Passing 0 removes the radio circle, leaving the radiobutton drawable background to
            // show the checked state. Context.getDrawable needs API level 21 or later.
            ResponseButton.setButtonDrawable(0);
            ResponseButton.setBackground(c.getDrawable(R.drawable.radiobutton));


            rg.addView(ResponseButton);
        }
        MRL.addView(rg);


        //Calcul of the position of the priority part
        double PositionY = 600*H + 200*H*answers.size();
        TextView priority = new TextView(c);
        priority.setText("Avec quelle vigueur faut-il, selon vous, mettre en oeuvre votre réponse ?");
        priority.setTextColor(Color.parseColor("#FFFFFF"));
        priority.setTextSize((int) (60 * S));
        priority.setTag("Priority");
        RelativeLayout.LayoutParams priorityParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priorityParams.setMargins((int) (100*W),(int)PositionY, (int) (100*W), 0);
        priority.setLayoutParams(priorityParams);
        priority.setTypeface(CFont);
        priority.setGravity(Gravity.CENTER);
        MRL.addView(priority);

        PositionY = PositionY + 250*H;


        LayoutInflater factory = (LayoutInflater)c.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no root. The rating bar is then removed from its inflated parent, because
        // a view that still has a parent cannot be added to MRL.
        RelativeLayout ratingBarLayout = (RelativeLayout)factory.inflate(R.layout.rating_bar, null);
        final RatingBar importance = (RatingBar)ratingBarLayout.findViewById(R.id.simpleRatingBar);
        ratingBarLayout.removeView(importance);

        RelativeLayout.LayoutParams importanceParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        importanceParams.setMargins((int) (100*W),(int)PositionY, (int) (100*W), 0);
        importanceParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        importance.setLayoutParams(importanceParams);

        // The "Importance" tag is how onCreate finds the rating bar on later screens.
        importance.setTag("Importance");

        MRL.addView(importance);


        PositionY = PositionY + 200*H;

        Button ContinueButton = new Button(c);

        //default background for buttons
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke((int)(10*S),Color.WHITE);
        ContinueButton.setText("Continuer");
        ContinueButton.setTextColor(Color.parseColor("#FFFFFF"));
        ContinueButton.setTextSize((int)(75*S));
        RelativeLayout.LayoutParams ContinueButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ContinueButtonParams.setMargins((int)(100*W),(int)PositionY,(int)(100*W),0);
        ContinueButton.setLayoutParams(ContinueButtonParams);
        ContinueButton.setTypeface(CFont);
        ContinueButton.setGravity(Gravity.CENTER);
        ContinueButton.setBackground(drawable);
        // onCreate finds this button by tag and replaces the listener below with its own.
        ContinueButton.setTag("ContinueButton");
        //For click button checking
        ContinueButton.setOnClickListener(new Button.OnClickListener() {
            // Same decoding and storing as in onCreate but without the state-41 rule; it passes
            // this new layout and MainLayout to ToResultsActivity.
            public void onClick(View v)
            {
                //if an answer has been selected
                if (rg.getCheckedRadioButtonId() != -1){

                    //verification of answer
                    System.out.println(answers.get((rg.getCheckedRadioButtonId()-1)%3) + " " + String.valueOf((int)importance.getRating()));

                    int ans = 0;
                    switch ((rg.getCheckedRadioButtonId()-1)%3) {
                        case 0:
                            ans = 1;
                            break;
                        case 1:
                            ans = 0;
                            break;
                        case 2:
                            ans = -1;
                            break;
                    }
                    LogoActivity.sessionMP.AddAnswer(ans);
                    LogoActivity.sessionMP.AddPriority(importance.getRating());

                    //pass to results activity
                    ResultsActivity RA = new ResultsActivity();
                    RA.ToResultsActivity(MRL, answers.get((rg.getCheckedRadioButtonId()-1)%3), (int)importance.getRating(), c, H, W, S, MainLayout);

                } else {
                    Toast.makeText(c, "Veuillez sélectionner une réponse pour continuer.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        MRL.addView(ContinueButton);


        // Attached before the animations are set so that the new page is part of MainLayout while
        // it slides in.
        MainLayout.addView(MRL);



        //Animation for the new page
        final Animation f1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        f1.setDuration(500);
        f1.setFillAfter(true);

        //Animation for existing pages
        final Animation f2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, +2.0f);
        f2.setDuration(500);
        f2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                MainLayout.removeView(PreviousLayout);
            }
        });
        f2.setFillAfter(true);

        // Any animation still attached to the old page is cleared first, so f2 is the only one
        // applied to it.
        PreviousLayout.clearAnimation();
        PreviousLayout.setAnimation(f2);
        PreviousLayout.animate();

        MRL.setAnimation(f1);
        MRL.animate();

        // Both static references are updated, so a later onCreate can re-parent this exact layout
        // and find its tagged views.
        questionLayout = MRL;

        LogoActivity.QL = questionLayout;


        // The tutorial opens with no target, showing the welcome text. Its button is overridden
        // below so that each press advances one step instead of closing it.
        final ShowcaseView sv = new ShowcaseView.Builder((Activity)c)
                .withMaterialShowcase()
                .setStyle(R.style.ShowcaseView)
                .setTarget(Target.NONE)
                .setContentText("Bienvenue dans My President ! Avec nous vous allez découvrir une autre vision de la politique en seulement 42 questions ! Et vous connaitrez à la fin qu'elle est le candidat à l'élection présidentielle française qui se rapproche le plus de vos idées ! Bon courage !")
                .setContentTitle("Bienvenue")
                .build();
        sv.setButtonText("C'est parti (pas forcément socialiste)");
        sv.overrideButtonClick(new View.OnClickListener() {
            // count starts at -1, so the first press gives 0. Steps 0 to 3 point at the question,
            // the answers, the rating bar and Continue in turn, and step 4 hides the overlay.
            // Presses after that match no case.
            int count = -1;

            @Override
            public void onClick(View view) {
                count++;
                switch (count) {
                    case 0:
                        sv.setTarget(new ViewTarget(question));
                        sv.setContentText("Vous pouvez cliquer sur chaque question pour avoir une explication.");
                        sv.setContentTitle("Comprendre Les Questions");
                        sv.setButtonText("Je vous ai compris");
                        break;
                    case 1:
                        sv.setTarget(new ViewTarget(rg));
                        sv.setContentTitle("Les Réponses");
                        sv.setContentText("Pour chaque question vous avez trois réponses: oui, je n'ai pas encore tranché (qui peut aussi signifier moyen) et non.");
                        sv.setButtonText("Je vous ai compris");
                        break;
                    case 2:
                        sv.setTarget(new ViewTarget(importance));
                        sv.setContentTitle("La Vigueur");
                        sv.setContentText("Vous pouvez noté sur cinq la vigueur avec laquelle il faut selon vous mettre en oeuvre les mesures en rapport avec votre réponse.Pour cela, il vous suffit de cliquer sur les étoiles. Par exemple si l'on posait la question voulait vous embaucher plus de fonctionnaires, Fillon répondrait Non avec 5 étoiles puisqu'il veut en supprimer.");
                        sv.setButtonText("Je vous ai compris");
                        break;
                    case 3:
                        sv.setTarget(new ViewTarget(ContinueButton));
                        sv.setContentTitle("Continuer");
                        sv.setContentText("Une fois que vous avez répondu à la question vous pouvez continuer.");
                        sv.setButtonText("Terminer");
                        break;
                    case 4:
                        sv.hide();
                        break;
                }

            }
        });
    }

    /**
     * Builds the same tagged question layout as ToQuestionsActivity and spends one unit of money
     * too, but adds it to MainLayout directly, with no animation, no removal of PreviousLayout and
     * no tutorial.
     */
    public void getQL(final RelativeLayout PreviousLayout, final Context c, double H, double W, double S, final RelativeLayout MainLayout) {

        LogoActivity.sessionMP.money = LogoActivity.sessionMP.money - 1;

        final RelativeLayout MRL = new RelativeLayout(c);

        //Retrieve the fonts to write
        Typeface.createFromAsset(c.getAssets(), "bell.ttf");
        Typeface.createFromAsset(c.getAssets(), "myriadproregular.ttf");
        final Typeface CFont = Typeface.createFromAsset(c.getAssets(), "champagne.ttf");

        TextView question = new TextView(c);
        // Only the first question's text is hard-coded; onCreate finds this view by its "Question"
        // tag and sets the text for later questions.
        question.setText("Êtes-vous pour la sortie du nucléaire ?");
        question.setTag("Question");
        question.setTextColor(Color.parseColor("#FFFFFF"));
        question.setTextSize((int) (90 * S));
        RelativeLayout.LayoutParams questionParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        questionParams.setMargins((int) (50*W), (int) (50*H), (int) (50*W), 0);
        question.setLayoutParams(questionParams);
        question.setTypeface(CFont);
        question.setGravity(Gravity.CENTER);
        question.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Typeface CFont = Typeface.createFromAsset(c.getAssets(), "champagne.ttf");

                ScrollView SC = new ScrollView(c);
                SC.setVerticalScrollBarEnabled(false);
                SC.setHorizontalScrollBarEnabled(false);

                RelativeLayout RL = new RelativeLayout(c);

                final Dialog dialog = new Dialog(c);

                //Layout of the popup
                RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                RLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                RL.setBackgroundColor(Color.parseColor("#E2001A"));
                RL.setLayoutParams(RLParams);

                TextView help = new TextView(c);
                help.setText(Questions.getExplication(LogoActivity.sessionMP.CurrentState));
                help.setTextColor(Color.parseColor("#FFFFFF"));
                help.setTextSize((int) (50 * S));
                RelativeLayout.LayoutParams helpParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                helpParams.setMargins((int) (W*10), (int) (H*150), (int) (W*10), 0);
                helpParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                help.setLayoutParams(helpParams);
                help.setTypeface(CFont);
                help.setGravity(Gravity.CENTER);

                RL.addView(help);

                SC.addView(RL);

                dialog.setCancelable(true);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(SC);
                dialog.show();
            }
        });
        MRL.addView(question);


        //The different answers
        final ArrayList<String> answers = new ArrayList<String>();
        answers.add("Oui");
        answers.add("Je n'ai pas encore tranché");
        answers.add("Non");

        final RadioGroup rg = new RadioGroup(c);
        rg.clearDisappearingChildren();
        rg.clearCheck();
        rg.setTag("RadioGroup");
        rg.removeAllViews();
        RelativeLayout.LayoutParams rgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rgParams.setMargins((int) (100*W), (int) (500*H), (int) (100*W), 0);
        rg.setLayoutParams(rgParams);
        rg.setOrientation(RadioGroup.VERTICAL);
        // Buttons are added in the order of answers without explicit ids, so the group assigns
        // them, and the Continue handler decodes the choice as (id - 1) % 3.
        for (int i = 0; i < answers.size(); i++) {
            RadioButton ResponseButton = new RadioButton(c);
            ResponseButton.setText(answers.get(i));
            ResponseButton.setTextColor(Color.parseColor("#FFFFFF"));
            ResponseButton.setTextSize((int) (75 * S));

            RadioGroup.LayoutParams ResponseParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ResponseParams.setMargins(0, (int) (50*H), 0, 0);

            ResponseButton.setLayoutParams(ResponseParams);
            ResponseButton.setTypeface(CFont);
            ResponseButton.setGravity(Gravity.CENTER);
            ResponseButton.setButtonDrawable(0);
            ResponseButton.setBackground(c.getDrawable(R.drawable.radiobutton));


            rg.addView(ResponseButton);
        }
        MRL.addView(rg);


        //Calcul of the position of the priority part
        double PositionY = 600*H + 200*H*answers.size();
        TextView priority = new TextView(c);
        priority.setText("Avec quelle vigueur faut-il, selon vous, mettre en oeuvre votre réponse ?");
        priority.setTextColor(Color.parseColor("#FFFFFF"));
        priority.setTextSize((int) (60 * S));
        priority.setTag("Priority");
        RelativeLayout.LayoutParams priorityParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priorityParams.setMargins((int) (100*W),(int)PositionY, (int) (100*W), 0);
        priority.setLayoutParams(priorityParams);
        priority.setTypeface(CFont);
        priority.setGravity(Gravity.CENTER);
        MRL.addView(priority);

        PositionY = PositionY + 250*H;


        LayoutInflater factory = (LayoutInflater)c.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout ratingBarLayout = (RelativeLayout)factory.inflate(R.layout.rating_bar, null);
        final RatingBar importance = (RatingBar)ratingBarLayout.findViewById(R.id.simpleRatingBar);
        // The rating bar has to leave its inflated parent before MRL can take it as a child.
        ratingBarLayout.removeView(importance);

        RelativeLayout.LayoutParams importanceParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        importanceParams.setMargins((int) (100*W),(int)PositionY, (int) (100*W), 0);
        importanceParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        importance.setLayoutParams(importanceParams);

        importance.setTag("Importance");

        MRL.addView(importance);


        PositionY = PositionY + 200*H;

        Button ContinueButton = new Button(c);

        //default background for buttons
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke((int)(10*S),Color.WHITE);
        ContinueButton.setText("Continuer");
        ContinueButton.setTextColor(Color.parseColor("#FFFFFF"));
        ContinueButton.setTextSize((int)(75*S));
        RelativeLayout.LayoutParams ContinueButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ContinueButtonParams.setMargins((int)(100*W),(int)PositionY,(int)(100*W),0);
        ContinueButton.setLayoutParams(ContinueButtonParams);
        ContinueButton.setTypeface(CFont);
        ContinueButton.setGravity(Gravity.CENTER);
        ContinueButton.setBackground(drawable);
        ContinueButton.setTag("ContinueButton");
        //For click button checking
        ContinueButton.setOnClickListener(new Button.OnClickListener() {
            // Stores the score (1, 0 or -1) and the rating, then shows the results for this
            // layout, without the state-41 rule that onCreate adds.
            public void onClick(View v)
            {
                //if an answer has been selected
                if (rg.getCheckedRadioButtonId() != -1){

                    //verification of answer
                    System.out.println(answers.get((rg.getCheckedRadioButtonId()-1)%3) + " " + String.valueOf((int)importance.getRating()));

                    int ans = 0;
                    switch ((rg.getCheckedRadioButtonId()-1)%3) {
                        case 0:
                            ans = 1;
                            break;
                        case 1:
                            ans = 0;
                            break;
                        case 2:
                            ans = -1;
                            break;
                    }
                    LogoActivity.sessionMP.AddAnswer(ans);
                    LogoActivity.sessionMP.AddPriority(importance.getRating());

                    //pass to results activity
                    ResultsActivity RA = new ResultsActivity();
                    RA.ToResultsActivity(MRL, answers.get((rg.getCheckedRadioButtonId()-1)%3), (int)importance.getRating(), c, H, W, S, MainLayout);

                } else {
                    Toast.makeText(c, "Veuillez sélectionner une réponse pour continuer.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        MRL.addView(ContinueButton);

        MainLayout.addView(MRL);

        // The shared references are what onCreate reads back, so this layout becomes the one
        // reused for the next question.
        questionLayout = MRL;

        LogoActivity.QL = questionLayout;

    }
}
