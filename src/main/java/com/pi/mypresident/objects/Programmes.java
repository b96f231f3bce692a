/*
 * Compares a user's answers with the stored positions of eleven candidate classes. isSimilar takes
 * one answer and returns the portrait ids of every candidate whose stance on that question equals
 * it; for question 41 it instead picks a group from the session state and sets each listed
 * candidate's lastonWealth. getBio maps a portrait id back to that candidate's biography.
 * getGlobalSimilar weights each answer by its priority, asks each candidate for a total distance,
 * turns it into a percentage and returns the candidates sorted from highest score down.
 */
package com.pi.mypresident.objects;

import com.pi.mypresident.main.LogoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Programmes 
{
	/**
	 * Holds the list last returned by isSimilar; every call assigns a fresh list, so a caller that
	 * kept an earlier reference still sees the older result.
	 */
	public static ArrayList<Integer> similPortait;
	public static ArrayList<Integer> similGlobal;
	
	static {
		similPortait = new ArrayList<>();
		similGlobal = new ArrayList<>();
	}
	
	public static ArrayList<Integer> isSimilar(int CurrentState, int Answer)
	{
		// The question index is one less than CurrentState, so state 42 reaches the special
		// question 41 below.
		int QuestionNumber = CurrentState-1;
		
		System.out.println(" "+Answer +" " + QuestionNumber);
		similPortait = new ArrayList<Integer>();
		// Question 41 is matched against the session's wealth instead of each candidate's stance
		if(!LogoActivity.sessionMP.NotRealLast && QuestionNumber == 41)
		{
			// The switch value is minus the product of wealth and Answer: wealth 1 with Answer -1
			// gives 1 and selects the three-portrait group. A zero product adds the single fixed
			// id, and any value outside -1..1 matches no case, leaving the list empty and every
			// lastonWealth unchanged.
			switch((-1)*LogoActivity.sessionMP.wealth*Answer)
			{
				case 0: 
					similPortait.add(13102000);
					break;
				case 1: 
					similPortait.add(Macron.getPortrait());
					similPortait.add(Fillon.getPortrait());
					similPortait.add(Aignan.getPortrait());
					
					// The two groups always receive opposite signs: in this case the four listed
					// first get -Answer and the other three get Answer, while case -1 below swaps
					// them.
					Melenchon.lastonWealth = -Answer;
					Arthaud.lastonWealth = -Answer;
					Poutou.lastonWealth = -Answer;
					Hamon.lastonWealth = -Answer;

					
					Macron.lastonWealth = Answer;
					Fillon.lastonWealth = Answer;
					Aignan.lastonWealth = Answer;
					break;
				// As the last case, it needs no break to avoid falling through.
				case -1: 
					similPortait.add(Melenchon.getPortrait());
					similPortait.add(Arthaud.getPortrait());
					similPortait.add(Poutou.getPortrait());
					similPortait.add(Hamon.getPortrait());
					
					Melenchon.lastonWealth = Answer;
					Arthaud.lastonWealth = Answer;
					Poutou.lastonWealth = Answer;
					Hamon.lastonWealth = Answer;
					
					Macron.lastonWealth = -Answer;
					Fillon.lastonWealth = -Answer;
					Aignan.lastonWealth = -Answer;
			}
			
		}
		else
		{
			// Each candidate is tested on its own rather than in an else chain, so anywhere from
			// none to all eleven portraits can be added, always in this order, and only an exact
			// match counts.
			if(Answer == Melenchon.getAvis(QuestionNumber))
			{
				similPortait.add(Melenchon.getPortrait());
				System.out.println("Melenchon");
				
			}
			if(Answer == Aignan.getAvis(QuestionNumber))
			{
				similPortait.add(Aignan.getPortrait());
				System.out.println("Aignan");
				
			}
			if(Answer == Asselineau.getAvis(QuestionNumber))
			{
				similPortait.add(Asselineau.getPortrait());
				System.out.println("Asselineau");
				
			}
			if(Answer == Arthaud.getAvis(QuestionNumber))
			{
				similPortait.add(Arthaud.getPortrait());
				System.out.println("Arthaud");
				
			}
			if(Answer == Cheminade.getAvis(QuestionNumber))
			{
				similPortait.add(Cheminade.getPortrait());
				System.out.println("Cheminade");
				
			}
			
			if(Answer == Fillon.getAvis(QuestionNumber))
			{
				similPortait.add(Fillon.getPortrait());
				System.out.println("Fillon");
				
			}
			if(Answer ==  Hamon.getAvis(QuestionNumber))
			{
				similPortait.add(Hamon.getPortrait());
				System.out.println("Hamon");
				
			}
			if(Answer == Lassalle.getAvis(QuestionNumber))
			{
				similPortait.add(Lassalle.getPortrait());
				System.out.println("Lassalle");
				
			}
			if(Answer == Macron.getAvis(QuestionNumber))
			{
				similPortait.add(Macron.getPortrait());
				System.out.println("Macron");
				
			}
			if(Answer == MarineLePen.getAvis(QuestionNumber))
			{
				similPortait.add(MarineLePen.getPortrait());
				System.out.println("MarineLePen");
				
			}
			if(Answer == Poutou.getAvis(QuestionNumber))
			{
				similPortait.add(Poutou.getPortrait());
				System.out.println("Poutou");
				
			}
		}
		return similPortait;

	}
	
	public static String getBio(int drawableID)
	{
		// The ternaries are tested in order and the first portrait id equal to drawableID wins, so
		// a shared id would always return the earlier candidate; an id matching none yields the
		// French error text.
		return ((drawableID == Melenchon.getPortrait())?Melenchon.getBio():
				(drawableID == Aignan.getPortrait())?Aignan.getBio():
					(drawableID== Asselineau.getPortrait())?Asselineau.getBio():
						(drawableID== Arthaud.getPortrait())?Arthaud.getBio():
							(drawableID== Cheminade.getPortrait())?Cheminade.getBio():
								(drawableID== Fillon.getPortrait())?Fillon.getBio():
									(drawableID==  Hamon.getPortrait())?Hamon.getBio():
										(drawableID== Lassalle.getPortrait())?Lassalle.getBio():
											(drawableID== Macron.getPortrait())?Macron.getBio():
												(drawableID== MarineLePen.getPortrait())?MarineLePen.getBio():
													(drawableID== Poutou.getPortrait())?Poutou.getBio():
														"Erreur, Impossible de trouver une biographie");
	}
	
	
	/**
	 * Answers and priorities are read by the same index, so priorities must have at least as many
	 * entries as answers. With no answers the loop never runs and an empty list is returned.
	 */
	public static ArrayList<CandidatsResults> getGlobalSimilar( ArrayList<Integer> answers, ArrayList<Float> priorities)
	{
		ArrayList<CandidatsResults> Candidats = new ArrayList<CandidatsResults>();
		ArrayList<Integer> GlobalAnswers = new ArrayList<Integer>();		
		for( int i = 0; i < answers.size();i++)
		{
			float x = answers.get(i);
			// The int cast truncates toward zero: answer 1 with priority 1.5 becomes 1, and answer
			// -1 with priority 0.5 becomes 0.
			GlobalAnswers.add((int) (x*priorities.get(i)));
			// Scoring runs only on the final pass, once GlobalAnswers holds every weighted answer.
			if(i+1 == answers.size())
			{
					int aignan = Aignan.getGlobalClose(GlobalAnswers);
					int arthaud = Arthaud.getGlobalClose(GlobalAnswers);
					int asselineau = Asselineau.getGlobalClose(GlobalAnswers);
					int cheminade = Cheminade.getGlobalClose(GlobalAnswers);
					int fillon = Fillon.getGlobalClose(GlobalAnswers);
					int hamon = Hamon.getGlobalClose(GlobalAnswers);
					int lassalle = Lassalle.getGlobalClose(GlobalAnswers);
					int macron = Macron.getGlobalClose(GlobalAnswers);
					int marineLePen = MarineLePen.getGlobalClose(GlobalAnswers);
					int melenchon = Melenchon.getGlobalClose(GlobalAnswers);
					int poutou = Poutou.getGlobalClose(GlobalAnswers);
					
					
					// The distance is scaled against 10 per question, so 20 answers give err 200.
					int err = answers.size()*10;
					System.out.println("err  "+err);
					System.out.println("  "+aignan);
					System.out.println("  "+arthaud);
					System.out.println("  "+asselineau);
					System.out.println("  "+cheminade);
					System.out.println("  "+fillon);
					System.out.println("  "+hamon);
					System.out.println("  "+lassalle);
					System.out.println("  "+macron);
					System.out.println("  "+marineLePen);
					System.out.println("  "+melenchon);
					System.out.println("  "+poutou);
					
					
					
					
					// Multiplying by 100 before dividing keeps integer precision: a distance of 50
					// with err 200 gives 50*100/200 = 25, hence a score of 75. A distance greater
					// than err gives a negative score.
					CandidatsResults aignanS = new CandidatsResults(100-aignan*100/err, Aignan.getPortrait());
					CandidatsResults arthaudS = new CandidatsResults(100-arthaud*100/err, Arthaud.getPortrait());
					CandidatsResults asselineauS = new CandidatsResults(100-asselineau*100/err, Asselineau.getPortrait());
					CandidatsResults cheminadeS = new CandidatsResults(100-cheminade*100/err, Cheminade.getPortrait());
					CandidatsResults fillonS = new CandidatsResults(100 - fillon*100/err, Fillon.getPortrait());
					CandidatsResults hamonS = new CandidatsResults(100 - hamon*100/err, Hamon.getPortrait());
					CandidatsResults lassalleS = new CandidatsResults(100 - lassalle*100/err, Lassalle.getPortrait());
					CandidatsResults macronS = new CandidatsResults(100 - macron*100/err, Macron.getPortrait());
					CandidatsResults marineLePenS = new CandidatsResults(100 - marineLePen*100/err, MarineLePen.getPortrait());
					CandidatsResults melenchonS = new CandidatsResults(100 - melenchon*100/err, Melenchon.getPortrait());
					CandidatsResults poutouS = new CandidatsResults(100 - poutou*100/err, Poutou.getPortrait());
					
					Candidats.add(aignanS);
					Candidats.add(arthaudS);
					Candidats.add(asselineauS);
					Candidats.add(cheminadeS);
					Candidats.add(fillonS);
					Candidats.add(hamonS);
					Candidats.add(lassalleS);
					Candidats.add(macronS);
					Candidats.add(marineLePenS);
					Candidats.add(melenchonS);
					Candidats.add(poutouS);

					// Sorts by percentage in descending order; Collections.sort is stable, so
					// candidates with equal scores keep the order in which they were added above.
					Collections.sort(Candidats, new Comparator<CandidatsResults>()
                        {
							@Override
							public int compare(CandidatsResults lhs, CandidatsResults rhs)
							{
								int resultat = 0;
								if ( lhs.getPercentage() > rhs.getPercentage() )
									resultat = -1;
								if ( lhs.getPercentage() < rhs.getPercentage() )
									resultat = 1;
								if ( lhs.getPercentage() == rhs.getPercentage() )
									resultat = 0;
									return resultat;
							}
                        });

					
					// melenchon/err is integer division, so it prints 0 unless the distance
					// reaches err.
					System.out.println(String.valueOf(melenchonS.getPercentage())+"  "+String.valueOf(melenchon)+"  "+String.valueOf(melenchon/err)+ "  "+ String.valueOf( melenchon*100/err));
			}
			
		}
		
		return Candidats;
	}
}
