/*
 * Stores this candidate's stance and weight for each questionnaire item and returns a distance to
 * an answer list. getGlobalClose sums |avis[i] * priorities[i] - answer i| over all 42 items, and
 * the last item is weighted by the static lastonWealth instead; smaller sums mean closer
 * agreement. All state is static and shared.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class Arthaud {
    /**
     * Each stance is -1, 0 or 1. A 0 zeroes the item's expected value, so the answer alone sets
     * that term; for example, index 0 adds |answer|.
     */
    public static Integer[] avis = {0,-1,-1,
            -1,0,0,
            -1,-1,-1,
            1,0,-1,
            1,0,1,
            1,-1,0,
            0,1,1,
            0,0,-1,
            0,0,0,
            0,0,-1,
            -1,0,0,
            1,0,-1,
            -1,0,1,
            0,-1,0};

    /**
     * Weights run from 0 to 5 and pair with avis by index. A weight of 0 also zeroes the term, as
     * at index 0.
     */
    public static Integer[] priorities = {0,5,5,
            5,0,2,
            5,3,4,
            5,0,4,
            5,0,5,
            4,5,0,
            0,4,5,
            0,0,5,
            0,0,0,
            0,0,5,
            5,0,0,
            4,0,3,
            5,0,4,
            0,3,5};

    /**
     * Weight for item 41 only, read through lastOnWealth(); it starts at 0.
     */
    public static int lastonWealth = 0;

    public Arthaud() {}

    public static Integer[] getPriorities(){ return  priorities; }

    public static Integer[] getAvisList() { return avis; }

    /**
     * Throws ArrayIndexOutOfBoundsException for any index outside 0..41.
     */
    public static int getAvis(int CurrentState){ return  avis[CurrentState]; }

    public static String getName(){ return "Arthaud"; }

    public static String getFirstName(){ return "Nathalie"; }

    public static String getBio(){
        return "La candidate de Lutte ouvrière, Nathalie Arthaud, participe à sa deuxième campagne présidentielle." +
                " Professeure agrégée d’économie et de gestion à Aubervilliers, Nathalie Arthaud a été " +
                "la porte-parole d’Arlette Laguiller en 2007 avant de prendre le relai de la figure emblématique du parti trotskiste. " +
                "D’abord devenue porte-parole de Lutte ouvrière depuis 2008, elle est désignée candidate à la présidentielle 2012 et" +
                " obtient 0,56 % des suffrages exprimés, bien moins que Laguiller en 2007 (1,33 %) ou en 2002 (5,72 %). En 2008, " +
                "elle est élue conseillère municipale chargée de la jeunesse à Vaulx-en-Velin, près de Lyon, sur une liste communiste." +
                " En 2009 et 2014, elle est candidate pour Lutte ouvrière aux élections européennes, où elle obtient respectivement" +
                " 0,84 % et 0,85 % des voix. Elle se présente également aux élections législatives de 2012 en Seine-Saint-Denis, où e" +
                "lle réunit 2,47 % des suffrages. " +
                "Elle est désignée le 13 mars 2016 par Lutte ouvrière candidate à l’élection présidentielle et réunit 637 " +
                "parrainages d’élus validés par le Conseil constitutionnel.";}

    public static int getPortrait(){ return R.drawable.arthaud; }

    /**
     * Example at index 2: stance -1 times weight 5 is -5, so an answer of 5 adds 10 and an answer
     * of -5 adds 0.
     */
    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i = 0; i < avis.length; i++){
            int Avis = avis[i];
            int SelectedPriority = priorities[i];

            CandidatGlobalAnswers += Math.abs(Avis * SelectedPriority - GlobalAnswers.get(i));
            // Swaps the last item's weight from priorities[41] (5) to lastOnWealth(). Because
            // avis[41] is 0, both sides are |answer 41| and cancel.
            if (i + 1 == avis.length){
                CandidatGlobalAnswers += Math.abs(avis[i]*lastOnWealth() - GlobalAnswers.get(i))
                        - Math.abs(priorities[i]*avis[i] - GlobalAnswers.get(i));
            }
        }
        return CandidatGlobalAnswers;
    }

    public static int lastOnWealth () { return lastonWealth; }
}
