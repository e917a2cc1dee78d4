/*
 * RuntimeException with a fixed message and no cause, built by a no-argument constructor.
 */
package com.valritor.category.premium;

class ThrowableObject extends RuntimeException{
	ThrowableObject(){
		super( "Uncaught Monkey Exception" );
	}
}
