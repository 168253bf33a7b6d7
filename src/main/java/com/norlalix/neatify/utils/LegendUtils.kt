/*
 * Builds mind-map JSON from a folder tree or from one page: folders become nodes holding their
 * subfolders and pages, and each page of type "page" becomes a node holding its headings and
 * highlighted text, nested by heading level. The two public entry points wrap the recursive tree
 * in a "data" object and add a "theme" with twelve line colours plus the current theme name and
 * font name, read from the AppViewModel and StoreViewModel singletons. A page's subtree is built
 * in two passes over its stored ops. The first pass collects heading and highlight entries, in
 * document order, into a flat array. The second walks that array backwards, attaching each entry
 * to the nearest earlier heading of a higher level, or to the page root. Every tree node has
 * "name", "type", "leftIcons", an empty "children" array, and a "_children" array that holds the
 * real subtree.
 */
package com.norlalix.neatify.utils

import android.content.Context
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import org.json.JSONArray
import org.json.JSONObject

class LegendUtils {
    companion object {
        /**
         * Of the root folder node only "name" and "_children" reach the output; its "folderId",
         * "type" and "leftIcons" are dropped. The root's subtree goes under data.children, while
         * the top-level "_children" is always empty. Throws if the theme name or font family is
         * null, or if the font family is not a CustomFontFamily.
         */
        suspend fun getMindMapJSONFromFolder(context: Context, folder: FolderModel): JSONObject {
            val jsonResult = getMindMapJSON(context, folder)
            val result = JSONObject()

            val data = JSONObject()
            // Falls back to an empty array or empty name when the root lacks these keys, although
            // the builder shown always sets both.
            data.put("children", if (jsonResult.has("_children")) jsonResult.getJSONArray("_children") else JSONArray())
            data.put("name", if (jsonResult.has("name")) jsonResult.getString("name") else "")

            result.put("data", data)
            result.put("_children", JSONArray())

            val theme = JSONObject()

            // The colours are a fixed list of twelve entries in a fixed order; the consumer's use
            // of the order is not visible here.
            val lineColors = JSONArray()
            lineColors.put("#a6cee3")
            lineColors.put("#1f78b4")
            lineColors.put("#b2df8a")
            lineColors.put("#33a02c")
            lineColors.put("#fb9a99")
            lineColors.put("#e31a1c")
            lineColors.put("#fdbf6f")
            lineColors.put("#ff7f00")
            lineColors.put("#cab2d6")
            lineColors.put("#6a3d9a")
            lineColors.put("#ffff99")
            lineColors.put("#b15928")

            theme.put("lineColors", lineColors)
            theme.put("themeName", AppViewModel.getInstance().themeName.value!!)
            // The cast fails with ClassCastException for any other font family type, and the `!!`
            // throws when no font is set yet.
            theme.put("fontName", (StoreViewModel.getInstance().fontFamily.value!! as CustomFontFamily).name)

            result.put("theme", theme)

            return result
        }

        /**
         * Produces the same wrapper and theme as the folder variant, but the tree is rooted at a
         * single page, so data.children holds that page's headings and highlights.
         */
        suspend fun getMindMapJSONFromPage(context: Context, page: PageModel): JSONObject {
            val jsonResult = getMindMapJSON(context, page)
            val result = JSONObject()

            val data = JSONObject()
            data.put("children", if (jsonResult.has("_children")) jsonResult.getJSONArray("_children") else JSONArray())
            data.put("name", if (jsonResult.has("name")) jsonResult.getString("name") else "")

            result.put("data", data)
            result.put("_children", JSONArray())

            val theme = JSONObject()

            val lineColors = JSONArray()
            lineColors.put("#a6cee3")
            lineColors.put("#1f78b4")
            lineColors.put("#b2df8a")
            lineColors.put("#33a02c")
            lineColors.put("#fb9a99")
            lineColors.put("#e31a1c")
            lineColors.put("#fdbf6f")
            lineColors.put("#ff7f00")
            lineColors.put("#cab2d6")
            lineColors.put("#6a3d9a")
            lineColors.put("#ffff99")
            lineColors.put("#b15928")

            theme.put("lineColors", lineColors)
            theme.put("themeName", AppViewModel.getInstance().themeName.value!!)
            theme.put("fontName", (StoreViewModel.getInstance().fontFamily.value!! as CustomFontFamily).name)

            result.put("theme", theme)

            return result
        }

        /**
         * Recurses through folder.children with no depth limit, so the cost grows with the number
         * of nested folders and pages. All subfolders come first in "_children", in the order of
         * folder.children, followed by the folder's pages in the order getPageByFolder returns
         * them.
         */
        private suspend fun getMindMapJSON(context: Context, folder: FolderModel): JSONObject {
            val json = JSONObject()
            json.put("folderId", folder.id)
            // An empty title shows the localised placeholder, while a non-empty title is used as
            // is.
            json.put("name", folder.title.ifEmpty { context.getString(R.string.no_title_folder) })
            json.put("type", "folder")
            val leftIcons = JSONArray(listOf("folders"))
            json.put("leftIcons", leftIcons)
            json.put("children", JSONArray())
            val opData = JSONArray()
            val folders = folder.children
            for (i in folders.indices) {
                val obj  = getMindMapJSON(context, folders[i])
                opData.put(obj)
            }
            // Runs once per folder in the tree, so a tree with N folders makes N page lookups.
            val pages = PageViewModel.getInstance().getPageByFolder(folder)
            for (i in pages.indices) {
                val obj  = getMindMapJSON(context, pages[i])
                opData.put(obj)
            }
            json.put("_children", opData)
            return json
        }

        /**
         * Parses the page's stored content as a delta-like object {"contents": {"ops": [...]}}. It
         * emits a node for each header op and each highlighted insert, then nests them under
         * headings. If the content is not valid JSON, the JSONObject constructor throws and the
         * error propagates to the caller.
         */
        private suspend fun getMindMapJSON(context: Context, page: PageModel): JSONObject {

            // Maps highlight colour names to the names written to "highlight": orange becomes
            // cyan, purple becomes red, and the rest map to themselves. Unknown colours are added
            // later with an identity mapping, so getValue never fails.
            var colorToJapaneseMap = mutableMapOf(
                "yellow" to "yellow",
                "orange" to "cyan",
                "blue" to "blue",
                "green" to "green",
                "purple" to "red",
                "gray" to "gray",
                "black" to "black",
            )
            // Counts highlights per colour so that each highlight node gets a zero-based "index"
            // within its colour, in document order. For example, the second yellow highlight on a
            // page gets index 1.
            var opCount = mutableMapOf(
                "yellow" to 0,
                "orange" to 0,
                "blue" to 0,
                "green" to 0,
                "purple" to 0,
                "gray" to 0,
                "black" to 0,
            )
            val json = JSONObject()
            json.put("pageId", page.id)
            json.put("name", page.title.ifEmpty { context.getString(R.string.no_title_page) })
            json.put("type", "page")
            val leftIcons = JSONArray(listOf("file-alt"))
            json.put("leftIcons", leftIcons)
            json.put("children", JSONArray())
            var opData = JSONArray()
            // Any page type other than "page" yields a leaf node with an empty "_children", and
            // its content is not read.
            if (page.type != "page") {
                json.put("_children", opData)
                return json
            }
            val content = ContentUtils.getContentStr(page)
            val contentObject = JSONObject(content)
            if (contentObject.has("contents")) {
                val contentObject2 = contentObject.getJSONObject("contents")
                if (contentObject2.has("ops")) {
                    val ops = contentObject2.getJSONArray("ops")
                    val newArr = JSONArray()
                    for (i in 0 until ops.length()) {
                        val op = ops.getJSONObject(i)
                        if (op.has("attributes")) {
                            val attributes = op.getJSONObject("attributes")
                            if (attributes.has("header")) {
                                val header = attributes.get("header")
                                // Only object-valued headers that have all of "id", "text" and
                                // "value" produce nodes; a plain numeric header is ignored.
                                if (header is JSONObject) {
                                    if (header.has("id") && header.has("text") && header.has("value")) {
                                        val text = header.getString("text")
                                        val value = header.getString("value")
                                        val id = header.getString("id")
                                        val obj = JSONObject()
                                        obj.put("pageId", page.id)
                                        obj.put("headerId", id)
                                        obj.put("name", text)
                                        // A header with value "2" becomes type "h2". Only h1, h2
                                        // and h3 are placed in the second pass, so any other level
                                        // is collected but never attached.
                                        obj.put("type", "h${value}")
                                        obj.put("children", JSONArray())
                                        obj.put("_children", JSONArray())
                                        obj.put("leftIcons", JSONArray().also {
                                            it.put("h${value}")
                                        })
                                        // A heading takes its highlight colour from the op just
                                        // before it, when that op has an insert and its attributes
                                        // have both "text" and "highlight". That same op's
                                        // highlight node is dropped by the next-header check below
                                        // when its insert equals the header text.
                                        if (i > 0) {
                                            val prevOp = ops.getJSONObject(i - 1)
                                            if (prevOp.has("attributes") && prevOp.has("insert")) {
                                                val prevAttributes =
                                                    prevOp.getJSONObject("attributes")
                                                if (prevAttributes.has("text") && prevAttributes.has(
                                                        "highlight"
                                                    )
                                                ) {
                                                    val color =
                                                        prevAttributes.getString("highlight")
                                                    obj.put("className", "highlight-${color}")
                                                    if (!colorToJapaneseMap.containsKey(color)) {
                                                        colorToJapaneseMap[color] =
                                                            color
                                                    }
                                                    obj.put(
                                                        "highlight",
                                                        colorToJapaneseMap.getValue(color)
                                                    )
                                                }
                                            }
                                        }
                                        newArr.put(obj)
                                    }
                                }
                            }

                            // This check is independent of the header branch, so an op whose
                            // attributes have both "header" and "highlight" produces two entries.
                            if (attributes.has("highlight") && op.has("insert")) {
                                val text = op.get("insert")
                                // Skip highlighted text that is the text of the following header
                                var isIgnore = false
                                if ((i + 1) < ops.length()) {
                                    val nextOp = ops.getJSONObject((i + 1))
                                    if (nextOp.has("attributes")) {
                                        val nextAttributes = nextOp.getJSONObject("attributes")
                                        if (nextAttributes.has("header")) {
                                            val nextHeader =
                                                nextAttributes.optJSONObject("header")
                                            // The insert may be a string or an embed object. Only
                                            // a string equal to the next header's text causes the
                                            // skip.
                                            if (nextHeader != null && nextHeader.has("text") && nextHeader.getString("text") == text) {
                                                isIgnore = true
                                            }
                                        }
                                    }
                                }
                                if (isIgnore) {
                                    continue
                                }
                                val type = attributes.getString("highlight")
                                val obj = JSONObject()
                                obj.put("pageId", page.id)
                                obj.put("className", "highlight-${type}")
                                // Adds a counter for any colour not in the preset list, so
                                // getValue below cannot throw.
                                if (!opCount.containsKey(type)) {
                                    opCount[type] = 0
                                }
                                val count = opCount.getValue(type)
                                obj.put("index", count)
                                opCount[type] = count + 1
                                if (!colorToJapaneseMap.containsKey(type)) {
                                    colorToJapaneseMap[type] = type
                                }
                                obj.put("highlight", colorToJapaneseMap.getValue(type))
                                // The name may still be an embed object at this point; the second
                                // pass turns it into display text or drops the entry.
                                obj.put("name", text)
                                obj.put("type", "highlight")
                                obj.put("leftIcons", JSONArray().also {
                                    it.put("highlighter")
                                })
                                obj.put("children", JSONArray())
                                obj.put("_children", JSONArray())
                                newArr.put(obj)
                            }
                        }
                    }
                    // Walking from last to first, and prepending with jsonArrayUnShift, keeps
                    // siblings in document order. It also gives each heading its children before
                    // the heading itself is placed. Example: for [h1 A, h2 B, highlight C, h2 D],
                    // D goes into A, then C into B, then B into A (A becomes [B, D]), and finally
                    // A goes into the root.
                    val indices = (0 until newArr.length()).toMutableList().reversed()
                    indices.forEach { i ->
                        val obj = newArr.getJSONObject(i)
                        val name = obj.get("name")
                        // For an embed insert, the name is taken from the first matching key in
                        // this fixed order. An empty value, or an unknown embed, skips the entry.
                        if (name is JSONObject) {
                            if (name.has("formula")) {
                                val formula = name.getString("formula")
                                if (formula.isEmpty()) {
                                    return@forEach
                                }
                                obj.put("name", formula)
                            } else if (name.has("bookmark-embed")) {
                                val title =
                                    name.getJSONObject("bookmark-embed").getString("title")
                                if (title.isEmpty()) {
                                    return@forEach
                                }
                                obj.put("name", title)
                            } else if (name.has("link-embed")) {
                                val title = name.getJSONObject("link-embed").getString("title")
                                if (title.isEmpty()) {
                                    return@forEach
                                }
                                obj.put("name", title)
                            } else if (name.has("remark-link-embed")) {
                                val title =
                                    name.getJSONObject("remark-link-embed").getString("title")
                                if (title.isEmpty()) {
                                    return@forEach
                                }
                                obj.put("name", title)
                            } else if (name.has("file")) {
                                val file = name.getString("file")
                                if (file.isEmpty()) {
                                    return@forEach
                                }
                                obj.put("name", file)
                            } else if (name.has("ruby")) {
                                val ruby = name.getJSONObject("ruby").getString("text")
                                if (ruby.isEmpty()) {
                                    return@forEach
                                }
                                obj.put("name", ruby)
                            } else {
                                return@forEach
                            }
                        } else if (name is String) {
                            if (name.isEmpty()) {
                                return@forEach
                            }
                        }
                        // Entries with any type other than the four cases below are placed nowhere
                        // and are left out of the output.
                        when (obj.getString("type")) {
                            "h1" -> {
                                opData = jsonArrayUnShift(opData, obj)
                            }

                            "h2" -> {
                                // Looks only for an h1, so an h2 that follows another h2 still
                                // attaches to the nearest earlier h1, not to its sibling. With no
                                // earlier h1 it goes to the page root.
                                val parent = getParentByArrWithIndexDesc(newArr, listOf("h1"), i)
                                if (parent != null) {
                                    val children = jsonArrayUnShift(
                                        parent?.opData!!.getJSONArray("_children"),
                                        obj
                                    )
                                    parent?.opData!!.put("_children", children)
                                    // The parent is the same object held in newArr. Writing it
                                    // back at the parent's index keeps the updated "_children"
                                    // visible when the loop later reaches that index.
                                    newArr.put(parent?.index!!, parent?.opData)
                                } else {
                                    opData = jsonArrayUnShift(opData, obj)
                                }
                            }

                            "h3" -> {
                                // An h3 attaches to whichever h1 or h2 is nearest before it.
                                val parent =
                                    getParentByArrWithIndexDesc(newArr, listOf("h1", "h2"), i)
                                if (parent != null) {
                                    val children = jsonArrayUnShift(
                                        parent?.opData!!.getJSONArray("_children"),
                                        obj
                                    )
                                    parent?.opData!!.put("_children", children)
                                    newArr.put(parent?.index!!, parent?.opData)
                                } else {
                                    opData = jsonArrayUnShift(opData, obj)
                                }
                            }

                            "highlight" -> {
                                // A highlight attaches to the closest preceding heading of any
                                // placed level.
                                val parent =
                                    getParentByArrWithIndexDesc(newArr, listOf("h1", "h2", "h3"), i)
                                if (parent != null) {
                                    val children = jsonArrayUnShift(
                                        parent?.opData!!.getJSONArray("_children"),
                                        obj
                                    )
                                    parent?.opData!!.put("_children", children)
                                    newArr.put(parent?.index!!, parent?.opData)
                                } else {
                                    opData = jsonArrayUnShift(opData, obj)
                                }
                            }
                        }
                    }
                }
            }
            // Stays empty when the content lacks "contents" or "ops" or yields no entries.
            json.put("_children", opData)
            return json
        }

        /**
         * Scans from index - 1 down to 0 and returns the first entry whose "type" is in types,
         * together with its position. Returns null when index is 0 or no earlier entry matches.
         * Every entry needs a "type" key, or getString throws.
         */
        private fun getParentByArrWithIndexDesc(
            opDataArray: JSONArray,
            types: List<String>,
            index: Int
        ): ParentWithIndex? {
            if (index == 0) {
                return null
            }
            val range = (0 until index).toMutableList().reversed()
            for (i in range) {
                val item = opDataArray.getJSONObject(i)
                if (types.contains(item.getString("type"))) {
                    return ParentWithIndex(item, i)
                }
            }
            return null
        }

        /**
         * Returns a new array with jsonObject first, followed by copies of the original elements'
         * references in order. The input is left unchanged, and every element must be a
         * JSONObject, or getJSONObject throws.
         */
        private fun jsonArrayUnShift(jsonArray: JSONArray, jsonObject: JSONObject): JSONArray {
            val newArray = JSONArray()
            newArray.put(jsonObject)
            for (i in 0 until jsonArray.length()) {
                val value = jsonArray.getJSONObject(i)
                newArray.put(value)
            }
            return newArray
        }

        /**
         * Pairs a matched parent with its position in the flat array, so the caller can store the
         * updated parent back in place.
         */
        class ParentWithIndex(val opData: JSONObject, val index: Int) {}
    }
}
