/*
 * Holds one int in a mutable object; the value starts at 0.
 */
package com.valritor.category.premium;

class c_IntObject{
	int m_value;
}
