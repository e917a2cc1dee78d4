/*
 * One-method contract for comparing this object with another.
 */
package com.valritor.category.premium;

interface c_IComparable{
	int p_Compare4(Object t_other);
}
