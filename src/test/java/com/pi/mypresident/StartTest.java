/*
 * Drives the app's start activity through helpers inherited from AppRun, then checks what it shows
 * and what it leaves in LogoActivity's static fields. A fresh start must show the title and
 * Commencer, with a session at state 0 and 15 money, an advertiser, and the UnpaidStore billing
 * stub. A session saved beforehand must be loaded instead of the defaults. Tapping Commencer must
 * show the first question, then a welcome tour that is closed step by step.
 */
package com.pi.mypresident;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.vending.billing.UnpaidStore;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.pi.mypresident.main.LogoActivity;

import org.junit.Test;

/** Jobs 1 and 2: the start page, and the first question with its welcome tour. */
public class StartTest extends AppRun {

    @Test
    public void startShowsCommencerWithANewSessionAndTheStore() {
        LogoActivity logo = start();

        System.out.println("Start page: " + texts(screen(logo)));
        assertEquals(asList("My President", "Commencer"), texts(screen(logo)));
        assertEquals(0, LogoActivity.sessionMP.CurrentState);
        assertEquals(15, LogoActivity.sessionMP.money);
        assertNotNull(LogoActivity.advertiser);
        assertTrue(LogoActivity.mService instanceof UnpaidStore);
    }

    @Test
    public void startLoadsTheSavedSession() {
        // Saved before start() so that start reads it; 5 and 7 differ from the fresh 0 and 15, so
        // the asserts below prove the load.
        savedSession(5, 7);

        start();

        assertEquals(5, LogoActivity.sessionMP.CurrentState);
        assertEquals(7, LogoActivity.sessionMP.money);
    }

    @Test
    public void commencerShowsTheFirstQuestionAndTheWelcomeTour() {
        LogoActivity logo = start();

        tap(screen(logo), "Commencer");

        assertTrue(texts(screen(logo)).containsAll(asList("Êtes-vous pour la sortie du nucléaire ?",
                "Oui", "Je n'ai pas encore tranché", "Non",
                "Avec quelle vigueur faut-il, selon vous, mettre en oeuvre votre réponse ?", "Continuer")));
        assertNotNull(screen(logo).findViewWithTag("Importance"));
        // Starting costs one unit of money: the fresh session's 15 drops to 14 after the tap.
        assertEquals(14, LogoActivity.sessionMP.money);
        // The tour's buttons are tapped in this order before Terminer is looked up.
        tap(screen(logo), "C'est parti (pas forcément socialiste)");
        tap(screen(logo), "Je vous ai compris");
        tap(screen(logo), "Je vous ai compris");
        tap(screen(logo), "Je vous ai compris");
        View tour = find(screen(logo), "Terminer");
        // Terminer sits inside a ShowcaseView, so hiding that parent is what closing the tour
        // means.
        assertTrue(tour.getParent() instanceof ShowcaseView);
        tap(screen(logo), "Terminer");
        assertFalse(((View) tour.getParent()).isShown());
    }
}
