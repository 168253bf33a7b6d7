/*
 * Loads inbox records for Paging 3 with 1-based page numbers as keys, fetching 30 per request on
 * the IO dispatcher through the shared ApiViewModel. Each record is modified in place, getting a
 * show type and a title that falls back to its subject. Exceptions become LoadResult.Error.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.ApiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InboxDataSource : PagingSource<Int, InBoxItem>() {
  private val pageSize = 30

  /**
   * Derives the anchored page's key from a neighbour: prevKey 2 gives 3, and on page 1 nextKey 2
   * gives 1.
   */
  override fun getRefreshKey(state: PagingState<Int, InBoxItem>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InBoxItem> {
    return try {
      withContext(Dispatchers.IO) {
        val currentPage = params.key ?: 1
        val result = ApiViewModel.getInstance().getInboxList(currentPage, pageSize)
        // 计算下一个页码
        val nextPage = if (pageSize * currentPage < (result?.total ?: 0)) {
          // Another page exists only while the pages so far cover less than total: page 2 of total
          // 75 covers 60, so the next key is 3.
          currentPage + 1
        } else {
          null
        }

        val currentList = result?.records ?: emptyList()
        val newItems = currentList.map {
          val type = it.type
          // "link" 类型显示为 "clip"
          val showType = when (type) {
            "link" -> "clip"
            "page" -> "page"
            "text" -> "text"
            else -> ""
          }
          it.apply {
            this.showType = showType
            // A null or empty title takes the subject, else an empty string.
            this.title = if (this.title.isNullOrEmpty().not()) {
              this.title
            } else if (this.subject.isNullOrEmpty().not()) {
              this.subject
            } else {
              ""
            }
          }
        }
        // 返回 LoadResult.Page，带上数据和页码信息
        LoadResult.Page(
          data = newItems,
          prevKey = if (currentPage > 1) currentPage - 1 else null, // 上一页的键
          nextKey = nextPage // 下一页的键
        )
      }
    } catch (exception: Exception) {
      exception.printStackTrace()
      // 发生错误时，返回 LoadResult.Error
      LoadResult.Error(exception)
    }
  }
}
