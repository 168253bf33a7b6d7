/*
 * Reads a page's stored content and scans its JSON, which holds a "contents" object with an "ops"
 * array whose items each carry an "insert" that is either a string or an object keyed by embed
 * type. getContentStr loads that string from the page's asset file, and the parsing methods take
 * the string as input. getText, getAssets and getPageOptions walk the ops in order and collect
 * text, asset ids and link ids. fixPageContent rewrites image ops and returns new JSON.
 * getMindMapOptions walks a separate nested "children" tree. No state is shared between calls:
 * each call builds its own result holder.
 */
package com.norlalix.neatify.utils

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 处理页面内容相关工具类
 */
class ContentUtils {
  companion object {
    /**
     * Result holder filled by getPageOptions. mindMapIds and mindMapKernelIds are only appended
     * together, so index i in one matches index i in the other. Lists keep duplicates in op order.
     */
    class PageContentOptions(
      val assetIds: MutableList<String> = mutableListOf(),
      val mindMapIds: MutableList<String> = mutableListOf(),
      val mindMapKernelIds: MutableList<String> = mutableListOf(),
      val bookmarkKernelIds: MutableList<String> = mutableListOf(),
      val pageLinkIds: MutableList<String> = mutableListOf(),
      val text: StringBuilder = StringBuilder()
    )

    /**
     * Accumulator passed unchanged through every level of getMindMapOptions' recursion, so ids
     * from all depths end up in one list.
     */
    class MindMapOptions(
      val assetIds: MutableList<String> = mutableListOf()
    )

    /**
     * Runs on the IO dispatcher because it queries the database and reads a file. The asset row
     * comes from page.contentId, and the file is resolved by page id and asset name. It returns an
     * empty string when either is missing; the parsers below turn that into empty results, because
     * parsing it throws JSONException and they catch it.
     */
    suspend fun getContentStr(page: PageModel) = withContext(Dispatchers.IO) {
      val asset = DbManager.assetDao().getById(page.contentId)
      if (asset != null) {
        val assetFile = User.getAssetFile(page.id, asset.name)
        if (assetFile.exists()) {
          assetFile.readText()
        } else ""
      } else ""
    }

    /**
     * Joins string inserts with the titles of link and bookmark embeds and ruby text, in op order
     * and with no separators. For ops [{"insert":"Hi "},{"insert":{"link-embed":{"title":"Doc"}}}]
     * the result is "Hi Doc". Object inserts with other keys, such as images, add nothing, and
     * only the first matching key in the else-if chain counts.
     */
    fun getText(contentStr: String): String {
      val text = StringBuilder()
      // A JSONException at any point, for example a non-object op or an embed that is not an
      // object, stops the scan. The text gathered up to that op is still returned.
      try {
        val contentsRes = JSONObject(contentStr)
        if (contentsRes.has("contents")) {
          val contents = contentsRes.getJSONObject("contents")
          if (contents.has("ops")) {
            val ops = contents.getJSONArray("ops")
            for (i in 0 until ops.length()) {
              val op = ops.getJSONObject(i)
              if (op.has("insert")) {
                val insert = op["insert"]
                if (insert is String) {
                  text.append(insert)
                } else if (insert is JSONObject) {
                  if (insert.has("bookmark-embed")) {
                    val bookmark = insert.getJSONObject("bookmark-embed")
                    if (bookmark.has("title")) {
                      text.append(bookmark.getString("title"))
                    }
                  } else if (insert.has("link-embed")) {
                    val linkEmbed = insert.getJSONObject("link-embed")
                    if (linkEmbed.has("title")) {
                      text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("bookmark-link-embed")) {
                    val linkEmbed = insert.getJSONObject("bookmark-link-embed")
                    if (linkEmbed.has("title")) {
                      text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("bookmark-link-embed")) {
                    val linkEmbed = insert.getJSONObject("bookmark-link-embed")
                    if (linkEmbed.has("title")) {
                      text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("page-link-embed")) {
                    val linkEmbed = insert.getJSONObject("page-link-embed")
                    if (linkEmbed.has("title")) {
                      text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("remark-link-embed")) {
                    val linkEmbed = insert.getJSONObject("remark-link-embed")
                    if (linkEmbed.has("title")) {
                      text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("ruby")) {
                    val ruby = insert.getJSONObject("ruby")
                    if (ruby.has("text")) {
                      text.append(ruby.getString("text"))
                    }
                  }
                }
              }
            }
          }
        }
      } catch (_: JSONException) {
      }
      return text.toString()
    }

    /**
     * Collects asset ids from three insert kinds: an image's string value, a file op's attributes
     * "data-id", and an audio object's "audioId". Non-string values are skipped rather than
     * converted. Results keep op order and duplicates, and a parse failure returns what was found
     * so far.
     */
    fun getAssets(contentStr: String): MutableList<String> {
      val assetIds = mutableListOf<String>()
      try {
        val contentsRes = JSONObject(contentStr)
        if (contentsRes.has("contents")) {
          val contents = contentsRes.getJSONObject("contents")
          if (contents.has("ops")) {
            val ops = contents.getJSONArray("ops")
            for (i in 0 until ops.length()) {
              val op = ops.getJSONObject(i)
              if (op.has("insert")) {
                val insert = op["insert"]
                if (insert is JSONObject) {
                  if (insert.has("image")) {
                    val image = insert["image"]
                    if (image is String) {
                      assetIds.add(image)
                    }
                  } else if (insert.has("file")
                    && insert["file"] is String
                    && op.has("attributes")
                  ) {
                    // For files the asset id lives in the op's attributes, not in the insert; the
                    // insert's "file" value only has to be a string to qualify.
                    val attr = op.getJSONObject("attributes")
                    if (attr.has("data-id")) {
                      val dataId = attr["data-id"]
                      if (dataId is String) {
                        assetIds.add(dataId)
                      }
                    }
                  } else if (insert.has("audio")
                    && insert["audio"] is JSONObject
                    && insert.getJSONObject("audio").has("audioId")
                    && insert.getJSONObject("audio")["audioId"] is String
                  ) {
                    // The chained guards above make this getJSONObject and getString succeed, so a
                    // malformed audio insert is skipped and the scan continues.
                    val audioId = insert.getJSONObject("audio").getString("audioId")
                    assetIds.add(audioId)
                  }
                }
              }
            }
          }
        }
      } catch (_: JSONException) {
      }
      return assetIds
    }

    /**
     * Does in one pass what getText and getAssets do separately, and also gathers bookmark,
     * page-link and mind-map ids. Because the branches form an else-if chain, an insert holding
     * both "bookmark-embed" and "image" counts only as a bookmark.
     */
    fun getPageOptions(contentStr: String): PageContentOptions {
      val options = PageContentOptions()
      try {
        val contentsRes = JSONObject(contentStr)
        if (contentsRes.has("contents")) {
          val contents = contentsRes.getJSONObject("contents")
          if (contents.has("ops")) {
            val ops = contents.getJSONArray("ops")
            for (i in 0 until ops.length()) {
              val op = ops.getJSONObject(i)
              if (op.has("insert")) {
                val insert = op["insert"]
                if (insert is String) {
                  options.text.append(insert)
                } else if (insert is JSONObject) {
                  if (insert.has("bookmark-embed")) {
                    val bookmark = insert.getJSONObject("bookmark-embed")
                    if (bookmark.has("title")) {
                      options.text.append(bookmark.getString("title"))
                    }
                    // The bookmark id is collected whether or not a title was present.
                    if (bookmark.has("id")) {
                      options.bookmarkKernelIds.add(bookmark.getString("id"))
                    }
                  } else if (insert.has("link-embed")) {
                    val linkEmbed = insert.getJSONObject("link-embed")
                    if (linkEmbed.has("title")) {
                      options.text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("bookmark-link-embed")) {
                    val linkEmbed = insert.getJSONObject("bookmark-link-embed")
                    if (linkEmbed.has("title")) {
                      options.text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("bookmark-link-embed")) {
                    val linkEmbed = insert.getJSONObject("bookmark-link-embed")
                    if (linkEmbed.has("title")) {
                      options.text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("page-link-embed")) {
                    val linkEmbed = insert.getJSONObject("page-link-embed")
                    if (linkEmbed.has("title")) {
                      options.text.append(linkEmbed.getString("title"))
                    }
                    // pageId is added only when it is a string; other types are dropped without an
                    // error.
                    if (linkEmbed.has("pageId")) {
                      val pageId = linkEmbed["pageId"]
                      if (pageId is String) {
                        options.pageLinkIds.add(pageId)
                      }
                    }
                  } else if (insert.has("remark-link-embed")) {
                    val linkEmbed = insert.getJSONObject("remark-link-embed")
                    if (linkEmbed.has("title")) {
                      options.text.append(linkEmbed.getString("title"))
                    }
                  } else if (insert.has("ruby")) {
                    val ruby = insert.getJSONObject("ruby")
                    if (ruby.has("text")) {
                      options.text.append(ruby.getString("text"))
                    }
                  } else if (insert.has("image")) {
                    val image = insert["image"]
                    if (image is String) {
                      options.assetIds.add(image)
                    }
                  } else if (insert.has("file")
                    && insert["file"] is String
                    && op.has("attributes")
                  ) {
                    val attr = op.getJSONObject("attributes")
                    if (attr.has("data-id")) {
                      val dataId = attr["data-id"]
                      if (dataId is String) {
                        options.assetIds.add(dataId)
                      }
                    }
                  } else if (insert.has("audio")) {
                    // Unlike getAssets, this getJSONObject throws when "audio" is not an object,
                    // which ends the whole scan and returns partial options.
                    val audio = insert.getJSONObject("audio")
                    if (audio.has("audioId") && audio["audioId"] is String) {
                      options.assetIds.add(audio.getString("audioId"))
                    }
                  } else if (insert.has("mind-map")
                    && insert["mind-map"] is String
                    && op.has("attributes")
                  ) {
                    // Both keys are required so the two mind-map lists grow in step: "data-id"
                    // feeds mindMapIds and "id" feeds mindMapKernelIds.
                    val attr = op.getJSONObject("attributes")
                    if (attr.has("id") && attr.has("data-id")) {
                      options.mindMapIds.add(attr.getString("data-id"))
                      options.mindMapKernelIds.add(attr.getString("id"))
                    }
                  }
                }
              }
            }
          }
        }
      } catch (_: JSONException) {
      }
      return options
    }

    /**
     * 为图片补充 data-id 和 scale 属性，使其可以缩放
     */
    fun fixPageContent(contentStr: String): String {
      // Each image op whose value is a string gets attributes "data-id" set to that value and
      // "scale" set to true. Attributes are created if absent, and existing ones keep their other
      // keys, although "data-id" is overwritten. {"insert":{"image":"a1"}} becomes
      // {"insert":{"image":"a1"},"attributes":{"data-id":"a1","scale":true}}.
      try {
        val contentsRes = JSONObject(contentStr)
        if (contentsRes.has("contents")) {
          val contents = contentsRes.getJSONObject("contents")
          if (contents.has("ops")) {
            val ops = contents.getJSONArray("ops")
            for (i in 0 until ops.length()) {
              val op = ops.getJSONObject(i)
              if (op.has("insert")) {
                val insert = op["insert"]
                if (insert is JSONObject) {
                  if (insert.has("image")) {
                    val image = insert["image"]
                    if (image is String) {
                      val attr = if (op.has("attributes")) {
                        op.getJSONObject("attributes")
                      } else {
                        JSONObject()
                      }
                      attr.put("data-id", image)
                      attr.put("scale", true)
                      op.put("attributes", attr)
                      // The op and containers are edited in place; writing them back stores the
                      // same objects at their original positions.
                      ops.put(i, op)
                    }
                  }
                }
              }
            }
            contents.put("ops", ops)
          }
          contentsRes.put("contents", contents)
        }
        // Serializes the whole top-level object, so keys outside "contents" survive, though key
        // order and spacing may differ from the input.
        return contentsRes.toString()
      } catch (e: JSONException) {
        // Any parse failure returns the input untouched. Edits already made to earlier ops are
        // lost because they were only in the parsed copy.
        return contentStr
      }
    }

    /**
     * Depth-first walk over mind-map nodes. For each node it records the "id" of every image in
     * every slot, then recurses into "children" with the same options object. A node's own images
     * therefore come before its descendants'. There is no catch here, so a JSONException goes to
     * the caller, and recursion depth equals tree depth.
     */
    fun getMindMapOptions(
      children: JSONArray,
      options: MindMapOptions = MindMapOptions()
    ): MindMapOptions {
      for (i in 0 until children.length()) {
        val child = children.getJSONObject(i)
        if (child.has("slots")) {
          val slots = child.getJSONArray("slots")
          for (j in 0 until slots.length()) {
            val slot = slots.getJSONObject(j)
            if (slot.has("images")) {
              val images = slot.getJSONArray("images")
              for (k in 0 until images.length()) {
                val image = images.getJSONObject(k)
                if (image.has("id")) {
                  options.assetIds.add(image.getString("id"))
                }
              }
            }
          }
        }
        if (child.has("children")) {
          val jsonArray = child.getJSONArray("children")
          getMindMapOptions(jsonArray, options)
        }
      }
      return options
    }
  }
}
