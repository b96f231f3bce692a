/*
 * Plays the quiz through the real screens: asking and explaining questions, the results page with
 * the portraits of the candidates who share an answer, saving after each answer, the income step
 * before the last question, and the final ranking. Screens are reached only by taps, and next()
 * brings up whichever activity the previous one started. Portraits are counted and identified
 * through the drawable ids behind the ImageViews that are shown.
 */
package com.pi.mypresident;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pi.mypresident.main.Classement;
import com.pi.mypresident.main.LogoActivity;
import com.pi.mypresident.main.QuestionsActivity;
import com.pi.mypresident.objects.Aignan;
import com.pi.mypresident.objects.Fillon;
import com.pi.mypresident.objects.Macron;
import com.pi.mypresident.objects.Melenchon;
import com.pi.mypresident.objects.Programmes;
import com.pi.mypresident.objects.Questions;
import com.pi.mypresident.objects.SessionMP;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

/** Jobs 3 to 9: the questions, their results, saving, the last question and the ranking. */
public class QuizTest extends AppRun {

    @Test
    public void tappingTheQuestionExplainsIt() {
        // A fresh start has CurrentState 0, so the first question appears inside LogoActivity
        // itself.
        LogoActivity logo = firstQuestion();

        tap(screen(logo), "Êtes-vous pour la sortie du nucléaire ?");

        // Index 0 holds the first question's explanation.
        assertNotNull(find(dialog(), Questions.getExplication(0)));
    }

    @Test
    public void answeringRecordsItAndShowsWhoSharesIt() {
        LogoActivity logo = firstQuestion();

        // A yes is stored as 1, and the star count is stored as the float priority 4f.
        answer(logo, "Oui", 4);

        assertEquals(asList(1), LogoActivity.sessionMP.getAnswers());
        assertEquals(asList(4f), LogoActivity.sessionMP.getPriorities());
        assertTrue(texts(screen(logo)).contains("Pour cette question vous êtes proche de l'avis de :"));
        // Four candidates share this yes, the same four that Programmes.isSimilar(1, 1) returns in
        // RulesTest.
        assertEquals(4, portraits(screen(logo)));
        // Two "Je vous ai compris" taps pass through the results tour until "Terminer" appears.
        tap(screen(logo), "Je vous ai compris");
        tap(screen(logo), "Je vous ai compris");
        assertNotNull("results tour", find(screen(logo), "Terminer"));
    }

    @Test
    public void answeringWhatNobodySharesShowsPersonne() {
        // Six answers are saved, so the seventh question comes up; isSimilar(7, 0) is empty in
        // RulesTest as well, hence "Personne" and no portrait.
        Activity questions = resume(6, 15);

        answer(questions, "Je n'ai pas encore tranché", 3);

        assertTrue(texts(screen(questions)).contains("Personne"));
        assertEquals(0, portraits(screen(questions)));
    }

    @Test
    public void continuerWithoutAnAnswerAsksForOne() {
        LogoActivity logo = firstQuestion();

        tap(screen(logo), "Continuer");

        // Without an answer there is only a toast: the state stays at 0 and no priority is stored.
        assertEquals("Veuillez sélectionner une réponse pour continuer.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LogoActivity.sessionMP.CurrentState);
        assertTrue(LogoActivity.sessionMP.getPriorities().isEmpty());
    }

    @Test
    public void tappingAPortraitShowsTheBiography() {
        LogoActivity logo = firstQuestion();
        answer(logo, "Oui", 3);

        // Portraits carry tags such as this one; idle runs the click's posted work before the
        // dialog is read.
        screen(logo).findViewWithTag("melenchon0").performClick();
        idle();

        assertNotNull(find(dialog(), Melenchon.getBio()));
    }

    @Test
    public void continuerOnResultsShowsTheNextQuestionInTheSameLayout() {
        LogoActivity logo = firstQuestion();
        // The layout is taken before any answer so that it can be compared after the activity
        // switches.
        View questionLayout = LogoActivity.QL;
        answer(logo, "Oui", 3);
        tap(screen(logo), "Continuer");

        Activity questions = next(logo);

        assertTrue(questions instanceof QuestionsActivity);
        // QuestionsActivity reuses the same layout object and moves it under its own
        // MainRedBackground.
        assertSame(questionLayout, LogoActivity.QL);
        assertSame(questions.findViewById(R.id.MainRedBackground), questionLayout.getParent());
        assertNotNull(find(screen(questions), "Pensez-vous qu'il y a trop d'immigrés en France ?"));
        answer(questions, "Non", 2);
        // The answers list now holds both questions in order: yes (1), then no (-1).
        assertEquals(asList(1, -1), LogoActivity.sessionMP.getAnswers());
        assertEquals(4, portraits(screen(questions)));
    }

    @Test
    public void eachResultIsSavedAndANewStartResumesThere() throws Exception {
        LogoActivity logo = firstQuestion();
        answer(logo, "Non", 5);
        // The file is read back with Java serialization right after the answer, before any
        // "Continuer", which shows that saving happens at answer time.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(sessionFile()))) {
            SessionMP saved = (SessionMP) in.readObject();
            assertEquals(asList(-1), saved.getAnswers());
        }

        // newPhone clears the static state while the session file stays, as after a restart.
        newPhone();
        LogoActivity again = start();
        tap(screen(again), "Commencer");
        Activity questions = next(again);

        assertEquals(1, LogoActivity.sessionMP.CurrentState);
        assertNotNull(find(screen(questions), "Pensez-vous qu'il y a trop d'immigrés en France ?"));
    }

