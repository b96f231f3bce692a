/*
 * Supplies a candidate profile of 42 stance values and 42 weights, plus name and bio strings and a
 * portrait id, and measures an answer list's distance from that profile. getGlobalClose does the
 * scoring: it reads the two static arrays and lastonWealth, and adds up the absolute gap for each
 * item.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class Hamon {
    /**
     * Values are -1, 0 or 1, paired by position with priorities and with the answer list.
     */
    public static Integer[] avis = {1,-1,0,
            1,-1,1,
            -1,-1,-1,
            1,1,-1,
            0,1,1,
            -1,-1,1,
            -1,1,0,
            -1,1,-1,
            -1,-1,1,
            1,1,-1,
            -1,-1,0,
            0,1,-1,
            -1,0,0,
            1,1,0};

    /**
     * Weights run from 0 to 5. Index 37 is 0, so that item's expected value is 0 whatever its
     * stance.
     */
    public static Integer[] priorities = {3,3,3,
            2,2,3,
            3,5,2,
            3,5,3,
            3,4,2,
            1,5,2,
            5,2,2,
            3,3,3,
            4,3,3,
            3,4,4,
            3,4,3,
            2,4,2,
            2,0,3,
            4,3,5};

    /**
     * Replaces priorities[41] in the final term; it is static, so it is shared across all callers.
     */
    public static int lastonWealth = 0;

    public Hamon() {}

    public static Integer[] getPriorities(){ return  priorities; }

    public static Integer[] getAvisList() { return avis; }

    public static int getAvis(int CurrentState){ return  avis[CurrentState]; }

    public static String getName(){ return "Hamon"; }

    public static String getFirstName(){ return "Benoît"; }

    public static String getBio(){
        return "Vainqueur de la primaire de la Belle Alliance Populaire, Benoît Hamon fut très jeune très ancré à gauche. " +
                "Très tôt, il milite au sein de SOS Racisme ; en 1986, il est également partie prenante des manifestations " +
                "lycéennes et étudiantes contre la loi Devaquet, vaste mouvement qui l’incite un an plus tard à prendre sa carte à l’UNEF, " +
                "principal syndicat étudiant, duquel il est resté proche.  " +
                "Beno\u00eet Hamon a exercé de nombreuses fonctions politiques et voit aujourd'hui sa candidature soutenu par le vainqueur de " +
                "la primaire écologiste, Yannick Jadot.  " +
                "Son programme est basé sur une politique plus sociale et plus écologique en rupture avec celle exercée par François Hollande. " +
                "Cependant, il souhaite rester dans l'Union Européenne et dans le commandement intégré de l'OTAN. Par ailleurs, il a permis de faire émerger de nouvelles idées telles que la taxe robot ou le revenu universel.";
    }

    public static int getPortrait(){ return R.drawable.hamon; }

    /**
     * Example at index 9: 1 times 3 is 3, so an answer of 3 adds 0 and an answer of -2 adds 5.
     */
    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i = 0; i < avis.length; i++){
            int Avis = avis[i];
            int SelectedPriority = priorities[i];

            CandidatGlobalAnswers += Math.abs(Avis * SelectedPriority - GlobalAnswers.get(i));
            // At i = 41, avis is 0, so the lastOnWealth() term and the subtracted priorities term
            // are both |answer 41| and the sum is unchanged.
            if (i + 1 == avis.length){
                CandidatGlobalAnswers += Math.abs(avis[i]*lastOnWealth() - GlobalAnswers.get(i))
                        - Math.abs(priorities[i]*avis[i] - GlobalAnswers.get(i));
            }
        }
        return CandidatGlobalAnswers;
    }

    public static int lastOnWealth () { return lastonWealth; }
}
