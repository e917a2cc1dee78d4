/*
 * Empty class body: no fields, methods or constructors are declared.
 */
package com.valritor.category.premium;

class bb_admanager{
}
