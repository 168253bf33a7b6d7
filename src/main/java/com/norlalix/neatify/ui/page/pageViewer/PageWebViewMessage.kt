package com.norlalix.neatify.ui.page.pageViewer

/**
 * 页面消息类
 * @param method 方法名
 */
internal class PageWebViewMessage(
    val method: String = ""
)
