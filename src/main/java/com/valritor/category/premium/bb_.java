/*
 * Provides the program's startup entry points and its global starting state. bbInit assigns a
 * fixed starting value to static fields across many classes: frame rates, devices, colors and
 * palettes, per-language text tables, puzzle tables, and store and ad settings. bbMain then sets
 * the normal frame rate to 30, creates the game activity and loads data. bbInit has to run before
 * bbMain, because it sets g_NORMAL_FPS to 60 and g_activity to null, which would undo bbMain if
 * called afterwards. Most text tables are indexed by language from 0 to 6, in the order of
 * c_Data.m_langKey and c_UIText.m_language.
 */
package com.valritor.category.premium;

class bb_ {
    /**
     * Returns 0 in every case. The steps are ordered so the frame rate is 30 and the activity
     * exists before c_Data.m_loadData runs.
     */
    public static int bbMain() {
        bb_director.g_NORMAL_FPS = 30;
        bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
        c_Data.m_loadData();
        return 0;
    }

    /**
     * Builds a store link from an app id, with the dash test choosing between the phone scheme and
     * the web store.
     */
    public static String g_makeWindowsStoreUrl(String appId, boolean noBackPage) {
        // ids containing a dash use the phone store's "zune:" scheme
        if (appId.indexOf("-") != -1) {
            // Example: appId "abc-1" gives "zune:reviewapp?appid=abc-1" when noBackPage is true,
            // else "zune:navigate?appId=abc-1". A null appId throws NullPointerException at
            // indexOf.
            if (noBackPage) {
                return "zune:reviewapp?appid=" + appId;
            } else {
                return "zune:navigate?appId=" + appId;
            }
        } else {
            // An id with no dash, such as "abc1", is appended unchanged to the web store path, and
            // noBackPage is ignored on this branch.
            return "https://www.microsoft.com/store/apps/" + appId;
        }
    }

    /**
     * None of these statics is given a value where it is declared. Until bbInit runs they hold the
     * Java defaults of 0, false or null.
     */
    static int g_ratingInvitationMode;
    static boolean g_isPayingUser;
    static c_AdManager g_adManager;
    /**
     * g_packageId and g_marketUriBase both get eight entries in bbInit, so the same store index
     * selects from each array.
     */
    static String[] g_packageId;
    static String[] g_marketUriBase;
    /**
     * bbInit starts this counter at 19, which differs from the g_houseAdFrequency of 13 set beside
     * it.
     */
    static int g_houseAdCountDown;
    static int g_houseAdFrequency;
    /**
     * These sound selectors are plain ints, and bbInit gives tile and cancel the same value of 0.
     */
    static int g_SOUND_FOR_TILE;
    static int g_SOUND_FOR_WORD_SOLVED;
    static int g_SOUND_FOR_CANCEL;
    static boolean g_ratingInvitationShown;
    static c_BitmapFont g_thinFont;

