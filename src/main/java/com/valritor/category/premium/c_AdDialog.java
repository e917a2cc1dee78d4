/*
 * A popup type that adds nothing to c_Popup.
 */
package com.valritor.category.premium;

class c_AdDialog extends c_Popup{
}
