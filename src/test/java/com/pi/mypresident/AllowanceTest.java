/*
 * Drives the screen that appears when the question allowance (sessionMP.money) is used up: the
 * dialog offering "Visionner" and "Donner", the rewarded video and its ad request, and the store
 * purchase. Each test resumes a saved session through AppRun, acts on the dialog that is shown,
 * and then checks money and which activity opens next. The store's answer is simulated by calling
 * onActivityResult by hand.
 */
package com.pi.mypresident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.pi.mypresident.main.LogoActivity;
import com.pi.mypresident.main.QuestionsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 10 to 12: the question allowance, the rewarded video and the donation. */
public class AllowanceTest extends AppRun {
    private static final String NEXT_QUESTION = "Prônez-vous la préférence nationale ?";
    private static final String NO_INTERNET = "Cette application nécessite une connection internet, merci de l'activer pour continuer.";

    private final Application application = RuntimeEnvironment.getApplication();

    /** A saved session whose allowance runs out on its next question. */
    private Activity outOfQuestions() {
        // The session is saved with 35 answers and an allowance of 1; the tests find money at 0
        // and the dialog up once QuestionsActivity has opened.
        return resume(35, 1);
    }

    private RewardedVideoAd video() {
        return MobileAds.getRewardedVideoAdInstance(application);
    }

    @Test
    public void noAllowanceLeftOffersVideoOrDonationInsteadOfTheQuestion() {
        Activity questions = outOfQuestions();

        // The dialog takes the question's place: neither the question's text nor "Continuer" is on
        // the screen.
        assertEquals(0, LogoActivity.sessionMP.money);
        assertNotNull(find(dialog(), "Visionner"));
        assertNotNull(find(dialog(), "Donner"));
        assertNull(find(screen(questions), NEXT_QUESTION));
        assertNull(find(screen(questions), "Continuer"));
    }

    @Test
    public void aCompletedVideoAddsTenQuestions() {
        Activity questions = outOfQuestions();
        // Only a video watched to the end gives the reward, as the closed-early case below shows.
        video().watchNextVideoToEnd();

        tap(dialog(), "Visionner");

        assertFalse("the loading spinner is gone", spinning());
        assertEquals(10, LogoActivity.sessionMP.money);
        // The reward reopens QuestionsActivity, and showing the question spends one: 10 becomes 9.
        Activity reopened = next(questions);
        assertTrue(reopened instanceof QuestionsActivity);
        assertNotNull(find(screen(reopened), NEXT_QUESTION));
        assertEquals(9, LogoActivity.sessionMP.money);
    }

    @Test
    public void aQuestionLoadsTheVideoAheadForWhenTheAllowanceRunsOut() throws InterruptedException {
        // With an allowance of 2, the question after this one reaches the dialog. The wait lets
        // the ad setup, which runs a second after opening, load the video in advance.
        Activity questions = resume(34, 2);
        Thread.sleep(1200);
        idle();
        assertTrue(video().isLoaded());
        // answer submits the answer; the second "Continuer" leaves the results for the next
        // screen.
        answer(questions, "Oui", 3);
        tap(screen(questions), "Continuer");
        Activity outOfQuestions = next(questions);
        video().watchNextVideoToEnd();

        tap(dialog(), "Visionner");

        assertEquals(10, LogoActivity.sessionMP.money);
        assertTrue(next(outOfQuestions) instanceof QuestionsActivity);
    }

    @Test
    public void aVideoClosedBeforeItsEndAddsNothing() {
        Activity questions = outOfQuestions();

        // Without watchNextVideoToEnd the video ends early, so no reward is given and the reopened
        // screen offers the dialog again.
        tap(dialog(), "Visionner");

        assertEquals(0, LogoActivity.sessionMP.money);
        next(questions);
        assertNotNull(find(dialog(), "Visionner"));
    }

    @Test
    public void theVideoIsAskedForWhereThePhoneIs() {
        // The permissions and a last known GPS position are set up so that the ad request can
        // carry them; the 1e-9 tolerance allows for double rounding.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        Location lyon = new Location(LocationManager.GPS_PROVIDER);
        lyon.setLatitude(45.76);
        lyon.setLongitude(4.84);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, lyon);
        outOfQuestions();

        tap(dialog(), "Visionner");

        assertEquals(45.76, video().getLastRequest().getLocation().getLatitude(), 1e-9);
        assertEquals(4.84, video().getLastRequest().getLocation().getLongitude(), 1e-9);
    }

    @Test
    public void withoutLocationTheVideoIsAskedForParis() {
        // No location permission is granted in this run, so the request carries the fixed
        // coordinates asserted below.
        outOfQuestions();

        tap(dialog(), "Visionner");

        assertEquals(48.866667, video().getLastRequest().getLocation().getLatitude(), 1e-9);
        assertEquals(2.333333, video().getLastRequest().getLocation().getLongitude(), 1e-9);
    }

    @Test
    public void withoutNetworkTheVideoAsksForInternetAndOkRetries() {
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info is kept so that it can be restored later. The phone goes offline only
        // after the resume, so the resume itself loads normally.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        outOfQuestions();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        tap(dialog(), "Visionner");
        assertNotNull(find(dialog(), NO_INTERNET));
        // "Ok" retries, and while the phone is still offline it shows the same message again.
        tap(dialog(), "Ok");
        assertNotNull("still offline", find(dialog(), NO_INTERNET));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        tap(dialog(), "Ok");
        assertTrue(video().isLoaded());
        assertFalse("the loading spinner is gone", spinning());
        // Loading the video alone rewards nothing.
        assertEquals(0, LogoActivity.sessionMP.money);
    }

    @Test
    public void donnerAsksTheStoreForThePremiumAccount() {
        Activity questions = outOfQuestions();

        tap(dialog(), "Donner");

        ShadowActivity.IntentSenderRequest request = shadowOf(questions).getLastIntentSenderRequest();
        // 1001 is the request code the purchase flow starts with, and the store's intent names the
        // "premium_account" item.
        assertEquals(1001, request.requestCode);
        Intent purchase = shadowOf(application).getNextStartedActivity();
        assertEquals("premium_account", purchase.getStringExtra("sku"));
        // Opening the store alone lifts nothing.
        assertEquals(0, LogoActivity.sessionMP.money);
        assertNull("the store answers nothing", shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void onlyAPaidDonationLiftsTheAllowance() {
        Activity questions = outOfQuestions();
        tap(dialog(), "Donner");
        shadowOf(application).getNextStartedActivity();

        // A cancelled purchase changes nothing and opens nothing.
        shadowOf(questions).callOnActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals(0, LogoActivity.sessionMP.money);
        assertNull(shadowOf(application).getNextStartedActivity());

        shadowOf(questions).callOnActivityResult(1001, Activity.RESULT_OK, new Intent());
        // A paid result sets the allowance to Integer.MAX_VALUE and finishes the activity, so the
        // reopened one shows the question.
        assertEquals(Integer.MAX_VALUE, LogoActivity.sessionMP.money);
        assertTrue(questions.isFinishing());
        Activity reopened = next(questions);
        assertNotNull(find(screen(reopened), NEXT_QUESTION));
    }
}
