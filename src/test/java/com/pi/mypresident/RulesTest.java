/*
 * Checks the quiz rules below the screen level: the answer code of each radio button, which
 * candidates share an answer, the wealth rule of the last question, the ranking by percentage, the
 * income thresholds and how saved sessions are loaded. Most tests call Programmes, SessionMP and
 * Get directly, and set LogoActivity.sessionMP where those methods read it.
 */
package com.pi.mypresident;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pi.mypresident.SaveAndGet.Get;
import com.pi.mypresident.main.LogoActivity;
import com.pi.mypresident.objects.Aignan;
import com.pi.mypresident.objects.Arthaud;
import com.pi.mypresident.objects.Asselineau;
import com.pi.mypresident.objects.CandidatsResults;
import com.pi.mypresident.objects.Cheminade;
import com.pi.mypresident.objects.Fillon;
import com.pi.mypresident.objects.Hamon;
import com.pi.mypresident.objects.Lassalle;
import com.pi.mypresident.objects.Macron;
import com.pi.mypresident.objects.MarineLePen;
import com.pi.mypresident.objects.Melenchon;
import com.pi.mypresident.objects.Poutou;
import com.pi.mypresident.objects.Programmes;
import com.pi.mypresident.objects.SessionMP;

import org.junit.Test;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The rules the quiz rests on: answers, matching, ranking, income and saved sessions. */
public class RulesTest extends AppRun {

    @Test
    public void eachRadioButtonRecordsItsAnswer() {
        // Answers undecided, yes and no on three questions in a row, leaving each with "Continuer"
        // to reach the next screen; the codes come out as 0, 1 and -1.
        LogoActivity logo = firstQuestion();
        answer(logo, "Je n'ai pas encore tranché", 3);
        tap(screen(logo), "Continuer");
        Activity questions = next(logo);
        answer(questions, "Oui", 3);
        tap(screen(questions), "Continuer");
        questions = next(questions);
        answer(questions, "Non", 3);

        assertEquals(asList(0, 1, -1), LogoActivity.sessionMP.getAnswers());
    }

    @Test
    public void isSimilarListsTheCandidatesWithTheSameAnswerInOrder() {
        // A fresh shared session is installed because isSimilar reads it, as the wealth cases
        // below show.
        LogoActivity.sessionMP = new SessionMP();

        assertEquals(asList(Melenchon.getPortrait(), Hamon.getPortrait(), Lassalle.getPortrait(), Poutou.getPortrait()),
                Programmes.isSimilar(1, 1));
        // Question 7 with an undecided answer matches nobody and gives an empty list.
        assertEquals(asList(), Programmes.isSimilar(7, 0));
    }

    @Test
    public void isSimilarMatchesTheLastQuestionByWealth() {
        LogoActivity.sessionMP = new SessionMP();
        // The wealth cases run with NotRealLast cleared.
        LogoActivity.sessionMP.NotRealLast = false;

        LogoActivity.sessionMP.wealth = 0;
        // Wealth 0 gives a one-item list.
        assertEquals(asList(13102000), Programmes.isSimilar(42, 1));

        LogoActivity.sessionMP.wealth = -1;
        // At wealth -1, a yes lists Macron, Fillon and Aignan and sets lastonWealth to 1 for
        // Macron and -1 for Melenchon.
        assertEquals(asList(Macron.getPortrait(), Fillon.getPortrait(), Aignan.getPortrait()), Programmes.isSimilar(42, 1));
        assertEquals(1, Macron.lastonWealth);
        assertEquals(-1, Melenchon.lastonWealth);

        // A no at the same wealth lists the other group and leaves those lastonWealth values as
        // they were.
        assertEquals(asList(Melenchon.getPortrait(), Arthaud.getPortrait(), Poutou.getPortrait(), Hamon.getPortrait()),
                Programmes.isSimilar(42, -1));
        assertEquals(-1, Melenchon.lastonWealth);
        assertEquals(1, Macron.lastonWealth);

        LogoActivity.sessionMP.wealth = 1;
        // At wealth 1, a yes lists the group that a no got at wealth -1; Melenchon's lastonWealth
        // becomes 1 and Fillon's -1.
        assertEquals(asList(Melenchon.getPortrait(), Arthaud.getPortrait(), Poutou.getPortrait(), Hamon.getPortrait()),
                Programmes.isSimilar(42, 1));
        assertEquals(1, Melenchon.lastonWealth);
        assertEquals(-1, Fillon.lastonWealth);
    }

