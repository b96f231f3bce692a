/*
 * Holds one candidate's stances and weights for 42 questionnaire items, and scores an answer list
 * against them. getGlobalClose pairs avis[i] with priorities[i], multiplies them and adds up the
 * absolute gaps to the i-th answer, so a lower total means a closer match. All members are static,
 * so the arrays and lastonWealth are shared by every caller.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

/**
 * Index i of avis lines up with priorities[i] and with GlobalAnswers.get(i), so both arrays must
 * keep 42 entries in the same order.
 */
public class Aignan {
    /*
    -1: Contre
    0: Ne se prononce pas
    1: Pour
     */
    public static Integer[] avis = {-1,1,-1,
            -1,0,0,
            -1,0,-1,
            1,0,-1,
            -1,1,-1,
            -1,0,1,
            1,1,0,
            1,-1,-1,
            1,1,0,
            -1,1,1,
            1,1,-1,
            1,0,1,
            1,1,1,
            0,-1,0};

    /*
    0: A priori en dessous
    5: A priori au dessus
     */
    public static Integer[] priorities={5,5,4,
            2,0,3,
            4,2,1,
            3,3,2,
            3,1,3,
            2,0,3,
            3,1,2,
            4,3,2,
            5,3,0,
            5,3,3,
            3,4,4,
            3,0,3,
            5,3,3,
            0,3,5};

    /**
     * Replaces priorities[41] as the weight of the final item; it is public and mutable, so any
     * write changes later scores.
     */
    public static int lastonWealth = 0;

    public Aignan() {}

    /**
     * Returns the live array, so writes into it alter later scores.
     */
    public static Integer[] getPriorities(){ return  priorities; }

    public static Integer[] getAvisList() { return avis; }

    public static int getAvis(int CurrentState){ return  avis[CurrentState]; }

    public static String getName(){ return "Dupont-Aignan"; }

    public static String getFirstName(){ return "Nicolas"; }

    public static String getBio(){
        return "Nicolas Dupont-Aignan est candidat à l’élection présidentielle pour la troisième fois. " +
                "En 2012, il obtient 1,79 % des voix au premier tour. Ancien membre du RPR, du RPF " +
                "et de l’UMP, il quitte le parti en 2007 sur fond de désaccord avec Nicolas Sarkozy, à la veille de la " +
                "désignation de ce dernier comme candidat pour la présidentielle de 2007. Il fonde, dans la foulée, le " +
                "parti politique souverainiste Debout la République, qui deviendra Debout la France en 2014. " +
                "A 57 ans, il est maire d’Yerres (Essonne) depuis 1995, député de l’Essonne depuis 1997 et président " +
                "de la communauté d’agglomération du Val d’Yerres Val de Seine. Diplômé de l’Ecole nationale " +
                "d’administration, il commence sa carrière comme administrateur civil au ministère de l’intérieur, puis exerce " +
                "dans plusieurs cabinets, dont celui de François Bayrou (1993 et 1994) lorsqu’il est ministre de l’éducation " +
                "et celui de Michel Barnier (1994 et 1995) lorsqu’il est ministre de l’environnement. " +
                "En février 1997, il est désigné directeur des études au sein du RPR par Alain Juppé (alors premier " +
                "ministre et président du RPR). En 1998, il devient secrétaire aux fédérations au sein du parti. En février " +
                "1999 il fonde le groupe Debout la République, courant opposé au traité d’Amsterdam au sein du RPR. " +
                "En 2004, il est candidat à la présidence de l’UMP et obtient 9,1 % des voix face à Christine Boutin et " +
                "Nicolas Sarkozy qui devient le deuxième président de l’UMP. Il démissionne de l’UMP en 2007. " +
                "Le 15 mars 2016, il annonce sa candidature à la présidentielle de 2017.";}

    public static int getPortrait(){ return R.drawable.dupontaignan; }

    /**
     * Needs at least 42 non-null entries, or get(i) throws or unboxing fails. At i = 0, stance -1
     * times weight 5 gives -5: an answer of -5 adds 0, and an answer of 5 adds 10.
     */
    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i = 0; i < avis.length; i++){
            int Avis = avis[i];
            int SelectedPriority = priorities[i];

            CandidatGlobalAnswers += Math.abs(Avis * SelectedPriority - GlobalAnswers.get(i));
            // On the final index, this adds the term weighted by lastOnWealth() and removes the
            // term just added with priorities[i]. With avis[41] equal to 0, both terms are
            // |GlobalAnswers.get(41)|, so the net change is 0.
            if (i + 1 == avis.length){
                CandidatGlobalAnswers += Math.abs(avis[i]*lastOnWealth() - GlobalAnswers.get(i))
                        - Math.abs(priorities[i]*avis[i] - GlobalAnswers.get(i));
            }
        }
        return CandidatGlobalAnswers;
    }

    public static int lastOnWealth () { return lastonWealth; }

}
