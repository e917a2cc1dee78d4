/*
 * Abstract base that requires only a size and has no constructor helper.
 */
package com.valritor.category.premium;

abstract class c_ICollection14{
	public abstract int p_Size();
}
