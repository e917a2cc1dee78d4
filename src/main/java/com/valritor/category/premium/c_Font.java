/*
 * Declares c_Font as an interface with no members.
 */
package com.valritor.category.premium;

interface c_Font
{
}
