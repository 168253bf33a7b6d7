/*
 * Tracks which extra font families still need downloading and which are downloading, as positions
 * in the list from FontUtils.getExtraFontFamily, and downloads a family's font files.
 * getExtraFontFamily rebuilds the need-download list from each family's status and prunes finished
 * entries from the downloading list. downloadFont moves an index from need-download to downloading
 * and fetches every font file on the IO dispatcher. If any file fails, the index goes back to
 * need-download; once all succeed, the callback gets a freshly scanned list. getInstance hands out
 * one shared instance.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.FontUtils
import com.norlalix.neatify.utils.FontUtilsFontFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class FontListViewModel : ViewModel() {
    // 存的是 FontUtils.extraFontFamily 中的 index
    private val needDownloadIndex = MutableLiveData<MutableList<Int>>(mutableListOf())
    /**
     * Indices that downloadFont has started and that have not yet been seen with status 2 or
     * rolled back after a failure.
     */
    private val downloadingIndex = MutableLiveData<MutableList<Int>>(mutableListOf())
    fun getNeedDownloadIndex(): MutableLiveData<MutableList<Int>> {
        return needDownloadIndex
    }

    fun getDownloadingIndex(): MutableLiveData<MutableList<Int>> {
        return downloadingIndex
    }

    fun getExtraFontFamily(): List<FontUtilsFontFamily> {
        val list = FontUtils.getExtraFontFamily()
        // The list is cleared and refilled in place on each call, so it holds only the indices
        // whose status is 0 right now and that are not downloading.
        needDownloadIndex.value!!.clear()
        for (i in list.indices) {
            val fontFamily = list[i]
            if (downloadingIndex.value != null && downloadingIndex.value!!.contains(i)) {
                if (fontFamily.status == 2) {
                    //下完了就删除
                    downloadingIndex.value!!.remove(i)
                } else if (fontFamily.status == 0) {
                    //还没开始下载，但是在正在下载队列里，标记为 准备下载
                    fontFamily.status = 1
                }
            } else {
                //需要下载，加入队列
                if (fontFamily.status == 0) {
                    needDownloadIndex.value!!.add(i)
                }
            }
        }
        // postValue rather than a direct value assignment lets this run off the main thread; the
        // same list objects are re-posted so observers are notified.
        downloadingIndex.postValue(downloadingIndex.value!!)
        needDownloadIndex.postValue(needDownloadIndex.value!!)
        return list
    }

    fun downloadFont(
        fontFamily: FontUtilsFontFamily,
        index: Int,
        callback: ((List<FontUtilsFontFamily>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The list is copied before editing so observers get a new object: for example,
            // downloading [3] plus index 5 becomes a fresh [3, 5].
            val tempDownloadIndex = downloadingIndex.value!!.toMutableList()
            tempDownloadIndex.add(index)
            downloadingIndex.value = tempDownloadIndex

            val tempNeedDownloadIndex = needDownloadIndex.value!!.toMutableList()
            tempNeedDownloadIndex.remove(index)
            needDownloadIndex.value = tempNeedDownloadIndex

            withContext(Dispatchers.IO) {
                var success = true
                var finishCount = 0
                fontFamily.fonts.forEach {
                    FileUtils.saveRemoteToTempFile(System.getProperty("neatify.sites.baseUrl")?.let { base -> it.downloadUrl.replaceFirst(Regex("^https://"), base) } ?: it.downloadUrl) { file ->
                        if (file != null) {
                            // The downloaded temp file is moved to the font's own path.
                            file.renameTo(File(it.path))
                        } else {
                            success =
                                false
                        }
                        // Every callback counts, whether it failed or not; with 3 fonts, only the
                        // third callback runs the final handling below.
                        finishCount++
                        if (finishCount == fontFamily.fonts.size && !success) {
                            // The rollback is launched back in viewModelScope so the LiveData
                            // values are set on the main dispatcher.
                            viewModelScope.launch {
                                downloadingIndex.value = downloadingIndex.value!!.toMutableList().apply { remove(index) }
                                // The contains check keeps the index from being listed twice.
                                needDownloadIndex.value = needDownloadIndex.value!!.toMutableList().apply { if (!contains(index)) add(index) }
                            }
                        }
                        // The rescan marks finished families and removes this index from the
                        // downloading list before the callback sees the result.
                        if (finishCount == fontFamily.fonts.size && success) {
                            callback?.let { callback ->
                                callback(getExtraFontFamily())
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private var instanceTemp: FontListViewModel? = null

        @Synchronized
        fun getInstance(): FontListViewModel {
            if (instanceTemp == null) {
                instanceTemp = FontListViewModel()
            }
            return instanceTemp!!
        }
    }
}
