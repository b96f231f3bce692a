/*
 * Static holder for one candidate's answers to the quiz questions, their weights, display strings
 * and portrait id. getGlobalClose scores a list of user answers against weight-times-stance
 * targets. It sums absolute differences, giving a lower result for a better fit. Only the final
 * question reads the mutable static lastonWealth.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class MarineLePen {
    /*
    * -1 -> disagree
    * 0 -> neutral
    * 1 -> agree
    * */

    public static Integer avis[] = {-1,1,-1,-1,-1,-1,1,1,0,1,-1,-1,1,1,-1,1,1,1,1,0,
            -1,1,-1,-1,1,1,-1,-1,0,-1,1,1,-1,1,-1,1,1,-1,0,0,-1,0};
    /*
    * 0 -> no importance
    * 1 -> low importance
    * 3 -> normal importance
    * 5 -> high importance*/
    public static Integer priorities[] = {5,5,5,3,1,5,5,3,0,2,5,2,2,2,2,4,5,4,3,2,4,5,3,1,5,
            4,5,3,0,3,2,5,5,5,3,5,5,2,0,0,5,5};

    /**
     * Shared by all callers; the scoring code reads it only for the final question.
     */
    public static int lastonWealth = 0;

    public static Integer[] getPriorities() {
        return priorities;
    }

    public static Integer[] getAvisList() {
        return avis;
    }

    /**
     * The index must lie within avis, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static int getAvis(int CurrentState) {
        return avis[CurrentState];
    }

    public static String getName(){return "Le Pen";};
    public static String getFirstName(){return "Marine";};
    public static String getBio(){
        return "Marine Le Pen, présidente du Front National, a fait des études d'avocats et est la fille de Jean Marie Le Pen." +
                " Après avoir optenu 17,90% des voix en 2012 et avoir échoué aux élections législatives dans le Nord-Pas-De-Calais à deux reprises," +
                " elle retente sa chance pour l'élection présidentielle de 2017. Avec un programme accès sur la préférence nationale et le protectionnisme économique," +
                " elle est aussi soupçonnée de payer des assistants parlementaires européens pour qu'ils réalisent un travail pour le compte de son parti. En outre," +
                " elle est ssouvent considérée comme la favorite des sondages.";};
    public static int getPortrait(){return R.drawable.marine_le_pen;}

    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i =0;i< avis.length;i++){
            // Example: question 0 has priority 5 and avis -1, so the target is -5. An answer of -5
            // adds 0 and an answer of 5 adds 10.
            CandidatGlobalAnswers = CandidatGlobalAnswers +  Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));
            // the last question is weighted by lastOnWealth() instead of its priority
            if (i+1 == avis.length){
                // Net effect: the last question counts with lastOnWealth in place of its priority.
                // With the final avis at 0, the added and removed terms are equal.
                CandidatGlobalAnswers = CandidatGlobalAnswers + Math.abs((lastOnWealth()*avis[i])-GlobalAnswers.get(i)) - Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));

            }
        }
        return CandidatGlobalAnswers;
    }
    public static int lastOnWealth() {
        return lastonWealth;
    }
}
