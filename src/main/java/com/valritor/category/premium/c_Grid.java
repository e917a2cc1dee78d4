/*
 * A letter-grid word puzzle node: it lays out a grid of cells and places the letters of a word
 * list so that each word runs through neighbouring cells, using randomized backtracking. It then
 * lets the player trace words by dragging across tiles. initWith2 runs the placement on TileStub
 * records by calling p_placeLetter repeatedly, with the cells already tried kept in m_history, and
 * then copyStubsToGrid turns the stubs into visible Tile nodes. p_receiveInput builds
 * m_selectedTiles while a touch is down, redrawing the word line and connectors. On release,
 * p_processSelectedTiles matches the traced text against unsolved words, hides the solved tiles
 * and notifies the enclosing WordScene. The sized constructor must run before initWith2, because
 * it creates the stub and tile arrays and the containers.
 */
package com.valritor.category.premium;

class c_Grid extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
	int m_rowCount = 0;
	int m_colCount = 0;
	c_WordLine m_wordLine = null;
	c_Sprite m_wordLineBg = null;
	float m_tileSize = 0;
	c_Node2d m_tileContainer = null;
	c_Tile[][] m_tiles = new c_Tile[][] {};
	/**
	 * Working layout used during placement, one stub per cell. m_tiles holds the visual nodes
	 * built from these stubs afterwards.
	 */
	c_TileStub[][] m_stubs = new c_TileStub[][] {};
	c_ArrayList8 m_connectors = null;
	c_ArrayList9 m_arrows = null;
	c_Node2d m_arrowContainer = null;
	/**
	 * Tiles in the order the player traced them. The word line text and the connectors are always
	 * rebuilt from this list.
	 */
	c_ArrayList10 m_selectedTiles = new c_ArrayList10().m_ArrayList_new();
	c_ArrayList m_wordDataList = null;
	String[] m_words = bb_std_lang.emptyStringArray;
	int m_solvedCount = 0;
	/**
	 * For each word and each letter, the set of cell indices (row * colCount + col) already tried
	 * for that letter. This keeps backtracking from repeating a cell until the entry is cleared by
	 * p_truncateHistory.
	 */
	c_IntMap4[][] m_history = new c_IntMap4[][] {};
	int m_retryCount = 0;
	int m_currentWord = 0;
	int m_currentLetter = 0;
	/**
	 * Cell of each placed letter in placement order, popped when placement steps back.
	 */
	c_ArrayList11 m_previousPosHistory = new c_ArrayList11().m_ArrayList_new();
	int m_placementStatus = 0;// 0: not ready; 1: success; -1: failed
	/**
	 * Cell of the last placed letter as (column, row). The next letter searches the 3x3 block
	 * around it.
	 */
	c_PointInt m_previousPos = null;
	c_TimerAction m_arrowAnimationTimer = null;
	int m_arrowWordIndex = 0;
	int m_stdDelay = 250;
	int m_lastArrowIndex = 0;
	int m_currentArrowIndex = 0;
	/**
	 * Arrow passes that still play a sound. It is set to 3 and lowered once per completed pass.
	 */
	int m_arrowSoundCountdown = 0;
	boolean m_hadHit = false;
	/**
	 * Last selected tile tapped again at touch start; removed on release unless the finger moved
	 * to another tile.
	 */
	c_Tile m_firstTouchedTile = null;
	c_Tile m_lastTouchedTile = null;
	/**
	 * Set once the current selection has been checked, so an unmatched selection is not rechecked
	 * on every frame without touch.
	 */
	boolean m_isLastWordChecked = false;
	int m_extendedDelay = 1000;

	/**
	 * Returns the centre of a cell along one axis. For example, index 2 with tile size 80 gives
	 * 2.5 * 80 = 200.
	 */
	public final float p_getTileCoordinate(int gridIndex) {
		return ((float)gridIndex + 0.5f) * m_tileSize;
	}

	/**
	 * Builds the word line, its background strip, the tile container, one grey dot and one stub
	 * per cell, and the arrow container laid over the tiles.
	 */
	public final c_Grid m_Grid_new(int rowCount, int colCount, float width, float height) {
		super.m_Node2d_new();
	
		m_rowCount = rowCount;
		m_colCount = colCount;
	
		m_wordLine = new c_WordLine().m_WordLine_new(p_width(), bb_app.g_DeviceHeight() * 0.065f);
		m_wordLine.p_setAnchorPoint(0.5f, 0);
		p_addChild(m_wordLine);
		m_wordLineBg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		if (c_ImageManager.m_isNightMode) {
			m_wordLineBg.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		} else {
			m_wordLineBg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		}
	
		m_wordLineBg.p_setSize(bb_app.g_DeviceWidth(), m_wordLine.p_height() * 1.1f, true, true);
	
		p_addChild2(m_wordLineBg, -1);
	
		// Tile size is the smaller of width per column and remaining height per row, then capped
		// at 10% of device height. Example: width 400 over 5 columns gives 80, and height 500 minus
		// uiHeight 50 over 6 rows gives 75, so 75 unless the cap is lower.
		float uiHeight = m_wordLine.p_height() * 1.25f;
		m_tileSize = bb_math.g_Min2(width / (float)m_colCount, (height - uiHeight) / (float)m_rowCount);
	
		m_tileSize = bb_math.g_Min2(m_tileSize, bb_app.g_DeviceHeight() * 0.1f);
	
		m_tileContainer = new c_Node2d().m_Node2d_new();
		m_tileContainer.p_setSize((float)m_colCount * m_tileSize, (float)m_rowCount * m_tileSize, true, true);
		m_tileContainer.p_setAnchorPoint(0.5f, 1.0f);
		p_addChild(m_tileContainer);
		// The node is as wide as the tile block and as tall as the tile block plus the word-line
		// band. The word line sits at the top, and the bottom-anchored tile container sits at the
		// bottom edge.
		p_setSize(m_tileContainer.p_width(), m_tileContainer.p_height() + uiHeight, false, false);
		m_wordLine.p_setPosition(p_width() * 0.5f, 0);
		m_wordLineBg.p_setPosition(m_wordLine.p_x(), m_wordLine.p_centerY());
		m_tileContainer.p_setPosition(p_width() * 0.5f, p_height());
	
		m_tiles = c_ArrayUtil2.m_createArray(m_rowCount, m_colCount);
		m_stubs = c_ArrayUtil3.m_createArray(m_rowCount, m_colCount);
	
		m_connectors = new c_ArrayList8().m_ArrayList_new();
		m_arrows = new c_ArrayList9().m_ArrayList_new();
	
		c_Sprite tileBg = null;
		// Dot diameter is a quarter of 95% of a tile; for example, tile size 80 gives 0.25 * 76 =
		// 19.
		float bgSize = 0.25f * (m_tileSize * 0.95f);
	
		// empty grid
		for (int i = 0; i < m_rowCount; i = i + 1) {
			for (int j = 0; j < m_colCount; j = j + 1) {
				tileBg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png", "", 1, c_Image.m_DefaultFlags));
	
				tileBg.p_setPosition(p_getTileCoordinate(j), p_getTileCoordinate(i));
				tileBg.p_setSize(bgSize, bgSize, true, true);
				if (c_ImageManager.m_isNightMode) {
					tileBg.p_setColor2(c_UIGraphics.m_COLOR_GREY_80);
				} else {
					tileBg.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
				}
				
	
				m_tileContainer.p_addChild(tileBg);
				// Every cell starts with a stub whose word and letter index are -1.
				m_stubs[i][j] = new c_TileStub().m_TileStub_new(-1, -1);
			}
		}
	
		m_arrowContainer = new c_Node2d().m_Node2d_new();
		m_arrowContainer.p_setSize(m_tileContainer.p_width(), m_tileContainer.p_height(), true, true);
		m_arrowContainer.p_setAnchorPoint(0.5f, 1.0f);
		// Same size, anchor and position as the tile container, so arrow coordinates match tile
		// coordinates.
		m_arrowContainer.p_setPosition(m_tileContainer.p_x(), m_tileContainer.p_y());
		p_addChild(m_arrowContainer);
	
		return this;
	}

	/**
	 * Runs only the base node setup; no arrays or containers exist afterwards.
	 */
	public final c_Grid m_Grid_new2() {
		super.m_Node2d_new();
	
		return this;
	}

	/**
	 * Clears the tried-cell sets of every letter after (wordIndex, letterIndex) and frees every
	 * stub at that letter or later. The retried letter therefore loses its cell but keeps its own
	 * tried set, so it moves to a new cell. Passing (-1, -1) clears every set and frees every
	 * stub.
	 */
	public final void p_truncateHistory(int wordIndex, int letterIndex) {
		for (int i = 0; i < bb_std_lang.length(m_history); i = i + 1) {
			for (int j = 0; j < bb_std_lang.length(m_history[i]); j = j + 1) {
				if (i > wordIndex || i == wordIndex && j > letterIndex) {
					m_history[i][j].p_Clear();
				}
			}
		}
	
		c_TileStub stub = null;
	
		for (int ii = 0; ii < m_rowCount; ii = ii + 1) {
			for (int jj = 0; jj < m_colCount; jj = jj + 1) {
				stub = m_stubs[ii][jj];
				if (stub == null) {
					continue;
				}
	
				if (stub.m_wordIndex > wordIndex || stub.m_wordIndex == wordIndex && stub.m_letterIndex >= letterIndex) {
					stub.p_setFree();
				}
			}
		}
	}

	public final void p_initPlacementSequence() {
		m_currentWord = 0;
		m_currentLetter = 0;
		m_previousPosHistory.p_Clear();
	
		p_truncateHistory(-1, -1);
		m_placementStatus = 0;
	}

	/**
	 * Groups the free cells and reports whether the largest group has at least as many cells as
	 * the current word has letters. The check rejects a word before the backtracking search
	 * starts.
	 */
	public final boolean p_thisWordCanBePlaced() {
		int wordLength = m_words[m_currentWord].length();
	
		// free cells grouped into regions of neighbouring cells
		c_ArrayList12 regions = new c_ArrayList12().m_ArrayList_new();
		boolean adjacentToRegion = false;
	
		c_ArrayList11 positions = null;
		for (int i = 0; i < m_rowCount; i = i + 1) {
			for (int j = 0; j < m_colCount; j = j + 1) {
				if (!m_stubs[i][j].m_isFree) {
					continue;
				}
	
				positions = null;
	
				// A free cell joins the first existing group holding a cell within one row and one
				// column of it (diagonals count). Otherwise it starts a new group.
				for (int k = 0; k < regions.p_Size(); k = k + 1) {
					adjacentToRegion = false;
					for (int kk = 0; kk < regions.p_Get2(k).p_Size(); kk = kk + 1) {
						adjacentToRegion = bb_math.g_Abs(i - regions.p_Get2(k).p_Get2(kk).m_y) < 2 && bb_math.g_Abs(j - regions.p_Get2(k).p_Get2(kk).m_x) < 2;
						if (adjacentToRegion) {
							break;
						}
					}
					if (adjacentToRegion) {
						positions = regions.p_Get2(k);
						break;
					}
				}
	
				if (positions == null) {
					positions = new c_ArrayList11().m_ArrayList_new();
					regions.p_Add10(positions);
				}
				positions.p_Add9(new c_PointInt().m_PointInt_new2(j, i));
			}
		}
	
		int largestRegionSize = 0;
		for (int ii = 0; ii < regions.p_Size(); ii = ii + 1) {
			positions = regions.p_Get2(ii);
			if (positions.p_Size() > largestRegionSize) {
				largestRegionSize = positions.p_Size();
			}
		}
	
		return largestRegionSize >= wordLength;
	}

	public final boolean p_hasTried(int wi, int li, int index) {
		return m_history[wi][li].p_Contains2(index);
	}

	public final void p_markTried(int wi, int li, int index) {
		m_history[wi][li].p_Set6(index, true);
	}

	/**
	 * Claims the cell for the given letter only if it is free. The result is the placement success
	 * for that try.
	 */
	public final boolean p_placeTileStub(int row, int col, int wi, int li) {
		if (m_stubs[row][col].m_isFree) {
			m_stubs[row][col].p_setLetter(wi, li);
			return true;
		}
		return false;
	}

	/**
	 * Places the current letter on one untried cell and advances, or steps back one letter when
	 * every candidate has been tried. It returns whether a cell was taken and sets
	 * m_placementStatus to 1 when the last letter of the last word lands, or to -1 when no further
	 * progress is possible.
	 */
	public final boolean p_placeLetter() {
		int x = 0;
		int y = 0;
		int xx = 0;
		int yy = 0;
		int sx = 0;
		int sy = 0;
		int index = 0;
		boolean valid = false;
		boolean success = false;
	
		if (m_currentLetter == 0) {
	
			if (!p_thisWordCanBePlaced()) {
				// A word that cannot fit ends the whole attempt at once rather than backtracking;
				// initWith2 then restarts from scratch.
				m_placementStatus = -1;
				return false;
			}
	
			// first letter: scan the whole grid from a random cell (x is the row, y the column)
			sx = (int)bb_random.g_Rnd3((float)(m_rowCount));
			x = sx;
			sy = (int)bb_random.g_Rnd3((float)(m_colCount));
			y = sy;
			success = false;
			do {
				// Row-major scan that wraps to the first row. For example, in a grid with 4
				// columns, starting at row 1, column 2 gives index 6, then cells 7, 8 and so on,
				// until the start cell comes round again.
				index = x * m_colCount + y;
				valid = !p_hasTried(m_currentWord, m_currentLetter, index);
				if (valid) {
					p_markTried(m_currentWord, m_currentLetter, index);
					success = p_placeTileStub(x, y, m_currentWord, m_currentLetter);
				}
	
				if (success) {
					// Stored as (column, row), the same order the neighbour branch uses.
					m_previousPos = new c_PointInt().m_PointInt_new2(y, x);
				} else {
					y = y + 1;
					if (y >= m_colCount) {
						x = x + 1;
						x = bb_utilities.g_wrapNumber(x, 0, m_rowCount - 1);
						y = 0;
					}
				}
			} while (!(success || y == sy && x == sx));
	
		} else {
			// next letters: scan the 3x3 neighbourhood of the previous letter from a random cell
			xx = m_previousPos.m_x + 1 - (int)bb_random.g_Rnd3(3.0f);
			sx = xx;
			yy = m_previousPos.m_y + 1 - (int)bb_random.g_Rnd3(3.0f);
			sy = yy;
			x = xx;
			y = yy;
			success = false;
			do {
				// Cells outside the grid and the previous letter's own cell are skipped but still
				// advance the scan, so the loop visits all nine offsets once.
				if (x >= 0 && y >= 0 && x < m_colCount && y < m_rowCount) {
					if (!(x == m_previousPos.m_x && y == m_previousPos.m_y)) {
						index = y * m_colCount + x;
	
						valid = !p_hasTried(m_currentWord, m_currentLetter, index);
						if (valid) {
							p_markTried(m_currentWord, m_currentLetter, index);
							success = p_placeTileStub(y, x, m_currentWord, m_currentLetter);
						}
					}
				}
	
				if (success) {
					m_previousPos = new c_PointInt().m_PointInt_new2(x, y);
				} else {
					// The column runs from one left to one right of the previous letter. Past the
					// right edge it restarts at the left and moves the row, which wrapNumber keeps
					// within the three rows around the previous letter.
					x = x + 1;
					if (x > m_previousPos.m_x + 1) {
						x = m_previousPos.m_x - 1;
						y = y + 1;
						y = bb_utilities.g_wrapNumber(y, m_previousPos.m_y - 1, m_previousPos.m_y + 1);
					}
				}
			} while (!(success || x == sx && y == sy));
		}
	
		if (success) {
			// The last letter of the last word sets success without pushing its cell or advancing.
			if (m_currentWord == bb_std_lang.length(m_words) - 1 && m_currentLetter == m_words[m_currentWord].length() - 1) {
				m_placementStatus = 1;
			} else {
				m_currentLetter = m_currentLetter + 1;
				// Stepping past a word's end moves to letter 0 of the next word, whose first
				// letter is placed by the whole-grid branch.
				if (m_currentLetter >= m_words[m_currentWord].length()) {
					m_currentLetter = 0;
					m_currentWord = m_currentWord + 1;
				}
	
				m_previousPosHistory.p_Add9(m_previousPos);
			}
		} else {
			// Nothing earlier to undo, so the attempt fails.
			if (m_currentWord == 0 && m_currentLetter == 0) {
				m_placementStatus = -1;
			} else {
				m_currentLetter = m_currentLetter - 1;
				if (m_currentLetter < 0) {
					m_currentWord = m_currentWord - 1;
					m_currentLetter = m_words[m_currentWord].length() - 1;
				}
	
				// The history holds the cell of every placed letter. After this
				// pop, the last entry is the predecessor of the letter being retried, which
				// anchors that letter's 3x3 search. When the retry lands on a word's first letter,
				// this anchor is not used.
				m_previousPosHistory.p_RemoveLast();
				m_previousPos = m_previousPosHistory.p_GetLast();
	
				p_truncateHistory(m_currentWord, m_currentLetter);
			}
		}
	
		return success;
	}

	/**
	 * Builds any missing Tile nodes lazily and shows each placed letter on its tile. Free cells
	 * are blanked and hidden, and tiles of words whose status is not 0 are hidden. Only letter 0
	 * of each word gets the first-letter flag.
	 */
	public final void p_copyStubsToGrid() {
		c_Tile tile = null;
	
		String letter = "";
		int letterIndex = 0;
		int wordIndex = 0;
	
		for (int i = 0; i < m_rowCount; i = i + 1) {
			for (int j = 0; j < m_colCount; j = j + 1) {
				tile = m_tiles[i][j];
				if (tile == null) {
					tile = new c_Tile().m_Tile_new(m_tileSize);
					m_tiles[i][j] = tile;
					tile.p_setPosition(p_getTileCoordinate(j), p_getTileCoordinate(i));
					m_tileContainer.p_addChild(tile);
				}
	
				if (m_stubs[i][j] == null || m_stubs[i][j].m_isFree) {
					tile.p_setLetters("", -1, -1, false);
					tile.p_visible2(false);
					continue;
				}
	
				letterIndex = m_stubs[i][j].m_letterIndex;
	
				wordIndex = m_stubs[i][j].m_wordIndex;
				letter = bb_std_lang.slice(m_words[wordIndex], letterIndex, letterIndex + 1);
				tile.p_setLetters(letter, wordIndex, letterIndex, letterIndex == 0);
				tile.p_visible2(m_wordDataList.p_Get2(wordIndex).m_status == 0);
			}
		}
	}

	public final void p_showGrid(boolean isVisible) {
		m_tileContainer.p_visible2(isVisible);
	}

	/**
	 * Loads a word list, counts words already marked solved (status 1), and repeats the placement
	 * until it succeeds or 10000 attempts are used. It returns 0 on success, 1 on failure, or 2
	 * when checkTime is set and more than 2000 ms have passed since timestamp. When 2 is returned,
	 * the tiles are left as they were.
	 */
	public final int p_initWith2(c_ArrayList wordList, boolean checkTime, int timestamp) {
		m_selectedTiles.p_Clear();
	
		m_wordDataList = wordList;
		m_words = bb_std_lang.stringArray(wordList.p_Size());
	
		m_solvedCount = 0;
	
		c_WordData wordData = null;
	
		for (int i = 0; i < bb_std_lang.length(m_words); i = i + 1) {
			wordData = wordList.p_Get2(i);
			m_words[i] = wordData.m_word;
	
			if (wordData.m_status == 1) {
				m_solvedCount = m_solvedCount + 1;
			}
		}
	
		// One empty tried-cell set per letter of every word.
		m_history = new c_IntMap4[bb_std_lang.length(m_words)][];
		for (int j = 0; j < bb_std_lang.length(m_words); j = j + 1) {
			m_history[j] = new c_IntMap4[m_words[j].length()];
			for (int k = 0; k < m_words[j].length(); k = k + 1) {
				m_history[j][k] = new c_IntMap4().m_IntMap_new();
			}
		}
	
		boolean isSuccess = false;
	
		m_retryCount = 0;
		do {
			m_retryCount = m_retryCount + 1;
	
			// Each attempt starts from letter 0 of word 0 with all stubs freed and all tried sets
			// empty.
			p_initPlacementSequence();
			do {
				isSuccess = p_placeLetter();
	
				if (checkTime) {
					if (bb_app.g_Millisecs() - timestamp > 2000) {
						return 2;
					}
				}
			} while (m_placementStatus == 0);
	
		} while (!(isSuccess || m_retryCount >= 10000));
	
		if (m_placementStatus != 1) {
			bb_std_lang.print("CRITICAL ERROR: falied placing words after 10000 attempts");
		}
	
		p_copyStubsToGrid();
	
		// A failed placement hides the tile block, and p_receiveInput then ignores touches.
		p_showGrid(m_placementStatus == 1);
	
		return m_placementStatus == 1 ? 0 : 1;
	}

	/**
	 * Linear search by identity; the result is (column, row), or null when the tile is not in the
	 * grid.
	 */
	public final c_PointInt p_getTilePos(c_Tile tile) {
		for (int i = 0; i < m_rowCount; i = i + 1) {
			for (int j = 0; j < m_colCount; j = j + 1) {
				if (m_tiles[i][j] == tile) {
					return new c_PointInt().m_PointInt_new2(j, i);
				}
			}
		}
	
		return null;
	}

	/**
	 * Finds the cell showing the given letter of the given word, as (column, row), or null.
	 */
	public final c_PointInt p_getTilePos2(int wordIndex, int letterIndex) {
		for (int i = 0; i < m_rowCount; i = i + 1) {
			for (int j = 0; j < m_colCount; j = j + 1) {
				if (m_tiles[i][j] != null && m_tiles[i][j].m_wordIndex == wordIndex && m_tiles[i][j].m_letterIndex == letterIndex) {
					return new c_PointInt().m_PointInt_new2(j, i);
				}
			}
		}
	
		return null;
	}

	/**
	 * Shows arrows between consecutive cells of the first letterCount letters of a word and starts
	 * the timer that reveals them one at a time. With letterCount 1 or less, or when isVisible is
	 * false, the container is hidden and the timer removed.
	 */
	public final void p_showArrows(boolean isVisible, int wordIndex, int letterCount) {
		m_arrowContainer.p_visible2(isVisible && letterCount > 1);
		if (!m_arrowContainer.p_visible()) {
			if (m_arrowAnimationTimer != null) {
				p_removeAction(m_arrowAnimationTimer);
			}
	
			return;
		}
	
	
		m_arrowWordIndex = wordIndex;
	
		c_PointInt fromPos = p_getTilePos2(wordIndex, 0);
		c_Arrow arrow = null;
		c_PointInt toPos = null;
		int l = 0;
		for (int i = 1; i < letterCount; i = i + 1) {
			toPos = p_getTilePos2(wordIndex, i);
			// Arrow nodes are pooled: new ones are created only when this word needs more than any
			// earlier word did.
			if (l >= m_arrows.p_Size()) {
				arrow = new c_Arrow().m_Arrow_new();
				m_arrowContainer.p_addChild(arrow);
				m_arrows.p_Add7(arrow);
			} else {
				arrow = m_arrows.p_Get2(l);
				arrow.p_visible2(true);
			}
	
			arrow.p_setPosition((p_getTileCoordinate(fromPos.m_x) + p_getTileCoordinate(toPos.m_x)) * 0.5f, (p_getTileCoordinate(fromPos.m_y) + p_getTileCoordinate(toPos.m_y)) * 0.5f);
	
			int dy = toPos.m_y - fromPos.m_y;
			int dx = toPos.m_x - fromPos.m_x;
			// A diagonal step has a sum of offsets of 2, so it gets the longer arrow to span the
			// greater distance between centres.
			if (bb_math.g_Abs(dy) + bb_math.g_Abs(dx) > 1) {
				arrow.p_setStdSize(m_tileSize * 0.8f, m_tileSize * 0.30f);
			} else {
				arrow.p_setStdSize(m_tileSize * 0.6f, m_tileSize * 0.30f);
			}
	
	
			// The row offset is negated, so a step one column right and one row down (dx 1, dy 1)
			// gives atan2(-1, 1), which is -45 degrees.
			arrow.p_setAngle((float)(Math.atan2((float)(-dy), (float)dx) * bb_std_lang.R2D));
	
			fromPos = toPos;
			l = l + 1;
		}
	
		for (int k = 0; k < m_arrows.p_Size(); k = k + 1) {
			// Every pooled arrow, including those left over from a longer word, starts hidden; the
			// timer callback reveals only indices 0 to m_lastArrowIndex.
			m_arrows.p_Get2(k).p_show(false);
		}
	
		if (m_arrowAnimationTimer == null) {
			m_arrowAnimationTimer = new c_TimerAction().m_TimerAction_new(m_stdDelay, 0, this, true);
		} else {
			m_arrowAnimationTimer.p_reset();
		}
	
		m_lastArrowIndex = l - 1;
		m_currentArrowIndex = 0;
		p_addAction(m_arrowAnimationTimer);
	
		m_arrowSoundCountdown = 3;
	}

	public final void p_hideArrows() {
		p_showArrows(false, -1, -1);
	}

	/**
	 * Looks up the word by identity in the current list. It shows purchasedCount + 1 letters, so 2
	 * purchased letters give 3 letters and 2 arrows; an unknown word hides the arrows.
	 */
	public final void p_showArrows2(boolean isVisible, c_WordData wordData) {
		if (!isVisible) {
			p_hideArrows();
			return;
		}
	
		int wordIndex = -1;
		for (int i = 0; i < m_wordDataList.p_Size(); i = i + 1) {
			if (m_wordDataList.p_Get2(i) == wordData) {
				wordIndex = i;
				break;
			}
		}
	
		if (wordIndex >= 0) {
			p_showArrows(isVisible, wordIndex, wordData.m_purchasedCount + 1);
		} else {
			p_hideArrows();
		}
	}

	public final void p_updateWordLabel() {
		String word = "";
		for (int i = 0; i < m_selectedTiles.p_Size(); i = i + 1) {
			word = word + m_selectedTiles.p_Get2(i).m_letters;
		}
	
		m_wordLine.p_setText(word);
	}

	/**
	 * Places one connector at the midpoint of each pair of consecutive selected tiles, angled with
	 * the same convention as the arrows. Pooled connectors beyond the pairs needed are hidden.
	 */
	public final void p_updateConnectors(int[] highlightColor) {
		int connectorIndex = 0;
		if (m_selectedTiles.p_Size() > 1) {
			c_PointInt fromPos = p_getTilePos(m_selectedTiles.p_Get2(0));
			c_PointInt toPos = null;
			c_Sprite connector = null;
			for (int i = 1; i < m_selectedTiles.p_Size(); i = i + 1) {
				toPos = p_getTilePos(m_selectedTiles.p_Get2(i));
	
				if (connectorIndex >= m_connectors.p_Size()) {
					connector = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
					connector.p_setSize(m_tileSize * 1.25f, m_tileSize * 0.075f, true, true);
					m_tileContainer.p_addChild2(connector, -1);
					m_connectors.p_Add6(connector);
				} else {
					connector = m_connectors.p_Get2(connectorIndex);
					connector.p_visible2(true);
				}
	
				// An empty colour array means no highlight colour was chosen, so the default
				// orange is used.
				if (c_Data.m_isColorCoded() && bb_std_lang.length(highlightColor) > 0) {
					connector.p_setColor2(highlightColor);
				} else {
					connector.p_setColor2(c_UIGraphics.m_COLOR_W_ORANGE);
				}
				connector.p_setPosition((p_getTileCoordinate(fromPos.m_x) + p_getTileCoordinate(toPos.m_x)) * 0.5f, (p_getTileCoordinate(fromPos.m_y) + p_getTileCoordinate(toPos.m_y)) * 0.5f);
				connector.p_setAngle((float)(Math.atan2((float)(fromPos.m_y - toPos.m_y), (float)(toPos.m_x - fromPos.m_x)) * bb_std_lang.R2D));
	
				fromPos = toPos;
				connectorIndex = connectorIndex + 1;
			}
		}
	
		for (int k = connectorIndex; k < m_connectors.p_Size(); k = k + 1) {
			m_connectors.p_Get2(k).p_visible2(false);
		}
	}

	public final void p_clearSelectedTiles() {
		for (int i = 0; i < m_rowCount; i = i + 1) {
			for (int j = 0; j < m_colCount; j = j + 1) {
				if (m_tiles[i][j] != null) {
					m_tiles[i][j].p_markSelected(false, bb_std_lang.emptyIntArray);
				}
			}
		}
	
		m_selectedTiles.p_Clear();
		p_updateWordLabel();
		p_updateConnectors(bb_std_lang.emptyIntArray);
	}

	public final c_Tile p_getTileAt(float tx, float ty) {
		for (int i = 0; i < m_rowCount; i = i + 1) {
			for (int j = 0; j < m_colCount; j = j + 1) {
				if (m_tiles[i][j] != null && m_tiles[i][j].p_isBgContains(tx, ty)) {
					return m_tiles[i][j];
				}
			}
		}
		return null;
	}

	/**
	 * In colour-coded mode, a selection takes its colour from its first tile, or from neutralColor
	 * when nothing is selected yet. Otherwise the empty array tells callers to use defaults.
	 */
	public final int[] p_getHighlightColor(int[] neutralColor) {
		if (c_Data.m_isColorCoded()) {
			if (m_selectedTiles.p_Size() == 0) {
				return neutralColor;
			} else {
				return m_selectedTiles.p_Get2(0).m_neutralColor;
			}
		}
	
		return bb_std_lang.emptyIntArray;
	}

	public final void p_removeSelectedTileAt(int index) {
		c_Tile tile = m_selectedTiles.p_RemoveAt(index);
		tile.p_markSelected(false, bb_std_lang.emptyIntArray);
	
		m_isLastWordChecked = false;
		p_updateWordLabel();
		p_updateConnectors(p_getHighlightColor(bb_std_lang.emptyIntArray));
	}

	/**
	 * True for any tile when nothing is selected; otherwise only when the tile is at most one row
	 * and one column from the last selected tile, diagonals included.
	 */
	public final boolean p_isNextToLastSelected(c_Tile tile) {
		if (tile == null) {
			return false;
		}
	
		if (m_selectedTiles.p_Size() == 0) {
			return true;
		}
	
		c_PointInt pos = p_getTilePos(tile);
		if (pos == null) {
			return false;
		}
	
		c_PointInt lastPos = p_getTilePos(m_selectedTiles.p_GetLast());
		if (lastPos == null) {
			return false;
		}
	
		return bb_math.g_Abs(pos.m_x - lastPos.m_x) <= 1 && bb_math.g_Abs(pos.m_y - lastPos.m_y) <= 1;
	}

	public final boolean p_addToSelectedTiles(c_Tile tile) {
		// In colour-coded mode a trace must begin on a word's first letter.
		if (c_Data.m_isColorCoded() && m_selectedTiles.p_Size() == 0 && tile.m_letterIndex != 0) {
			return false;
		}
	
	
		int[] highlightColor = p_getHighlightColor(tile.m_neutralColor);
	
		tile.p_markSelected(true, highlightColor);
		m_selectedTiles.p_Add8(tile);
	
		m_isLastWordChecked = false;
		p_updateWordLabel();
		p_updateConnectors(highlightColor);
		return true;
	}

	public final void p_removeFromSelectedTiles(c_Tile tile) {
		m_selectedTiles.p_Remove5(tile);
		tile.p_markSelected(false, bb_std_lang.emptyIntArray);
	
		m_isLastWordChecked = false;
		p_updateWordLabel();
		p_updateConnectors(p_getHighlightColor(bb_std_lang.emptyIntArray));
	}

	/**
	 * Compares the word line text with each unsolved word; the first exact match is marked solved.
	 * Its tiles are hidden, the selection is cleared, and the scene is told about the word and,
	 * when every word is solved, about the whole block.
	 */
	public final void p_processSelectedTiles() {
		String word = m_wordLine.m_wordLabel.p_text();
		c_WordData wordData = null;
		String otherWord = null;
		int wordIndex = -1;
	
		for (int i = 0; i < m_wordDataList.p_Size(); i = i + 1) {
			wordData = m_wordDataList.p_Get2(i);
			otherWord = wordData.m_word;
	
			if (wordData.m_status == 0 && otherWord.compareTo(word) == 0) {
				wordData.m_status = 1;
				wordIndex = i;
				break;
			}
		}
	
		// Set even when nothing matched, so the unmatched selection stays on screen without being
		// rechecked.
		m_isLastWordChecked = true;
	
		if (wordIndex < 0) {
			return;
		}
	
	
		// When both sound settings name the same sound, the solve sound is pitched by word length,
		// the same way each tile sound is pitched by its position.
		if (bb_.g_SOUND_FOR_TILE == bb_.g_SOUND_FOR_WORD_SOLVED) {
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_TILE, -1, bb_director.g_soundManager.p_getRateForNote(word.length()));
		} else {
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_WORD_SOLVED, -1, 1.0f);
		}
	
		m_solvedCount = m_solvedCount + 1;
		bb_std_lang.as(c_WordScene.class, p_scene()).p_onWordSolved(wordData);
	
	
		for (int i = 0; i < m_rowCount; i = i + 1) {
			for (int j = 0; j < m_colCount; j = j + 1) {
				if (m_tiles[i][j] == null) {
					continue;
				}
	
	
				m_tiles[i][j].p_markSelected(false, bb_std_lang.emptyIntArray);
	
				if (m_tiles[i][j].m_wordIndex == wordIndex) {
					m_tiles[i][j].p_visible2(false);
				}
			}
		}
	
		m_selectedTiles.p_Clear();
		p_updateWordLabel();
		p_updateConnectors(bb_std_lang.emptyIntArray);
	
		if (m_arrowWordIndex == wordIndex) {
			p_hideArrows();
		}
	
		if (m_solvedCount == bb_std_lang.length(m_words)) {
			bb_std_lang.as(c_WordScene.class, p_scene()).p_onBlockSolved(m_wordDataList);
		}
	}

	/**
	 * Handles one frame of touch input. A tap on the word line clears the selection, dragging
	 * inside the tile block adds or removes tiles, and release checks the selection. It returns
	 * true when this node used the input.
	 */
	@Override
	public final boolean p_receiveInput() {
		if (!m_tileContainer.p_visible()) {
			return false;
		}
	
		if (m_wordLine.p_receiveInput()) {
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_CANCEL, -1, 1.0f);
			p_clearSelectedTiles();
			return true;
		}
	
		// Selection only starts from a touch that begins inside the tile block; a drag that starts
		// elsewhere and moves in is ignored.
		if (bb_input.g_TouchHit(0) != 0 && m_tileContainer.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
			m_hadHit = true;
		}
	
		if (m_hadHit) {
			for (int i = 0; i < m_rowCount; i = i + 1) {
				for (int j = 0; j < m_colCount; j = j + 1) {
					if (m_tiles[i][j] != null) {
						m_tiles[i][j].p_receiveInput();
					}
				}
			}
		}
	
	
		if (bb_input.g_TouchHit(0) != 0 || bb_input.g_TouchDown(0) != 0) {
			if (m_hadHit && m_tileContainer.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
				c_Tile currentTile = p_getTileAt(bb_input.g_TouchX(0), bb_input.g_TouchY(0));
				if (m_firstTouchedTile != null && currentTile != m_firstTouchedTile) {
					m_firstTouchedTile = null;
				}
	
				// Tracking the last touched tile keeps a held finger from reprocessing the same
				// tile every frame.
				if (currentTile != null && currentTile.p_visible() && currentTile != m_lastTouchedTile) {
					m_lastTouchedTile = currentTile;
	
					if (m_selectedTiles.p_Contains5(currentTile)) {
						if (bb_input.g_TouchHit(0) != 0) {
	
							// Touching the last selected tile again marks it for removal on
							// release, which makes a tap deselect it.
							if (currentTile == m_selectedTiles.p_GetLast()) {
								m_firstTouchedTile = currentTile;
							}
						} else {
							// Dragging back onto the second-to-last tile removes the last tile,
							// undoing one step of the trace.
							if (m_selectedTiles.p_Size() > 1 && currentTile == m_selectedTiles.p_Get2(m_selectedTiles.p_Size() - 2)) {
								p_removeSelectedTileAt(m_selectedTiles.p_Size() - 1);
							}
						}
					} else {
						if (p_isNextToLastSelected(currentTile)) {
							if (p_addToSelectedTiles(currentTile)) {
								// The pitch follows the tile's position in the trace, starting at
								// 0 for the first tile.
								bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_TILE, -1, bb_director.g_soundManager.p_getRateForNote(m_selectedTiles.p_Size() - 1));
							}
						}
					}
				}
	
				return true;
			}
	
			return false;
		}
	
		// Reached only on frames with no touch hit or hold, that is, after release.
		m_hadHit = false;
		m_lastTouchedTile = null;
		if (m_firstTouchedTile != null && m_firstTouchedTile.m_isSelected) {
			p_removeFromSelectedTiles(m_firstTouchedTile);
			m_firstTouchedTile = null;
		}
	
		if (m_selectedTiles.p_Size() > 0 && !m_isLastWordChecked) {
			p_processSelectedTiles();
			return true;
		}
	
		return false;
	}

	/**
	 * Each tick of the arrow timer reveals the next arrow, waiting m_extendedDelay after the last
	 * one instead of m_stdDelay. The tick after that hides them all and restarts from the first.
	 */
	@Override
	public final void p_onActionComplete(c_Action action, c_Node2d target) {
		if (action == m_arrowAnimationTimer) {
			if (m_currentArrowIndex > m_lastArrowIndex) {
				for (int i = 0; i <= m_arrows.p_Size() - 1; i = i + 1) {
					m_arrows.p_Get2(i).p_show(false);
				}
	
				m_currentArrowIndex = 0;
				m_arrowSoundCountdown = m_arrowSoundCountdown - 1;
			} else {
				if (m_arrowSoundCountdown > 0) {
					// Sound 5 plays for each arrow during the first three passes, while the
					// countdown set to 3 in p_showArrows is still above 0.
					bb_director.g_soundManager.p_playSound(5, -1, 1.0f);
				}
	
	
				m_arrows.p_Get2(m_currentArrowIndex).p_show(true);
				m_currentArrowIndex = m_currentArrowIndex + 1;
				if (m_currentArrowIndex > m_lastArrowIndex) {
					m_arrowAnimationTimer.p_delay(m_extendedDelay);
				} else {
					m_arrowAnimationTimer.p_delay(m_stdDelay);
				}
			}
		}
	}
}
