/*
 * Turns temporary files into page assets and inserts them into the shared list after its first
 * entry. Import limits are checked first, against the file sizes and the number of items that have
 * an asset. If the check refuses, every temp file is deleted and nothing else changes. Otherwise
 * each file is deleted after its create attempt, whether or not an asset came back. onChange
 * receives only items with an asset.
 */
package com.norlalix.neatify.ui.common.image

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import java.io.File

suspend fun importTempFiles(context: Context, tempFileList: List<File>, useList: MutableState<List<ImageItem>>, pageId : String, onChange: (List<ImageItem>) -> Unit) {
    // The !! throws if isPro has no value yet.
    var isPro = AppViewModel.getInstance().isPro.value!!
    val fileSizeList: MutableList<Long> = mutableListOf()
    tempFileList.forEach {
        fileSizeList.add(it.length())
    }
    // 检查是否能导入
    val currentImageCount = useList.value.filter { it.asset != null }.size
    if(!CommonUtils.canImport(context, isPro, "image",fileSizeList, currentImageCount)){
        tempFileList.forEach {
            it.delete()
        }
        return;
    }

    // 创建资源
    val assetArr: MutableList<ImageItem> = mutableListOf()
    for (it in tempFileList){
        val asset = AssetViewModel.getInstance().create(it.absolutePath, pageId, pageId, "page")
        if (asset != null){
            assetArr.add(ImageItem(asset, asset.file))
        }

        it.delete()
    }

    if (assetArr.isNotEmpty()){
        val tmp = mutableListOf<ImageItem>()
        tmp.addAll(useList.value)
        // Index 1 keeps the first entry in front: [A, B] plus [N1, N2] gives [A, N1, N2, B]. An
        // empty list throws here.
        tmp.addAll(1,assetArr)
        useList.value = tmp.toMutableList()
        onChange(useList.value.filter { it.asset != null })

    }


}
