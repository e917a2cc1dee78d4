/*
 * Abstract class that has no members, only a type name.
 */
package com.valritor.category.premium;

abstract class c_eDrawMode{
}
