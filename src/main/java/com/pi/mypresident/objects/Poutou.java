/*
 * Describes one candidate through static data: a stance table (avis), a matching weight table
 * (priorities), name strings, a biography and a portrait id. getGlobalClose compares a
 * caller-supplied answer list against weight-times-stance targets, one per question. It returns
 * the summed absolute differences, where lower means closer. The static lastonWealth replaces the
 * weight of the final question during that sum.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class Poutou {
    /*
    * -1 -> disagree
    * 0 -> neutral
    * 1 -> agree
    * */
    public static Integer avis[] = {1,-1,-1,-1,0,0,-1,-1,-1,1,0,0,1,1,1,1,-1,-1,0,1,1,-1,1,0,0,
            0,1,1,0,-1,-1,0,1,0,0,-1,-1,0,0,0,-1,0};
    /*
    * 0 -> no importance
    * 1 -> low importance
    * 3 -> normal importance
    * 5 -> high importance*/
    public static Integer priorities[] = {5,5,5,4,0,3,5,2,4,5,0,0,5,4,4,4,5,5,0,4,5,5,3,0,0,
            0,3,4,0,5,5,0,4,0,0,3,4,0,0,0,4,5};
    /**
     * Mutable shared state, default 0; anything that sets it alters later getGlobalClose results.
     */
    public static int lastonWealth = 0;

    public static Integer[] getPriorities() {
        return priorities;
    }

    /**
     * The returned reference is the field itself, so edits by the caller reach the scoring loop.
     */
    public static Integer[] getAvisList() {
        return avis;
    }

    public static int getAvis(int CurrentState) {
        return avis[CurrentState];
    }

    public static String getName(){return "Poutou";};
    public static String getFirstName(){return "Philippe";};
    public static String getBio(){
        return "Porte-parole du Nouveau Parti anticapitaliste (NPA) depuis plusieurs années," +
                " Philippe Poutou est aussi le seul candidat ouvrier à l’élection présidentielle 2017. " +
                "A tout juste 50 ans, Philippe Poutou en est déjà à sa seconde présidentielle, après " +
                "avoir réuni 1,15 % des suffrages en 2012." +
                "Avec son style décontracté et sa parole sans langue de bois, le candidat a, depuis cinq ans," +
                " gagné en notoriété. Militant d’extrême gauche de longue date, le candidat a fait ses premières armes" +
                " chez Lutte ouvrière avant de rejoindre la Ligue communiste révolutionnaire (LCR), devenue le Nouveau Parti" +
                " anticapitaliste en 2009. Mécanicien chez Ford, à Blanquefort (Gironde), où il est syndicaliste CGT, il lutte toujours " +
                "contre la fermeture de son usine.";};
    public static int getPortrait(){return R.drawable.poutou;}

    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        // Example: question 0 has priority 5 and avis 1, so the target is 5 and an answer of 2
        // adds 3. Question 4 has priority 0, so its target is 0 whatever the stance.
        for (int i =0;i< avis.length;i++){
            CandidatGlobalAnswers = CandidatGlobalAnswers +  Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));
            // the last question is weighted by lastOnWealth() instead of its priority
            if (i+1 == avis.length){
                // Applies the lastOnWealth weight on the final index by adding that term and
                // cancelling the priority term added above. Because the final avis is 0, the two
                // terms match and nothing changes.
                CandidatGlobalAnswers = CandidatGlobalAnswers + Math.abs((lastOnWealth()*avis[i])-GlobalAnswers.get(i)) - Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));

            }
        }
        return CandidatGlobalAnswers;
    }
    public static int lastOnWealth() {
        return lastonWealth;
    }
}
