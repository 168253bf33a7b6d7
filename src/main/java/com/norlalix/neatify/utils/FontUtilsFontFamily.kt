/*
 * Groups font files under a display name and a lookup name, with a numeric status.
 */
package com.norlalix.neatify.utils

class FontUtilsFontFamily (val showName:String, val name:String, val fonts:MutableList<FontUtilsFont>, var status:Int){

}
