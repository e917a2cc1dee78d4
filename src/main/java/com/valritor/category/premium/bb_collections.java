/*
 * Holds one static comparator shared through the class.
 */
package com.valritor.category.premium;

class bb_collections{
	static c_IComparator g_DEFAULT_COMPARATOR;
}
