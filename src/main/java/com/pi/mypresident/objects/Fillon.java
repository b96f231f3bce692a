/*
 * Models one candidate as stance and weight tables over 42 items, and scores an answer list
 * against them. A caller passes the answers to getGlobalClose, which compares each one to avis[i]
 * * priorities[i] and sums the absolute gaps; the smaller the sum, the nearer the match.
 * lastonWealth, a shared static, overrides the last item's weight.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

/**
 * avis and priorities run in step by index over 42 entries. The trailing rows carry no index
 * comments and continue with indexes 30 to 41.
 */
public class Fillon {
    /*
    -1: Contre
    0: Ne se prononce pas
    1: Pour
     */
    public static Integer[] avis = {-1,1,1, //0,1,2
            1,1,-1, //3,4,5
            1,-1,1, //6,7,8
            0,1,1, //9,10,11
            -1,1,-1, //12,13,14
            -1,-1,1, //15,16,17
            0,-1,-1, //18,19,20
            -1,-1,1, //21,22,23
            -1,1,-1, //24,25,26
            -1,0,1, //27,28,29
            1,1,-1,
            -1,-1,1,
            1,0,0,
            -1,0,0};

    /*
    0: A priori en dessous
    5: A priori au dessus
     */
    public static Integer[] priorities={5,4,5, //0,1,2
            5,5,5, //3,4,5
            5,5,3, //6,7,8
            0,4,4, //9,10,11
            5,1,4, //12,13,14
            5,3,3, //15,16,17
            0,5,5, //18,19,20
            3,3,4, //21,22,23
            3,3,5, //24,25,26
            3,0,5, //27,28,29
            5,3,4,
            3,5,3,
            4,0,0,
            5,3,5};

    /**
     * Used as the weight of item 41 in getGlobalClose in place of priorities[41]; it is a mutable
     * static shared by all callers.
     */
    public static int lastonWealth = 0;

    public Fillon() {}

    public static Integer[] getPriorities(){ return  priorities; }

    public static Integer[] getAvisList() { return avis; }

    /**
     * CurrentState must be 0..41, or the array access throws.
     */
    public static int getAvis(int CurrentState){ return  avis[CurrentState]; }

    public static String getName(){ return "Fillon"; }

    public static String getFirstName(){ return "François"; }

    public static String getBio(){
        return "Vainqueur de la primaire de la Droite et du Centre, François Fillon fut très jeune ancré dans la politique. " +
                "En effet, Il débute la politique en 1981, en devenant conseiller général de la Sarthe. La même année, il est élu député " +
                "de la 4e circonscription de la Sarthe au premier tour et devient ainsi le benjamin de l'Assemblée, à l'âge de 27 ans. " +
                "En 1983, il devient maire de Sablé-sur-Sarthe.  " +
                "Par la suite, " +
                "il occupe de nombreux postes, notamment dans les gouvernements de Alain Juppé," +
                " Jean-Pierre Raffarin et de Nicolas Sarkozy.  " +
                "Son programme est basé sur la politique de l'offre et souhaite réalisé 100 milliards d'économies. " +
                "Donné favori, il chûte par la suite dans les sondages après la parution dans le canard enchainé de nombreuses affaires le concernant (emploi fictif, costumes...).";
    }

    public static int getPortrait(){ return R.drawable.fillon; }

    /**
     * Example at index 3: 1 times 5 is 5, so an answer of 5 adds 0 and an answer of -5 adds 10. A
     * list shorter than 42 throws IndexOutOfBoundsException.
     */
    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i = 0; i < avis.length; i++){
            int Avis = avis[i];
            int SelectedPriority = priorities[i];

            CandidatGlobalAnswers += Math.abs(Avis * SelectedPriority - GlobalAnswers.get(i));
            // For i = 41, the weight 5 is exchanged for lastOnWealth(). Because avis[41] is 0, the
            // two terms both equal |answer 41| and cancel.
            if (i + 1 == avis.length){
                CandidatGlobalAnswers += Math.abs(avis[i]*lastOnWealth() - GlobalAnswers.get(i))
                        - Math.abs(priorities[i]*avis[i] - GlobalAnswers.get(i));
            }
        }
        return CandidatGlobalAnswers;
    }

    public static int lastOnWealth () { return lastonWealth; }
}
