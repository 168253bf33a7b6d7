/*
 * Static helpers grouped in a companion object, covering import checks, picker results, waveform
 * extraction and small string and coroutine utilities. The import checks (canImport, which calls
 * checkMediaCanImport) decide by file size, file count, media duration and pro status. When they
 * refuse, they tell the UI through AppViewModel.instance, either as a toast launched on the main
 * dispatcher or as a PurchaseDialogConfig posted to purchaseDialogConfig. getWaveData decodes the
 * first audio track and feeds each decoded chunk through pushByte, byteToShort32 and shortToFloat;
 * two state holders created per track carry a running window across chunks. The remaining helpers
 * keep no state and can be called in any order.
 */
package com.norlalix.neatify.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.viewModel.AppViewModel
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonUtils {
    companion object {

        /**
         * 生成 `lp-xxxx-xxxx` 格式的唯一 ID
         * @param [suffix] ID 开头的标识，默认为 `lp`
         * @return 格式为 `${suffix}-xxxx-xxxx` 的字符串，xxxx 为四位十六进制数
         */
        fun newKernelId(suffix: String = "lp"): String = "$suffix-${randomHexSegment()}-${randomHexSegment()}"

        /**
         * (1 + random) * 0x10000 lies in [0x10000, 0x20000), so the hex string always has five
         * digits starting with '1'. Dropping that digit leaves four zero-padded hex digits, e.g.
         * 0.5 gives 0x18000, then "18000", then "8000".
         */
        private fun randomHexSegment(): String {
            val value = ((1 + Math.random()) * 0x10000).toInt()
            return Integer.toString(value, 16).substring(1)
        }

        /**
         * 检查是否可以导入文件
         * @param context 上下文对象
         * @param sizeList 文件大小列表（字节）
         * @param existsLength 已存在的文件数量（默认 0）
         * @param mediaPath 需要检查时长的媒体文件路径（默认空字符串）
         * @return 如果文件符合条件可以导入返回 true，否则返回 false
         */
        fun canImport(
            context: Context,
            isPro: Boolean,
            pageType: String,
            sizeList: List<Long>,
            existsLength: Int = 0,
            mediaPath: String = ""
        ): Boolean {
            // The 200 MB limit (209,715,200 bytes) is checked before anything else for each size.
            // An empty sizeList skips the loop, and the page-type rules below then decide alone.
            for (size in sizeList) {
                if (size > 200 * 1024 * 1024) {
                    AppViewModel.instance.viewModelScope.launch {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(context, context.getString(R.string.max_200_m), Toast.LENGTH_SHORT).show()
                        }
                    }
                    return false
                }
                // With a media path, the result is the duration check alone, returned while
                // handling the first size, once that size has passed the 200 MB limit.
                if (mediaPath.isNotEmpty()) {
                    return checkMediaCanImport(context, isPro, mediaPath)
                }
                when (pageType) {
                    "page", "mindmap" -> {
                        // For these types the loop only notifies, with a toast above 100 MB or a
                        // purchase dialog above 1 MB for non-pro users. It does not return, so the
                        // result comes from the rules after the loop.
                        if (size > 100 * 1024 * 1024) {
                            AppViewModel.instance.viewModelScope.launch {
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(context, context.getString(R.string.max_100_m), Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else if (size > 1024 * 1024 && !isPro) {
                            // postValue can be called from any thread; observers receive the
                            // config on the main thread.
                            AppViewModel.instance.purchaseDialogConfig.postValue(PurchaseDialogConfig(true, context.getString(R.string.pro_feature_4)))
                        }
                    }
                }
            }
            when (pageType) {
                "pdf" -> {
                    // Only a single-file selection is limited. With two 20 MB PDFs, sizeList.size
                    // is 2 and the import is allowed here.
                    if (!isPro && sizeList.size == 1 && sizeList[0] > 10 * 1024 * 1024) {
                        AppViewModel.instance.purchaseDialogConfig.postValue(PurchaseDialogConfig(true, context.getString(R.string.pro_feature_15)))
                        return false
                    }
                }
                "image" -> {
                    // Already imported images count toward the limit of three. For example,
                    // existsLength 2 plus a selection of 2 gives 4 > 3, which is refused for
                    // non-pro users.
                    if (!isPro && sizeList.size + existsLength > 3) {
                        AppViewModel.instance.purchaseDialogConfig.postValue(PurchaseDialogConfig(true, context.getString(R.string.pro_feature_14)))
                        return false
                    }
                }
            }
            return true
        }

        fun encodeURIComponent(str: String): String {
            // URLEncoder does form encoding, which turns spaces into '+'. A literal '+' in the
            // input is already encoded as %2B, so only spaces become %20, e.g. "a b+c" gives
            // "a%20b%2Bc".
            return URLEncoder.encode(str, "utf-8").replace("+", "%20")
        }

        fun getPageIcon(pageType: String, locked: Int = 0): FaIconType.SolidIcon {
            // A lock overrides the page type, so a locked "pdf" still shows the lock icon.
            if (locked == 1) {
                return FaSolidIcon.lockKeyhole
            }
            return when (pageType) {
                "audio" -> FaSolidIcon.waveformLines
                "clip" -> FaSolidIcon.linkHorizontal
                "image" -> FaSolidIcon.images
                "page" -> FaSolidIcon.notes
                "pdf" -> FaSolidIcon.filePdf
                "video" -> FaSolidIcon.photoFilmMusic
                "text" -> FaSolidIcon.text
                "mindmap" -> FaSolidIcon.diagramSankey
                else -> FaSolidIcon.fileLines
            }
        }

        /**
         * A result other than RESULT_OK gives an empty list. Files are gathered from three sources
         * in turn: clip-data items, the single data Uri (or the passed uri), and a "data"
         * byte-array extra saved as a PNG. contains() compares File paths, which keeps the same
         * temp file from being added twice.
         */
        fun getFilesFromActivityResult(context: Context, result: ActivityResult, uri: Uri? = null): List<File> {
            val files = ArrayList<File>()
            if (result.resultCode == Activity.RESULT_OK) {
                // 返回结果中的 Uri 优先于传入的 Uri
                val fileUri = result.data?.data ?: uri
                val bitMap = result.data?.extras?.getByteArray("data")?.let { bA ->
                    BitmapFactory.decodeByteArray(bA, 0, bA.size)
                }
                val uriPathHelper = URIPathHelper()
                for (itemIndex in 0 until (result.data?.clipData?.itemCount ?: 0)) {
                    val itemUri = result.data?.clipData?.getItemAt(itemIndex)?.uri ?: continue
                    // Items whose file data cannot be read are skipped before any copying.
                    uriPathHelper.getUriFileData(context, itemUri) ?: continue
                    val file = FileUtils.uriToTempFile(context, itemUri) ?: continue
                    if (!files.contains(file)) files.add(file)
                }
                if (fileUri != null && uriPathHelper.getUriFileData(context, fileUri) != null) {
                    val file = FileUtils.uriToTempFile(context, fileUri)
                    // Unlike the clip items, the single Uri is kept only when its temp file exists
                    // and is not empty.
                    if (file?.exists() == true && file.length() != 0L && !files.contains(file)) files.add(file)
                }
                if (bitMap != null) {
                    val fileName = "${System.currentTimeMillis()}.png"
                    // The timestamp name gives each decoded image a distinct file in the same
                    // millisecond-free case; if saving fails, the files gathered so far are
                    // returned.
                    val file = FileUtils.bitMapToTempFile(fileName, bitMap) ?: return files
                    if (!files.contains(file)) files.add(file)
                }
            }
            return files
        }

        fun hasNewer(
            context: Context,
            remoteVersion: String,
        ): Boolean {
            val versionArray = "2.13.9".split(".")
            remoteVersion.split(".").forEachIndexed { index, value ->
                if (versionArray.size > index) {
                    if (value.toInt() > versionArray[index].toInt()) {
                        return true
                    } else if (value.toInt() < versionArray[index].toInt()) {
                        return false
                    }
                }
            }
            return false
        }

        @SuppressLint("DefaultLocale")
        fun durationToMinutesSecondsStr(duration: Duration, format: String = "%02d:%02d"): String {
            // Minutes are not wrapped at an hour, so 75 minutes formats as "75:00". 125 seconds
            // gives 2 minutes and 5 seconds, formatted as "02:05".
            val minutes = duration.inWholeMinutes
            val seconds = (duration - minutes.toDuration(DurationUnit.MINUTES)).inWholeSeconds
            return String.format(format, minutes, seconds)
        }

        @Throws(IOException::class)
        fun getWaveData(mediaFile: File): List<Float> {
            val waveData = ArrayList<Float>()
            val mediaExtractor = MediaExtractor()
            try {
                mediaExtractor.setDataSource(mediaFile.absolutePath)
                val trackCount = mediaExtractor.trackCount
                run {
                    (0 until trackCount).forEach {
                        val mediaFormat = mediaExtractor.getTrackFormat(it)
                        val mimeType = mediaFormat.getString(MediaFormat.KEY_MIME)
                        if (mimeType?.startsWith("audio/") == true) {
                            val channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                            // These holders outlive each chunk, so a window of 4410 samples can
                            // span several decoder output buffers.
                            val count = mutableStateOf(0)
                            val max = mutableStateOf(0f)
                            mediaExtractor.selectTrack(it)
                            val mediaCodec = MediaCodec.createDecoderByType(mimeType!!)
                            try {
                                mediaCodec.configure(mediaFormat, null, null, 0)
                                mediaCodec.start()
                                var codecIsDone = false
                                var presentationTimeUs: Long = 0
                                // Runs until the codec has put out its end-of-stream buffer.
                                while (!codecIsDone) {
                                    // The 10 µs timeout keeps the loop polling input and output
                                    // alternately instead of blocking on either side.
                                    val index = mediaCodec.dequeueInputBuffer(10)
                                    if (index >= 0) {
                                        val inputBuffer = mediaCodec.getInputBuffer(index)!!
                                        val size = mediaExtractor.readSampleData(inputBuffer, 0)
                                        if (size > 0) presentationTimeUs = mediaExtractor.sampleTime
                                        // Once the extractor has no more samples, an empty buffer
                                        // flagged END_OF_STREAM is queued, stamped with the last
                                        // sample time. The decoder then eventually emits an output
                                        // buffer carrying the same flag, which ends the loop.
                                        mediaCodec.queueInputBuffer(index, 0, if (size > 0) size else 0, presentationTimeUs, if (size > 0) 0 else MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                        if (size > 0) mediaExtractor.advance()
                                    }
                                    val bufferInfo = MediaCodec.BufferInfo()
                                    val outIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 10)
                                    if (outIndex >= 0) {
                                        val outputBuffer = mediaCodec.getOutputBuffer(outIndex)
                                        val chunk = ByteArray(bufferInfo.size)
                                        outputBuffer!!.get(chunk)
                                        outputBuffer.clear()
                                        mediaCodec.releaseOutputBuffer(outIndex, false)
                                        // The chunk of the end-of-stream buffer is not added to
                                        // the waveform.
                                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                                            mediaCodec.stop()
                                            mediaCodec.release()
                                            codecIsDone = true
                                        } else pushByte(chunk, count, max, waveData, channelCount)
                                    }
                                }
                                // Returning here means only the first audio track is read, even
                                // when the file holds several.
                                return waveData
                            } finally {
                                mediaCodec.release()
                            }
                        }
                    }
                }
                return waveData
            } finally {
                mediaExtractor.release()
            }
        }

        /**
         * Samples are counted across interleaved channels without separating them. Dividing by
         * 32768 maps 16-bit PCM into [-1, 1). Only positive peaks raise the maximum, because it
         * restarts at 0 for each window, so a window of only negative samples records 0.
         */
        private fun pushByte(chunk: ByteArray, currentCount: MutableState<Int>, maxFloat: MutableState<Float>, floats: MutableList<Float>, channelCount: Int) {
            val float32 = shortToFloat(byteToShort32(chunk))
            for (i in float32.indices) {
                float32[i] /= 32768.0f
                currentCount.value = currentCount.value + 1
                if (maxFloat.value < float32[i]) maxFloat.value = float32[i]
                // 每 4410 个采样记录一次区间内的最大值
                if (currentCount.value == 4410) {
                    floats.add(maxFloat.value)
                    currentCount.value = 0
                    maxFloat.value = 0f
                }
            }
        }

        fun shortToFloat(shortArray: ShortArray): FloatArray {
            val floatArray = FloatArray(shortArray.size)
            shortArray.forEachIndexed { index, short -> floatArray[index] = short.toFloat() }
            return floatArray
        }

        fun byteToShort32(byteArray: ByteArray): ShortArray {
            // Yields size / 2 little-endian 16-bit values, one for each two bytes. For example, 8
            // bytes give 4 values.
            val shortArray = ShortArray(byteArray.size / 2)
            ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shortArray)
            return shortArray
        }

        fun byteToFloat32(byteArray: ByteArray): FloatArray {
            // Four bytes make one little-endian float; any trailing bytes short of four are
            // ignored.
            val floatArray = FloatArray(byteArray.size / 4)
            ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(floatArray)
            return floatArray
        }

        fun replaceFilenameToValid(filename: String): String {
            val stringBuilder = StringBuilder()
            // Each invalid character is replaced by one underscore, so the length is kept, e.g.
            // "a:b?.txt" becomes "a_b_.txt".
            filename.forEach { char -> if (isValidFatFilenameChar(char)) stringBuilder.append(char) else stringBuilder.append("_") }
            return stringBuilder.toString()
        }

        private fun isValidFatFilenameChar(c: Char): Boolean {
            // Control characters 0x00–0x1f and DEL are rejected along with the reserved
            // punctuation below.
            if (0x00.toChar() <= c && c <= 0x1f.toChar()) return false
            return when (c) {
                '"', '*', '/', ':', '<', '>', '?', '\\', '|', 0x7f.toChar() -> false
                else -> true
            }
        }

        /**
         * Adapts a one-shot callback API to a suspend call. An error takes priority over a result.
         * A null result without an error resumes with IllegalStateException. The callback must
         * fire exactly once: a second call makes the continuation throw, and no call leaves the
         * caller suspended.
         */
        suspend fun <T> callbackToCoroutine(call: (onResult: (result: T?, error: Throwable?) -> Unit) -> Unit): T =
            suspendCoroutine { continuation ->
                call { result, error ->
                    when {
                        error != null -> {
                            continuation.resumeWithException(error)
                        }

                        result != null -> {
                            continuation.resume(result)
                        }

                        else -> {
                            val exception = IllegalStateException("结果为空")
                            continuation.resumeWithException(exception)
                        }
                    }
                }
            }

        /**
         * Durations are in milliseconds, with a hard limit of 2 h (7,200,000 ms) for everyone and
         * 10 min (600,000 ms) for non-pro users. Missing duration metadata returns false without
         * any message.
         */
        private fun checkMediaCanImport(context: Context, isPro: Boolean, mediaPath: String = ""): Boolean {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.apply {
                    setDataSource(mediaPath)
                    val duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: return false
                    if (duration > 2 * 60 * 60 * 1000) {
                        // Shown on the main thread, as the 200 MB toast is; Looper.loop() here never returned.
                        AppViewModel.instance.viewModelScope.launch(Dispatchers.Main) {
                            Toast.makeText(context, context.getString(R.string.max_120_min), Toast.LENGTH_SHORT).show()
                        }
                        return false
                    } else if (duration > 10 * 60 * 1000 && !isPro) {
                        AppViewModel.instance.purchaseDialogConfig.postValue(PurchaseDialogConfig(true, context.getString(R.string.pro_feature_17)))
                        return false
                    }
                }
                return true
            } catch (exception: NumberFormatException) {
                exception.printStackTrace()
                return false
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
                AppViewModel.instance.viewModelScope.launch(Dispatchers.Main) {
                    Toast.makeText(context, context.getString(R.string.format_not_supported), Toast.LENGTH_SHORT).show()
                }
                return false
            } finally {
                // Runs after each return inside the try, so the retriever is released on every
                // path.
                retriever.release()
            }
        }
    }
}