    /**
     * Returns 0 in every case. Every field is overwritten rather than checked, so calling bbInit
     * again restores the same starting state and drops any objects built since.
     */
    public static int bbInit() {
        // The normal rate of 60 pairs with g_PAUSED_FPS of 4 set further down, and bbMain replaces
        // the 60 with 30.
        bb_director.g_NORMAL_FPS = 60;
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        bb_director.g_activity = null;
        // One token, built with -1 and a null value, is kept in a static field for reuse.
        c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(-1, null);
        bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
        // m_toInt is reset to the shared empty int array rather than to null.
        c_Base64.m_toInt = bb_std_lang.emptyIntArray;
        // The 64 characters run A to Z, a to z, 0 to 9, then + and /, so each character's position
        // in the string is its 6-bit value, for example 'a' at 26.
        c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // The key is a fixed string literal assigned on every init.
        c_XORCipher.m_key = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        c_Data.m_data = null;
        bb_director.g_uiLanguageId = -1;
        c_Data.m_langPack = null;
        // The seed is a constant, so it has the same starting value of 1234 after each bbInit.
        bb_random.g_Seed = 1234;
        c_JSONData.m_humanReadable = false;
        c_JSONData.m_tabCount = 0;
        c_JSONData.m_escapeUnicode = true;
        c_JSONData.m_escapeForwardSlash = true;
        // The seven keys set the language order for every per-language array below: index 0
        // English through index 6 Italian, matching c_UIText.m_language.
        c_Data.m_langKey = new String[]{"e", "f", "r", "s", "p", "g", "i"};
        c_Data.m_categoryNames = new c_IntMap().m_IntMap_new();
        c_Data.m_wordDataList = new c_ArrayList().m_ArrayList_new();
        c_Data.m_wordSetSize = 0;
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        // The display mode list starts empty rather than null, so its length reads as 0.
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        bb_app.g__updateRate = 0;
        bb_director.g_soundManager = null;
        bb_director.g_scrollThreshold = 0.0f;
        bb_director.g_activeScene = null;
        bb_director.g_PAUSED_FPS = 4;
        bb_director.g_invalidated = false;
        // Fresh, empty scene stack and async source stack are created here, so any earlier scenes
        // or sources are dropped on re-init.
        bb_director.g_sceneStack = new c_ArrayList2().m_ArrayList_new();
        bb_asyncevent.g__current = null;
        bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL = null;
        bb_director.g_onlyDrawInvalidated = false;
        g_ratingInvitationMode = 0;
        g_isPayingUser = false;
        c_ImageManager.m_isNightMode = false;
        bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
        bb_director.g_imagePool = new c_ImagePool().m_ImagePool_new();
        c_UIGraphics.m_COLOR_GREY_32 = new int[]{32, 32, 32};
        // The night background is the same array object as m_COLOR_GREY_32, not a copy, so
        // changing an element of one changes both.
        c_ImageManager.m_nightBgColor = c_UIGraphics.m_COLOR_GREY_32;
        // All seven language flags start at 1, one per entry of m_langKey.
        c_Data.m_langActive = new int[]{1, 1, 1, 1, 1, 1, 1};
        c_UIGraphics.m_COLOR_W_LIGHT_ORANGE = new int[]{252, 178, 21};
        c_UIGraphics.m_COLOR_W_RED = new int[]{230, 83, 37};
        c_UIGraphics.m_COLOR_W_PURPLE = new int[]{136, 26, 81};
        c_UIGraphics.m_COLOR_W_NAVY = new int[]{8, 88, 157};
        c_UIGraphics.m_COLOR_W_LIGHT_GREEN = new int[]{66, 161, 71};
        // The palette holds references to the five color arrays above, so these assignments must
        // come after them; moved earlier, it would capture nulls. m_PALETTE then aliases this same
        // outer array.
        c_ImageManager.m_W_PALETTE_2 = new int[][]{c_UIGraphics.m_COLOR_W_LIGHT_ORANGE, c_UIGraphics.m_COLOR_W_RED, c_UIGraphics.m_COLOR_W_PURPLE, c_UIGraphics.m_COLOR_W_NAVY, c_UIGraphics.m_COLOR_W_LIGHT_GREEN};
        c_ImageManager.m_PALETTE = c_ImageManager.m_W_PALETTE_2;
        c_UIText.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch", "Italiano"};
        c_UIGraphics.m_COLOR_WHITE = new int[]{255, 255, 255};
        c_UIGraphics.m_COLOR_W_ORANGE = new int[]{246, 141, 31};
        bb_uigraphics.g_smallFont = null;
        bb_uigraphics.g_boldFont = null;
        g_thinFont = null;
        c_UIText.m_play = new String[]{"PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR", "SPIEL", "GIOCARE"};
        c_UIGraphics.m_COLOR_W_YELLOW = new int[]{254, 213, 78};
        c_UIGraphics.m_COLOR_GREY_160 = new int[]{160, 160, 160};
        c_TextManager.m_easy = new String[]{"easy", "facile", "легко", "fácil", "fácil", "einfach", "facile"};
        c_TextManager.m_hard = new String[]{"hard", "difficile", "сложно", "difícil", "difícil", "schwer", "difficile"};
        c_UIText.m_languageLabel = new String[]{"language", "langue", "язык", "lengua", "língua", "Sprache", "lingua"};
        c_UIGraphics.m_COLOR_W_LIGHT_BLUE = new int[]{6, 120, 190};
        c_UIGraphics.m_COLOR_GREY_248 = new int[]{248, 248, 248};
        c_UIGraphics.m_COLOR_GREY_192 = new int[]{192, 192, 192};
        c_UIGraphics.m_COLOR_GREY_128 = new int[]{128, 128, 128};
        c_UIGraphics.m_COLOR_GREY_224 = new int[]{224, 224, 224};
        // The word scene background is the m_COLOR_WHITE array object itself, assigned above, not
        // a copy.
        c_WordScene.m_bgColor = c_UIGraphics.m_COLOR_WHITE;
        c_UIText.m_nxt = new String[]{"NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE", "CONTINUARE"};
        c_UIGraphics.m_COLOR_GREY_96 = new int[]{96, 96, 96};
        c_TextManager.m_newRank = new String[]{"New Level", "Nouveau niveau", "Новый уровень", "Nuevo nivel", "Novo nível", "Neue Ebene", "Nuovo livello"};
        c_TextManager.m_betterThan = new String[]{"You are better than", "Vous êtes meilleur que", "Вы лучше, чем", "Usted es mejor que el", "Encontra-se melhor do que", "Sie sind besser als", "Sei meglio del"};
        c_TextManager.m_ofPlayers = new String[]{"of the players", "des joueurs", "игроков", "de los jugadores", "dos jogadores", "der Spieler", "dei giocatori"};
        c_UIGraphics.m_COLOR_W_BURGUNDY = new int[]{183, 32, 37};
        // The outer index selects one of three help pages and the inner index selects the
        // language, for example [2][1] is the French hint page.
        c_TextManager.m_helpText = new String[][]{new String[]{"Connect letters to make a word that belongs to the category. Start from highlighted tile. Follow the arrows.", "Connectez les lettres pour former un mot qui appartient à la catégorie. Commencez à partir de la case en surbrillance. Suivez les flèches.", "Соедините буквы, чтобы составить слово, которое принадлежит к категории. Слово начинается с выделенной буквы и продолжается по стрелкам.", "Conecte las letras para formar una palabra que pertenece a la categoría. Inicia de la letra resaltada. Sigue las flechas.", "Conectar letras para formar uma palavra que pertence à categoria. Começa a partir da letra destacada. Siga as setas.", "Verbinden Sie Buchstaben, ein Wort, das in die Kategorie gehört zu machen. Starten Sie von hervorgehobenen Buchstaben. Folgen Sie den Pfeilen.", "Collegare lettere per creare una parola che appartiene alla categoria. Parte da lettera evidenziata. Seguire le frecce."}, new String[]{"Puzzles contain multiple words from various categories. Use arrows to solve this puzzle.", "Les puzzles contiennent de multiples mots de différentes catégories. Utilisez les flèches pour résoudre cette énigme.", "Головоломки могут содержать несколько слов из различных категорий. Используйте стрелки, чтобы решить эту головоломку.", "Los puzzles contienen varias palabras de diferentes categorías. Usa las flechas para resolver este rompecabezas.", "Os quebra-cabeças conter várias palavras de diversas categorias. Use as setas para resolver este enigma.", "Die Rätsel enthalten mehrere Wörter aus verschiedenen Kategorien. Verwenden Sie die Pfeile, um dieses Rätsel zu lösen.", "I puzzle contengono più parole da diverse categorie. Usare le frecce per risolvere questo enigma."}, new String[]{"When you need a hint, tap the question mark next to the category. Best of luck!", "Lorsque vous avez besoin d'un indice, appuyez sur le point d'interrogation à côté de la catégorie. Bonne chance!", "Когда Вам нужна подсказка, нажмите на знак вопроса рядом с категорией. Удачи!", "Cuando usted necesita una pista, pulse en el signo de interrogación junto a la categoría. ¡Buena suerte!", "Quando você precisar de uma pista, toque no ponto de interrogação ao lado da categoria. Melhor da sorte!", "Wenn Sie einen Hinweis benötigen, tippen Sie auf das Fragezeichen neben der Kategorie. Bestes Glück!", "Quando avete bisogno di un indizio, toccare il punto interrogativo accanto alla categoria. Buona fortuna!"}};
        // The three puzzle arrays below each have 52 entries, so one index selects a puzzle's word
        // count, minimum and maximum together. At each index the minimum is at most the maximum,
        // for example index 15 has 3 words with 4 to 6. Entry 0 is the only one with a single word
        // and 0 to 0.
        c_Data.m_puzzleWordCount = new int[]{1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 2, 2, 3, 2, 2, 3, 2, 2, 3, 2, 2, 3, 2, 2, 4, 2, 2, 3, 2, 2, 4, 2, 2, 3, 2, 2, 5, 2, 3, 2, 4, 2, 2, 5, 2, 2};
        c_Data.m_puzzleMinGridSize = new int[]{0, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 4, 2, 2, 4, 2, 2, 4, 2, 2, 4, 2, 2, 4, 2, 2, 4, 2, 2, 4, 2, 2, 4, 2, 2, 4, 2, 2, 2, 2, 4, 2, 4, 2, 2, 2, 2, 2};
        c_Data.m_puzzleMaxGridSize = new int[]{0, 4, 2, 2, 2, 2, 2, 3, 2, 3, 2, 3, 2, 3, 2, 6, 2, 3, 6, 3, 3, 6, 3, 2, 6, 2, 3, 6, 3, 2, 8, 2, 3, 6, 2, 3, 8, 3, 2, 6, 2, 3, 10, 3, 6, 3, 8, 2, 3, 10, 3, 2};
        // The eleven sizes grow one dimension at a time, 2x2, 3x2, 3x3 and so on up to 7x7, giving
        // 4, 6, 9, 12 up to 49 cells. All minimum and maximum values above fall within 0 to 10,
        // the index range of this array.
        c_Data.m_GRID_SIZES = new int[][]{new int[]{2, 2}, new int[]{3, 2}, new int[]{3, 3}, new int[]{4, 3}, new int[]{4, 4}, new int[]{5, 4}, new int[]{5, 5}, new int[]{6, 5}, new int[]{6, 6}, new int[]{7, 6}, new int[]{7, 7}};
        // m_puzzleFreeHints has three flags: the first two true, the last false.
        c_Data.m_puzzleFreeHints = new boolean[]{true, true, false};
        c_UIGraphics.m_COLOR_GREY_64 = new int[]{64, 64, 64};
        c_UIGraphics.m_COLOR_GREY_80 = new int[]{80, 80, 80};
        c_TextManager.m_category = new String[]{"category", "catégorie", "категория", "categoría", "categoria", "Kategorie", "categoria"};
        g_houseAdFrequency = 13;
        g_houseAdCountDown = 19;
        c_TextManager.m_outOfWordsHeader = new String[]{"OOPS!", "OUPS!", "ОЙ!", "¡UY!", "OPA!", "HOPPLA!", "OH!"};
        c_TextManager.m_outOfWordsText = new String[]{"We ran out of words.\n\nYou can RESET the game and replay it from the beginning, or CANCEL and wait for an update.", "Nous avons manqué de mots.\n\nVous pouvez réinitialiser le jeu et rejouer dès le début, ou ANNULER et attendre une mise à jour.", "Мы исчерпали запас слов.\n\nВы можете ОБНУЛИТЬ игру и переиграть с самого начала, или ОТМЕНИТЬ и подождать новую версию.", "No tenemos más palabras.\n\nPuede reiniciar el juego y jugar de nuevo desde el principio, o cancelar y esperar a una actualización.", "Não temos mais palavras.\n\nVocê pode redefinir o jogo e reproduzi-lo desde o início, ou cancelar e esperar por uma atualização.", "Wir haben keine Worte mehr.\n\nSie können das Spiel RESET und Wiedergabe von Anfang an, oder CANCEL, und warten Sie für eine Aktualisierung.", "Non abbiamo più parole.\n\nÈ possibile reimpostare il gioco e ripetere dall'inizio, o ANNULLA e attendere un aggiornamento."};
        c_UIText.m_reset = new String[]{"RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR", "ZURÜCKSTELLEN", "RESET"};
        c_UIText.m_cancel = new String[]{"CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR", "KÜNDIGEN", "CANCELLARE"};
        c_UIText.m_loading = new String[]{"please wait", "chargement en cours", "подождите пожалуйста", "espere por favor", "aguarde por favor", "bitte warten", "attendere prego"};
        g_adManager = null;
        // Index 7 holds the same "zune:navigate?appId=" prefix that g_makeWindowsStoreUrl returns
        // for dashed ids when noBackPage is false. Indexes 0 and 6 are empty strings.
        g_marketUriBase = new String[]{"", "market://details?id=", "amzn://apps/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId="};
        c_AdManager.m_dataURL = "https://apps.publisher.example/ads/";
        bb_tweening.g_initialized = false;
        // The tween table has 31 slots, all null after this line, with g_initialized false
        // alongside it.
        bb_tweening.g_TweenFunc = new c_Tweener[31];
        c_UIText.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS"};
        c_TextManager.m_hint = new String[]{"hint", "indice", "подсказка", "pista", "pista", "Hinweis", "indizio"};
        c_TextManager.m_hints = new String[]{"hints", "indices", "подсказок", "pistas", "pistas", "Hinweise", "indizi"};
        // "%1" marks where a word count goes, and its position differs by language, for example at
        // the end in the Russian entry.
        c_TextManager.m_wordsLeft = new String[]{"%1 words left", "il vous reste %1 mots", "Неотгаданных слов: %1", "usted todavía tiene %1 palabras", "você ainda tem %1 palavras", "noch nicht gelöst: %1 Wörter", "avete ancora %1 parole"};
        g_SOUND_FOR_TILE = 0;
        g_SOUND_FOR_WORD_SOLVED = 2;
        g_SOUND_FOR_CANCEL = 0;
        // Unlike m_helpText, the outer index here is the language, and rows differ in length (four
        // for English, five for Spanish), so a variant index must be bounded by the chosen row's
        // length.
        c_UIText.m_bravoText = new String[][]{new String[]{"Excellent!", "Perfect!", "Well done!", "Good job!"}, new String[]{"Excellent!", "Parfait!", "Félicitations!", "Bravo!"}, new String[]{"Отлично!", "Замечательно!", "Успех!", "Браво!"}, new String[]{"¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!"}, new String[]{"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"}, new String[]{"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"}, new String[]{"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"}};
        // Only entries 2 and 3 have a package id, and both use the same id.
        g_packageId = new String[]{"", "", "com.valritor.category.premium", "com.valritor.category.premium", "", "", "", ""};
        // The English, French and Italian invitations contain "\n" line breaks, while the other
        // languages use a single line.
        c_UIText.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it.", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion.", "Если игра понравилась, напиши отзыв.", "Si les gusta este juego, por favor, denos su opinión.", "Se você curte esse jogo, por favor avalie.", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es.", "Se ti piace questo gioco,\nper favore dacci il tuo commento."};
        c_UIText.m_rateInvitationFree = new String[]{"\nYour opinion matters!", "\nVotre opinion est important!", "\nТвое мнение очень важно!", "\n¡Su opinión es muy importante!", "\nSua opinião é importante!", "\nIhre Meinung ist uns wichtig!", "\nLa tua opinione è importante!"};
        c_UIText.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN", "CRITICARE"};
        c_UIText.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN", "TERMINARE"};
        // The rating invitation starts unshown, with g_ratingInvitationMode set to 0 earlier in
        // this method.
        g_ratingInvitationShown = false;
        // The three tweening parameters are reset here with the other statics: g_Bounce to
        // 1.70158, and g_Power and g_Amplitude to 1.0.
        bb_tweening.g_Bounce = 1.70158f;
        bb_tweening.g_Power = 1.0f;
        bb_tweening.g_Amplitude = 1.0f;
        return 0;
    }

}
