/*
 * Exposes the inbox as a Flow of PagingData, whose Pager builds a new InboxDataSource each time
 * paging asks for a source.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norlalix.neatify.utils.network.InBoxItem
import kotlinx.coroutines.flow.Flow

class InboxViewModel : ViewModel() {
  // 使用 Pager 进行数据加载管理（每页 30 项），获取分页数据的 Flow
  val pagingData: Flow<PagingData<InBoxItem>> = Pager(PagingConfig(pageSize = 30)) {
    InboxDataSource()
  }.flow
}
