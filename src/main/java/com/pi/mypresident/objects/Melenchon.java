/*
 * Keeps one candidate's per-question positions (avis) and per-question weights (priorities) in
 * static arrays that line up by index, alongside name, first name, biography and portrait id.
 * getGlobalClose walks both arrays together with the caller's answer list. For each question it
 * builds a target as weight times position, then sums the absolute distances, so the smallest sum
 * is the nearest candidate. Arrays and lastonWealth are public and static, so changes made
 * anywhere show up in later scores.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class Melenchon {
    /*
    * -1 -> disagree
    * 0 -> neutral
    * 1 -> agree
    * */

    public static Integer avis[] = {1,-1,-1,-1,-1,-1,-1,0,-1,1,0,-1,1,1,1,1,-1,-1,1,1,1,1,1,-1,
            -1,1,1,1,1,-1,-1,-1,1,1,1,-1,-1,1,1,0,-1,0};
    /*
    * 0 -> no importance
    * 1 -> low importance
    * 3 -> normal importance
    * 5 -> high importance*/
    public static Integer priorities[] = {5,4,5,4,4,3,5,2,4,3,2,4,4,5,4,3,5,3,5,5,4,3,3,2,1,
            2,3,5,5,3,4,5,3,5,5,2,5,3,4,0,2,5};

    /**
     * Zero by default; getGlobalClose uses it as the weight of the last question only.
     */
    public static int lastonWealth = 0;

    /**
     * Hands back the live array; no copy is made.
     */
    public static Integer[] getPriorities() {
        return priorities;
    }

    public static Integer[] getAvisList() {
        return avis;
    }

    public static int getAvis(int CurrentState) {
        return avis[CurrentState];
    }

    public static String getName(){return "Mélenchon";};
    public static String getFirstName(){return "Jean-Luc";};
    public static String getBio(){
        return "Jean-Luc Mélenchon a annoncé sa candidature à l’élection présidentielle dès le mois de février 2016." +
                " Il a eu une très longue carrière politique et s'est vu attribué de nombreux hauts postes politiques" +
                " (sénateurs, ministres...) . Dénonçant les « dérives libérales » du Parti Socialiste et très critique vis à vis de François Hollande," +
                " il quitte le Parti socialiste en 2008 avec le député du Nord Marc Dolez. Les deux élus fondent alors le Parti de gauche." +
                " M. Mélenchon, eurodéputé depuis 2009, sera ensuite candidat à l’élection présidentielle de 2012 sous la bannière du" +
                " Front de gauche où il arrive 4e avec 11,10 % des voix. Homme brillant et excellent orateur," +
                " il revient en force pour l'élection présidentielle française de 2017 avec son mouvement politique la France Insoumise." +
                "Durant la campagne il fait sensation notamment avec ses mettings en hologramme, sa marche pour la sixième République et sa chaîne Youtube." +
                "  Son programme comporte pour point principaux: la transition écologique, un plan de relance économique, la sixième république et des négociations avec l'Europe.";};
    /**
     * Android drawable id from the generated R class.
     */
    public static int getPortrait(){return R.drawable.melenchon;}

    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        // Example: question 1 has priority 4 and avis -1, so the target is -4, and an answer of 0
        // adds 4. The loop is bounded by avis.length, so a shorter GlobalAnswers list throws
        // IndexOutOfBoundsException.
        for (int i =0;i< avis.length;i++){
            CandidatGlobalAnswers = CandidatGlobalAnswers +  Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));
            // the last question is weighted by lastOnWealth() instead of its priority
            if (i+1 == avis.length){
                // Only on the final pass, it adds the term weighted by lastOnWealth and removes
                // the priority-weighted term counted just above. The last avis entry is 0, so the
                // result stays the same.
                CandidatGlobalAnswers = CandidatGlobalAnswers + Math.abs((lastOnWealth()*avis[i])-GlobalAnswers.get(i)) - Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));

            }
        }
        return CandidatGlobalAnswers;
    }
    public static int lastOnWealth() {
        return lastonWealth;
    }
}
