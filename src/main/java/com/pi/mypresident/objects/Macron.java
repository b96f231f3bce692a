/*
 * Supplies one candidate's quiz data through static members only: a stance per question in avis, a
 * weight per question in priorities, plus name, first name, biography text and a portrait resource
 * id. getGlobalClose turns each stance into a signed target (weight times stance). It then adds up
 * how far the supplied answers sit from those targets, so lower scores mean closer agreement. The
 * getters expose the live arrays, and the static lastonWealth supplies the final question's
 * weight.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.R;

import java.util.ArrayList;

public class Macron {
    /*
    * -1 -> disagree
    * 0 -> neutral
    * 1 -> agree
    * */

    public static Integer avis[] = {0, 0, 1, 1, 1, -1, -1, -1, -1, -1, 1, 0, -1, 1, -1, -1, -1, 1, -1, -1, -1, 1, -1, -1,
        -1, -1, 1, -1, -1, 1, 1, -1, -1, 0, -1, -1, -1, 0, 0, -1, 1, 0};
    /*
    * 0 -> no importance
    * 1 -> low importance
    * 3 -> normal importance
    * 5 -> high importance*/
    public static Integer priorities[] = {3,1,5,5,4,4,5,5,1,5,5,1,4,2,3,2,4,3, 5,4,4,3,3,1,3,3,3,3,3,3,3,3,3,0,5,3,2,0,0,5,4,5};

    public static int lastonWealth = 0;

    /**
     * Returns the array object itself, not a copy, so writing into it changes what getGlobalClose
     * reads.
     */
    public static Integer[] getPriorities() {
        return priorities;
    }

    public static Integer[] getAvisList() {
        return avis;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index below 0 or at or past avis.length.
     */
    public static int getAvis(int CurrentState) {
        return avis[CurrentState];
    }

    public static String getName(){return "Macron";};
    public static String getFirstName(){return "Emmanuel";};
    public static String getBio(){
        return "Considéré comme un nouveau de la politique, Emmanuel Macron est diplômé de l’Institut " +
                "d’études politiques de Paris et de l’Ecole nationale d’administration. Il commence sa carrière dans l’administration publique comme inspecteur adjoint des finances. " +
                "En 2008, il devient le rapporteur adjoint de la commission Jacques Attali, installée par le président Nicolas Sarkozy pour relancer la croissance économique du pays. Juste après la commission Attali, il se met en disponibilité de la fonction publique et rejoint la banque Rothschild, où il est rapidement promu associé-gérant. En 2012, il conclut un deal à 9 milliards d’euros entre Nestlé et Pfizer qui restera dans les annales de la banque. Le surnom de « banquier-de-chez-Rothschild » lui collera à la peau. " +
                "En 2012, Emmanuel Macron réintègre la fonction publique et est nommé secrétaire général adjoint de l’Elysée. Il est notamment l’un des artisans du crédit d’impôt pour la compétitivité (CICE). Le 26 août 2014, il est nommé ministre de l’économie. Son passage à Bercy sera surtout marqué par le projet de loi pour la croissance, l’activité et l’égalité des chances économiques, plus connue sous le nom de « loi Macron », adoptée au moyen de l’article 49.3 de la Constitution. " +
                "Le 6 avril 2016, alors qu’il est encore ministre de l’économie, Emmanuel Macron lance le mouvement En marche ! Il démissionne du gouvernement le 30 août et déclare officiellement sa candidature à la présidence de la République le 16 novembre.  Favori des sondages, il est alors rejoint par François Bayrou et plusieurs membres du Parti Socialiste tels que Manuel Valls. Son Programme, s'appuie sur un libéralisme économique, un respect des traités européens et la consolidation de l'Europe actuelle." ;
    };
    /**
     * An Android drawable resource id taken from the generated R class.
     */
    public static int getPortrait(){return R.drawable.macron;}

    public static int getGlobalClose(ArrayList<Integer> GlobalAnswers){
        int CandidatGlobalAnswers = 0;
        for (int i =0;i< avis.length;i++){
            // Worked case: question 2 has priority 5 and avis 1, giving a target of 5, so an
            // answer of 1 adds 4. A neutral stance (avis 0) makes the target 0, so the gap is just
            // the absolute value of the answer. Integer unboxing throws NullPointerException if
            // any array or list element is null.
            CandidatGlobalAnswers = CandidatGlobalAnswers +  Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));
            // the last question is weighted by lastOnWealth() instead of its priority
            if (i+1 == avis.length){
                // Swaps the last question's weight by subtracting the term already added one line
                // above. The last avis entry is 0, so the swap nets to zero whatever lastonWealth
                // holds.
                CandidatGlobalAnswers = CandidatGlobalAnswers + Math.abs((lastOnWealth()*avis[i])-GlobalAnswers.get(i)) - Math.abs((priorities[i]*avis[i])-GlobalAnswers.get(i));

            }
        }
        return CandidatGlobalAnswers;
    }
    public static int lastOnWealth() {
        return lastonWealth;
    }
}
