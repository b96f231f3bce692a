package com.pi.mypresident;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.vending.billing.UnpaidStore;
import com.pi.mypresident.SaveAndGet.Directory;
import com.pi.mypresident.SaveAndGet.Save;
import com.pi.mypresident.main.Advertiser;
import com.pi.mypresident.main.LogoActivity;
import com.pi.mypresident.main.QuestionsActivity;
import com.pi.mypresident.objects.Aignan;
import com.pi.mypresident.objects.Arthaud;
import com.pi.mypresident.objects.Fillon;
import com.pi.mypresident.objects.Hamon;
import com.pi.mypresident.objects.Macron;
import com.pi.mypresident.objects.Melenchon;
import com.pi.mypresident.objects.Poutou;
import com.pi.mypresident.objects.SessionMP;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as a phone would: each test starts a new process with its storage and the store,
 * then taps and reads the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    private static boolean questionsOpened;

    /** A new process: none of the app's static state is left from an earlier run. */
    @Before
    public void newPhone() {
        questionsOpened = false;
        LogoActivity.sessionMP = null;
        LogoActivity.QL = null;
        LogoActivity.advertiser = null;
        LogoActivity.mService = null;
        Advertiser.loaded = false;
        Advertiser.loading = false;
        Advertiser.context = null;
        Aignan.lastonWealth = 0;
        Arthaud.lastonWealth = 0;
        Fillon.lastonWealth = 0;
        Hamon.lastonWealth = 0;
        Macron.lastonWealth = 0;
        Melenchon.lastonWealth = 0;
        Poutou.lastonWealth = 0;
        // every phone has Android/data in its external storage
        new File(Directory.GetDirectory()).mkdirs();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "UnpaidStore"), new UnpaidStore(application));
    }

    /** QuestionsActivity configures the ads a second after it opens: let that happen in this test. */
    @After
    public void settle() throws InterruptedException {
        if (questionsOpened) {
            Thread.sleep(1200);
            idle();
        }
    }

    public static File sessionFile() {
        return new File(Directory.GetDirectory() + "sess.txt");
    }

    public static LogoActivity start() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        idle();
        return logo;
    }

    /** The activity that {@code from} started, brought up as the system would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        questionsOpened |= next instanceof QuestionsActivity;
        idle();
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Whether a loading spinner still shows. */
    public static boolean spinning() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof ProgressDialog && shown.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The views shown under root, in screen order. */
    public static List<View> shownViews(View root) {
        List<View> views = new ArrayList<>();
        if (root.isShown()) {
            views.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(shownViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    /** The last shown view under root whose text is {@code text}, or null. */
    public static TextView find(View root, String text) {
        TextView found = null;
        for (View view : shownViews(root)) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                found = (TextView) view;
            }
        }
        return found;
    }

    /** The texts shown under root, in screen order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews(root)) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** A session saved by an earlier run, after {@code answered} "Oui" answers. */
    public static void savedSession(int answered, int money) {
        SessionMP session = new SessionMP();
        for (int i = 0; i < answered; i++) {
            session.AddAnswer(1);
            session.AddPriority(3);
        }
        session.money = money;
        Save.SaveSession(sessionFile(), session);
    }

    /** A new start: "Commencer" shows the first question in LogoActivity. */
    public static LogoActivity firstQuestion() {
        LogoActivity logo = start();
        tap(screen(logo), "Commencer");
        return logo;
    }

    /** Resumes a saved session: "Commencer" opens QuestionsActivity at the saved question. */
    public static Activity resume(int answered, int money) {
        savedSession(answered, money);
        LogoActivity logo = start();
        tap(screen(logo), "Commencer");
        return next(logo);
    }

    /** Picks an answer and a number of stars, then taps "Continuer". */
    public static void answer(Activity activity, String answer, int stars) {
        tap(screen(activity), answer);
        ((RatingBar) screen(activity).findViewWithTag("Importance")).setRating(stars);
        tap(screen(activity), "Continuer");
    }

    public static void tap(View root, String text) {
        TextView view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen");
        }
        view.performClick();
        idle();
    }
}