    @Test
    public void theLastQuestionAsksForIncomeFirstAndRefusesUndecided() {
        // With 41 answers saved, the income field, prefilled with 25000, comes before the last
        // question.
        Activity income = resume(41, 15);
        EditText field = (EditText) find(screen(income), "25000");

        field.setText("");
        tap(screen(income), "Continuer");
        assertEquals("Merci de rentrer vos revenus.", ShadowToast.getTextOfLatestToast());
        field.setText("15000");
        tap(screen(income), "Continuer");
        // 15000 gives wealth -1, as 19999 does in RulesTest.
        assertEquals(-1, LogoActivity.sessionMP.wealth);

        Activity last = next(income);
        assertNotNull(find(screen(last), "Accepteriez-vous de payer plus d'impôts avec vos revenus actuels ?"));
        // "Je n'ai pas encore tranché" is refused here with a toast, and the state stays at 41
        // until a yes moves it to 42.
        answer(last, "Je n'ai pas encore tranché", 3);
        assertEquals("Cette réponse n'est pas disponible pour cette dernière question.", ShadowToast.getTextOfLatestToast());
        assertEquals(41, LogoActivity.sessionMP.CurrentState);
        answer(last, "Oui", 3);
        assertEquals(42, LogoActivity.sessionMP.CurrentState);
        // With wealth -1, a yes shows the same three candidates that isSimilar(42, 1) returns in
        // RulesTest.
        assertEquals(asList(Macron.getPortrait(), Fillon.getPortrait(), Aignan.getPortrait()), backgrounds(screen(last)));
    }

    @Test
    public void theLastResultsLeadToTheRankingAndMenuToANewSession() {
        Activity income = resume(41, 15);
        // Leaving 25000 in place sets wealth 0, and the results for it read "Tous".
        tap(screen(income), "Continuer");
        Activity last = next(income);
        answer(last, "Oui", 3);
        assertTrue(texts(screen(last)).contains("Tous"));
        tap(screen(last), "Continuer");

        Activity ranking = next(last);

        assertTrue(ranking instanceof Classement);
        // The ranking shows all 11 candidates, each with a percentage ending in " %", and the loop
        // checks that the percentages never increase.
        assertEquals(11, portraits(screen(ranking)));
        List<String> percentages = new ArrayList<>();
        for (String text : texts(screen(ranking))) {
            if (text.endsWith(" %")) {
                percentages.add(text);
            }
        }
        assertEquals(11, percentages.size());
        for (int i = 1; i < percentages.size(); i++) {
            assertTrue(percentages.toString(), number(percentages.get(i - 1)) >= number(percentages.get(i)));
        }
        // The first portrait is the best match, so its biography must belong to the top entry of
        // getGlobalSimilar for the stored answers.
        View best = firstPortrait(screen(ranking));
        best.performClick();
        idle();
        assertNotNull(find(dialog(), Programmes.getBio(Programmes.getGlobalSimilar(
                LogoActivity.sessionMP.getAnswers(), LogoActivity.sessionMP.getPriorities()).get(0).getDrawable())));

        tap(screen(ranking), "Menu");
        Activity menu = next(ranking);
        assertTrue(menu instanceof LogoActivity);
        // "Menu" returns to a LogoActivity with a new session at state 0, and that start screen
        // has no "Menu" button.
        assertEquals(0, LogoActivity.sessionMP.CurrentState);
        assertNull(find(screen(menu), "Menu"));
    }

    /**
     * "64 %" gives 64; any text that is not an integer followed by " %" throws
     * NumberFormatException.
     */
    private static int number(String percentage) {
        return Integer.parseInt(percentage.replace(" %", ""));
    }

    private static int portraits(View root) {
        return backgrounds(root).size();
    }

    /** The portraits shown under root, as the drawable ids they were drawn from. */
    private static List<Integer> backgrounds(View root) {
        // Robolectric's shadow gives the resource id each background was created from, which is
        // then compared with the candidates' getPortrait() ids.
        List<Integer> ids = new ArrayList<>();
        for (View view : shownViews(root)) {
            if (view instanceof ImageView) {
                ids.add(shadowOf(view.getBackground()).getCreatedFromResId());
            }
        }
        return ids;
    }

    /**
     * Returns the first shown ImageView in screen order, or null when none is shown.
     */
    private static View firstPortrait(View root) {
        for (View view : shownViews(root)) {
            if (view instanceof ImageView) {
                return view;
            }
        }
        return null;
    }
}
