/*
 * Holds a fixed table of French background texts, one per survey prompt, and returns one by
 * position through a single static lookup. The table has 42 entries in the same order as the 42
 * prompts in SessionMP's questions array, so entry i gives background for prompt i: index 0 covers
 * nuclear power in both, and index 41 covers income tax in both. No instance state exists. Callers
 * pass the session's CurrentState, or an index derived from it, and get back the text stored at
 * that position.
 */
package com.pi.mypresident.objects;

/**
 * Has only static members, so it is used without creating an instance, and an instance would hold
 * no state of its own.
 */
public class Questions {

    /**
     * This field is static and package-private without final, so there is one copy per class
     * loader. Any class in this package could reassign it or overwrite an entry, and that change
     * would show in every session. Order is the contract here. Inserting, removing or reordering
     * an entry puts every later text out of step with the prompt at the same index in SessionMP.
     * Adding a prompt there without adding a text here makes a lookup for the new last index
     * throw.
     */
    static String[] explications = {
    "La France est dotée de 19 centrales nucléaires en fonctionnement, représentant un total de 58 réacteurs. La plus ancienne, Fessenheim, a été mise en service en 1977. Par ailleurs, plus de 70% de l'énergie produite en France provient d'un réacteur nucléaire.",
            "En 2015, environ 210 000 étrangers ont obtenu leur premier titre de séjour en France. En comparaison l'Allemagne a accueilli environ un million de migrants cette même année.",
            "Le traité de Maastricht, signé en 1992, impose un déficit inférieur à 3 % du PIB et un taux d'endettement maximal à 60 %. Mais la France a aujourd'hui un déficit d'environ 3,3% et un endettement de 93,5%. En comparaison l'Allemagne a un endettement de 78,4% et un déficit et un excédent de 0.5%.",
    "Le libéralisme économique est l'application des principes du libéralisme à la sphère économique. Cette école de pensée, dont la dénomination est associée au siècle des Lumières, estime que les libertés économiques (libre-échange, liberté d'entreprendre, libre choix de consommation, de travail, etc.) sont nécessaires au bon fonctionnement de l'économie et que l'intervention de l'État doit y être aussi limitée que possible.",
    "La France compte 5,6 millions d'agents de la fonction publique répartis en trois catégories : fonction publique d'Etat, hospitalière et territoriale. Ils permettent de maintenir des services de qualité mais sont crtitiqués pour leur coût.",
    "Le revenu de base ou revenu universel est un revenu versé par une communauté politique à tous ses membres, sur une base individuelle, sans conditions de ressources ni obligation ou absence de travail. L'âge est parfois un critère discriminatif.",
    "Selon la Loi sur l'Instructio Publique, un antécédent judiciaire peut prendre trois formes : Une déclaration de culpabilité à une infraction criminelle ou pénale, sauf si un pardon a été obtenu; Une accusation pendante pour une infraction criminelle ou pénale; Une ordonnance judiciaire subsistant à l’encontre de la personne.",
    "L'Union européenne, composée de 28 pays, est critiquée et fragilisée depuis le Brexit. Plusieurs candidats envisagent de suivre l'exemple britannique.",
    "Aujourd'hui, les chômeurs sont indemnisés pour une durée allant jusqu'à 24 mois, en fonction de leurs cotisations préalables. Le régime d'assurance chômage est en déficit chronique en raison du nombre élevé de demandeurs d'emploi.",
    "La réglementation bancaire est destinée à soutenir la solidité et l'intégrité des établissements de crédit. Ainsi, depuis la crise de 2008, la réglementation bancaire impose aux banques européennes un plafond d'effet de levier de 33 fois, ce qui signifie qu'une banque qui prête 100 euros doit financer ce prêt au minimum avec 3 euros de son propre capital et peut emprunter les 97 euros restants. Cela signifie aussi que si 3% des prêts ne sont pas remboursés, la banque est en faillite.",
    "La zone euro regroupe les 19 Etats membres de l'Union européenne qui ont adopté la monnaie unique. La crise grecque a destabilisé depuis 2010 le fonctionnement de cet ensemble de pays aux situations économiques disparates.",
    "L'ISF représentait 5,2 milliards d'euros de recettes pour l'Etat en 2015, répartis sur 340 000 contribuables environ. Réservé aux foyers fiscaux dont le revenu du patrimoine dépasse le seuil de 1,3 million d'euros, il représente moins de 0,5 % du total du capital pour les patrimoines inférieurs à 2 millions d'euros.",
    "Définitivement adoptée à l'été 2016 après cinq mois de contestation sociale, la loi travail aussi appelée loi El Khomri fait l'objet de vives critiques d'une partie de la gauche.",
    "La loi sur la transition énergétique pour la croissance verte vise à combattre le dérèglement climatique avec plus d'efficacité et à renforcer l'indépendance énergétique de la France en équilibrant mieux ses différentes sources d'approvisionnement en énergie.",
    "Le SMIC mensuel s'élevait début 2017 à 1 466,62 euros brut. Il a progressé de 5,8 % durant le quinquennat de François Hollande – une hausse alignée sur l'inflation, comme le prévoit la loi, sans « coup de pouce » du gouvernement.",
    "L'âge légal de départ à la retraite est fixé à 62 ans, avec des exceptions pour les personnes nées avant 1955, ayant effectué des carrières longues ou ayant eu un travail jugé pénible.",
    "Les lois Jules Ferry sont une série de lois sur l'école primaire votées en 1881-1882 sous la Troisième République, qui rendent l'école gratuite (1881), l'instruction obligatoire et l'enseignement public laïque (1882).",
    "Le budget de la défense s'élève actuellement à 1,77% du PIB.",
    "La France est un allié solidaire mais autonome de l'Organisation du traité de l'Atlantique Nord (OTAN). Sa stratégie de défense ne se conçoit pas en dehors du cadre de l'alliance, mais elle possède une pleine autonomie de décision.",
    "La politique de la demande (en opposition à la \"politique de l'offre\") correspond à une politique keynésienne visant à agir sur la demande pour relancer l'emploi et la production. Elle nécessite des investissements massifs qui permettent aux ménages de consommer plus et ainsi de créer de l'emploi.",
    "SLe système actuel est basé sur un remboursement de base par la Sécurité sociale, le reste étant pris en charge par les mutuelles (payantes).",
    "Actuellement, le service civique est un engagement volontaire ouverts aux jeunes de 16 à 25 ans au service de l'intérêt général.",
    "La loi actuelle punit la consommation, la détention et la production de cannabis. Plusieurs candidats à la présidentielle sont favorables à une dépénalisation des consommateurs ou à une légalisation qui permettrait de mieux encadrer la consommation et d'économiser les sommes allouées à la répression.",
    "La taxe sur la valeur ajoutée ou TVA est un impôt indirect sur la consommation. Recette fiscale la plus importante en France, elle a un taux normal à 20 %, deux taux réduits à 10 et 5,5 % et un taux super-réduit à 2,1 %.",
    "Le port des signes religieux ostensibles est interdit à l'école depuis 2004 et la dissimulation du visage dans l'espace public l'est depuis 2010. En vertu du principe de la laïcité, la question de savoir si ces interdictions doivent être revues ou étendues est récurrente dans le débat politique.",
    "Les relations avec la Russie et la guerre en Syrie sont les sujets de politique internationale les plus clivants au sein aussi bien de la gauche que de la droite et les plus révélateurs de la vision du monde des différents candidats.",
    "La procréation médicalement assistée (PMA) est actuellement autorisée pour les couples hétérosexuels en France, mais interdite aux couples homosexuels. La gestation pour autrui est interdite.",
    "La loi de 2016 instaure un droit à la sédation profonde jusqu'au décès pour les malades en phase terminale et un respect des directives contre l'acharnement thérapeutique, mais n'autorise ni l'euthanasie (geste médical destiné à causer la mort) ni le suicide assisté (réalisé par le patient lui-même).",
    "Le budget prévu pour la culture n'est que de 2,7 milliards d'euros en 2017, soit 0,65 % du PIB. Mais la culture contribue sept fois plus au PIB de la France que l'industrie automobile",
    "La durée légale est fixée à 35 heures par semaine depuis 2002, mais plusieurs dispositifs permettent d'y déroger. Dans les faits, les salariés français travaillent en moyenne 39 heures. Pour encourager les heures supplémentaires, Nicolas Sarkozy les avait défiscalisées en 2007, avant que François Hollande n'abroge cette réforme en 2012.",
    "Les cotisations sociales (parfois qualifiées de « charges ») servent à financer la sécurité sociale et les retraites. Versées à la fois par l'employeur (cotisations patronales) et par les travailleurs (cotisations salariales), elles sont accusées d'augmenter le coût du travail mais elles financent un grand ensemble de mesures sociales.",
    "L'aide médicale d'Etat (AME) offre une couverture de soins minimale aux résidents étrangers en situation irrégulière et précaire qui sont en France depuis au moins trois mois et dont les ressources ne dépassent pas le plafond. Les dépenses effectives de l'AME étaient de 814 millions d'euros en 2015 soit 0.0004% du PIB.",
    "Les étrangers (hors Union européenne) n'ont actuellement pas le droit de voter aux élections Françaises. Les élections locales regroupent les élections municipales, les élections départementales et les élections régionales.",
    "Plusieurs candidats proposent de faire voter directement les Français pour trancher certains débats. Attention : tous les sujets ne peuvent être soumis au vote, l’exercice étant strictement encadré par la Constitution.",
    "Plusieurs candidats sont partisants d'une sixième république pour remettre au goût du jour les institutions Françaises qu'ils jugent trop vieilles.",
    "La préférence nationale est une expression française, forgée en 1985 par des personnes proches du Front national (on l'attribue généralement à Jean-Yves Le Gallou). Elle exprime la volonté politique de réserver des avantages – généralement financiers – ainsi que la priorité à l'emploi aux détenteurs de la nationalité française ou à refuser les aides sociales à des personnes qui n'auraient pas la nationalité française.",
    "Seuls des Français binationaux qui ont acquis la nationalité après leur naissance peuvent aujourd'hui être concernés par des peines de déchéance de nationalité. Plusieurs propositions versées au débat public visent à élargir la mesure, notamment à l'ensemble des binationaux, comme François Hollande l'a envisagé avant de se heurter à la réticence des parlementaires.",
    "Une votation réalisée par l’UNL montre qu’une large majorité des 57 000 élèves participants sont favorables à l’élargissement du droit de vote à 16 ans.",
    "Depuis 2014, les votes blancs sont comptés séparément des votes nuls, sans que cela influence le résultat. Plusieurs candidats souhaitent qu'une élection soit invalidée si les bulletins blancs sont majoritaires.",
    "Benoît Hamon a proposé une taxe robot, soutenue par des géants tels que Bill Gates et Elon Mmusk, cette proposition pourrait permettre de faire contribuer des robots au financement de notre protection sociale.",
    "Tenant Assad pour responsable de l'attaque chimique de mardi, et face au blocage diplomatique à l’ONU, Donald Trump a ordonné des frappes contre une base aérienne syrienne. En six ans de conflit, jamais Washington n’avait ciblé directement le régime. Certains candidats considèrent que cette attaque unilatéraliste est contraire aux ambitions de la diplomatie internationale.",
    "L'impôt sur le revenu, calculé à partir du revenu du foyer, est progressif : les bas revenus ne paient rien, puis il y a des tranches successives à 14 %, 30 %, 41 % et 45 %. Moins de 46 % des foyers fiscaux ont payé des impôts en 2015."
};


    /**
     * Valid arguments run from 0 to 41. Anything outside that range, including a negative number,
     * throws ArrayIndexOutOfBoundsException rather than returning null or an empty string. The
     * parameter takes its name from the session counter, and SessionMP.AddAnswer increments that
     * counter right after it stores an answer. Before an answer is recorded, the prompt from
     * SessionMP.getQuestion and its text share the index CurrentState. After AddAnswer, the
     * answered prompt's text is at CurrentState minus 1. For example, after the first answer
     * CurrentState is 1, and index 0 holds the nuclear-power text.
     */
    public static String getExplication(int CurrentState){
        // Returns the stored reference directly. Strings are immutable, so a caller cannot change
        // the table through the returned value, only by writing to the array itself.
        return explications[CurrentState];
    }
}
