/*
 * Gives one candidate's profile as 42 stances and 42 weights, and measures how far an answer list
 * is from it. For each item, getGlobalClose takes stance times weight as the expected value and
 * adds the absolute gap to the answer at that index; the final item uses lastonWealth as its
 * weight. The total is 0 exactly when every term is 0, and it grows by one for each unit of gap.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class Cheminade {
    /**
     * Values are -1, 0 or 1, matched by position to priorities and to the answers.
     */
    public static Integer[] avis = {-1,0,0,
            -1,0,-1,
            -1,1,-1,
            1,-1,-1,
            0,-1,1,
            0,-1,1,
            1,0,1,
            1,-1,1,
            0,1,1,
            -1,1,-1,
            1,-1,1,
            1,-1,-1,
            -1,0,1,
            0,-1,0};

    /**
     * Example at index 1: stance 0 and weight 1 give 0, so the weight has no effect there.
     */
    public static Integer[] priorities = {5,1,0,
            4,0,3,
            5,3,3,
            3,5,2,
            3,3,1,
            0,5,5,
            5,0,4,
            5,3,5,
            0,3,3,
            3,4,2,
            2,3,3,
            4,3,2,
            3,0,3,
            0,4,5};

    /**
     * Shared by all callers. At its initial 0, it zeroes the final item's expected value whatever
     * the stance.
     */
    public static int lastonWealth = 0;

    public Cheminade() {}

    public static Integer[] getPriorities(){ return  priorities; }

    public static Integer[] getAvisList() { return avis; }

    public static int getAvis(int CurrentState){ return  avis[CurrentState]; }

    public static String getName(){ return "Cheminade"; }

    public static String getFirstName(){ return "Jacques"; }

    public static String getBio(){
        return "Doyen de cette élection présidentielle, Jacques Cheminade se décrit comme" +
                " le candidat « antisystème ». A 75 ans, il n’en est pas à son coup d’essai : " +
                "il se présente à l’élection présidentielle depuis 1981 mais n’a réussi à obtenir " +
                "ses parrainages qu’en 1995 – où ses comptes de campagne ont été invalidés – et 2012." +
                " Lors de la dernière élection, il avait réuni 0,28 % des voix. " +
                "Natif de Buenos Aires, diplômé d’HEC et énarque, cet ancien haut fonctionnaire des " +
                "finances a donné un virage politique à sa carrière en rencontrant Lyndon LaRouche, homme politique " +
                "américain classé à l’extrême droite. Son parti groupusculaire, Solidarité et progrès, fondé en 1996," +
                " est proche de cet idéologue américain complotiste, homophobe et climatosceptique. Le programme de" +
                " Jacques Cheminade prône la sortie de de l’OTAN, de l’Union européenne, de la zone euro et le retour au franc." +
                " Hostile à l’Europe depuis toujours, il se veut le pourfendeur de la « tutelle financière subie par la France »." +
                " Il défend aussi très sérieusement l’idée de coloniser la Lune, en vue d’explorer la planète Mars.";}

    public static int getPortrait(){ return R.drawable.cheminade; }

    /**
     * The loop bound comes from avis, so GlobalAnswers needs at least 42 entries. Example at index
     * 0: -1 times 5 is -5, so an answer of 3 adds 8.
     */
    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i = 0; i < avis.length; i++){
            int Avis = avis[i];
            int SelectedPriority = priorities[i];

            CandidatGlobalAnswers += Math.abs(Avis * SelectedPriority - GlobalAnswers.get(i));
            // At i = 41, avis is 0, so |0 * lastOnWealth() - a| minus |5 * 0 - a| is 0 and the
            // total is unchanged.
            if (i + 1 == avis.length){
                CandidatGlobalAnswers += Math.abs(avis[i]*lastOnWealth() - GlobalAnswers.get(i))
                        - Math.abs(priorities[i]*avis[i] - GlobalAnswers.get(i));
            }
        }
        return CandidatGlobalAnswers;
    }

    public static int lastOnWealth () { return lastonWealth; }
}
