/*
 * Holds one candidate's fixed quiz stance and display data as static members, so no instance is
 * needed. Two parallel tables, avis and priorities, are indexed by question number. getGlobalClose
 * multiplies the two tables per question and sums the absolute gaps to the caller's answers, so a
 * smaller total means a closer match. The getters hand out these same arrays, and lastonWealth is
 * a shared static that callers may set before scoring.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class Lassalle {
    /*
    * -1 -> disagree
    * 0 -> neutral
    * 1 -> agree
    * */

    public static Integer avis[]= {1,0,-1,0,-1,1,-1,0,0,0,0,0,1,1,1,0,-1,-1,1,0,1,1,0,0,
            0,0,1,0,0,0,1,0,0,1,0,0,-1,0,1,0,0,0};
    /*
    * 0 -> no importance
    * 1 -> low importance
    * 3 -> normal importance
    * 5 -> high importance*/
    public static Integer priorities[] = {3,0,4,3,4,2,5,2,0,0,0,0,5,3,2,0,4,3,3,0,
            4,3,3,0,0,0,3,0,0,0,2,0,0,4,0,0,3,0,3,0,0,5};

    /**
     * Public and static, so any assignment affects every later getGlobalClose call; it starts at
     * 0.
     */
    public static int lastonWealth = 0;

    public static Integer[] getPriorities() {
        return priorities;
    }

    public static Integer[] getAvisList() {
        return avis;
    }

    public static int getAvis(int CurrentState) {
        return avis[CurrentState];
    }

    public static String getName(){return "Lassalle";};
    public static String getFirstName(){return "Jean";};
    public static String getBio(){
        return "Député des Pyrénées-Atlantiques depuis 2002, compagnon béarnais historique de " +
                "François Bayrou au Modem, Jean Lassalle s’est déclaré candidat à l’élection " +
                "présidentielle assez tôt, en mars 2016. L’élu a depuis réussi à rassembler le " +
                "minimum des 500 parrainages requis pour se présenter et se défini comme " +
                "le « défenseur des territoires ruraux et d’une écologie humaniste » sous la bannière du mouvement « Résistons ». " +
                "Jean Lassalle est devenu maire de Lourdios-Ichère, un petit village des Pyrénées-Atlantiques de 160 habitants, en 1977, dès l’âge de 21 ans, et s’est notamment fait connaître pour sa grève de la faim de trente-neuf jours, en 2006, pour protester contre la délocalisation de l’usine Toyal d’Accous (Pyrénées-Atlantiques) vers le bassin de Lacq, situé 65 kilomètres plus loin.";

    };
    public static int getPortrait(){return R.drawable.lassalle;}

    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i =0;i< avis.length;i++){
            // Example: question 0 has priority 3 and avis 1, so the target is 3. An answer of 3
            // adds 0 and an answer of -3 adds 6. GlobalAnswers needs at least avis.length entries,
            // or get(i) throws.
            CandidatGlobalAnswers = CandidatGlobalAnswers +  Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));
            // the last question is weighted by lastOnWealth() instead of its priority
            if (i+1 == avis.length){
                // Adds the lastOnWealth term and takes back the priority term added just above.
                // Since the last avis entry here is 0, both terms equal the absolute answer and
                // the total is unchanged.
                CandidatGlobalAnswers = CandidatGlobalAnswers + Math.abs((lastOnWealth()*avis[i])-GlobalAnswers.get(i)) - Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));

            }
        }
        return CandidatGlobalAnswers;
    }
    public static int lastOnWealth() {
        return lastonWealth;
    }
}