    @Test
    public void globalSimilarRanksByPercentageKeepingTiesInOrder() {
        // Uses Macron's own answers and priorities, with the Integer priorities turned into floats
        // as the screens store them, so Macron must score 100.
        ArrayList<Integer> answers = new ArrayList<>(asList(Macron.getAvisList()));
        ArrayList<Float> priorities = new ArrayList<>();
        for (Integer priority : Macron.getPriorities()) {
            priorities.add((float) priority);
        }

        List<CandidatsResults> ranking = Programmes.getGlobalSimilar(answers, priorities);

        List<Integer> portraits = new ArrayList<>();
        List<Integer> percentages = new ArrayList<>();
        for (CandidatsResults candidate : ranking) {
            portraits.add(candidate.getDrawable());
            percentages.add(candidate.getPercentage());
        }
        // Equal scores keep their list order: Aignan comes before Cheminade at 64, and MarineLePen
        // before Poutou at 55.
        assertEquals(asList(100, 75, 70, 67, 64, 64, 62, 57, 55, 55, 51), percentages);
        assertEquals(asList(Macron.getPortrait(), Fillon.getPortrait(), Hamon.getPortrait(), Lassalle.getPortrait(),
                Aignan.getPortrait(), Cheminade.getPortrait(), Asselineau.getPortrait(), Arthaud.getPortrait(),
                MarineLePen.getPortrait(), Poutou.getPortrait(), Melenchon.getPortrait()), portraits);
        // No answers give an empty ranking.
        assertTrue(Programmes.getGlobalSimilar(new ArrayList<Integer>(), new ArrayList<Float>()).isEmpty());
    }

    @Test
    public void incomeSetsWealthAtTwentyAndFortyThousand() {
        // The boundary cases: 19999 gives -1, 20000 and 39999 give 0, 40000 gives 1, and
        // 9999999999, which is beyond int range, still gives 1. newPhone resets the static state
        // for each case, and resume rewrites the session file.
        long[][] incomeAndWealth = {{19999, -1}, {20000, 0}, {39999, 0}, {40000, 1}, {9999999999L, 1}};
        for (long[] expected : incomeAndWealth) {
            newPhone();
            Activity income = resume(41, 15);

            ((EditText) find(screen(income), "25000")).setText(String.valueOf(expected[0]));
            tap(screen(income), "Continuer");

            assertEquals("income " + expected[0], expected[1], LogoActivity.sessionMP.wealth);
        }
    }

    @Test
    public void aFinishedOrUnreadableSessionStartsAfresh() throws Exception {
        // 41 answers resume at 41. 42 answers count as finished, so a new session at state 0 with
        // an allowance of 15 replaces the saved one, whose allowance was 3.
        savedSession(41, 3);
        Get.GetSavedSession(sessionFile());
        assertEquals(41, LogoActivity.sessionMP.CurrentState);

        savedSession(42, 3);
        Get.GetSavedSession(sessionFile());
        assertEquals(0, LogoActivity.sessionMP.CurrentState);
        assertEquals(15, LogoActivity.sessionMP.money);

        SessionMP before = LogoActivity.sessionMP;
        // Bytes that are not a serialized session also give a new session object at state 0.
        try (FileOutputStream out = new FileOutputStream(sessionFile())) {
            out.write("not a session".getBytes("UTF-8"));
        }
        Get.GetSavedSession(sessionFile());
        assertNotSame(before, LogoActivity.sessionMP);
        assertEquals(0, LogoActivity.sessionMP.CurrentState);
    }

    @Test
    public void theSessionAdvancesOnAnswersAndStoresAHalfStarAsZero() {
        SessionMP session = new SessionMP();
        // isLastQuestion stays false until the 41st answer has been added.
        for (int i = 0; i < 41; i++) {
            assertFalse(session.isLastQuestion());
            session.AddAnswer(-1);
        }
        // A half star (0.5) is stored as 0, while 2.5 is kept as it is.
        session.AddPriority(0.5f);
        session.AddPriority(2.5f);

        assertTrue(session.isLastQuestion());
        assertEquals(-1, (int) session.getLastAnswer());
        assertEquals(asList(0f, 2.5f), session.getPriorities());
        // Clearing NotRealLast makes isLastQuestion false again at the same count.
        session.NotRealLast = false;
        assertFalse(session.isLastQuestion());
    }
}
