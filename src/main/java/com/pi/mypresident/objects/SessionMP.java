/*
 * Tracks one user's progress through a fixed list of 42 survey prompts, recording each answer and
 * a weighting per question. AddAnswer stores an answer and advances CurrentState. That counter
 * drives getQuestion, getLastAnswer and isLastQuestion, so the counter and the answers list move
 * together. AddPriority fills a separate list and never touches the counter.
 */
package com.pi.mypresident.objects;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionMP implements Serializable {

    /**
     * This is an instance field, so each session carries and serializes its own copy. Its order
     * must match Questions.explications index for index.
     */
    String[] questions = {
            "Êtes-vous pour la sortie du nucléaire ?",
            "Pensez-vous qu'il y a trop d'immigrés en France ?",
            "Souhaitez-vous respecter le pacte de stabilité européen ?",
            "Soutenez-vous le libéralisme ?",
            "Faut-il supprimer des postes de fonctionnaires ?",
            "Croyez-vous au revenu universel ?",
            "Un président peut-il avoir des antécédants judiciaires ?",
            "Doit-on quitter l'Europe ?",
            "Devons-nous réduire les allocâtions chomages ?",
            "Souhaitez-vous une régulation accrue du système bancaire ?",
            "Pensez-vous que l'Euro est une bonne monnaie ?",
            "Êtes vous pour la suppression de l'ISF (Impôt Sur la Fortune) ?",
            "Envisagez-vous l'abrogation de la loi \"El Khomri\" ?",
            "La France doit-elle faire des efforts en matière d'écologie ?",
            "Voudriez-vous que le SMIC soit augmenté ?",
            "Êtes-vous pour un retour de la retraite à 60 ans ?",
            "Les étrangers doivent-ils payer l'école gratuite depuis 1881 ?",
            "Le budget de la défense doit-il être augmenté ?",
            "La France doit-elle quitter le commandement intégré de l'OTAN ?",
            "Croyez-vous en la politique de la demande ?",
            "Souhaitez-vous une couverture à 100% de la sécurité sociale ?",
            "Voudriez-vous qu'un service militaire ou civique soit instauré ?",
            "Êtes-vous pour la légalisation du Cannabis ?",
            "Accepteriez-vous une augmentation de la TVA de 20% à 22% ?",
            "Le port du voile dans d'autres espaces publics doit-il être interdit ?",
            "Souhaitez-vous un rapprochement avec la Russie ?",
            "Pensez-vous que la PMA doit être autorisée à tous ?",
            "L'euthanasie doit-elle être autorisée ?",
            "Faut-il augmenter le budget de la culture ?",
            "Doit-on augmenter le temps de travail ?",
            "Les cotisations sociales et patronales sont-elles trop élevées ?",
            "Doit-on supprimer l'aide médicale d'Etat aux étrangers ?",
            "Faut-il accorder le droit de vote aux étrangers pour les élections locales ?",
            "Souhaiteriez-vous plus de référendums ?",
            "Êtes-vous pour une sixième république ?",
            "Prônez-vous la préférence nationale ?",
            "Êtes-vous pour la déchéance de nationalité ?",
            "Souhaitez-vous accorder le droit de vote aux jeunes de plus de 16 ans ?",
            "Faut-il prendre en compte le vote blanc ?",
            "Doit-on instaurer une taxe robot ?",
            "Soutenez-vous les bombardements de Trump en Syrie ?",
            "Accepteriez-vous de payer plus d'impôts avec vos revenus actuels ?"};

    public int money = 15;
    public int CurrentState = 0;
    private ArrayList<Integer> answers = new ArrayList<>();
    private ArrayList<Float> priorities = new ArrayList<>();
    public boolean NotRealLast = true;
    public int wealth = 0;
    /**
     * Appends first and then increments. After n calls, answers holds n entries and CurrentState
     * is n, as long as nothing else writes the public CurrentState field.
     */
    public void AddAnswer(int answer){
        answers.add(answer);
        CurrentState++;
    }

    // A neutral priority of 0.5 is stored as 0.
    public void AddPriority(float priority){
        // The float is widened to double for this test, and 0.5 is exact in both types. Only an
        // input of exactly 0.5f is replaced, while a value such as 0.6f is stored unchanged.
        if (priority == 0.5){
            priorities.add((float) 0);
        } else {
            priorities.add(priority);
        }
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter the session's own data;
     * getAnswers behaves the same way.
     */
    public ArrayList<Float> getPriorities(){
        return this.priorities;
    }

    public ArrayList<Integer> getAnswers(){
        return this.answers;
    }

    public Integer getLastAnswer(){
        // With CurrentState at 0, this asks for index -1 and throws IndexOutOfBoundsException.
        // After one AddAnswer, CurrentState is 1 and the call returns answers.get(0).
        return answers.get(CurrentState-1);
    }

    public String getQuestion(){
        // Throws ArrayIndexOutOfBoundsException once CurrentState reaches 42, which happens after
        // all 42 prompts have been answered.
        return questions[CurrentState];
    }

    public boolean isLastQuestion(){
        // True only when CurrentState is 41, the last prompt's index, and NotRealLast is still
        // true. Setting the flag to false makes this return false even on that prompt.
        return (CurrentState == questions.length -1) && NotRealLast;
    }
}
