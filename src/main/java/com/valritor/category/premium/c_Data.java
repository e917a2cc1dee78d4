/*
 * Keeps all saved game state in one JSON object, m_data, which m_saveData turns into text,
 * XOR-ciphers and Base64-encodes into the "data" shared preference, and which m_loadData reads
 * back by reversing those steps. Progress for each language sits in a child object stored under
 * "lp_<languageId>", and m_langPack points at the current one. m_loadData must run before the
 * other methods, since they all read m_data or m_langPack. When a language id is stored,
 * m_loadData then picks the pack, restores the seed and builds the shuffled word list. Setters
 * change only memory unless they call m_saveData themselves.
 */
package com.valritor.category.premium;

class c_Data{
	static c_JSONObject m_data,m_langPack;
	/**
	 * Maps category id to display name and is refilled by m_loadAllWords.
	 */
	static c_IntMap m_categoryNames;
	/**
	 * Holds the unsolved words of the current language in random draw order.
	 */
	static c_ArrayList m_wordDataList;
	/**
	 * Counts every parsed word, solved ones included; m_calcShareOfAchievers divides by it.
	 */
	static int m_wordSetSize;
	static int[] m_langActive,m_puzzleMaxGridSize,m_puzzleMinGridSize,m_puzzleWordCount;
	static int[][] m_GRID_SIZES;
	static String[] m_langKey;
	static boolean[] m_puzzleFreeHints;
	/**
	 * Returns the pack stored under lp_<langId> (for example, 2 gives "lp_2"), or adds an empty
	 * one to m_data so that later writes to it are saved along with m_data.
	 */
	public static c_JSONObject m_getLangPack(int langId){
		String s="lp_"+String.valueOf(langId);
		if(m_data.m_values.p_Contains(s)){
			return bb_std_lang.as(c_JSONObject.class,m_data.p_GetItem(s));
		}
		
		c_JSONObject json=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem(s,json);
		return json;
	}
	public static c_JSONObject m_getLangPack2(){
		return m_getLangPack(bb_director.g_uiLanguageId);
	}
	public static void m_addCurrentSeed(){
		m_data.p_AddPrim2("s",bb_random.g_Seed);
	}
	public static void m_saveData(){
		String s=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",s);
		bb_director.g_sharedPreferences.p_commit();
	}
	/**
	 * A stored seed is reused; otherwise the clock seeds the generator and is saved at once, so
	 * the next launch restores the same value before words are drawn.
	 */
	public static void m_loadSeed(){
		if(m_data.m_values.p_Contains("s")){
			bb_random.g_Seed=m_data.p_GetItem3("s",bb_app.g_Millisecs());
		}else{
			bb_random.g_Seed=bb_app.g_Millisecs();
			m_addCurrentSeed();
			m_saveData();
		}
	}
	/**
	 * The progress key is "<catId>_<wordId>", so category 3, word 17 gives "3_17"; null means no
	 * progress was ever recorded for that word.
	 */
	public static c_JSONObject m_getWordProgress(int catId,int wordId){
		String s=String.valueOf(catId)+"_"+String.valueOf(wordId);
		if(m_langPack.m_values.p_Contains(s)){
			return bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem(s));
		}
		return null;
	}
	/**
	 * A missing object and a missing "s" key both read as status 0.
	 */
	public static int m_getWordStatus(c_JSONObject jsonObject){
		if(jsonObject==null){
			return 0;
		}
		return jsonObject.p_GetItem3("s",0);
	}
	public static int m_getPurchasedHintCount(c_JSONObject jsonObject){
		if(jsonObject==null){
			return 0;
		}
		return jsonObject.p_GetItem3("o",0);
	}
	/**
	 * Unknown language ids and an empty or unparsable config.json return early, and the previous
	 * lists stay as they were because clearing happens only after parsing succeeds.
	 */
	public static void m_loadAllWords(){
		if(bb_director.g_uiLanguageId>=0 && bb_director.g_uiLanguageId<bb_std_lang.length(m_langKey)){
			String s=bb_app.g_LoadString("words/"+m_langKey[bb_director.g_uiLanguageId]+"/config.json");
			if(s.length()==0){
				return;
			}
			c_JSONDataItem dataItem=c_JSONData.m_ReadJSON(s);
			if(dataItem.m_dataType==-1){
				return;
			}
			c_JSONObject jsonObject=bb_std_lang.as(c_JSONObject.class,dataItem);
			c_JSONArray jsonArray=bb_std_lang.as(c_JSONArray.class,jsonObject.p_GetItem("categories"));
			// catIndex advances only for categories whose word file loaded, so filled slots come
			// first and skipped categories leave null slots at the end.
			c_ArrayList[] wordLists=new c_ArrayList[jsonArray.m_values.p_Count()];
			m_categoryNames.p_Clear();
			m_wordDataList.p_Clear();
			c_Enumerator enumerator=jsonArray.p_ObjectEnumerator();
			int totalWordCount=0,catIndex=0;
			while(enumerator.p_HasNext()){
				c_JSONObject categoryConfig=bb_std_lang.as(c_JSONObject.class,enumerator.p_NextObject());
				int catId=categoryConfig.p_GetItem3("id",-1);
				if(catId<0){
					continue;
				}
				String name=categoryConfig.p_GetItem2("name",""),file=categoryConfig.p_GetItem2("file","");
				// A category is skipped only when both name and file are empty; a name alone is
				// still registered below even if its file yields no words.
				if(file.length()+name.length()==0){
					continue;
				}
				m_categoryNames.p_Set2(catId,name);
				String wordsList=bb_app.g_LoadString("words/"+m_langKey[bb_director.g_uiLanguageId]+"/"+file);
				if(wordsList.length()==0){
					continue;
				}
				String[] lines=bb_std_lang.split(wordsList,"\n");
				wordLists[catIndex]=new c_ArrayList().m_ArrayList_new();
				for(int i=0;i<bb_std_lang.length(lines);i++){
					s=lines[i].trim().toLowerCase();
					if(s.length()>0){
						String[] line=bb_std_lang.split(s,",");
						// Only lines with exactly one comma are read, and the id field must be an
						// integer or Integer.parseInt throws.
						if(bb_std_lang.length(line)==2){
							s=line[0].trim();
							if(s.length()!=0){
								int wordId=Integer.parseInt(s.trim());
								s=line[1].trim();
								c_WordData wordData=new c_WordData().m_WordData_new();
								wordData.m_id=wordId;
								wordData.m_word=s;
								wordData.m_catId=catId;
								wordLists[catIndex].p_Add(wordData);
								totalWordCount++;
							}
						}
					}
				}
				catIndex++;
			}
			m_wordSetSize=totalWordCount;
			// draw the words one by one at random across all categories
			while(totalWordCount!=0){
				// pick indexes the remaining words as if all lists were joined: with sizes 3 and 5
				// and pick 4, the first list is passed (startIndex becomes 3) and index 1 of the
				// second is removed. The filled slots sum to totalWordCount, so the scan breaks
				// before reaching any null slot.
				int pick=(int)(bb_random.g_Rnd3(totalWordCount));
				int startIndex=0;
				for(int i=0;i<=bb_std_lang.length(wordLists)-1;i++){
					if(wordLists[i].p_Size()+startIndex>pick){
						c_WordData wordData=wordLists[i].p_RemoveAt(pick-startIndex);
						c_JSONObject wordProgress=m_getWordProgress(wordData.m_catId,wordData.m_id);
						if(wordProgress!=null){
							wordData.m_status=m_getWordStatus(wordProgress);
							wordData.m_purchasedCount=m_getPurchasedHintCount(wordProgress);
						}
						// Solved words (status 1) are left out here but still counted in
						// m_wordSetSize.
						if(wordData.m_status!=1){
							m_wordDataList.p_Add(wordData);
						}
						totalWordCount--;
						break;
					}
					startIndex+=wordLists[i].p_Size();
				}
			}
		}
	}
	public static void m_loadData(){
		// An empty preference becomes "{}", so a first launch starts with no stored values.
		String s=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		if(s.length()==0){
			s="{}";
		}
		c_JSONDataItem jsonItem=c_JSONData.m_ReadJSON(s);
		m_data=bb_std_lang.as(c_JSONObject.class,jsonItem);
		// -1 means no language has been chosen yet; the pack, seed and words are then left
		// unloaded.
		bb_director.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(bb_director.g_uiLanguageId>=0){
			m_langPack=m_getLangPack2();
			m_loadSeed();
			m_loadAllWords();
		}
	}
	public static boolean m_isColorCoded(){
		return m_data.p_GetItem5("cc",true);
	}
	public static void m_setLanguage(int langId){
		// Accepts ids 0 to 6; the choice goes into m_data but is written out only if m_loadSeed
		// creates a new seed.
		if(langId>=0 && langId<=6){
			bb_director.g_uiLanguageId=langId;
			m_data.p_AddPrim2("l",langId);
			m_langPack=m_getLangPack2();
			m_loadSeed();
			m_loadAllWords();
		}
	}
	public static int m_getHintCount(){
		// Defaults to 100 hints when none are stored.
		return m_data.p_GetItem3("h",100);
	}
	public static int m_getSolvedPuzzleCount(){
		return m_langPack.p_GetItem3("p",0);
	}
	public static void m_setColorCoded(boolean colorCoded){
		// An unchanged value skips the write to preferences.
		if(colorCoded==m_isColorCoded()){
			return;
		}
		m_data.p_AddPrim("cc",colorCoded);
		m_saveData();
	}
	public static float m_calcShareOfAchievers(int index){
		// An index equal to m_wordSetSize gives g_phi(0)*2, and index 0 gives g_phi(-2.5)*2. A set
		// size of 0 makes the float division yield infinity or NaN rather than throw.
		return bb_math2.g_phi((m_wordSetSize-index)*-2.5F/m_wordSetSize)*2.0F;
	}
	public static void m_updateWordStatus(int catId,int wordId,int status,int hintCount){
		c_JSONObject wordProgress=m_getWordProgress(catId,wordId);
		if(wordProgress==null){
			wordProgress=new c_JSONObject().m_JSONObject_new();
		}
		wordProgress.p_AddPrim2("s",status);
		// A hint count of 0 or less keeps any purchased count recorded earlier.
		if(hintCount>0){
			wordProgress.p_AddPrim2("o",hintCount);
		}
		m_langPack.p_AddItem(String.valueOf(catId)+"_"+String.valueOf(wordId),wordProgress);
	}
	public static void m_addHints(int amount){
		// Adds to the current count, so a first call with 5 stores 105 from the default; nothing
		// is saved here.
		m_data.p_AddPrim2("h",m_getHintCount()+amount);
	}
	public static void m_setSolvedPuzzleCount(int count){
		m_langPack.p_AddPrim2("p",count);
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	public static void m_setRated(boolean rated){
		m_data.p_AddPrim("r",rated);
	}
	/**
	 * Replaces only the current language's pack; hints, rating, colour setting and seed in m_data
	 * stay, and m_wordDataList is not rebuilt.
	 */
	public static void m_eraseData(){
		m_langPack=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem("lp_"+String.valueOf(bb_director.g_uiLanguageId),m_langPack);
		m_saveData();
	}
}
