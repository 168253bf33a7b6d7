/*
 * Holds one mutable name, which defaults to "No theme" when omitted.
 */
package com.norlalix.neatify.models

class MindMapData(
    var name: String = "No theme",
)
{


}
