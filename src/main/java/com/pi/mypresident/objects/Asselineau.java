/*
 * Encodes one candidate as parallel stance and weight arrays for 42 items, and turns an answer
 * list into a distance from that profile. getGlobalClose does the scoring; the other methods
 * return constants, the arrays or one entry of them. Because everything is static, lastonWealth
 * and the arrays are one copy read by every call.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class Asselineau {
    /**
     * Many items are 0 here. Each such item contributes |answer| whatever its weight, since 0
     * times any weight is 0.
     */
    public static Integer[] avis = {0,0,-1,
            -1,0,0,
            -1,1,-1,
            0,0,-1,
            1,0,1,
            0,-1,1,
            1,0,1,
            0,0,0,
            0,1,0,
            0,0,0,
            1,0,0,
            1,-1,0,
            0,0,1,
            0,-1,0};

    /**
     * Must stay the same length as avis, since getGlobalClose indexes both arrays with the same i
     * up to avis.length - 1.
     */
    public static Integer[] priorities = {0,0,5,
            5,0,3,
            3,5,2,
            0,0,1,
            5,0,3,
            0,3,5,
            5,0,3,
            0,0,0,
            0,3,0,
            0,0,0,
            3,0,0,
            5,3,0,
            0,0,5,
            0,5,5};

    public static int lastonWealth = 0;

    public Asselineau() {}

    /**
     * Hands out the array itself, so callers share the scoring weights and can change them.
     */
    public static Integer[] getPriorities(){ return  priorities; }

    public static Integer[] getAvisList() { return avis; }

    public static int getAvis(int CurrentState){ return  avis[CurrentState]; }

    public static String getName(){ return "Asselineau"; }

    public static String getFirstName(){ return "François"; }

    public static String getBio(){
        return "François Asselineau, 59 ans est diplômé d’HEC et de l’Ecole nationale " +
                "d’administration (ENA), a étonné sur sa capacité à rassembler les 500 parrainages " +
                "nécessaires. Il a débuté sa carrière comme inspecteur des finances puis a travaillé " +
                "au sein de plusieurs cabinets ministériels dans les années 1990. " +
                "Il a fait partie, en 1999 du Rassemblement pour la France et l’indépendance de l’Europe (RPF), " +
                "fondé par Charles Pasqua et Philippe de Villiers puis, en 2004, de l’Union pour un mouvement " +
                "populaire (UMP). Il en démissionne en 2006 « par opposition à sa ligne européenne et sa position " +
                "d’alignement sur les Etats-Unis ». En 2007, il fonde l’Union populaire républicaine (UPR), un mouvement " +
                "souverainiste militant pour la sortie de l’Union européenne. " +
                "Il est candidat à l’élection présidentielle de 2012 mais ne recueille que 17 signatures et échoue donc à se " +
                "présenter. La mesure phare de son programme est le « Frexit », la sortie de la France de l’Union européenne.";}

    public static int getPortrait(){ return R.drawable.asselineau; }

    /**
     * Example at index 3: -1 times 5 is -5, so answers of 0, -5 and 5 add 5, 0 and 10.
     */
    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i = 0; i < avis.length; i++){
            int Avis = avis[i];
            int SelectedPriority = priorities[i];

            CandidatGlobalAnswers += Math.abs(Avis * SelectedPriority - GlobalAnswers.get(i));
            // True only for i = 41. There avis is 0, so the lastOnWealth() term and the subtracted
            // priority term are both |answer 41| and leave the sum as it was.
            if (i + 1 == avis.length){
                CandidatGlobalAnswers += Math.abs(avis[i]*lastOnWealth() - GlobalAnswers.get(i))
                        - Math.abs(priorities[i]*avis[i] - GlobalAnswers.get(i));
            }
        }
        return CandidatGlobalAnswers;
    }

    public static int lastOnWealth () { return lastonWealth; }
}
