/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.valritor.category.premium;

class c_BBGameEvent
{
}
